/*
 * Composable slot for the charts screen. It reads the current charts, player, progress, offline
 * and selected-type states, builds the viewModel action callbacks and hands everything to
 * ChartsScreen. The only slot argument is a content function that is passed through unchanged; its
 * change bits are computed here and forwarded. Each callback is cached in the composition and
 * rebuilt only when the viewModel instance changes, so recompositions pass the same lambda objects
 * down. The player state handed down takes its progress from the live playback progress whenever
 * that has a duration above zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Set;

import ru.dj.android.data.model.PlaybackProgress;

public final class ChartFilterContent implements ComposableSlot {
	public final boolean isOffline;
	public final ChartsViewModel viewModel;
	public final ReadOnlyState yearState;
	public final Function1 yearSelectedCallback;
	public final MutableState monthState;
	public final ReadOnlyState progressState;
	public final MutableState styleState;
	public final ReadOnlyState selectedTypesState;
	public final Function1 typeSelectedCallback;
	public final MutableState styleState2;

   public ChartFilterContent(boolean isOffline, ChartsViewModel viewModel, MutableState yearState, Function1 yearSelectedCallback, MutableState monthState, MutableState progressState, MutableState styleState, MutableState selectedTypesState, Function1 typeSelectedCallback, MutableState styleState2) {
      this.isOffline = isOffline;
      this.viewModel = viewModel;
      this.yearState = yearState;
      this.yearSelectedCallback = yearSelectedCallback;
      this.monthState = monthState;
      this.progressState = progressState;
      this.styleState = styleState;
      this.selectedTypesState = selectedTypesState;
      this.typeSelectedCallback = typeSelectedCallback;
      this.styleState2 = styleState2;
   }

	@Override
	public final Object invoke(Object content, Object composer, Object changed) {
		Function0 content2 = (Function0) content;
		Composer contentComposer = (Composer) composer;
		// dirty starts as the caller's changed mask; bits for the content argument are added
		// before deciding whether to run.
		int dirty = (Integer) changed;
		// Bits 1-2 record whether the content lambda changed.
		if ((dirty & 6) == 0) {
			// The composer is asked only when the caller gave no information for content (values 2
			// and 4 both clear). 4 marks a new instance, 2 the same one.
			dirty |= ((ComposerImpl) contentComposer).changedInstance(content2) ? 4 : 2;
		}
		// Mask 0x13 keeps the bit values 1, 2 and 16, and only the result 18 (content unchanged
		// plus 16, not forced) allows skipping. Example: dirty = 18 gives shouldRun false, while
		// dirty = 20 (content changed) gives 20 & 0x13 = 16, so shouldRun is true.
		boolean shouldRun = (dirty & 0x13) != 18;
		int forceFlag = dirty & 1;
		ComposerImpl composer2 = (ComposerImpl) contentComposer;
		if (composer2.shouldExecute(forceFlag, shouldRun)) {
			ChartsUiState state = (ChartsUiState) this.monthState.getValue();
			ReadOnlyState state2 = this.yearState;
			PlayerUiState currentPlayerState = (PlayerUiState) state2.getValue();
			ReadOnlyState state4 = this.progressState;
			// Copy of the player state whose progress comes from the live playback progress when
			// that has a duration above zero, and otherwise from the player state itself. For
			// example, a duration of 0 keeps the stored progress.
			PlayerUiState state3 = PlayerUiState.copy(currentPlayerState, false, false, null, null, null, null, null, 0, null, null, null, 0, null,
					((PlaybackProgress) state4.getValue()).getDurationMs() > 0L
					? ((PlaybackProgress) state4.getValue()).getProgress() : ((PlayerUiState) state2.getValue()).progress, 0.0F, 0, 0, false,
					null, null, false, false, 4186111);
			PlaybackProgress progress = (PlaybackProgress) state4.getValue();
			MutableState styleState = this.styleState;
			OfflineState offlineState = (OfflineState) styleState.getValue();
			ReadOnlyState state5 = this.selectedTypesState;
			Set set = (Set) state5.getValue();
			ChartsViewModel viewModel = this.viewModel;

			// Remembered values are read from consecutive composition slots in call order, so
			// these blocks must keep their order and count. Each block rebuilds its callback only
			// when the viewModel instance changed or its slot is still empty.
			boolean viewModelChanged = composer2.changedInstance(viewModel);
			Object toggleOfflineRef = composer2.rememberedValue();
			EmptyMarker empty = ComposerCompanion.Empty;
			if (viewModelChanged || toggleOfflineRef == empty) {
				toggleOfflineRef = new ReceiverActionLambda(0, viewModel, ChartsViewModel.class, "toggleCurrentChartOffline", "toggleCurrentChartOffline()V", 0, 4);
				composer2.updateRememberedValue(toggleOfflineRef);
			}
			Function0 onToggleOffline = (Function0) toggleOfflineRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object yearPickerRef = composer2.rememberedValue();
			if (viewModelChanged || yearPickerRef == empty) {
				yearPickerRef = new ReceiverActionLambda(0, viewModel, ChartsViewModel.class, "toggleYearPicker", "toggleYearPicker()V", 0, 7);
				composer2.updateRememberedValue(yearPickerRef);
			}
			Function0 onToggleYearPicker = (Function0) yearPickerRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object monthPickerRef = composer2.rememberedValue();
			if (viewModelChanged || monthPickerRef == empty) {
				monthPickerRef = new ReceiverActionLambda(0, viewModel, ChartsViewModel.class, "toggleMonthPicker", "toggleMonthPicker()V", 0, 8);
				composer2.updateRememberedValue(monthPickerRef);
			}
			Function0 onToggleMonthPicker = (Function0) monthPickerRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object hidePickerRef = composer2.rememberedValue();
			if (viewModelChanged || hidePickerRef == empty) {
				hidePickerRef = new ReceiverActionLambda(0, viewModel, ChartsViewModel.class, "hidePicker", "hidePicker()V", 0, 9);
				composer2.updateRememberedValue(hidePickerRef);
			}
			Function0 onHidePicker = (Function0) hidePickerRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object selectYearRef = composer2.rememberedValue();
			if (viewModelChanged || selectYearRef == empty) {
				// From here the callbacks take one argument and forward it to the named viewModel
				// method.
				selectYearRef = new ReceiverFunctionLambda(1, viewModel, ChartsViewModel.class, "selectYear", "selectYear(I)V", 0, 4);
				composer2.updateRememberedValue(selectYearRef);
			}
			Function1 onSelectYear = (Function1) selectYearRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object selectMonthRef = composer2.rememberedValue();
			if (viewModelChanged || selectMonthRef == empty) {
				selectMonthRef = new ReceiverFunctionLambda(1, viewModel, ChartsViewModel.class, "selectMonth", "selectMonth(I)V", 0, 5);
				composer2.updateRememberedValue(selectMonthRef);
			}
			Function1 onSelectMonth = (Function1) selectMonthRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object selectTypeRef = composer2.rememberedValue();
			if (viewModelChanged || selectTypeRef == empty) {
				selectTypeRef = new ReceiverFunctionLambda(1, viewModel, ChartsViewModel.class, "selectType", "selectType(I)V", 0, 6);
				composer2.updateRememberedValue(selectTypeRef);
			}
			Function1 onSelectType = (Function1) selectTypeRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object toggleStyleRef = composer2.rememberedValue();
			if (viewModelChanged || toggleStyleRef == empty) {
				// toggleStyle takes a long, unlike the int selectors above.
				toggleStyleRef = new ReceiverFunctionLambda(1, viewModel, ChartsViewModel.class, "toggleStyle", "toggleStyle(J)V", 0, 7);
				composer2.updateRememberedValue(toggleStyleRef);
			}
			Function1 onToggleStyle = (Function1) toggleStyleRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object stylesExpandedRef = composer2.rememberedValue();
			if (viewModelChanged || stylesExpandedRef == empty) {
				stylesExpandedRef = new ReceiverActionLambda(0, viewModel, ChartsViewModel.class, "toggleStylesExpanded", "toggleStylesExpanded()V", 0, 10);
				composer2.updateRememberedValue(stylesExpandedRef);
			}
			Function0 onToggleStylesExpanded = (Function0) stylesExpandedRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object retryRef = composer2.rememberedValue();
			if (viewModelChanged || retryRef == empty) {
				retryRef = new ReceiverActionLambda(0, viewModel, ChartsViewModel.class, "retry", "retry()V", 0, 5);
				composer2.updateRememberedValue(retryRef);
			}
			Function0 onRetry = (Function0) retryRef;

			// This handler also captures the player state holder, so it is rebuilt when that
			// holder changes as well as when the viewModel does.
			boolean trackClickChanged = composer2.changed(state2) | composer2.changedInstance(viewModel);
			Object trackClickRef = composer2.rememberedValue();
			if (trackClickChanged || trackClickRef == empty) {
				trackClickRef = new EntityUpsertBlock(viewModel, state2, 6);
				composer2.updateRememberedValue(trackClickRef);
			}
			Function1 trackClickHandler = (Function1) trackClickRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object trackOfflineRef = composer2.rememberedValue();
			if (viewModelChanged || trackOfflineRef == empty) {
				trackOfflineRef = new ReceiverFunctionLambda(1, viewModel, ChartsViewModel.class, "toggleTrackOffline", "toggleTrackOffline(Lru/dj/android/data/model/Track;)V", 0, 1);
				composer2.updateRememberedValue(trackOfflineRef);
			}
			Function1 onToggleTrackOffline = (Function1) trackOfflineRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object removeTrackRef = composer2.rememberedValue();
			if (viewModelChanged || removeTrackRef == empty) {
				removeTrackRef = new ReceiverFunctionLambda(1, viewModel, ChartsViewModel.class, "removeTrackFromPlaylist", "removeTrackFromPlaylist(Lru/dj/android/data/model/Track;)V", 0, 2);
				composer2.updateRememberedValue(removeTrackRef);
			}
			Function1 onRemoveTrack = (Function1) removeTrackRef;

			viewModelChanged = composer2.changedInstance(viewModel);
			Object savedProgressRef = composer2.rememberedValue();
			if (viewModelChanged || savedProgressRef == empty) {
				// Unlike the other callbacks, this one returns a value: a float for the given
				// track.
				savedProgressRef = new ReceiverFunctionLambda(1, viewModel, ChartsViewModel.class, "getSavedProgressForTrack", "getSavedProgressForTrack(Lru/dj/android/data/model/Track;)F", 0, 3);
				composer2.updateRememberedValue(savedProgressRef);
			}
			Function1 savedProgressForTrack = (Function1) savedProgressRef;

			// Row content lambda remembered under a fixed key. It captures the viewModel, the
			// type-selected callback and five state holders.
			ComposableContent trackRowContent = ComposableLambdas.rememberLambda(748571192, new ChartFilterLambda(viewModel, this.typeSelectedCallback, state2, state4, this.styleState2, state5, styleState, 0), composer2);
			// The first changed mask moves content's change bits (values 2 to 8) into bits 19 to
			// 21 via dirty << 18 & 0x380000, the position of content2, ChartsScreen's seventh
			// argument. For example, bit value 4 becomes 0x100000.
			ChartsComposablesKt.ChartsScreen(state, state3, progress, offlineState, set, this.isOffline, content2, onToggleOffline, onToggleYearPicker, onToggleMonthPicker, onHidePicker, onSelectYear, onSelectMonth, onSelectType, onToggleStyle, onToggleStylesExpanded, onRetry, trackClickHandler, onToggleTrackOffline, onRemoveTrack, this.yearSelectedCallback, savedProgressForTrack, trackRowContent, composer2, dirty << 18 & 0x380000, 0, 384);
		} else {
			// Nothing changed and skipping was allowed, so the previous output of this group is
			// kept.
			composer2.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
