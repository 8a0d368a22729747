/*
 * Lays out a container whose background is the current color scheme's surfaceColor and whose
 * content is a remembered SurfaceContentBody built from offset, startBox, headline and endBox.
 * Only modifier and offset feed the change mask. When the restart group ends, a
 * SurfaceContentRestart with the same arguments is registered so the composer can run it again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function4;

public abstract class ContentBoxes {
    public static final void SurfaceContent(Modifier modifier, float offset, Function4 startBox, Function4 endBox, Function4 headline, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-189998667);
        // Modifier change state goes into the low bits: 4 when changed, 2 when unchanged.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        // bit 2 of defaults: offset was not passed
        int offsetDefault = defaults & 2;
        if (offsetDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(offset) ? 32 : 16;
        }
        // The body is skipped when shouldExecute declines for the masked change bits; offset falls
        // back to 0.0F only on the executing path.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (offsetDefault != 0) {
                offset = 0.0F;
            }
            Modifier filledModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            WeakHashMap views = ViewInsetsCache.views;
            Containers.container(BackgroundModifiers.background(filledModifier, ColorSchemes.current(composerImpl).surfaceColor), null, ComposableLambdas.rememberComposableLambda(1358720415, new SurfaceContentBody(offset, startBox, headline, endBox), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes changed and defaults as received, so with bit 2 of defaults set a restart
            // again uses offset 0.0F.
            endRestartGroup.updateScope(new SurfaceContentRestart(modifier, offset, startBox, endBox, headline, changed, defaults));
        }
    }
}
