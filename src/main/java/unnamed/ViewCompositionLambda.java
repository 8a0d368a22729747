/*
 * Composable content lambda with two modes that share a holder and a content entry. Mode 0 passes
 * the holder's view and the content to AndroidCompositionLocals_androidKt.a. Any other mode first
 * looks for a mutable Set stored as a view tag, registers the composer's recomposer in it and
 * resets the composer's pending work. It then remembers two ViewBlock callbacks tied to the holder
 * and provides locals built from that set, or from null when none is found, around a nested mode-0
 * instance. Both modes skip the current group when the composer reports that no recomposition is
 * needed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;

public final class ViewCompositionLambda extends Lambda implements Function2 {
    public final int mode;
    public final ComposeViewHolder holder;
    public final ConfigEntry content;

    public ViewCompositionLambda(ComposeViewHolder holder, ConfigEntry content, int mode) {
        super(2);
        this.mode = mode;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ConfigEntry content = this.content;
        ComposeViewHolder holder = this.holder;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The low two bits of changed control skipping: a value of 2 gives
                    // needsRecompose false and forced 0, while 3 gives true and 1.
                    boolean needsRecompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldRecompose(forced, needsRecompose)) {
                        AndroidCompositionLocals_androidKt.a(holder.view, content, composerImpl, 0);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    boolean needsRecompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldRecompose(forced, needsRecompose)) {
                        View view = holder.view;
                        // Mutable set stored as a tag on the view or, failing that, on its parent
                        Object tag = view.getTag(2131362072);
                        Set set;
                        // Only a Set that is not a Kotlin read-only collection qualifies, because
                        // the code below adds to it. KMappedMarker without KMutableSet marks a
                        // read-only Kotlin set.
                        if (tag instanceof Set && (!(tag instanceof KMappedMarker) || tag instanceof KMutableSet)) {
                            set = (Set) tag;
                        } else {
                            set = null;
                        }
                        // When the view has no usable tag, the direct parent's tag is checked; a
                        // parent that is not a View gives no set.
                        if (set == null) {
                            ViewParent parent = view.getParent();
                            View parentView;
                            if (parent instanceof View) {
                                parentView = (View) parent;
                            } else {
                                parentView = null;
                            }
                            Object parentTag;
                            if (parentView != null) {
                                parentTag = parentView.getTag(2131362072);
                            } else {
                                parentTag = null;
                            }
                            if (parentTag instanceof Set && (!(parentTag instanceof KMappedMarker) || parentTag instanceof KMutableSet)) {
                                set = (Set) parentTag;
                            } else {
                                set = null;
                            }
                        }
                        if (set != null) {
                            ViewRecomposer recomposer = composerImpl.recomposer;
                            // The recomposer is created once per composer and cached in
                            // composerImpl.recomposer, so the set receives the same instance on
                            // every run.
                            if (recomposer == null) {
                                recomposer = new ViewRecomposer(composerImpl.context);
                                composerImpl.recomposer = recomposer;
                            }
                            set.add(recomposer);
                            // After registering, the composer is flagged dirty and forced, both
                            // change lists are reset, and the viewport's current chunk start and
                            // end are saved.
                            composerImpl.dirty = true;
                            composerImpl.forceRecompose = true;
                            composerImpl.pendingChanges.reset();
                            composerImpl.deferredChanges.reset();
                            ViewportState viewport = composerImpl.viewport;
                            ChunkList chunks = viewport.list;
                            viewport.savedStart = chunks.start;
                            viewport.savedEnd = chunks.end;
                        }
                        boolean holderChanged = composerImpl.changed(holder);
                        Object firstBlock = composerImpl.nextSlot();
                        ValueKind emptyMarker = ComposerEmptyMarker.EMPTY;
                        // The stored block is reused unless the holder changed or the slot is
                        // still empty. In those cases a new ViewBlock is built and stored.
                        if (holderChanged || firstBlock == emptyMarker) {
                            firstBlock = new ViewBlock(holder, null, 0);
                            composerImpl.updateValue(firstBlock);
                        }
                        RememberHelpers.rememberCallback(composerImpl, (Function2) firstBlock, view);
                        boolean holderChangedAgain = composerImpl.changed(holder);
                        Object secondBlock = composerImpl.nextSlot();
                        // Same pattern for a second ViewBlock, built with 1 instead of 0.
                        if (holderChangedAgain || secondBlock == emptyMarker) {
                            secondBlock = new ViewBlock(holder, null, 1);
                            composerImpl.updateValue(secondBlock);
                        }
                        RememberHelpers.rememberCallback(composerImpl, (Function2) secondBlock, view);
                        // Content runs inside locals created from the found set, which may be
                        // null, and is supplied by a mode-0 instance of this lambda with the same
                        // holder and content.
                        Preconditions.provideLocals(ComposeOwners.DEFAULT.createLocals(set), KeyEventUtils.composableLambda(-280240369, new ViewCompositionLambda(holder, content, 0), composerImpl), composerImpl, 56);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
        }
    }
}
