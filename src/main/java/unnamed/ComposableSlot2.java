/*
 * Immutable pair of an integer key and a two-argument content function, with no logic.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableSlot2 {

    public final int key;
    public final Function2 content;

    public ComposableSlot2(int key, Function2 function2) {
        this.key = key;
        this.content = function2;
    }
    
}
