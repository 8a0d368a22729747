/*
 * Composable list-item content that renders one offline entry as a DownloadProgressRow, with index
 * choosing the item type: 0 for a TrackGroup and any other value for a TrackSection2. Both
 * branches check the player state against the item's tracks with CommonChecks.matchesSource in
 * OFFLINE_LIBRARY mode and derive two flags from the result. Each branch then builds the row's
 * texts and remembers click and long-click actions keyed on the callback and the item. Only the
 * section branch passes an extra composable slot, built from the section converted to a Playlist;
 * the group branch uses MediaTypes.DEFAULT_SLOT.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.dj.android.data.model.Playlist;

public final class PlaylistSection implements ComposableContent {
    public final PlayerUiState state;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final int index;

    public PlaylistSection(PlayerUiState state, Function1 onItemClick, Function1 onItemLongClick, int index) {
        this.index = index;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final Object invoke(Object interactionSource, Object function0, Object composer, Object arg4) {
        switch (this.index) {
            case 0:
                {
                    ItemScope item = (ItemScope)interactionSource;
                    TrackGroup group = (TrackGroup)function0;
                    UiComposer composerInstance = (UiComposer)composer;
                    ((Integer)arg4).getClass();
                    item.getClass();
                    group.getClass();
                    List list = group.tracks;
                    boolean v = false;
                    // z is true when the tracks match and the state has a current item; v is true
                    // when they match, the state is active and z is false. For example, a match
                    // with active set and no current item gives z false and v true, and once a
                    // current item appears z turns true and v false.
                    boolean h2 = CommonChecks.matchesSource(this.state, list, PlaybackMode.OFFLINE_LIBRARY);
                    boolean z = h2 && this.state.current != null ? true : false;
                    String s = OfflineComposables.buildChartLabel(group.label, composerInstance);
                    // The row texts are the built label for the group and a count label for its
                    // tracks, and size also passes the raw track count to the row.
                    String s1 = CountText.countLabel(list.size(), composerInstance);
                    int size = list.size();
                    if(h2 && this.state.active && !z) {
                        v = true;
                    }
                    UiComposerImpl composerImpl0 = (UiComposerImpl)composerInstance;
                    Function1 action = this.onItemClick;
                    // The non-short-circuit | makes both changed checks run on every pass, so the
                    // composer's slot reads keep the same order whether or not the first check is
                    // true.
                    boolean changed = composerImpl0.changedInstance(action) | composerImpl0.changed(group);
                    Object object = composerImpl0.rememberedValue();
                    // The remembered action is rebuilt only when the callback instance or the
                    // group changes, or when nothing has been remembered yet (EMPTY); otherwise
                    // the same Function0 is reused across recompositions.
                    if(changed || object == ComposerCompanion.EMPTY) {
                        object = new DeferredInvoke(action, group, 0);
                        composerImpl0.updateRememberedValue(object);
                    }
                    Function1 function = this.onItemLongClick;
                    boolean changed1 = composerImpl0.changedInstance(function) | composerImpl0.changed(group);
                    // The long-click block reads the next remembered slot, so it must keep its
                    // place after the click block.
                    Object object1 = composerImpl0.rememberedValue();
                    if(changed1 || object1 == ComposerCompanion.EMPTY) {
                        object1 = new DeferredInvoke(function, group, 1);
                        composerImpl0.updateRememberedValue(object1);
                    }
                    OfflineComposables.DownloadProgressRow(s, s1, size, v, z, ((Function0)object), ((Function0)object1), MediaTypes.DEFAULT_SLOT, composerImpl0, 0xC00000);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ItemScope item1 = (ItemScope)interactionSource;
                    TrackSection2 section = (TrackSection2)function0;
                    UiComposer composerInstance1 = (UiComposer)composer;
                    ((Integer)arg4).getClass();
                    item1.getClass();
                    section.getClass();
                    // The section branch converts the section to a Playlist first for the extra
                    // slot, and uses a string resource as the first text and the section title as
                    // the second.
                    Playlist playlist = OfflineComposables.toPlaylist(section);
                    List list1 = section.tracks;
                    boolean h3 = CommonChecks.matchesSource(this.state, list1, PlaybackMode.OFFLINE_LIBRARY);
                    boolean z1 = h3 && this.state.current != null ? true : false;
                    String s2 = StringResources.stringResource(2131886584, composerInstance1);
                    String s3 = section.title;
                    int size1 = list1.size();
                    boolean v1 = false;
                    UiComposerImpl composerImpl1 = (UiComposerImpl)composerInstance1;
                    if(h3 && this.state.active && !z1) {
                        v1 = true;
                    }
                    Function1 function1 = this.onItemClick;
                    boolean changed2 = composerImpl1.changedInstance(function1) | composerImpl1.changed(section);
                    Object object2 = composerImpl1.rememberedValue();
                    if(changed2 || object2 == ComposerCompanion.EMPTY) {
                        // Same remember rule as the group branch, with DispatchLambda2 wrapping
                        // the section where DeferredInvoke wraps the group.
                        object2 = new DispatchLambda2(function1, section, 0);
                        composerImpl1.updateRememberedValue(object2);
                    }
                    Function1 function2 = this.onItemLongClick;
                    boolean changed3 = composerImpl1.changedInstance(function2) | composerImpl1.changed(section);
                    Object object3 = composerImpl1.rememberedValue();
                    if(changed3 || object3 == ComposerCompanion.EMPTY) {
                        object3 = new DispatchLambda2(function2, section, 1);
                        composerImpl1.updateRememberedValue(object3);
                    }
                    OfflineComposables.DownloadProgressRow(s2, s3, size1, v1, z1, ((Function0)object2), ((Function0)object3), KeyEventUtils.composableLambda(-767628197, new LambdaDispatcher(12, playlist), composerImpl1), composerImpl1, 0xC00000);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
