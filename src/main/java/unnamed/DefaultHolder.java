/*
 * Holds one shared DefaultHolder instance, created once when the class is initialised.
 */
package unnamed;

public final class DefaultHolder extends ContinuationIntrinsics
{
    public static final DefaultHolder INSTANCE;

    static
    { INSTANCE = new DefaultHolder(); }
}
