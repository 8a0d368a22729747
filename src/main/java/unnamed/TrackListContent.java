/*
 * Composes one list item. It looks up the track at the given index, derives a scale from that
 * item's offset in the playlist queue, and emits a fixed-width box holding the track's cover
 * image. The image is highlighted when the item is the current one and highlight is on.
 */
package unnamed;

import java.util.List;

import ru.dj.android.data.model.Track;

public final class TrackListContent implements ComposableContent {
    public final List tracks;
    public final ListFlowSource playerState;
    public final float itemWidth;
    public final boolean highlight;

    public TrackListContent(List tracks, ListFlowSource playerState, float itemWidth, boolean highlight) {
        this.tracks = tracks;
        this.playerState = playerState;
        this.itemWidth = itemWidth;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        PlaylistQueue playlistQueue = this.playerState;
        ConnectionState connectionState = playlistQueue.connection;
        ItemScope itemScope = (ItemScope) scope;
        int intValue = (Integer) index;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        itemScope.getClass();
        List list = this.tracks;
        Track track = (Track) list.get(intValue);
        int currentIndex = playlistQueue.currentIndex();
        // Both indices are clamped into the list's index range before comparison.
        int startIndex = ContinuationIntrinsics.coerceInt(playlistQueue.startIndex(), 0, list.size() - 1);
        int targetIndex = ContinuationIntrinsics.coerceInt(playlistQueue.targetIndex(), 0, list.size() - 1);
        // startOffset stays 0 unless the connection is active and a move toward a different target
        // is under way.
        float startOffset = (!connectionState.isActive() || targetIndex == startIndex) ? 0.0f : ContinuationIntrinsics.coerceFloat(Math.abs(playlistQueue.offsetOf(startIndex)), 0.0f, 1.0f);
        float itemOffset = ContinuationIntrinsics.coerceFloat(Math.abs(playlistQueue.offsetOf(intValue)), 0.0f, 1.0f);
        // Scale runs from 1.1 at offset 0 to 0.9 at offset 1. 0.20000005f is the float gap between
        // 1.1f and 0.9f. During a move, the start item shrinks as 1.1 − 0.2·startOffset while the
        // target grows as 0.9 + 0.2·startOffset. For example, startOffset 0.25 gives 1.05 and
        // 0.95. Other items use their own offset.
        float scale = (!connectionState.isActive() || targetIndex == startIndex || intValue != startIndex) ? (!connectionState.isActive() || targetIndex == startIndex || intValue != targetIndex) ? 1.1f - (0.20000005f * itemOffset) : (startOffset * 0.20000005f) + 0.9f : 1.1f - (startOffset * 0.20000005f);
        EmptyModifier companion = EmptyModifier.INSTANCE;
        UiModifier scaledModifier = ListUtils.scale(androidx.compose.foundation.layout.d.o(companion, this.itemWidth), scale, scale);
        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        int hashCode = Long.hashCode(composerImpl.compoundKey);
        LocalValues locals = composerImpl.currentLocals();
        UiModifier modifier = AnimationSpecsKt.materialize(composer, scaledModifier);
        UiNode.Companion.getClass();
        NodeFactory factory = UiNodeOps.factory;
        // Same node order as elsewhere: start, create or reuse, set properties, emit the child,
        // then end(true).
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.reuseNode();
        }
        NodeUpdater.set(composer, UiNodeOps.setPolicy, boxPolicy);
        NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
        KeyHashSetter keyHashSetter = UiNodeOps.setKeyHash;
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
            Errors.updateKeyHash(hashCode, composerImpl, hashCode, keyHashSetter);
        }
        NodeUpdater.set(composer, UiNodeOps.setModifier, modifier);
        // Only the current item of the queue is highlighted, and only when highlight is on.
        boolean z = this.highlight && intValue == currentIndex;
        CoverImages.TrackCoverImage(track, this.itemWidth, androidx.compose.foundation.layout.d.o(companion, this.itemWidth), 24, 0.6f, 0L, z, null, null, composer, Track.$stable | 0x6000);
        composerImpl.end(true);
        return UnitValue.INSTANCE;
    }
}
