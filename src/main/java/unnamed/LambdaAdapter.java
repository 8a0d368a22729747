/*
 * Adapts a Kotlin one-argument function to ResultProducer by passing the scope to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaAdapter implements ResultProducer {
    public Function1 invoker;

    public LambdaAdapter(Function1 invoker) {
        this.invoker = invoker;
    }

    @Override
    public Object produce(ProducerScope parent) {
        return invoker.invoke(parent);
    }

    public LambdaAdapter() {}
}
