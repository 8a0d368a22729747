/*
 * Two-argument function whose invoke takes and returns plain Objects.
 */
package unnamed;

public interface TwoArgFunction<P1, P2, R> extends FunctionType<R>
{
    Object invoke(Object first, Object second);
}
