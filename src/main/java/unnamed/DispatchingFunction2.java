/*
 * Packs many two-argument callbacks into one class. The kind field picks a switch case, and each
 * case casts the captured first, second and third objects to the types it needs. Most cases re-run
 * a composable with the Composer passed as the first argument and return Unit. Case 2 applies a
 * timestamp update, case 4 compares two track sections and returns an Integer, and cases 7 and 14
 * act on a Float from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.model.Track;
import ru.dj.android.data.model.TrackSection;

public final class DispatchingFunction2 implements Function2 {

    /**
     * Selects the case in invoke; 16 is the highest explicit case, and every other value, negative
     * ones included, falls through to the tag list.
     */
    public final int kind;
    /**
     * first, second and third are the captured values. Which one a case reads for which parameter
     * varies, so check the casts in that case before changing a constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always produces kind 3. The AuthViewModel becomes first and the two callbacks become second
     * and third, and ProfileContent receives them in the order second, third, first.
     */
    public DispatchingFunction2(Function0 function0, Function0 function02, AuthViewModel authViewModel, int i) {
        this.kind = 3;
        this.second = function0;
        this.third = function02;
        this.first = authViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // i2 starts at 1 because two cases rely on that default: case 4 returns it when the second
        // section wins a label check, and case 16 treats it as the render flag for non-main
        // levels.
        int i = this.kind;
        int i2 = 1;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            // Composable cases other than 16 take the Composer from the first argument and never
            // read the second.
            case 0:
                ActivePolicy activePolicy = (ActivePolicy) obj6;
                Function0 function03 = (Function0) obj5;
                Function0 function04 = (Function0) obj4;
                Composer composer = (Composer) obj;
                ConsentComponents.ConsentOptions(activePolicy, function03, function04, composer, IntUtils.changedFlags(1));
                return unit;
            case 1:
                Modifier modifier = (Modifier) obj6;
                EntryDetails entryDetails = (EntryDetails) obj5;
                ComposableLambda configEntry = (ComposableLambda) obj4;
                Composer composer2 = (Composer) obj;
                DispatchingFunction2Names.configEntryItem(modifier, entryDetails, configEntry, composer2, IntUtils.changedFlags(385));
                return unit;
            case 2:
                TimestampState playlistRepository = (TimestampState) obj6;
                ObjectHolder objectHolder = (ObjectHolder) obj5;
                UpdateTarget updateTarget = (UpdateTarget) obj4;
                Object itemState = obj;
                TimestampEvent timestampEvent = (TimestampEvent) obj2;
                // The state's current value, with 0 passed as the default.
                long longValue = playlistRepository.getOrDefault(0L);
                // When TimestampEvent.isNewer says the current value is not newer than the one
                // remembered in objectHolder, lastUpdated is shifted by TimestampEvent.difference
                // of the two. objectHolder then always takes the current value, so the next call
                // compares against it.
                if (!TimestampEvent.isNewer(longValue, objectHolder.value)) {
                    long j = TimestampEvent.difference(longValue, objectHolder.value);
                    playlistRepository.lastUpdated = TimestampEvent.plus(playlistRepository.lastUpdated, j);
                }
                objectHolder.value = longValue;
                long j2 = playlistRepository.lastUpdated;
                // Uses lastUpdated after the shift above, so that adjustment must stay before this
                // call.
                StateUpdates.apply(updateTarget, itemState, j2);
                JobHolder2 job = playlistRepository.pendingJob;
                // With no pending job the update stays local; otherwise the job is sent a
                // TimestampSignal carrying the event's value.
                if (job != null) {
                    job.send(new TimestampSignal(timestampEvent.value));
                }
                return unit;
            case 3:
                Function0 function05 = (Function0) obj5;
                Function0 function06 = (Function0) obj4;
                AuthViewModel authViewModel = (AuthViewModel) obj6;
                Composer composer3 = (Composer) obj;
                ProfileScreen.ProfileContent(function05, function06, authViewModel, composer3, IntUtils.changedFlags(1));
                return unit;
            case 4:
                String str = (String) obj6;
                String str2 = (String) obj5;
                String str3 = (String) obj4;
                TrackSection trackSection = (TrackSection) obj;
                TrackSection trackSection2 = (TrackSection) obj2;
                // Headers equal to one of the three given labels come first; the rest are ordered by date, newest first.
                if (CommonFunctions.areEqual(trackSection.getHeader(), str)) {
                    i2 = -1;
                } else if (!CommonFunctions.areEqual(trackSection2.getHeader(), str)) {
                    if (CommonFunctions.areEqual(trackSection.getHeader(), str2)) {
                        i2 = -1;
                    } else if (!CommonFunctions.areEqual(trackSection2.getHeader(), str2)) {
                        if (CommonFunctions.areEqual(trackSection.getHeader(), str3)) {
                            i2 = -1;
                        } else if (!CommonFunctions.areEqual(trackSection2.getHeader(), str3)) {
                            try {
                                // The parse pattern follows the default locale's language: ru, fr,
                                // es and de are handled explicitly, and every other language gets
                                // a month-first pattern. The same pattern parses both headers.
                                Locale locale = Locale.getDefault();
                                String language = locale.getLanguage();
                                SimpleDateFormat simpleDateFormat;
                                if ("ru".equals(language)) {
                                    simpleDateFormat = new SimpleDateFormat("d MMMM yyyy \u0433.", locale);
                                } else if ("fr".equals(language)) {
                                    simpleDateFormat = new SimpleDateFormat("d MMMM yyyy", locale);
                                } else if ("es".equals(language)) {
                                    simpleDateFormat = new SimpleDateFormat("d 'de' MMMM 'de' yyyy", locale);
                                } else if ("de".equals(language)) {
                                    simpleDateFormat = new SimpleDateFormat("d. MMMM yyyy", locale);
                                } else {
                                    simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", locale);
                                }
                                Date parse = simpleDateFormat.parse(trackSection.getHeader());
                                Date parse2 = simpleDateFormat.parse(trackSection2.getHeader());
                                // Sorts newest first: parse2.compareTo(parse) is -1 when
                                // trackSection's date is later, so that section is placed first.
                                if (parse != null && parse2 != null) {
                                    i2 = parse2.compareTo(parse);
                                } else {
                                    // Fallback when a date is missing: the headers compare as
                                    // strings in reverse, so the larger string sorts first. The
                                    // catch below does the same for unparsable headers.
                                    i2 = trackSection2.getHeader().compareTo(trackSection.getHeader());
                                }
                            } catch (Exception e) {
                                i2 = trackSection2.getHeader().compareTo(trackSection.getHeader());
                            }
                        }
                    }
                }
                return Integer.valueOf(i2);
            case 5:
                UserLoader userLoader = (UserLoader) obj6;
                Function0 function07 = (Function0) obj5;
                Function0 function08 = (Function0) obj4;
                Composer composer4 = (Composer) obj;
                DispatchingFunction2Names.loadUser(userLoader, function07, function08, composer4, IntUtils.changedFlags(1));
                return unit;
            case 6:
                TrackEntry trackEntry = (TrackEntry) obj6;
                TrackDisplayOptions trackDisplayOptions = (TrackDisplayOptions) obj5;
                ComposableLambda configEntry2 = (ComposableLambda) obj4;
                Composer composer5 = (Composer) obj;
                DispatchingFunction2Names.renderTrack(trackEntry, trackDisplayOptions, configEntry2, composer5, IntUtils.changedFlags(385));
                return unit;
            case 7:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj6;
                SeekController seekController = (SeekController) obj5;
                TrackEntry trackEntry2 = (TrackEntry) obj4;
                float floatValue = ((Float) obj).floatValue();
                // Starts SeekToEntryLaunch in the captured scope with the Float position from the
                // first argument, the captured seek controller and the captured entry.
                CoroutineLaunchers.launch(coroutineScope3, null, null, new SeekToEntryLaunch(floatValue, seekController, trackEntry2, null), 3);
                return unit;
            case 8:
                Playlist playlist = (Playlist) obj6;
                Function0 function09 = (Function0) obj5;
                Function0 function010 = (Function0) obj4;
                Composer composer6 = (Composer) obj;
                PlaylistComposablesKt.DeletePlaylistDialog(playlist, function09, function010, composer6, IntUtils.changedFlags(49));
                return unit;
            case 9:
                RemoveAction pendingAction = (RemoveAction) obj6;
                Function0 function011 = (Function0) obj5;
                Function0 function012 = (Function0) obj4;
                Composer composer7 = (Composer) obj;
                PlaylistComposablesKt.RemoveConfirmationDialog(pendingAction, function011, function012, composer7, IntUtils.changedFlags(1));
                return unit;
            case 10:
                Track track = (Track) obj6;
                Function0 function013 = (Function0) obj5;
                PlaylistsViewModel playlistsViewModel = (PlaylistsViewModel) obj4;
                Composer composer8 = (Composer) obj;
                PlaylistComposablesKt.AddToPlaylistSheet(track, function013, playlistsViewModel, composer8, IntUtils.changedFlags(49), 0);
                return unit;
            case 11:
                String str4 = (String) obj6;
                String str5 = (String) obj4;
                Function0 function014 = (Function0) obj5;
                Composer composer9 = (Composer) obj;
                RadioScreenKt.EmptyState(str4, str5, function014, composer9, IntUtils.changedFlags(1));
                return unit;
            case 12:
                String str6 = (String) obj6;
                ItemStatus playbackStatus2 = (ItemStatus) obj4;
                Function0 function015 = (Function0) obj5;
                Composer composer10 = (Composer) obj;
                RadioScreenKt.CompactStatusRow(str6, playbackStatus2, function015, composer10, IntUtils.changedFlags(1));
                return unit;
            case 13:
                ru.dj.android.data.radio.RadioStation queryEvent = (ru.dj.android.data.radio.RadioStation) obj6;
                ItemStatus playbackStatus22 = (ItemStatus) obj4;
                Function0 function016 = (Function0) obj5;
                Composer composer11 = (Composer) obj;
                RadioScreenKt.ItemCard(queryEvent, playbackStatus22, function016, composer11, IntUtils.changedFlags(9));
                return unit;
            case 14:
                ScrollAccumulator scrollAccumulator = (ScrollAccumulator) obj6;
                ScrollController scrollController = (ScrollController) obj5;
                DragScope dragScope = (DragScope) obj4;
                float floatValue3 = ((Float) obj).floatValue();
                // Requests only the part not yet consumed. Ignoring direction, a value of 30 after
                // 20 already consumed asks for 10. If performScroll consumes 6, consumed becomes
                // 26, so a later call with the same value asks for the remaining 4.
                long offset = scrollController.toOffset(scrollController.applyDirection(floatValue3 - scrollAccumulator.consumed));
                // The scroll is performed by the drag scope's own controller and scroll state, not
                // by scrollController, which is used here only for toOffset, applyDirection and
                // toAxisValue. The cast requires a DragScopeImpl.
                ScrollController controller = ((DragScopeImpl) dragScope).controller;
                float consumed = scrollController.applyDirection(scrollController.toAxisValue(controller.performScroll(controller.scrollState, offset, 1)));
                scrollAccumulator.consumed += consumed;
                return unit;
            case 15:
                SearchState searchState = (SearchState) obj6;
                Function1 function1 = (Function1) obj5;
                Function1 function12 = (Function1) obj4;
                Composer composer12 = (Composer) obj;
                TrackFilterUiKt.FilterPanel(searchState, function1, function12, composer12, IntUtils.changedFlags(1));
                return unit;
            case 16:
                QualityLevel qualityLevel = (QualityLevel) obj6;
                Function0 function017 = (Function0) obj5;
                Function0 function018 = (Function0) obj4;
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer13;
                // The change flags in the second argument decide whether this group runs. When
                // shouldExecute is false, the composer skips to the group's end instead.
                if (composerImpl.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // Non-main levels always render; the main level renders only while booleanFlag
                    // reads false, because i2 becomes 1 XOR that value.
                    boolean isMain = qualityLevel == QualityLevel.MAIN;
                    if (!isMain) {
                        // Each branch opens a replace group with its own key so the composer can
                        // tell the paths apart. Every start is closed by the matching
                        // endReplaceGroup.
                        composerImpl.startReplaceGroup(1224643447);
                    } else {
                        composerImpl.startReplaceGroup(455146968);
                        i2 = 1 ^ (((Boolean) composerImpl.consume(DispatchingFunction2Names.booleanFlag)).booleanValue() ? 1 : 0);
                    }
                    composerImpl.endReplaceGroup();
                    if (i2 != 0) {
                        composerImpl.startReplaceGroup(1224730258);
                        // The main level passes the second callback and other levels pass the
                        // third; isMain is also captured into the content lambda.
                        DispatchingFunction2Names.renderContent(isMain ? function017 : function018, null, false, null, ComposableLambdas.composableLambda(-2122037207, new ComposableBlock(isMain, 4), composerImpl), composerImpl, 196608, 30);
                    } else {
                        composerImpl.startReplaceGroup(1200243761);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ArrayList arrayList = (ArrayList) obj6;
                List list = (List) obj5;
                Modifier modifier2 = (Modifier) obj4;
                Composer composer14 = (Composer) obj;
                SettingsScreenKt.TagList(arrayList, list, modifier2, composer14, IntUtils.changedFlags(1));
                return unit;
        }
    }

    /**
     * kind comes from the second int, and the objects are stored in order.
     */
    public DispatchingFunction2(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Swaps storage: the second object goes to third and the callback goes to second, as cases 11
     * to 13 expect. kind comes from the last int.
     */
    public DispatchingFunction2(Object obj, Object obj2, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.second = function0;
    }

    /**
     * kind is the trailing int, and the objects are stored in order.
     */
    public DispatchingFunction2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
