package unnamed;

/** Join: WindowInsetsHolder's view map as the radio page reads it (= {@code InsetsHolder.viewMap}, read and unused). */
public final class WindowInsetsHolder {
    private WindowInsetsHolder() {}

    public static final java.util.WeakHashMap viewHolders = InsetsHolder.viewMap;
}
