/*
 * Implements three callbacks over one text node, chosen by caseIndex. Case 0 rebuilds a layout
 * result from the node's cached layout state, and case 1 stores substitute text with its own
 * layout cache. The default sets whether that substitute is shown. Case 1 and the default share
 * the node's substitution object: case 1 creates it on first use, and until then the default
 * returns false without changing anything. After changing substitution state, both invalidate the
 * node's semantics, measurement and draw.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Три лямбды узла {@link TextNode}, выбираемые по {@code caseIndex}:
 *  case 0 — строит результат раскладки и добавляет его в переданный список;
 *  case 1 — устанавливает подменный текст;
 *  default — включает или выключает показ подменного текста.
 */
public final class PlaylistSyncLambda implements Function1 {

    public final int  caseIndex;
    public final TextNode node;

    public PlaylistSyncLambda(TextNode node, int caseIndex) {
        this.caseIndex = caseIndex;
        this.node      = node;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {

            case 0: {

                List trackList = (List) arg;

                TextLayoutCache trackKey = node.getLayoutCache();
                StyleSpec playlistExtra = node.style;

                ColorSource colorSource = node.colorProducer;
                // The style copy takes its color from the node's color producer when one is set,
                // otherwise ColorValue.UNSPECIFIED.
                StyleSpec resolvedExtra = StyleSpec.copy(playlistExtra,
                        colorSource != null ? colorSource.getColor() : ColorValue.UNSPECIFIED,
                        0L, null, 0L, null, 0, 0L, 16777214);

                LayoutDirectionValue trackListData = trackKey.layoutDirection;
                // A result is built only when the cache has a layout direction, a density, a
                // paragraph and intrinsics. If any of them is null, nothing is added and false is
                // returned.
                if (trackListData != null) {
                    Density trackDensity = trackKey.density;
                    if (trackDensity != null) {
                        Selection trackSelection = new Selection(trackKey.text);
                        if (trackKey.paragraph != null && trackKey.intrinsics != null) {
                            // сбрасываются биты 2–32 сохранённых ограничений
                            long trackLayoutId = trackKey.constraints & ~0x1fffffffcL;

                            int particleCount = trackKey.maxLines;
                            boolean muteWhenClosed = trackKey.softWrap;
                            int blockCount = trackKey.overflow;

                            // Layout input and paragraph key share the same selection, style,
                            // density, font resolver and masked constraints, with an empty list in
                            // the list slot of both.
                            LayoutInput trackPage = new LayoutInput(
                                    trackSelection, resolvedExtra, EmptyList.INSTANCE,
                                    particleCount, muteWhenClosed, blockCount, trackDensity,
                                    trackListData, trackKey.fontResolver, trackLayoutId);

                            DatabaseHolder trackConfig = new DatabaseHolder(
                                    trackSelection, resolvedExtra, EmptyList.INSTANCE,
                                    trackDensity, trackKey.fontResolver);
                            ParagraphBlock trackPageKey = new ParagraphBlock(trackConfig, trackLayoutId, particleCount, blockCount);

                            long helperIndex = trackKey.layoutSize;

                            // The cached layout size goes into the result unchanged, and exactly
                            // one result is appended before true is returned.
                            Object trackValue = new LayoutResult(trackPage, trackPageKey, helperIndex);
                            trackList.add(trackValue);
                            return true;
                        }
                    }
                }
                return false;
            }

            case 1: {
                String trackId = ((Selection) arg).text;

                TextSubstitution trackSnapshot = node.substitution;
                if (trackSnapshot != null) {
                    // Equal text leaves the substitution and its cache untouched, but the
                    // invalidation below still runs.
                    if (!TrackUtils.areEqual(trackId, trackSnapshot.substitution)) {
                        trackSnapshot.substitution = trackId;

                        TextLayoutCache targetTrack = trackSnapshot.layoutCache;
                        if (targetTrack != null) {
                            StyleSpec payloadItems = node.style;
                            FontResolver payloadMeta = node.fontResolver;
                            int payloadIndex = node.overflow;
                            boolean payloadFlag  = node.softWrap;
                            int payloadSnapshot  = node.maxLines;
                            int payloadHeight = node.minLines;

                            // The substitute cache takes the new text and the node's current
                            // style, font resolver, overflow, soft wrap and line limits. It is
                            // marked dirty only after all of these are set.
                            targetTrack.text = trackId;
                            targetTrack.style = payloadItems;
                            targetTrack.fontResolver = payloadMeta;
                            targetTrack.overflow = payloadIndex;
                            targetTrack.softWrap = payloadFlag;
                            targetTrack.maxLines = payloadSnapshot;
                            targetTrack.minLines = payloadHeight;
                            targetTrack.flags = targetTrack.flags << 2 | 2L;
                            targetTrack.markDirty();
                        }
                    }
                } else {
                    // On first substitution, the node's own text is paired with the new text, and
                    // the substitute gets a fresh layout cache built from the node's settings.
                    String originalKey = node.text;
                    TextSubstitution userSnapshot = new TextSubstitution(originalKey, trackId);
                    StyleSpec extraData = node.style;
                    FontResolver meta1 = node.fontResolver;
                    int meta2 = node.overflow;
                    boolean mute = node.softWrap;
                    int pHeight = node.maxLines;
                    int cardHeight = node.minLines;

                    TextLayoutCache trackData = new TextLayoutCache(trackId, extraData, meta1, meta2, mute, pHeight, cardHeight);
                    // Density is copied from the node's main layout cache, so both caches use the
                    // same density.
                    trackData.setDensity(node.getLayoutCache().density);
                    userSnapshot.layoutCache = trackData;
                    node.substitution = userSnapshot;
                }

                // Runs on both the update path and the first-use path.
                ResultKt.invalidateSemantics(node);
                NodeInvalidation.invalidateMeasurement(node);
                NodeInvalidation.invalidateDraw(node);
                return true;
            }

            default: {
                // A null argument throws NullPointerException when unboxed.
                boolean trackBookmarked = (Boolean) arg;
                TextSubstitution userData = node.substitution;
                // Without a prior case 1 call there is nothing to toggle, so no invalidation
                // happens and false is returned.
                if (userData == null) return false;

                userData.showingSubstitution = trackBookmarked;
                ResultKt.invalidateSemantics(node);
                NodeInvalidation.invalidateMeasurement(node);
                NodeInvalidation.invalidateDraw(node);
                return true;
            }
        }
    }
}
