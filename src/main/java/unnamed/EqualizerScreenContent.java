/*
 * Composable body that collects equalizer, preset, playback, offline and selection state from its
 * State fields and passes it, with a long list of callbacks, to SettingsScreenKt.SettingsScreen.
 * The constructor captures the screen mode, the view model, strings and the host's callbacks; the
 * composition then calls invoke with a Function0 callback, the composer and change flags. Each
 * callback is built inside a remember block keyed on the view model or on captured values, so it
 * is reused across recompositions and rebuilt only when one of its keys changes. The remember
 * blocks read consecutive composer slots, so their order and count must stay the same from one
 * composition to the next.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.dj.android.data.model.PlaybackProgress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import ru.dj.android.R;

public final class EqualizerScreenContent implements Function3 {
    /**
     * Compared with QualityLevel.MAIN to decide the first argument of ds2.c, and passed on to
     * SettingsScreen.
     */
    public final QualityLevel screenState;
    public final EqualiserViewModel viewModel;
    public final String sourceTag;
    /**
     * Remember key for every lambda that captures it; changed() compares it with the stored value,
     * and a different MutableState makes those lambdas be rebuilt.
     */
    public final MutableState trackFlow;
    public final Function0 onPlay;
    /**
     * Shared by the title and subtitle actions, each of which pairs it with one of the two strings
     * below.
     */
    public final Function1 onSeekFlow;
    public final String titleText;
    public final String subtitleText;
    public final Function0 onPause;
    public final Function0 onNext;
    public final Function1 onStop;
    public final State settingsFlow;
    public final State playerProgressFlow;
    /**
     * Its duration decides which progress value goes into the displayed player state built in
     * invoke.
     */
    public final State progressFlow;
    public final State presetFlow;
    public final State selectionFlow;

    /**
     * All sixteen values are stored as given; invoke reads the State fields again on every
     * execution, while the other fields serve as remember keys or are passed straight through.
     */
    public EqualizerScreenContent(QualityLevel screenState, EqualiserViewModel viewModel, String sourceTag, MutableState trackFlow, Function0 onPlay, Function1 onSeekFlow, String titleText, String subtitleText, Function0 onPause, Function0 onNext, Function1 onStop, State settingsFlow, State playerProgressFlow, State progressFlow, State presetFlow, State selectionFlow) {
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.sourceTag = sourceTag;
        this.trackFlow = trackFlow;
        this.onPlay = onPlay;
        this.onSeekFlow = onSeekFlow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onStop = onStop;
        this.settingsFlow = settingsFlow;
        this.playerProgressFlow = playerProgressFlow;
        this.progressFlow = progressFlow;
        this.presetFlow = presetFlow;
        this.selectionFlow = selectionFlow;
    }

    @Override
    public final Object invoke(Object callbackArg, Object composerArg, Object flagsArg) {
        Function0 callback = (Function0) callbackArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // When the caller left the callback's change bits (mask 6) empty, they are filled in here:
        // 4 if the callback instance differs from the one last composed, 2 if it is the same. E.g.
        // flags 16 with an unchanged callback becomes 18.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changedInstance(callback) ? 4 : 2;
        }
        int index = 0;
        // The body may be skipped only when flags & 0x13 equals 18, that is bits 2 and 16 set and
        // bit 1 clear; flags 18 can skip, while 20 (callback changed) or 19 gives a different
        // result and forces execution.
        boolean parametersChanged = (flags & 0x13) != 18;
        int changedBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute gets that result and the lowest flag bit; when it returns false, control
        // goes to the skip branch at the end.
        if (composerImpl.shouldExecute(parametersChanged, changedBit)) {
            // Reading State values during composition records them for this scope, so a later
            // change to any of them makes the body run again.
            EqualizerState equalizerState = (EqualizerState) this.settingsFlow.getValue();
            EqualiserViewModel equalizerViewModel = this.viewModel;
            // Display labels of the built-in equalizer presets
            String[] labels = equalizerViewModel.context.getResources().getStringArray(R.array.equalizer_presets);
            // Preset entries are paired by position with the label array; the result list is
            // presized by collectionSizeOrDefault with 10 as its default.
            ArrayList presets = EqualizerPresets.PRESETS;
            ArrayList presetList = new ArrayList<>(CollectionIterablesKt.collectionSizeOrDefault(presets, 10));
            for (Object presetEntries : presets) {
                int nextIndex = index + 1;
                // index goes negative only after int overflow, and throwIndexOverflow is called in
                // that case.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String str;
                // Presets past the end of the label array get an empty label instead of an
                // exception; e.g. with 10 entries and 8 labels, indices 8 and 9 are unlabelled.
                if (index < 0 || index > labels.length - 1) {
                    str = "";
                } else {
                    str = labels[index];
                }
                // Each element of PRESETS must be a List, as the cast requires.
                presetList.add(new EqualizerPreset(str, (List) presetEntries));
                index = nextIndex;
            }
            // The progress passed into the copy comes from progressFlow when its duration is above
            // 0, and otherwise from the player state's own progress; e.g. a duration of 0 ms keeps
            // playerState.progress.
            PlayerUiState playerState = (PlayerUiState) this.playerProgressFlow.getValue();
            PlayerUiState displayState = PlayerUiState.copy(playerState, false, false, null, null, null, null, null, 0, null, null, null, 0, null,
                    ((PlaybackProgress) this.progressFlow.getValue()).getDurationMs() > 0L
                    ? ((PlaybackProgress) this.progressFlow.getValue()).getProgress() : ((PlayerUiState) this.playerProgressFlow.getValue()).progress,
                    0.0F, 0, 0, false, null, null, false, false, 4186111);
            // Offline state and the selected id set are read once here and handed unchanged to
            // SettingsScreen.
            OfflineState localManager = (OfflineState) this.presetFlow.getValue();
            Set selectedIds = (Set) this.selectionFlow.getValue();
            // The composer's empty marker tells an unfilled remember slot apart from a stored
            // value, so the first composition builds every lambda.
            Object empty = Composer.Companion.getEmpty();
            boolean invalid;
            Object remembered;

            // Each block below reads the next remembered slot, rebuilds its value when a key
            // changed or the slot is still empty, and stores it; because slots are read in
            // sequence, adding, removing, reordering or conditionally skipping a block would give
            // blocks each other's cached lambdas.
            invalid = composerImpl.changed(this.trackFlow);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new StateLambda(this.trackFlow, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 trackStateAction = (Function0) remembered;
            // The back key leaves a subsection for the main one, as the top bar's arrow (trackStateAction) does.
            ds2.c(this.screenState != QualityLevel.MAIN, trackStateAction, composerImpl, 0, 0);

            // Keys are joined with the non-short-circuit |, so changed() runs for every key on
            // every pass; each call keeps its own comparison slot, and skipping one would shift
            // the slots after it.
            invalid = composerImpl.changedInstance(this.viewModel) | composerImpl.changed(this.trackFlow);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                // ViewModelLambda captures both the view model and trackFlow, which is why both
                // are its keys.
                remembered = new ViewModelLambda(this.viewModel, this.trackFlow, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 trackViewModelAction = (Function0) remembered;

            invalid = composerImpl.changed(this.trackFlow);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SelectionLambda(this.trackFlow, 25);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 trackSelectionAction = (Function0) remembered;

            invalid = composerImpl.changed(this.trackFlow);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new SelectionLambda(this.trackFlow, 26);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onTrackDelete = (Function0) remembered;

            // Blocks keyed only on the view model are rebuilt just when a different instance
            // arrives, because changedInstance compares by identity rather than equals.
            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "setEqualizerEnabled", "setEqualizerEnabled(Z)V", 0, 22);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onEqualizerToggle = (Function1) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                // The first constructor argument matches the arity in each method descriptor: 0
                // for togglePlayPause()V, 1 for seekToProgress(F)V, 2 for
                // setEqualizerBandValue(IF)V.
                remembered = new DispatchingFunction22(2, this.viewModel, EqualiserViewModel.class, "setEqualizerBandValue", "setEqualizerBandValue(IF)V", 0, 8);
                composerImpl.updateRememberedValue(remembered);
            }
            Function2 onBandChange = (Function2) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "applyEqualizerPreset", "applyEqualizerPreset(Lru/dj/android/ui/screens/settings/SettingsEqualizerPreset;)V", 0, 23);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onPresetSelect = (Function1) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "setHighQualityStream", "setHighQualityStream(Z)V", 0, 24);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onHighQualityToggle = (Function1) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "setHighQualityDownload", "setHighQualityDownload(Z)V", 0, 25);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onHighQualityDownloadToggle = (Function1) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "setDownloadUseCellular", "setDownloadUseCellular(Z)V", 0, 16);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onCellularToggle = (Function1) remembered;

            // The title and subtitle actions share onSeekFlow but are keyed separately, so a new
            // subtitleText rebuilds only the subtitle action.
            invalid = composerImpl.changed(this.onSeekFlow) | composerImpl.changed(this.titleText);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new BoundLambda(this.onSeekFlow, this.titleText, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 titleAction = (Function0) remembered;

            invalid = composerImpl.changed(this.onSeekFlow) | composerImpl.changed(this.subtitleText);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new BoundLambda(this.onSeekFlow, this.subtitleText, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 subtitleAction = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "requestAccountDeletion", "requestAccountDeletion()V", 0, 11);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onRequestAccountDeletion = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "consumeAccountDeletionGate", "consumeAccountDeletionGate()V", 0, 12);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onConsumeAccountDeletionGate = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "deleteAccount", "deleteAccount(Ljava/lang/String;)V", 0, 17);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onDeleteAccount = (Function1) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "sendPasswordReminder", "sendPasswordReminder(Ljava/lang/String;)V", 0, 18);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onSendPasswordReminder = (Function1) remembered;

            // nextAction captures both the view model and onNext, so a change to either one
            // rebuilds it.
            invalid = composerImpl.changedInstance(this.viewModel) | composerImpl.changed(this.onNext);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ViewModelAction(this.viewModel, this.onNext, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 nextAction = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "togglePlayPause", "togglePlayPause()V", 0, 13);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onTogglePlayPause = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "nextTrack", "nextTrack()V", 0, 14);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onNextTrack = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "previousTrack", "previousTrack()V", 0, 15);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onPreviousTrack = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "showFullPlayer", "showFullPlayer()V", 0, 16);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onShowFullPlayer = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "showMiniPlayer", "showMiniPlayer()V", 0, 17);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onShowMiniPlayer = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "seekForward", "seekForward()V", 0, 18);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onSeekForward = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "seekBackward", "seekBackward()V", 0, 19);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onSeekBackward = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "pauseForScrub", "pauseForScrub()V", 0, 20);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onPauseForScrub = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "resumeAfterScrub", "resumeAfterScrub()V", 0, 21);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onResumeAfterScrub = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "pauseForSwipe", "pauseForSwipe()V", 0, 22);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onPauseForSwipe = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "resumeAfterSwipe", "resumeAfterSwipe()V", 0, 23);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onResumeAfterSwipe = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "seekToProgress", "seekToProgress(F)V", 0, 19);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onSeekToProgress = (Function1) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "updateDisplayProgress", "updateDisplayProgress(F)V", 0, 20);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onUpdateDisplayProgress = (Function1) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "toggleCurrentTrackLike", "toggleCurrentTrackLike()V", 0, 24);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onToggleLike = (Function0) remembered;

            // stopAction depends only on onStop and is not rebuilt when the view model changes.
            invalid = composerImpl.changed(this.onStop);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new BindingHandler(this.onStop, 6);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 stopAction = (Function1) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new UnitReference(0, this.viewModel, EqualiserViewModel.class, "toggleCurrentTrackOffline", "toggleCurrentTrackOffline()V", 0, 25);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onToggleOffline = (Function0) remembered;

            invalid = composerImpl.changedInstance(this.viewModel);
            remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ReceiverDispatcher(1, this.viewModel, EqualiserViewModel.class, "seekToTrack", "seekToTrack(I)V", 0, 21);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onSeekToTrack = (Function1) remembered;

            // Everything gathered above goes to SettingsScreen in one call; the mask keeps flags
            // bits 1 to 3 moved up 21 places, e.g. flags 4 becomes 0x800000, while bit 0 lands at
            // 0x200000 and is dropped.
            SettingsScreenKt.SettingsScreen(this.screenState, equalizerState, presetList, displayState, localManager, selectedIds, this.sourceTag, callback, trackStateAction, this.onPlay, trackViewModelAction, trackSelectionAction, onTrackDelete, onEqualizerToggle, onBandChange, onPresetSelect, onHighQualityToggle, onHighQualityDownloadToggle, onCellularToggle, titleAction, subtitleAction, this.onPause, onRequestAccountDeletion, onConsumeAccountDeletionGate, onDeleteAccount, onSendPasswordReminder, nextAction, onTogglePlayPause, onNextTrack, onPreviousTrack, onShowFullPlayer, onShowMiniPlayer, onSeekForward, onSeekBackward, onPauseForScrub, onResumeAfterScrub, onPauseForSwipe, onResumeAfterSwipe, onSeekToProgress, onUpdateDisplayProgress, onToggleLike, stopAction, onToggleOffline, onSeekToTrack, composerImpl, flags << 21 & 0x1c00000, 0, 0, 0, 0, 0, 0);
        } else {
            // Reached when shouldExecute declines: none of the states are read and the group's
            // previous output stays in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
