/*
 * Declares one measure step that takes packed constraints and returns the measured
 * LazyLayoutState.
 */
package unnamed;

public interface rq2 extends LayoutElement {
    LazyLayoutState measure(long constraints);
}
