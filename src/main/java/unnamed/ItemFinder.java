/*
 * Serves two roles. As a Function2 it replays one BadgeComposables.itemList call with stored
 * arguments when its restart scope is invalidated. Its static helpers forward clip, canvas and
 * factory calls to other functions unchanged. kind does not change what invoke does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of BadgeComposables.itemList with the same arguments; kind 1 is the exit for a list with no text to
 * show, kind 0 the normal one: both restart the same way.
 */
public final class ItemFinder implements Function2 {
    public final ArrayList list;
    public final Modifier modifier;
    public final int maxLines;
    public final float lineSpacing;
    public final int changed;
    public final int kind;

    public ItemFinder(ArrayList list, Modifier modifier, int maxLines, float lineSpacing, int changed, int kind) {
        this.list = list;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.lineSpacing = lineSpacing;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changed carries the caller's original bits; setting bit 0 forces itemList to run even if
        // its inputs look unchanged, while the runtime's own argument is only null-checked above.
        BadgeComposables.itemList(list, modifier, maxLines, lineSpacing, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /** ClipKt.clip under the comments screen's name. */
    public static Modifier clip(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** foundation's Canvas(modifier, onDraw) (= nq3.d). */
    public static void canvas(int changed, Composer composer, kotlin.jvm.functions.Function1 onDraw, Modifier modifier) {
        // Arguments are forwarded in this same order, so callers pass the changed bits first and
        // the modifier last.
        nq3.d(changed, composer, onDraw, modifier);
    }

    /** The view-model factory of hiltViewModel() (= nq3.w). */
    public static androidx.lifecycle.ViewModelProvider.Factory createFactory(androidx.lifecycle.ViewModelStoreOwner owner,
            Composer composer) {
        return nq3.w(owner, composer);
    }
}
