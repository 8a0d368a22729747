/*
 * Renders one pager page of cover art. For a page index it picks the item and works out a zoom
 * between 0.9 and 1.1 from the queue's current page, target page and offsets. It then emits a
 * centred box node holding a FlipCoverImage of the given size. Both variants compute the same
 * scale. Variant 0 applies it through ScaleModifiers.scale, while any other variant remembers a
 * ScaleLayerBlock for the scale and feeds that into the modifier chain.
 */
package unnamed;

import java.util.ArrayList;

public final class ChartBarContent implements ComposableContent {
    public final int variant;
    public final ArrayList items;
    public final ListFlowSource source;
    public final float size;

    public ChartBarContent(ArrayList items, ListFlowSource source, float size, int variant) {
        this.variant = variant;
        this.items = items;
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        UnitResult unit = UnitResult.instance;
        BiasAlign center = Alignments.center;
        ModifierCompanion companion = ModifierCompanion.instance;
        PlaylistQueue queue = this.source;
        ArrayList items = this.items;
        switch (variant) {
            case 0: {
                PageScope scope = (PageScope) scopeArg;
                int index = (Integer) indexArg;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).getClass();
                // getClass throws NullPointerException for a null scope or flags argument before
                // anything is emitted.
                scope.getClass();
                ItemState item = (ItemState) items.get(index);
                // current and target are passed with bounds 0 and items.size() - 1.
                // items.get(index) above already throws on an empty list.
                int current = MathUtils.clampInt(queue.currentIndex(), 0, items.size() - 1);
                int target = MathUtils.clampInt(queue.targetIndex(), 0, items.size() - 1);
                ConnectionState connection = queue.connection;
                float fraction;
                // fraction tracks how far the move has left the current page. It stays 0 unless
                // the connection is active and target differs from current, so a settled pager
                // scales every page by its own offset.
                if (connection.isActive() && target != current) {
                    fraction = MathUtils.clampFloat(Math.abs(queue.offsetOf(current)), 0.0F, 1.0F);
                }
                else {
                    fraction = 0.0F;
                }
                float ownFraction = MathUtils.clampFloat(Math.abs(queue.offsetOf(index)), 0.0F, 1.0F);
                // Scale pages between 0.9 and 1.1 depending on how far they are from the centre.
                float scale;
                // 0.20000005F is the float difference of 1.1F and 0.9F, which keeps each branch
                // within 0.9 to 1.1. With fraction 0.25 the current page gets 1.1 - 0.05 = 1.05
                // and the target page gets 0.9 + 0.05 = 0.95, so the two sizes trade places as
                // fraction reaches 1. Other pages give 1.1 at offset 0 and 0.9 at offset 1 or
                // more.
                if (connection.isActive() && target != current && index == current) {
                    scale = 1.1F - fraction * 0.20000005F;
                }
                else if (connection.isActive() && target != current && index == target) {
                    scale = fraction * 0.20000005F + 0.9F;
                }
                else {
                    scale = 1.1F - 0.20000005F * ownFraction;
                }
                float size = this.size;
                UiModifier modifier = ScaleModifiers.scale(androidx.compose.foundation.layout.d.o(companion, size), scale, scale);
                LayoutPolicy policy = BoxPolicies.forAlignment(center, false);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValues locals = composerImpl.currentLocals();
                UiModifier materialized = AnimationSpecsKt.materialize(composer, modifier);
                UiNode.Companion.getClass();
                NodeFactory nodeFactory = NodeSetters.factory;
                composerImpl.startReusableNode();
                // A new node is created only while the composer is inserting. Otherwise the node
                // already at this position is reused, and the setters below apply to it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                }
                else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, NodeSetters.policy, policy);
                NodeUpdater.set(composer, NodeSetters.locals, locals);
                KeyHashSetter keyHashSetter = NodeSetters.keyHash;
                // The key hash is written only when inserting or when the remembered hash differs,
                // so an unchanged page skips that write.
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    Errors.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                NodeUpdater.set(composer, NodeSetters.modifier, materialized);
                String cover = ItemUrls.coverOf(item);
                long shade = DrawConstants.coverShade;
                CoverImages.FlipCoverImage(cover, size, androidx.compose.foundation.layout.d.o(companion, size), 24, 0.6F, shade, false, null, null, null, composer, 24576, 960);
                // end(true) closes the node opened by startReusableNode, so the cover image
                // emitted just before becomes the box's content.
                composerImpl.end(true);
                return unit;
            }
            default: {
                PageScope scope = (PageScope) scopeArg;
                int index = (Integer) indexArg;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                ItemState item = (ItemState) items.get(index);
                int current = MathUtils.clampInt(queue.currentIndex(), 0, items.size() - 1);
                int target = MathUtils.clampInt(queue.targetIndex(), 0, items.size() - 1);
                ConnectionState connection = queue.connection;
                float fraction;
                if (connection.isActive() && target != current) {
                    fraction = MathUtils.clampFloat(Math.abs(queue.offsetOf(current)), 0.0F, 1.0F);
                }
                else {
                    fraction = 0.0F;
                }
                float ownFraction = MathUtils.clampFloat(Math.abs(queue.offsetOf(index)), 0.0F, 1.0F);
                float scale;
                if (connection.isActive() && target != current && index == current) {
                    scale = 1.1F - fraction * 0.20000005F;
                }
                else if (connection.isActive() && target != current && index == target) {
                    scale = fraction * 0.20000005F + 0.9F;
                }
                else {
                    scale = 1.1F - 0.20000005F * ownFraction;
                }
                float size = this.size;
                UiModifier sized = androidx.compose.foundation.layout.d.o(companion, size);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The layer block is rebuilt only when scale changes or its slot is still empty,
                // so recompositions at the same scale reuse one block instance.
                boolean scaleChanged = composerImpl.changedFloat(scale);
                Object layerBlock = composerImpl.rememberedValue();
                if (scaleChanged || layerBlock == ComposerMarkers.empty) {
                    layerBlock = new ScaleLayerBlock(scale, 1);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                UiModifier modifier = androidx.compose.ui.graphics.a.a(sized, (Func1) layerBlock);
                LayoutPolicy policy = BoxPolicies.forAlignment(center, false);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValues locals = composerImpl.currentLocals();
                UiModifier materialized = AnimationSpecsKt.materialize(composerImpl, modifier);
                UiNode.Companion.getClass();
                NodeFactory nodeFactory = NodeSetters.factory;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                }
                else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, NodeSetters.policy, policy);
                NodeUpdater.set(composerImpl, NodeSetters.locals, locals);
                KeyHashSetter keyHashSetter = NodeSetters.keyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    Errors.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                NodeUpdater.set(composerImpl, NodeSetters.modifier, materialized);
                String cover = ItemUrls.coverOf(item);
                long shade = DrawConstants.coverShade;
                CoverImages.FlipCoverImage(cover, size, androidx.compose.foundation.layout.d.o(companion, size), 24, 0.6F, shade, false, null, null, null, composerImpl, 24576, 960);
                composerImpl.end(true);
                return unit;
            }
        }
    }
}
