/*
 * Composable slot that draws an action button carrying a download-status icon inside a button row.
 * The constructor used sets kind: the (content, state) order gives kind 0, which always draws the
 * button, and the (state, content) order gives kind 1, which draws the button only when both are
 * present and a fixed-size placeholder otherwise.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PlaylistScreen2 implements ComposableSlot {
    public final int kind;
    public final Function0 content;
    public final DownloadStatus state;

    public PlaylistScreen2(Function0 content, DownloadStatus state) {
        this.kind = 0;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        DownloadStatus state = this.state;

        switch (kind) {
            case 0:
                {
                    ButtonRowScope scope = (ButtonRowScope) obj;
                    UiComposer composer = (UiComposer) obj1;
                    int changed = (Integer) obj2;
                    scope.getClass();
                    // Skip rule: shouldExecute gets the low bit of changed and whether its 0x11
                    // bits differ from 16. For changed = 16 the test is false, for 17 it is true,
                    // and when shouldExecute refuses, skipToGroupEnd keeps the earlier output.
                    boolean shouldExecute = (changed & 0x11) != 16;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldExecute)) {
                        StatusIconContent iconContent = new StatusIconContent(state, 0);
                        // The status icon is wrapped as a composable lambda under a fixed key, so
                        // the composer can match it from one recomposition to the next.
                        ConfigEntry ug = KeyEventUtils.composableLambda(524399261, iconContent, composerImpl);
                        MediaTypes.ActionButton(this.content, null, false, null, ug, composerImpl, 196608, 30);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ButtonRowScope scope = (ButtonRowScope) obj;
                    UiComposer composer = (UiComposer) obj1;
                    int changed = (Integer) obj2;
                    scope.getClass();
                    boolean shouldExecute = (changed & 0x11) != 16;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldExecute)) {
                        // The status and the click action must both be non-null for a button to be
                        // drawn; if either is missing, the placeholder branch below runs.
                        if (state != null) {
                            Function0 content = this.content;
                            if (content != null) {
                                // Each branch opens its own replace group under a distinct key and
                                // closes it, so switching between button and placeholder replaces
                                // the old content instead of reusing its slots.
                                composerImpl.startReplaceGroup(-714913701);
                                Function0 function0 = content;
                                ConfigEntry ug2 = KeyEventUtils.composableLambda(124858265, new StatusIconContent(state, 1), composerImpl);
                                MediaTypes.ActionButton(function0, null, false, null, ug2, composerImpl, 196608, 30);
                                composerImpl.end(false);
                                return unit;
                            }
                        }
                        composerImpl.startReplaceGroup(-714637398);
                        // The placeholder is a spacer sized by LayoutDimens.PLACEHOLDER_SIZE, so
                        // the row keeps a space of that size when no button is shown.
                        SpacerLayout.place(composerImpl, androidx.compose.foundation.layout.d.r(ModifierCompanion.INSTANCE, LayoutDimens.PLACEHOLDER_SIZE));
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public PlaylistScreen2(final DownloadStatus state, Function0 function0) {
        this.kind = 1;
        this.state = state;
        this.content = function0;
    }
}
