/*
 * Replays one of several single-text composables, chosen by f2. Kind 5 draws plain text, and kinds
 * 6 to 9 draw a header or section title, restarted with the stored changed mask f1. The second
 * constructor fixes f1 at 0 for kind 5, whose call never reads it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;
import ru.dj.android.data.radio.RadioStation;

/** R8's restart lambda of RadioScreenKt.SectionHeader (8) and DateHeader (6, 7): recomposes it with the same arguments; kind 5 is DetailTopBar's title. */
final class dq implements Function2<Composer, Integer, Unit> {
    private final String f0;
    private final int f1;
    private final int f2;

    dq(String f0, int f1, int f2) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
    }

    /** Kind 5: DetailTopBar's title, the station's name as plain text. */
    dq(String f0, int kind) {
        this(f0, 0, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A kind outside 5 to 9 matches no case, and the lambda then emits nothing.
        switch (f2) {
            case 5:
                // Kind 5 passes only the text and 0 as its changed flags, ignoring f1.
                r35.b(f0, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 8:
                // OR with 1 sets bit 0 so the restarted header recomposes instead of skipping.
                RadioScreenKt.SectionHeader(f0, composer, RecomposeScopeImplKt.updateChangedFlags(f1 | 1));
                break;
            // Kinds 6 and 7 call DateHeader the same way.
            case 6:
                RadioScreenKt.DateHeader(f0, composer, RecomposeScopeImplKt.updateChangedFlags(f1 | 1));
                break;
            case 7:
                RadioScreenKt.DateHeader(f0, composer, RecomposeScopeImplKt.updateChangedFlags(f1 | 1));
                break;
            case 9:
                // Kind 9 belongs to the settings screen and is restarted like the headers.
                SettingsScreenKt.SectionTitle(f0, composer, RecomposeScopeImplKt.updateChangedFlags(f1 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
