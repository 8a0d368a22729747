/*
 * One class serves both drag callbacks, chosen by start. Each constructor fills only the states
 * its branch reads and leaves the rest null, and invoke finishes at once with Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The compact main menu's drag start and stop (draggable's onDragStarted and onDragStopped; neither suspends). The
 * start takes over the shown offset and begins a new extent; the stop opens the menu after a drag of more than the
 * edge width to the right, closes it after as much to the left, and otherwise leaves it as it was.
 */
public final class DragHandlerLambda implements Function3 {
    public final boolean start;
    public final float value;
    public final MutableState dragging;
    public final MutableFloatState dragOffset;
    public final MutableFloatState dragExtent;
    public final MutableState menuOpen;

    /** The start: value is the offset shown when the drag begins. */
    public DragHandlerLambda(float offset, MutableState dragging, MutableFloatState dragOffset,
            MutableFloatState dragExtent, Continuation completion) {
        this.start = true;
        this.value = offset;
        this.dragging = dragging;
        this.dragOffset = dragOffset;
        this.dragExtent = dragExtent;
        this.menuOpen = null;
    }

    /** The stop: value is the edge width in px. */
    public DragHandlerLambda(float edgeWidthPx, MutableFloatState dragExtent, MutableState menuOpen,
            MutableState dragging, Continuation completion) {
        this.start = false;
        this.value = edgeWidthPx;
        this.dragging = dragging;
        this.dragOffset = null;
        this.dragExtent = dragExtent;
        this.menuOpen = menuOpen;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object continuation) {
        if (start) {
            // The shown offset jumps to the offset the drag began at, and the extent restarts at
            // zero, so the stop measures only this drag.
            dragOffset.setFloatValue(value);
            dragExtent.setFloatValue(0.0F);
            dragging.setValue(Boolean.TRUE);
        } else {
            float extent = dragExtent.getFloatValue();
            // With an edge width of 48, an extent of 60 opens the menu and -60 closes it. An
            // extent of 30, or exactly 48, leaves menuOpen unchanged, since both tests are strict.
            if (extent > value) {
                menuOpen.setValue(Boolean.TRUE);
            } else if (extent < -value) {
                menuOpen.setValue(Boolean.FALSE);
            }
            // Dragging is cleared on every stop, whichever way the menu went.
            dragging.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
