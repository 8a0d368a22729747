package unnamed;

public interface ValueProvider<V> extends MotionProperty<V>, NoArgFunction<V> {
    Object get();
}
