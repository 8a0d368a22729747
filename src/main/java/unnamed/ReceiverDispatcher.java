/*
 * Routes one-argument callbacks to view models and editor helpers according to the kind fixed at
 * construction. invoke casts both its argument and the bound receiver to the types that kind
 * expects, then calls the receiver or rewrites its state. Cases 0 to 8 forward to
 * ItemListViewModel. Cases 9 to 15 edit SearchViewModel's state flow and may start a search, and
 * cases 16 to 25 persist equaliser and download settings and push new EqualizerState copies. Case
 * 27 appends to a pair's second collection, case 28 turns a key event into typed text or an editor
 * action, and any kind without its own case toggles a like on a comment.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.dj.android.data.comments.TrackComment;
import ru.dj.android.data.radio.RadioStation;
import ru.dj.android.R;

/**
 * A single function object used for many receiver-bound callbacks, chosen by kind. Every case
 * returns Unit except 28, which returns whether the key event was handled.
 */
public final class ReceiverDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the branch that invoke runs. It is final, so one instance dispatches the same way
     * for its whole life. A value with no case of its own falls through to the comment-like
     * default.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke later casts. Nothing here checks that kind and receiver match, so a mismatched pair
     * fails with ClassCastException only when invoke runs.
     */
    public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case unboxes the argument to its own expected type. Apart from case 28, each case
        // that returns gives back the shared Unit instance, so callers can ignore the result.
        switch (this.kind) {
            case 0: {
                RadioStation event = (RadioStation) arg;
                // Calling getClass on the argument acts as a null check: a null station throws
                // NullPointerException before the view model is touched.
                event.getClass();
                ItemListViewModel vm = (ItemListViewModel) this.receiver;
                vm.toggleStationPlayback(event);
                return UnitValue.INSTANCE;
            }
            case 1: {
                RadioStation keywords = (RadioStation) arg;
                keywords.getClass();
                ItemListViewModel vm = (ItemListViewModel) this.receiver;
                vm.selectItem(keywords);
                return UnitValue.INSTANCE;
            }
            case 2: {
                DetailTab quality = (DetailTab) arg;
                quality.getClass();
                ItemListViewModel vm = (ItemListViewModel) this.receiver;
                vm.setDetailTab(quality);
                return UnitValue.INSTANCE;
            }
            case 3: {
                // The argument is taken as any Number, so a boxed Integer or Double works as well
                // as a Float. A null argument fails on the unboxing call.
                float value = ((Number) arg).floatValue();
                ItemListViewModel vm = (ItemListViewModel) this.receiver;
                vm.seekToProgress(value);
                return UnitValue.INSTANCE;
            }
            case 4: {
                float volume = ((Number) arg).floatValue();
                ItemListViewModel vm = (ItemListViewModel) this.receiver;
                vm.updateDisplayProgress(volume);
                return UnitValue.INSTANCE;
            }
            case 5: {
                // intValue truncates a fractional Number, so 2.9 would seek to track 2.
                int position = ((Number) arg).intValue();
                ItemListViewModel vm = (ItemListViewModel) this.receiver;
                vm.seekToTrack(position);
                return UnitValue.INSTANCE;
            }
            case 6: {
                String keywords = (String) arg;
                keywords.getClass();
                ItemListViewModel vm = (ItemListViewModel) this.receiver;
                vm.setSearchQuery(keywords);
                return UnitValue.INSTANCE;
            }
            case 7: {
                // The Integer is passed through still boxed, so unlike the string and station
                // cases a null id is not rejected here.
                Integer trackId = (Integer) arg;
                ItemListViewModel vm = (ItemListViewModel) this.receiver;
                vm.toggleStyle(trackId);
                return UnitValue.INSTANCE;
            }
            case 8: {
                Integer id = (Integer) arg;
                ItemListViewModel vm = (ItemListViewModel) this.receiver;
                vm.toggleCountry(id);
                return UnitValue.INSTANCE;
            }
            case 9: {
                String keywords = (String) arg;
                keywords.getClass();
                SearchViewModel vm = (SearchViewModel) this.receiver;
                vm.getClass();
                // The first copy writes only the new keywords into the state, before anything else
                // runs, so the typed text is visible even on the path below that clears the
                // results.
                MutableStateFlow state = vm.get_state();
                state.setValue(SearchState.copy((SearchState) state.getValue(), keywords, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, 1048574));
                SessionPrefs prefs = vm.getPrefs();
                prefs.getClass();
                // The keywords are stored in preferences on every change, including the empty
                // string, so the last query survives even when no search runs.
                SharedPreferences.Editor ed = prefs.getPreferences().edit();
                ed.putString("last_search_keywords", keywords);
                ed.apply();
                // More than two characters starts a search with 500 as its delay argument; an
                // empty query starts one with 0 and false. For example "abc" searches, "" resets,
                // and "ab" falls through to the clearing branch.
                if (keywords.length() > 2) {
                    vm.startSearch(500L, true);
                    return UnitValue.INSTANCE;
                }
                if (keywords.length() == 0) {
                    vm.startSearch(0L, false);
                    return UnitValue.INSTANCE;
                }
                // Queries of one or two characters cancel any running search job first, so a late
                // result cannot overwrite the cleared lists below.
                Job job = vm.getSearchJob();
                if (job != null) {
                    job.cancel(null);
                }
                SearchState value = (SearchState) state.getValue();
                List emptyList = EmptyListValue.INSTANCE;
                Set emptySet = EmptySetValue.INSTANCE;
                // The result lists and the two id sets are replaced with the shared empty
                // instances, and the keyword field is left as set by the first copy.
                state.setValue(SearchState.copy(value, null, emptyList, 0, emptyList, emptyList, null, null, null, null, emptySet, emptySet, null, null, false, false, false, false, false, false, null, 137697));
                // The cached and current results are dropped as well, so the next search starts
                // without old data.
                vm.setCachedResult(null);
                vm.setResults(null);
                return UnitValue.INSTANCE;
            }
            case 10: {
                long trackId = ((Number) arg).longValue();
                SearchViewModel vm = (SearchViewModel) this.receiver;
                MutableStateFlow state = vm.get_state();
                SearchState value = (SearchState) state.getValue();
                // While the state is busy, the id is removed only from the pending selection, with
                // no save and no new search. The committed style ids stay as they were.
                if (value.getBusy()) {
                    state.setValue(SearchState.copy(value, null, null, 0, null, null, null, null, SetUtils.minusElement(value.getSelectedStyleIds(), trackId), null, null, null, null, null, false, false, false, false, true, false, null, 917375));
                    return UnitValue.INSTANCE;
                }
                // minusElement gives a new set, so the old state's set is not changed. The same
                // set goes both to preferences and into the new state.
                LinkedHashSet newIds = SetUtils.minusElement(value.getStyleIds(), trackId);
                // Both id groups are saved together, with the type ids unchanged, so the stored
                // pair stays consistent.
                vm.getPrefs().saveLastSearchIds(newIds, value.getTypeIds());
                Set emptySet = EmptySetValue.INSTANCE;
                state.setValue(SearchState.copy(value, null, null, 0, null, null, newIds, null, null, null, emptySet, emptySet, null, null, false, false, false, false, false, false, null, 1014239));
                // The two filter sets were just emptied, and a search runs at once with no delay.
                vm.startSearch(0L, true);
                return UnitValue.INSTANCE;
            }
            case 11: {
                long artistId = ((Number) arg).longValue();
                SearchViewModel vm = (SearchViewModel) this.receiver;
                MutableStateFlow state = vm.get_state();
                SearchState value = (SearchState) state.getValue();
                if (value.getBusy()) {
                    state.setValue(SearchState.copy(value, null, null, 0, null, null, null, null, null, SetUtils.minusElement(value.getSelectedTypeIds(), artistId), null, null, null, null, false, false, false, false, true, false, null, 917247));
                    return UnitValue.INSTANCE;
                }
                LinkedHashSet newIds = SetUtils.minusElement(value.getTypeIds(), artistId);
                vm.getPrefs().saveLastSearchIds(value.getStyleIds(), newIds);
                Set emptySet = EmptySetValue.INSTANCE;
                state.setValue(SearchState.copy(value, null, null, 0, null, null, null, newIds, null, null, emptySet, emptySet, null, null, false, false, false, false, false, false, null, 1014207));
                vm.startSearch(0L, true);
                return UnitValue.INSTANCE;
            }
            case 12: {
                long trackId = ((Number) arg).longValue();
                MutableStateFlow state = ((SearchViewModel) this.receiver).get_state();
                SearchState value = (SearchState) state.getValue();
                // Toggling changes only the pending style selection. No search starts, so the
                // results wait until the selection is applied elsewhere.
                state.setValue(SearchState.copy(value, null, null, 0, null, null, null, null, SearchViewModel.toggle(value.getSelectedStyleIds(), trackId), null, null, null, null, null, false, false, false, false, true, false, null, 917375));
                return UnitValue.INSTANCE;
            }
            case 13: {
                long artistId = ((Number) arg).longValue();
                MutableStateFlow state = ((SearchViewModel) this.receiver).get_state();
                SearchState value = (SearchState) state.getValue();
                state.setValue(SearchState.copy(value, null, null, 0, null, null, null, null, null, SearchViewModel.toggle(value.getSelectedTypeIds(), artistId), null, null, null, null, false, false, false, false, true, false, null, 917247));
                return UnitValue.INSTANCE;
            }
            case 14: {
                long themeId = ((Number) arg).longValue();
                SearchViewModel vm = (SearchViewModel) this.receiver;
                MutableStateFlow state = vm.get_state();
                SearchState value = (SearchState) state.getValue();
                // Toggling a filter style reruns the search at once, unlike the pending selection
                // toggles in cases 12 and 13.
                state.setValue(SearchState.copy(value, null, null, 0, null, null, null, null, null, null, SearchViewModel.toggle(value.getFilterStyleIds(), themeId), null, null, null, false, false, false, false, false, false, null, 138751));
                vm.startSearch(0L, true);
                return UnitValue.INSTANCE;
            }
            case 15: {
                long campaignId = ((Number) arg).longValue();
                SearchViewModel vm = (SearchViewModel) this.receiver;
                MutableStateFlow state = vm.get_state();
                SearchState value = (SearchState) state.getValue();
                state.setValue(SearchState.copy(value, null, null, 0, null, null, null, null, null, null, null, SearchViewModel.toggle(value.getFilterTypeIds(), campaignId), null, null, false, false, false, false, false, false, null, 138239));
                vm.startSearch(0L, true);
                return UnitValue.INSTANCE;
            }
            case 16: {
                boolean isMetered = ((Boolean) arg).booleanValue();
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                // The cellular-download choice is saved to preferences before the state copy, so
                // the stored value and the shown value agree once this returns.
                SharedPreferences.Editor ed = vm.settings.getPreferences().edit();
                ed.putBoolean("downloadUseCellular", isMetered);
                ed.apply();
                MutableStateFlow state = vm.state;
                state.setValue(EqualizerState.copy((EqualizerState) state.getValue(), false, null, null, false, false, isMetered, false, false, null, false, null, null, 8159));
                return UnitValue.INSTANCE;
            }
            case 17: {
                String queueName = (String) arg;
                queueName.getClass();
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                vm.getClass();
                // Blank input, including whitespace only, stores a message taken from resources in
                // the state instead of starting any work.
                if (TextChecks.isBlank(queueName)) {
                    MutableStateFlow state = vm.state;
                    state.setValue(EqualizerState.copy((EqualizerState) state.getValue(), false, null, null, false, false, false, false, false, null, false, null, vm.context.getString(R.string.settings_delete_enter_password), 4095));
                    return UnitValue.INSTANCE;
                }
                // Non-blank input starts a PresetLoader coroutine in the view model's scope. Case
                // 18 differs only by passing 1 instead of 0 as the loader's last argument.
                Builders.launch(ViewModelScopes.of(vm), null, null, new PresetLoader(vm, queueName, null, 0), 3);
                return UnitValue.INSTANCE;
            }
            case 18: {
                String queueName = (String) arg;
                queueName.getClass();
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                vm.getClass();
                if (TextChecks.isBlank(queueName)) {
                    MutableStateFlow state = vm.state;
                    state.setValue(EqualizerState.copy((EqualizerState) state.getValue(), false, null, null, false, false, false, false, false, null, false, null, vm.context.getString(R.string.settings_reminder_enter_email), 4095));
                    return UnitValue.INSTANCE;
                }
                Builders.launch(ViewModelScopes.of(vm), null, null, new PresetLoader(vm, queueName, null, 1), 3);
                return UnitValue.INSTANCE;
            }
            case 19: {
                float value = ((Number) arg).floatValue();
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                // The fraction goes straight to the player controller held in presets; no state
                // copy is made here.
                PlayerController.seekToFraction(vm.presets, value);
                return UnitValue.INSTANCE;
            }
            case 20: {
                float volume = ((Number) arg).floatValue();
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                vm.presets.setVolume(volume);
                return UnitValue.INSTANCE;
            }
            case 21: {
                int position = ((Number) arg).intValue();
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                PlayerController.selectIndex(vm.presets, position);
                return UnitValue.INSTANCE;
            }
            case 22: {
                boolean enabled = ((Boolean) arg).booleanValue();
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                MutableStateFlow state = vm.state;
                // Turning the equaliser on is ignored unless the EQUALIZER flag is on, while
                // turning it off always goes through. Nothing is saved or changed on the ignored
                // path.
                if (enabled && !vm.appConfig.isEnabled(FeatureFlag.EQUALIZER)) {
                    return UnitValue.INSTANCE;
                }
                // The order is save preference, switch the audio effect, then copy the state. Band
                // gains are reapplied only after the copy, so they are read from the updated
                // state.
                SharedPreferences.Editor ed = vm.settings.getPreferences().edit();
                ed.putBoolean("enableEqualiser", enabled);
                ed.apply();
                ((AudioSessionSource) vm.equaliser).setEnabled(enabled);
                state.setValue(EqualizerState.copy((EqualizerState) state.getValue(), enabled, null, null, false, false, false, false, false, null, false, null, null, 8190));
                if (enabled) {
                    // Enabling reapplies every stored band level, because the effect may not keep
                    // its gains while it is off.
                    vm.setAllBandGains(((EqualizerState) state.getValue()).bandLevels);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                EqualizerPreset preset = (EqualizerPreset) arg;
                preset.getClass();
                String presetName = preset.name;
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                SessionPrefs prefs = vm.settings;
                List bands = preset.bands;
                // A preset is applied only when the flag is on and its band count equals the
                // reference band list. For example, a 5-band preset against 5 reference bands
                // applies gains to indexes 0 to 4; a 6-band preset does nothing at all.
                if (vm.appConfig.isEnabled(FeatureFlag.EQUALIZER) && bands.size() == EqualizerPresets.bands.size()) {
                    int index = 0;
                    for (Object item : bands) {
                        int position = index + 1;
                        // The index can go negative only after int overflow, which throws before
                        // any out-of-range band is written.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        float gain = ((Number) item).floatValue();
                        // Each gain is saved and then applied at the same index, so stored
                        // settings match the live effect band by band.
                        prefs.saveEqualizerValue(gain, index);
                        vm.setBandGain(gain, index);
                        index = position;
                    }
                    // The preset name is saved only after all bands succeed, then the state takes
                    // the preset's bands and name together.
                    SharedPreferences.Editor ed = prefs.getPreferences().edit();
                    ed.putString("currentEqPreset", presetName);
                    ed.apply();
                    MutableStateFlow state = vm.state;
                    state.setValue(EqualizerState.copy((EqualizerState) state.getValue(), false, preset.bands, presetName, false, false, false, false, false, null, false, null, null, 8185));
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                boolean checked = ((Boolean) arg).booleanValue();
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                // toggleHighQuality flips the setting, so it runs only when the requested value
                // differs from the shown one. Asking for true while it is already true changes
                // nothing.
                if (((EqualizerState) vm.state.getValue()).highQualityStream != checked) {
                    vm.presets.toggleHighQuality();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                boolean highQ = ((Boolean) arg).booleanValue();
                EqualiserViewModel vm = (EqualiserViewModel) this.receiver;
                // Turning high-quality downloads on needs the OFFLINE_DOWNLOADS flag, while
                // turning them off is always saved. A refused request leaves both preferences and
                // state unchanged.
                if (!highQ || vm.appConfig.isEnabled(FeatureFlag.OFFLINE_DOWNLOADS)) {
                    SharedPreferences.Editor ed = vm.settings.getPreferences().edit();
                    ed.putBoolean("highQDownload", highQ);
                    ed.apply();
                    MutableStateFlow state = vm.state;
                    state.setValue(EqualizerState.copy((EqualizerState) state.getValue(), false, null, null, false, highQ, false, false, false, null, false, null, null, 8175));
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                // A download item launcher: nothing constructs this kind, and its body names DownloadViewModel,
                // DownloadItem, DownloadPredicate, DownloadCallback, DownloadCoroutine and LongValue, which exist nowhere.
                throw new UnsupportedOperationException("download item launch");
            }
            case 27: {
                Function1 trigger = (Function1) arg;
                ScheduleSlotPair slotPair = (ScheduleSlotPair) this.receiver;
                // The function is added to the second member of the bound pair. Nothing is called
                // now, so the caller decides when the collected functions run.
                slotPair.second.add(trigger);
                return UnitValue.INSTANCE;
            }
            case 28: {
                // The platform KeyEvent is taken out of the holder; all checks below use it
                // directly.
                KeyEvent keyEvent = ((KeyEventHolder) arg).nativeKeyEvent;
                TextEditor editor = (TextEditor) this.receiver;
                SelectionState selState = editor.selectionState;
                // This editable flag decides two things below: whether typed text is inserted, and
                // whether actions that edit text may run.
                boolean allowCursorMove = editor.editable;
                String textToAppend = null;
                // Only key-down events with a non-control character are turned into text, so
                // releases and control keys go on to action matching.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyTracker deadKeys = editor.deadKeyTracker;
                    deadKeys.getClass();
                    int cp0 = keyEvent.getUnicodeChar();
                    Integer combined = null;
                    // A set high bit marks a dead key that combines with the next character.
                    if ((cp0 & Integer.MIN_VALUE) != 0) {
                        deadKeys.pendingDeadChar = cp0 & Integer.MAX_VALUE;
                    } else {
                        // A buffered dead key is used once and then cleared, whatever the next
                        // character is.
                        Integer buffered = deadKeys.pendingDeadChar;
                        if (buffered != null) {
                            deadKeys.pendingDeadChar = null;
                            int uChar = KeyCharacterMap.getDeadChar(buffered, cp0);
                            Integer valueOf = Integer.valueOf(uChar);
                            // getDeadChar returns 0 when the accent and character do not combine,
                            // in which case the plain character is used and the accent is dropped.
                            combined = Integer.valueOf(valueOf.intValue() == 0 ? cp0 : valueOf.intValue());
                        } else {
                            combined = cp0;
                        }
                    }
                    // combined stays null when the key was itself a dead key, so no text is
                    // produced and the event goes on to action matching.
                    if (combined != null) {
                        textToAppend = new StringBuilder().appendCodePoint(combined.intValue()).toString();
                    }
                }
                if (textToAppend != null) {
                    // Text is inserted as a single input command, and the composing region is
                    // cleared so later input does not merge with an old composition.
                    if (allowCursorMove) {
                        List commands = ListUtils.listOf(new TextInput(textToAppend, 1));
                        editor.applyCommands(commands);
                        selState.composing = null;
                        return Boolean.valueOf(true);
                    }
                    // A read-only editor reports printable keys as unhandled, leaving them to
                    // other handlers.
                    return Boolean.valueOf(false);
                } else if (KeyEventUtils.getType(keyEvent) == 2) {
                    Object codes = null; // (the key-code table, ProfileInstallerResultHandler: a library copy, left out)
                    EditorAction action = null;
                    // Matching runs in tiers, and the first tier that finds an action wins.
                    // Shift+Alt and Alt arrows come first, so for example Alt+Left gives LINE_LEFT
                    // even though a plain Left would give LEFT_CHAR.
                    if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                        long key = KeyMapper.fromKeyCode(keyEvent.getKeyCode());
                        if (KeyMatcher.matches(key, KeyCodes.left)) {
                            action = EditorAction.SELECT_LINE_LEFT;
                        } else if (KeyMatcher.matches(key, KeyCodes.right)) {
                            action = EditorAction.SELECT_LINE_RIGHT;
                        } else if (KeyMatcher.matches(key, KeyCodes.up)) {
                            action = EditorAction.SELECT_HOME;
                        } else if (KeyMatcher.matches(key, KeyCodes.down)) {
                            action = EditorAction.SELECT_END;
                        }
                    } else {
                        if (keyEvent.isAltPressed()) {
                            long key = KeyMapper.fromKeyCode(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyCodes.left)) {
                                action = EditorAction.LINE_LEFT;
                            } else if (KeyMatcher.matches(key, KeyCodes.right)) {
                                action = EditorAction.LINE_RIGHT;
                            } else if (KeyMatcher.matches(key, KeyCodes.up)) {
                                action = EditorAction.HOME;
                            } else if (KeyMatcher.matches(key, KeyCodes.down)) {
                                action = EditorAction.END;
                            }
                        }
                    }
                    if (action == null) {
                        KeyMapping mapping = EditorClipboard.mapping;
                        mapping.getClass();
                        EditorAction action2 = null;
                        // The second tier runs only when the first found nothing. It covers word
                        // and paragraph moves with Ctrl, Shift+Home/End, and Alt deletes.
                        if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                            long key = KeyMapper.fromKeyCode(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyCodes.left)) {
                                action2 = EditorAction.SELECT_LEFT_WORD;
                            } else if (KeyMatcher.matches(key, KeyCodes.right)) {
                                action2 = EditorAction.SELECT_RIGHT_WORD;
                            } else if (KeyMatcher.matches(key, KeyCodes.up)) {
                                action2 = EditorAction.SELECT_PREV_PARAGRAPH;
                            } else if (KeyMatcher.matches(key, KeyCodes.down)) {
                                action2 = EditorAction.SELECT_NEXT_PARAGRAPH;
                            }
                        } else {
                            if (keyEvent.isCtrlPressed()) {
                                long key = KeyMapper.fromKeyCode(keyEvent.getKeyCode());
                                if (KeyMatcher.matches(key, KeyCodes.left)) {
                                    action2 = EditorAction.LEFT_WORD;
                                } else if (KeyMatcher.matches(key, KeyCodes.right)) {
                                    action2 = EditorAction.RIGHT_WORD;
                                } else if (KeyMatcher.matches(key, KeyCodes.up)) {
                                    action2 = EditorAction.PREV_PARAGRAPH;
                                } else if (KeyMatcher.matches(key, KeyCodes.down)) {
                                    action2 = EditorAction.NEXT_PARAGRAPH;
                                } else if (KeyMatcher.matches(key, KeyCodes.keyH)) {
                                    // Ctrl+H is claimed here as a backward delete, so it never
                                    // reaches the later Ctrl tier.
                                    action2 = EditorAction.DELETE_PREV_CHAR;
                                } else if (KeyMatcher.matches(key, KeyCodes.delete)) {
                                    action2 = EditorAction.DELETE_NEXT_WORD;
                                } else if (KeyMatcher.matches(key, KeyCodes.backspace)) {
                                    action2 = EditorAction.DELETE_PREV_WORD;
                                } else if (KeyMatcher.matches(key, KeyCodes.backslash)) {
                                    action2 = EditorAction.DESELECT;
                                }
                            } else {
                                if (keyEvent.isShiftPressed()) {
                                    long key = KeyMapper.fromKeyCode(keyEvent.getKeyCode());
                                    if (KeyMatcher.matches(key, KeyCodes.home)) {
                                        action2 = EditorAction.SELECT_LINE_START;
                                    } else if (KeyMatcher.matches(key, KeyCodes.end)) {
                                        action2 = EditorAction.SELECT_LINE_END;
                                    }
                                } else {
                                    if (keyEvent.isAltPressed()) {
                                        long key = KeyMapper.fromKeyCode(keyEvent.getKeyCode());
                                        if (KeyMatcher.matches(key, KeyCodes.backspace)) {
                                            action2 = EditorAction.DELETE_FROM_LINE_START;
                                        } else if (KeyMatcher.matches(key, KeyCodes.delete)) {
                                            action2 = EditorAction.DELETE_TO_LINE_END;
                                        }
                                    }
                                }
                            }
                        }
                        // The third tier handles clipboard, undo and plain navigation, and runs
                        // only when both earlier tiers found nothing.
                        if (action2 == null) {
                            Object fallback = mapping.fallback;
                            int bindings = InputFlags.flags;
                            EditorAction action3 = null;
                            // With Ctrl and Shift held, only Z is matched, giving redo. Any other
                            // key there ends with no action.
                            if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
                                if (KeyMatcher.matches(KeyMapper.fromKeyCode(keyEvent.getKeyCode()), KeyCodes.keyZ)) {
                                    action3 = EditorAction.REDO;
                                }
                            } else if (keyEvent.isCtrlPressed()) {
                                // This branch takes the key through KeyEventUtils.getKey rather
                                // than KeyMapper.fromKeyCode, unlike every other lookup here.
                                long key = KeyEventUtils.getKey(keyEvent);
                                if (KeyMatcher.matches(key, KeyCodes.keyC) || KeyMatcher.matches(key, KeyCodes.insert)) {
                                    action3 = EditorAction.COPY;
                                } else if (KeyMatcher.matches(key, KeyCodes.keyV)) {
                                    action3 = EditorAction.PASTE;
                                } else if (KeyMatcher.matches(key, KeyCodes.keyX)) {
                                    action3 = EditorAction.CUT;
                                } else if (KeyMatcher.matches(key, KeyCodes.keyA)) {
                                    action3 = EditorAction.SELECT_ALL;
                                } else if (KeyMatcher.matches(key, KeyCodes.keyY)) {
                                    action3 = EditorAction.REDO;
                                } else if (KeyMatcher.matches(key, KeyCodes.keyZ)) {
                                    action3 = EditorAction.UNDO;
                                }
                            } else if (!keyEvent.isCtrlPressed()) {
                                // Shift without Ctrl gives the selecting forms of the navigation
                                // keys. Shift+Insert is treated as paste.
                                if (keyEvent.isShiftPressed()) {
                                    long key = KeyMapper.fromKeyCode(keyEvent.getKeyCode());
                                    if (KeyMatcher.matches(key, KeyCodes.left)) {
                                        action3 = EditorAction.SELECT_LEFT_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.right)) {
                                        action3 = EditorAction.SELECT_RIGHT_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.up)) {
                                        action3 = EditorAction.SELECT_UP;
                                    } else if (KeyMatcher.matches(key, KeyCodes.down)) {
                                        action3 = EditorAction.SELECT_DOWN;
                                    } else if (KeyMatcher.matches(key, KeyCodes.pageUp)) {
                                        action3 = EditorAction.SELECT_PAGE_UP;
                                    } else if (KeyMatcher.matches(key, KeyCodes.pageDown)) {
                                        action3 = EditorAction.SELECT_PAGE_DOWN;
                                    } else if (KeyMatcher.matches(key, KeyCodes.home)) {
                                        action3 = EditorAction.SELECT_LINE_START;
                                    } else if (KeyMatcher.matches(key, KeyCodes.end)) {
                                        action3 = EditorAction.SELECT_LINE_END;
                                    } else if (KeyMatcher.matches(key, KeyCodes.insert)) {
                                        action3 = EditorAction.PASTE;
                                    }
                                } else {
                                    // With no modifier keys, arrows, paging, Enter, the delete
                                    // keys, Tab and the dedicated clipboard keys are mapped.
                                    long key = KeyMapper.fromKeyCode(keyEvent.getKeyCode());
                                    if (KeyMatcher.matches(key, KeyCodes.left)) {
                                        action3 = EditorAction.LEFT_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.right)) {
                                        action3 = EditorAction.RIGHT_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.up)) {
                                        action3 = EditorAction.UP;
                                    } else if (KeyMatcher.matches(key, KeyCodes.down)) {
                                        action3 = EditorAction.DOWN;
                                    } else if (KeyMatcher.matches(key, KeyCodes.center)) {
                                        action3 = EditorAction.CENTER;
                                    } else if (KeyMatcher.matches(key, KeyCodes.pageUp)) {
                                        action3 = EditorAction.PAGE_UP;
                                    } else if (KeyMatcher.matches(key, KeyCodes.pageDown)) {
                                        action3 = EditorAction.PAGE_DOWN;
                                    } else if (KeyMatcher.matches(key, KeyCodes.home)) {
                                        action3 = EditorAction.LINE_START;
                                    } else if (KeyMatcher.matches(key, KeyCodes.end)) {
                                        action3 = EditorAction.LINE_END;
                                    } else if (KeyMatcher.matches(key, KeyCodes.enter) || KeyMatcher.matches(key, KeyCodes.numpadEnter)) {
                                        action3 = EditorAction.NEW_LINE;
                                    } else if (KeyMatcher.matches(key, KeyCodes.backspace)) {
                                        action3 = EditorAction.DELETE_PREV_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.delete)) {
                                        action3 = EditorAction.DELETE_NEXT_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.paste)) {
                                        action3 = EditorAction.PASTE;
                                    } else if (KeyMatcher.matches(key, KeyCodes.cut)) {
                                        action3 = EditorAction.CUT;
                                    } else if (KeyMatcher.matches(key, KeyCodes.copy)) {
                                        action3 = EditorAction.COPY;
                                    } else if (KeyMatcher.matches(key, KeyCodes.tab)) {
                                        action3 = EditorAction.TAB;
                                    }
                                }
                            }
                            // Whichever of the later tiers matched becomes the action, and null
                            // means no binding.
                            action = action3;
                        } else {
                            action = action2;
                        }
                    }
                    // Text-changing actions only run when the editor accepts edits.
                    if (action != null && (!action.editsText || allowCursorMove)) {
                        // The flag starts true and is handed to the invoker, so the value returned
                        // at the end is whatever the action leaves in it.
                        BooleanFlag2 modified = new BooleanFlag2();
                        modified.value = true;
                        ActionInvoker invoker = new ActionInvoker(action, editor, modified, 14);
                        EditorSession session = editor.session;
                        // The context is built from the current session, offset mapping, layout
                        // and selection state, so the action works on a snapshot and not on the
                        // live session.
                        EditorContext ctx = new EditorContext(session, editor.offsetMapping, editor.layoutProvider.getLayout(), selState);
                        invoker.invoke(ctx);
                        // The session change callback fires only if the action changed the
                        // selection or the text. A no-op such as moving left at the start of the
                        // text sends nothing.
                        boolean isSelectionSame = SelectionUtils.sameRange(ctx.selection, session.selection);
                        EditorText newText = ctx.text;
                        if (!isSelectionSame || !TrackUtils.same(newText, session.text)) {
                            editor.onSessionChange.invoke(EditorSession.copy(session, newText, ctx.selection, 4));
                        }
                        BooleanFlagHandler h = editor.inputState;
                        // The input state is marked changed for every action that ran, even when
                        // the session itself was not updated.
                        h.changed = true;
                        return Boolean.valueOf(modified.value);
                    }
                    // No binding, or an editing action in a read-only editor, reports the event as
                    // unhandled.
                    return Boolean.valueOf(false);
                } else {
                    return Boolean.valueOf(false);
                }
            }
            // Any kind without its own case lands here and is treated as a comment-like toggle; a
            // null comment throws before the view model is called.
            default: {
                ((TrackComment) arg).getClass();
                ((TrackCommentsViewModel) this.receiver).getClass();
                ((TrackCommentsViewModel) this.receiver).toggleLike((TrackComment) arg);
                return UnitValue.INSTANCE;
            }
        }
    }
}
