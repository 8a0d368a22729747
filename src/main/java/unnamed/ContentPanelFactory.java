/*
 * A four-argument function whose behaviour depends on kind. Kind 0 runs a composable step that
 * draws a placeholder for a modifier and a play flag, then returns Unit. Any other kind builds and
 * returns a ScopedComponent from a coroutine context, an Android context, settings and a handle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import android.content.Context;

public final class ContentPanelFactory implements ComposableContent {
    // 0 = placeholder composable,
    // otherwise builds a ScopedComponent
    public final int kind;

    public ContentPanelFactory(int type) {
        this.kind = type;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0 -> {
                Modifier modifier = (Modifier) p0;
                boolean isPlay = (Boolean) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                modifier.getClass();
                int dirty;
                // When bits 6 of changed are clear, the caller has not said whether modifier
                // changed, so the composer is asked: it contributes 4 if modifier changed,
                // otherwise 2.
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(modifier) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Same check for isPlay on bits 48, contributing 32 if it changed or 16 if not.
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changedFlag(isPlay) ? 32 : 16;
                }
                // condition is false only when dirty&147 equals 146, meaning bits 2, 16 and 128
                // are set and bit 1 is clear; for example, dirty 18 masks to 18, so the body runs.
                boolean condition = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty & 1, condition)) {
                    OfflineComposables.PlaceholderWithOptionalGradient(dirty & 126, composerImpl, modifier, isPlay);
                } else {
                    composerImpl.skipToGroupEnd();
                }
            }
            // Every kind other than 0 returns here, so the Unit below is reached only by kind 0.
            default -> {
                return new ScopedComponent(
                        (CoroutineContext) p0,
                        (Context) p1,
                        (ComponentSettings) p2,
                        (ComponentHandle) p3);
            }
        }
        return Unit.INSTANCE;
    }
}
