/*
 * Two-argument callback that renders a track list. It keeps the list, state, appearance object,
 * spacing float and changed-bit flags given at construction. On invoke it passes them, with the
 * first argument cast to oi0, to MusicPlayerHeader.TrackListContainer.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentRenderFunction implements TwoArgFunction {

    public final ArrayList items;
    public final QueryEvent state;
    public final ListFlowSource style;
    public final float spacing;
    public final int changedBits;

    public ContentRenderFunction(ArrayList tracks, QueryEvent playQueueState,
                                 ListFlowSource appearance, float bottomPadding,
                                 int changedBits) {
        this.items = tracks;
        this.state = playQueueState;
        this.style = appearance;
        this.spacing = bottomPadding;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object collapsedFraction, Object padding) {
        oi0 composer = (oi0) collapsedFraction;
        ((Integer) padding).getClass();
        // Forces bit 0 on the stored flags before IntUtils.markChanged transforms them. The second
        // argument is only null-checked and is never used.
        int traceInfo = IntUtils.markChanged(this.changedBits | 1);
        MusicPlayerHeader.TrackListContainer(items, this.state, this.style, spacing, composer, traceInfo);
        return ge5.a;
    }
}
