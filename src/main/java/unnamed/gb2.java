package unnamed;

/**
 * Wraps a Class reference and nothing else.
 */
public final class gb2 {
    public final Class a;

    public gb2(Class type) {
        this.a = type;
    }
}
