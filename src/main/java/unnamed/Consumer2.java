/*
 * Callback with one method that takes any Object, so T puts no limit on what accept receives.
 */
package unnamed;

public interface Consumer2<T>
{
    void accept(final Object p0);
}
