package unnamed;

public final class ComposableSlot2 {

    public final int key;
    public final TwoArgFunction content;

    /**
     * Pairs a key with the two-argument content function.
     */
    public ComposableSlot2(int key, TwoArgFunction function2) {
        this.key = key;
        this.content = function2;
    }
    
}
