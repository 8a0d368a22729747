/*
 * Base for continuation-backed lambdas of arity two. toString uses the superclass form when a
 * completion continuation is attached and otherwise renders through LambdaRenderer.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class LambdaBase extends ContinuationBase implements ArityFunction
{
    @Override
    public final int getArity()
    { return 2; }

    @Override
    public final String toString()
    {
        if (getCompletion() != null)
            return super.toString();
        return LambdaRenderer.render(this);
    }

    public LambdaBase(Continuation completion)
    { super(completion); }
}
