/*
 * Sets MainContent as the activity's root composable, recomposing it with the activity it was
 * built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dj.android.ui.MainActivity;

/**
 * MainActivity's content inside its composition locals (ScreenContentLambda kind 10): the main screen
 * (MainActivityContent.MainContent) for the activity; kind 0 is the only kind.
 */
public final class MainContentLambda implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final int kind;

    public MainContentLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // 2 in the low bits: nothing changed, so the group may be skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Runs whenever the flags report a change or the composer cannot skip; the activity is
            // the only argument, passed with flags 0.
            MainActivityContent.MainContent(this.activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
