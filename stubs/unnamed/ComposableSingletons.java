package unnamed;

/** Join: the premium toolbar's back icon content under this name (PremiumComposables.backIcon). */
public final class ComposableSingletons {
    private ComposableSingletons() {}
    public static final Object backIcon = PremiumComposables.backIcon;
}
