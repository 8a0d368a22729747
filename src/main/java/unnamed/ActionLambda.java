package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's section clicks: each kind reports one section id to the section click handler (kind 7 the search
 * row, 4 charts, 5 home, 6 playlists, 8 radio, 9 and 2 the offline tracks; 3, 10 and 11 the profile button beside the
 * user's header, which the settings screen's title names, in the phone menu and the rail).
 */
public final class ActionLambda implements Function0 {
    public final Function1 onSectionClick;
    public final int kind;

    public ActionLambda(Function1 onSectionClick, int kind) {
        this.onSectionClick = onSectionClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String section;
        switch (kind) {
            case 2:
            case 9:
                section = "offline_tracks";
                break;
            case 4:
                section = "charts";
                break;
            case 5:
                section = "home";
                break;
            case 6:
                section = "playlists";
                break;
            case 8:
                section = "radio";
                break;
            case 3:
            case 10:
            case 11:
                section = "profile";
                break;
            case 7:
                section = "search";
                break;
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
        onSectionClick.invoke(section);
        return Unit.INSTANCE;
    }
}
