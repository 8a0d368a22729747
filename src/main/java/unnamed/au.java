/*
 * Runs one of several click or back actions chosen by kind. Each kind reads the three untyped
 * slots as different types: kind 16 uses a Context and two Strings, kind 12 a PlayerUiState and
 * two callbacks, and kinds 13 and 15 callbacks plus a value or state.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged actions of RadioScreenKt.SettingsScreen: 12 the back handler (the full player goes back to the mini
 * player, otherwise the open station's card closes), 13 the station dialog's confirm (opens the station, closes the
 * dialog); the settings screen's 15 the name dialog's confirm (closes, then the reminder goes to the name) and 16 the
 * share of the app's link.
 */
final class au implements Function0<Unit> {
    /**
     * The slot types depend on kind, so a slot cast to the wrong type throws ClassCastException at
     * invoke.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    au(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Order matters here: first runs before second receives third.
        if (kind == 15) {
            ((Function0) first).invoke();
            ((Function1) second).invoke(third);
            return Unit.INSTANCE;
        }
        if (kind == 16) {
            // third is the shared text and second is the chooser title, and both are cast to
            // String.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (String) third);
            // NEW_TASK lets the chooser start from a Context that is not an Activity.
            Intent chooser = Intent.createChooser(send, (String) second).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no activity can show the chooser, the exception is caught and the share does
            // nothing.
            try {
                ((Context) first).startActivity(chooser);
            } catch (ActivityNotFoundException e) {
            }
            return Unit.INSTANCE;
        }
        // Kind 12 reads first as PlayerUiState and runs exactly one of second or third. Any kind
        // other than 12, 15 and 16 falls to the else branch, which passes second to the Function1
        // in first and then sets the MutableState in third to null.
        if (kind == 12) {
            if (((PlayerUiState) first).isFullscreen) {
                ((Function0) second).invoke();
            } else {
                ((Function0) third).invoke();
            }
        } else {
            ((Function1) first).invoke(second);
            ((MutableState) third).setValue(null);
        }
        return Unit.INSTANCE;
    }
}
