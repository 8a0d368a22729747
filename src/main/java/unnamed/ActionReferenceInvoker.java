/*
 * Bundles many small UI actions behind one Function0: each instance stores an actionId and a
 * receiver, and invoke switches on the id, casts the receiver to the type that case expects and
 * calls into it. Ids 0 and 1 act on an AuthViewModel, 2 on RequestParams, 3 to 8 on a
 * SearchViewModel, 9 to 27 on an EqualiserViewModel, 28 on a TracerCore, and any other id on a
 * TrackCommentsViewModel. Several cases replace a MutableStateFlow value with a single
 * compareAndSet, and several start a coroutine on the view model's scope. Every path returns Unit,
 * and any throwable, including a ClassCastException from a mismatched receiver, leaves invoke
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.Collection;
import java.util.List;

import ru.dj.android.data.model.Track;

public final class ActionReferenceInvoker extends LambdaBase2 implements Function0 {
   /**
    * Selects the case in invoke, so it must match the receiver's runtime type, because each case
    * casts without checking.
    */
   public final int actionId;

   /**
    * Forwards arity, flags, owner, receiver, name and signature to LambdaBase2 in that order,
    * which differs from the order of this constructor's own parameters.
    */
   public ActionReferenceInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
      super(arity, flags, owner, receiver, name, signature);
      this.actionId = actionId;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.actionId) {
            case 0: {
               AuthViewModel viewModel = (AuthViewModel) this.receiver;
               viewModel.reset();
               break;
            }
            case 1: {
               AuthViewModel viewModel = (AuthViewModel) this.receiver;
               viewModel.reset();
               // Runs the same reset as case 0 and then posts the request_done string to
               // resultMessageState.
               viewModel.resultMessageState.set(viewModel.context.getString(R.string.request_done));
               break;
            }
            case 2: {
               RequestParams receiver = (RequestParams) this.receiver;
               CoroutineScope scope = receiver.scope;
               // A missing scope throws before anything is torn down, but a missing
               // connectionManager throws only after the scope has been cancelled and release()
               // has run.
               if (scope == null) {
                  Intrinsics.throwUninitialized("coroutineScope");
                  throw null;
               }

               // Teardown runs in a fixed order: cancel the scope, release the params, close the
               // connection, then close the socket, which is skipped when null.
               ValueUtils.cancelScope(scope, null);
               receiver.release();

               ConnectionManager connectionManager = receiver.connectionManager;
               if (connectionManager == null) {
                  Intrinsics.throwUninitialized("connectionManager");
                  throw null;
               }

               connectionManager.connection.close();
               Closeable socket = connectionManager.socket;
               if (socket != null) {
                  socket.close();
               }
               break;
            }
            case 3: {
               SearchViewModel viewModel = (SearchViewModel) this.receiver;
               viewModel.navigator.navigateBack();
               break;
            }
            case 4: {
               SearchViewModel viewModel = (SearchViewModel) this.receiver;
               MutableStateFlow flow = viewModel.filterFlow;
               Job searchJob = viewModel.searchJob;
               // Any running search is cancelled before the filter state is replaced.
               if (searchJob != null) {
                  searchJob.cancel(null);
               }

               SearchState currentValue = (SearchState) flow.getValue();
               // compareAndSet makes one attempt, so if another writer changed filterFlow after
               // getValue, this update is dropped and not retried. The copy keeps the current
               // selectedIds and selectedTags.
               flow.compareAndSet(currentValue,
                       SearchState.copy(
                               currentValue,
                               null, null, 0, null, null,
                               null, null, currentValue.selectedIds, currentValue.selectedTags,
                               null, null, null, null, false, false,
                               false, true, false, false, null, 532095
                       )
               );
               break;
            }
            case 5: {
               SearchViewModel viewModel = (SearchViewModel) this.receiver;
               MutableStateFlow flow = viewModel.filterFlow;
               SearchState currentValue = (SearchState) flow.getValue();
               // Makes the same reset as case 4, but leaves any search job running and passes
               // false for every trailing flag.
               flow.compareAndSet(
                       currentValue,
                       SearchState.copy(
                               currentValue,
                               null, null, 0, null, null,
                               null, null, currentValue.selectedIds, currentValue.selectedTags,
                               null, null, null, null, false, false,
                               false, false, false, false, null, 851583
                       )
               );
               break;
            }
            case 6: {
               SearchViewModel viewModel = (SearchViewModel) this.receiver;
               MutableStateFlow flow = viewModel.filterFlow;
               SearchState currentValue = (SearchState) flow.getValue();
               // Loads another page only when there are more than five items, nothing is loading
               // and the end has not been reached. For example, totalCount 5 does nothing, while
               // totalCount 6 with both flags false goes on.
               if (currentValue.totalCount <= 5) {
                  break;
               } else if (!currentValue.isLoading && !currentValue.isEndReached) {
                  List results = viewModel.results;
                  // Results that the view model already holds are copied into the state without a
                  // request; otherwise two flags are set and a fetch is launched.
                  if (results != null) {
                     flow.compareAndSet(
                             currentValue,
                             SearchState.copy(
                                     currentValue,
                                     null, results, 0, null, null,
                                     null, null, null, null,
                                     null, null, null, null, false, false,
                                     true, false, false, false, null, 999421
                             )
                     );
                  } else {
                     flow.compareAndSet(
                             currentValue,
                             SearchState.copy(
                                     currentValue,
                                     null, null, 0, null, null,
                                     null, null, null, null,
                                     null, null, null, null, false, true,
                                     true, false, false, false, null, 999423
                             )
                     );
                     // The fetch starts even if the compareAndSet above lost a race, and it uses
                     // the view model's current pageSize and pageNumber.
                     BuildersKt.launch(
                             ActivityUtils.viewModelScope(viewModel),
                             null, null, new SearchTracksAction(viewModel, viewModel.pageSize, viewModel.pageNumber, null), 3);
                  }
                  break;
               } else {
                  break;
               }
            }
            case 7: {
               SearchViewModel viewModel = (SearchViewModel) this.receiver;
               viewModel.navigator.navigateBack();
               break;
            }
            case 8: {
               SearchViewModel viewModel = (SearchViewModel) this.receiver;
               MutableStateFlow flow = viewModel.filterFlow;
               SearchState currentValue = (SearchState) flow.getValue();
               // Both selections become empty lists, and the boolean computed from the old state
               // is true when either list was non-empty. With one selected id and no tags it is
               // true; with both lists empty it is false.
               flow.compareAndSet(
                       currentValue,
                       SearchState.copy(
                               currentValue,
                               null, null, 0, null, null,
                               null, null, EmptyList.INSTANCE, EmptyList.INSTANCE,
                               null, null, null, null, false, false,
                               false, false, !((Collection) currentValue.selectedIds).isEmpty() || !((Collection) currentValue.selectedTags).isEmpty(),
                               false, null, 917119
                       )
               );
               break;
            }
            case 9: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               // Ids 9 and 10 both clear the equaliser, and ids 26 and 27 both reset it.
               viewModel.clearEqualiser();
               break;
            }
            case 10: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.clearEqualiser();
               break;
            }
            case 11: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               // A check is launched only while none is running.
               if (!((EqualizerState) viewModel.state.getValue()).isLoading) {
                  BuildersKt.launch(
                          ActivityUtils.viewModelScope(viewModel), null, null, new PlaybackActionCoroutine(viewModel, null, 2), 3);
               }
               break;
            }
            case 12: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               MutableStateFlow state = viewModel.state;
               EqualizerState currentValue = (EqualizerState) state.getValue();
               // Unlike the search cases, this writes with setValue, so it overwrites whatever the
               // state holds and sets the status to IDLE.
               state.setValue(
                       EqualizerState.copy(
                               currentValue, false, null, null,
                               false, false, false, false, false, PremiumActionStatus.IDLE, false,
                               null, null, 7679
                       )
               );
               break;
            }
            case 13: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               // Ids 13 to 17 each pass one playback command to presets.dispatch.
               viewModel.presets.dispatch(PlaybackCommands.PLAY);
               break;
            }
            case 14: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.presets.dispatch(PlaybackCommands.PAUSE);
               break;
            }
            case 15: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.presets.dispatch(PlaybackCommands.NEXT);
               break;
            }
            case 16: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.presets.dispatch(PlaybackCommands.PREVIOUS);
               break;
            }
            case 17: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.presets.dispatch(PlaybackCommands.REPEAT);
               break;
            }
            case 18: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               // Ids 18 and 19 launch the same coroutine type with 4 and with 3, and neither
               // checks isLoading as id 11 does.
               BuildersKt.launch(
                       ActivityUtils.viewModelScope(viewModel), null, null, new PlaybackActionCoroutine(viewModel, null, 4), 3);
               break;
            }
            case 19: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               BuildersKt.launch(
                       ActivityUtils.viewModelScope(viewModel), null, null, new PlaybackActionCoroutine(viewModel, null, 3), 3);
               break;
            }
            case 20: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.presets.playPrevious();
               break;
            }
            case 21: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.presets.playNext();
               break;
            }
            case 22: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.presets.togglePlayPause();
               break;
            }
            case 23: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.presets.stop();
               break;
            }
            case 24: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.presets.toggleRepeat();
               break;
            }
            case 25: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               // Plays the current track again only when the player state holds one; a null track
               // does nothing.
               Track track = ((PlayerUiState) viewModel.presetFlow.getValue()).currentTrack;
               if (track != null) {
                  viewModel.streams.playTrack(track);
               }
               break;
            }
            case 26: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.resetEqualiser();
               break;
            }
            case 27: {
               EqualiserViewModel viewModel = (EqualiserViewModel) this.receiver;
               viewModel.resetEqualiser();
               break;
            }
            case 28: {
               TracerCore tracerCore = (TracerCore) this.receiver;
               Tracer tracer = tracerCore.tracer;
               // The work is handed to the tracer's executor, so it does not run inside invoke
               // itself.
               tracer.getExecutorHolder$tracer_lite_commons_release().executor.execute(new RunnableDispatcher(16, tracerCore));
               break;
            }
            default: {
               // Every id not listed above lands here, so an unknown id casts the receiver to
               // TrackCommentsViewModel.
               TrackCommentsViewModel viewModel = (TrackCommentsViewModel) this.receiver;
               PlayerUpdate update = (PlayerUpdate) viewModel.searchState.getValue();
               String trackId = update.trackId;
               // A restore is launched only when a trackId and an error are both present and no
               // pendingRestore is set, so none is started while one is recorded.
               if (trackId == null) {
                  break;
               } else {
                  ErrorSource error = update.error;
                  if (error == null) {
                     break;
                  } else if (update.pendingRestore != null) {
                     break;
                  } else {
                     BuildersKt.launch(
                             ActivityUtils.viewModelScope(viewModel), null, null, new RestoreTask(viewModel, trackId, error, null, 8), 3);
                     break;
                  }
               }
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
