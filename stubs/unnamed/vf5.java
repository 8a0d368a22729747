package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

import ru.dj.android.data.model.TrackType;

/**
 * Join: R8's class that merges a Compose function and an app function, as the code calls them: {@code g(composer)} the
 * inlined rememberTextMeasurer() (cache size left at its default), {@code d(context, typeId)} the badge label of a
 * track type id.
 */
public final class vf5 {
    private vf5() {}

    public static y35 g(Composer composer) {
        return new y35(TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1));
    }

    /** The label string of the type's badge (the table of PlayerScreens.getTypeLabelRes); no badge for TRACK. */
    public static String d(Context context, long typeId) {
        switch (TrackType.fromId(typeId)) {
            case AUTHOR:
                return context.getString(2131886847);
            case MIX:
                return context.getString(2131886849);
            case PODCAST:
                return context.getString(2131886850);
            case REMIX:
                return context.getString(2131886851);
            case LIVE:
                return context.getString(2131886848);
            case SHOW:
                return context.getString(2131886852);
            default:
                throw new IllegalStateException("A regular track has no badge label");
        }
    }
}
