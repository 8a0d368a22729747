/*
 * Implements many small one-argument callbacks in one Function1, choosing the behaviour by
 * caseIndex on each invoke and reading two captured values from first and second. The cases
 * include list row keys, change notification, drawing a path over content, dropping pending work
 * on completion, chart playback and selection, drag forwarding, regex range capture, effect
 * bookkeeping, navigation options, lifecycle observer rebinding, checkbox callbacks, offset
 * placement, progress scaling and database upserts. Each case casts first, second and the argument
 * to the types it expects. A block must therefore be built with the index that matches what it
 * captures; a mismatch fails with ClassCastException on invoke.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.vk.id.AuthResultHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.model.Track;
import ru.dj.android.data.playlists.PendingPlaylistMutationEntity;
import ru.dj.android.data.playlists.PlaylistCacheStateEntity;
import ru.dj.android.data.playlists.PlaylistEntity;

/**
 * Одноаргументные лямбды, объединённые в один класс. Ветка выбирается по {@code caseIndex},
 * {@code first} и {@code second} — захваченные значения.
 */
public final class EntityUpsertBlock implements Function1 {

	/**
	 * Fixed at construction. 29 and any index without its own case run the default cache-state
	 * upsert.
	 */
	public final int    caseIndex;
	public final Object first;
	public final Object second;

	/**
	 * Stores its arguments crosswise: the value goes to second and the callback to first. Cases
	 * that read a function from first therefore work the same whichever constructor built them.
	 */
	public EntityUpsertBlock(Object value, Function1 callback, int i) {
		this.caseIndex = i;
		this.second = value;
		this.first = callback;
	}

	/**
	 * Stores its arguments in the same order as the fields.
	 */
	public EntityUpsertBlock(Object firstValue, Object secondValue, int i) {
		this.caseIndex = i;
		this.first = firstValue;
		this.second = secondValue;
	}

	@Override
	public final Object invoke(Object p1) {
		Object   result            = null;
		Object   fromArgument0     = this.first;
		Object   storedStackNumber = this.second;

		switch (this.caseIndex) {
			case 0:
				{
					Function1 seedArg = (Function1) fromArgument0;
					List      list    = (List) storedStackNumber;
					int       index   = (Integer) p1;
					// Reads every second element, so index 3 passes list element 6 through the
					// function. The key string is fixed, and an index whose double reaches the
					// list size throws IndexOutOfBoundsException.
					return new Pair("automotive-track-row", seedArg.invoke(list.get(index * 2)));
				}

			case 1: {
				AuthResultHandler handler = (AuthResultHandler) fromArgument0;
				Function0         onDone  = (Function0)         storedStackNumber;
				return AuthResultHandler.a(handler, onDone, (Throwable) p1);
			}

			case 2: {
				EditorSession   previous = (EditorSession) storedStackNumber;
				Function1       onChange = (Function1)     fromArgument0;
				EditorSession   next     = (EditorSession) p1;
				// onChange fires only when the new session differs from the captured one. The
				// captured session is never replaced here, so every later call compares against
				// that same original.
				if (!TrackUtils.areEqual(previous, next))
					onChange.invoke(next);
				return Unit.INSTANCE;
			}

			case 3: {
				BrushSpec brush = (BrushSpec) fromArgument0;
				PathShape path  = (PathShape) storedStackNumber;
				ContentDrawScope scope = (ContentDrawScope) (DrawScope) p1;
				// Content is drawn first, so the path is painted over it.
				scope.drawContent();
				DrawUtils.drawPath(scope, brush, path, 0.0F, null, 60);
				return Unit.INSTANCE;
			}

			case 4: {
				BrushNode brushNode = (BrushNode) fromArgument0;
				PathShape path      = (PathShape) storedStackNumber;
				ContentDrawScope scope = (ContentDrawScope) (DrawScope) p1;
				scope.drawContent();
				// Unlike case 3, the brush is read from the node on every draw, so a brush set on
				// the node later is picked up.
				DrawUtils.drawPath(scope, brushNode.brush, path, 0.0F, null, 60);
				return Unit.INSTANCE;
			}

			case 5:
				{
					CancellableRegistry registry = (CancellableRegistry) fromArgument0;
					PendingTask         task     = (PendingTask) storedStackNumber;
					Throwable           error    = (Throwable) p1;
					// The Throwable is not examined, so completion with or without an error
					// removes the task the same way.
					registry.pending.remove(task);
					return Unit.INSTANCE;
				}

			case 6:
				{
					ChartsViewModel viewModel = (ChartsViewModel) fromArgument0;
					PlayerManager   player    = viewModel.player;
					ReadOnlyState   playerState = (ReadOnlyState) storedStackNumber;
					Track           track     = (Track) p1;
					track.getClass();
					// Compares the tapped track with the player's current id. A different track
					// starts playback from the chart list; the same track dispatches
					// TOGGLE_PLAYBACK instead.
					if (!TrackUtils.areEqual(((PlayerUiState) playerState.getValue()).currentTrackId, track.getId())) {
						String id = track.getId();
						id.getClass();
						PlayerState3 chartsState = (PlayerState3) viewModel.state.getValue();
						// Searches the chart state as it is at tap time. Tapping id b with tracks
						// a, b, c dispatches PlayTrackCommand for b with all three tracks in
						// CHARTS mode.
						for (Object next : chartsState.tracks) {
							if (TrackUtils.areEqual(((Track) next).getId(), id)) {
								result = next;
								break;
							}
						}
						Track found = (Track) result;
						// A track missing from the current chart list is ignored, and no command
						// is sent.
						if (found == null) return Unit.INSTANCE;
						player.dispatch(new PlayTrackCommand(found, chartsState.tracks, PlaybackMode.CHARTS));
						return Unit.INSTANCE;
					}
					player.dispatch(PlaybackCommands.TOGGLE_PLAYBACK);
					return Unit.INSTANCE;
				}

			case 7:
				{
					AppTracker   tracker  = (AppTracker) fromArgument0;
					MutableState selected = (MutableState) storedStackNumber;
					Track        track    = (Track) p1;
					track.getClass();
					// Selection changes only for a track with a non-blank id while the PLAYLISTS
					// flag is enabled; otherwise the previous selection stays.
					if (!Str.isBlank(track.getId()) && tracker.isEnabled(FeatureFlag.PLAYLISTS))
						selected.setValue(track);
					return Unit.INSTANCE;
				}

			case 8:
				{
					ScopedCallback callback = (ScopedCallback) fromArgument0;
					TaskCallback   node     = (TaskCallback) storedStackNumber;
					// A reversed node multiplies the packed offset by -1, so the drag is forwarded
					// with the opposite sign.
					long delta = LongValue.times(((DragDelta) p1).offset, node.reverseDirection ? -1.0F : 1.0F);
					TrackUpdateFlow orientation = node.orientation;
					DragDefaultsValue defaults = DragDefaults.DEFAULT;
					// по вертикали берутся младшие 32 бита, иначе старшие
					callback.dragBy(Float.intBitsToFloat((int) (orientation == TrackUpdateFlow.Vertical ? delta & 0xffffffffL : delta >> 32)));
					return Unit.INSTANCE;
				}

			case 9:
				{
					FlowSourceOwner owner   = (FlowSourceOwner) fromArgument0;
					ServiceRequest  request = (ServiceRequest) storedStackNumber;
					// As in case 5, the Throwable is cast but not examined; the request is removed
					// on any completion.
					Throwable       error   = (Throwable) p1;
					((FlowSourceInvoker) owner).remove(request);
					return Unit.INSTANCE;
				}

			case 10:
				{
					IoDispatcher2 dispatcher = (IoDispatcher2) fromArgument0;
					TaskRunnable  runnable   = (TaskRunnable) storedStackNumber;
					Throwable     error      = (Throwable) p1;
					// The Throwable is ignored here too; the runnable is removed from the
					// dispatcher's handler however the work ended.
					dispatcher.handler.removeCallbacks(runnable);
					return Unit.INSTANCE;
				}

			case 11:
				{
					IntHolder startRef = (IntHolder) fromArgument0;
					IntHolder endRef   = (IntHolder) storedStackNumber;
					TextMatch match    = (TextMatch) p1;
					// -1 marks an unset start, so only the first match sets it, while the
					// exclusive end moves with every match. Matches at 2..4 and then 7..9 leave
					// start 2 and end 10.
					if (startRef.element == -1)
						startRef.element = ((RegexMatch) match).getRange().first;
					endRef.element = ((RegexMatch) match).getRange().last + 1;
					// Every match maps to an empty string.
					return "";
				}

			case 12:
				{
					InteractionTracker tracker     = (InteractionTracker) fromArgument0;
					Interaction        interaction = (Interaction) storedStackNumber;
					EffectScope        scope       = (EffectScope) p1;
					// The interaction is added and the active flag set before the disposal is
					// returned. The disposal carries the same tracker and interaction.
					tracker.interactions.add(interaction);
					tracker.active.setValue(Boolean.TRUE);
					return new EffectDisposal(tracker, interaction, 3);
				}

			case 13:
				{
					Function1    callback = (Function1) fromArgument0;
					MutableState loading  = (MutableState) storedStackNumber;
					String       text     = (String) p1;
					text.getClass();
					// Loading is cleared before the callback runs, so the callback already sees
					// false. A null text throws at the getClass check before either step.
					loading.setValue(Boolean.FALSE);
					callback.invoke(text);
					return Unit.INSTANCE;
				}

			case 14:
				{
					StateEntry  entry = (StateEntry) fromArgument0;
					EffectScope scope = (EffectScope) p1;
					// The captured key comes from second. It is added to the entry's keys and
					// handed, with the entry, to the returned disposal.
					entry.keys.add(storedStackNumber);
					return new EffectDisposal(entry, storedStackNumber, 4);
				}

			case 15:
				{
					StateStore  store  = (StateStore) fromArgument0;
					ValueFilter filter = (ValueFilter) storedStackNumber;
					Map         values = (Map) p1;
					// The argument order differs from the captured fields: store first, then the
					// map argument, then the filter.
					return new StateEntry(store, values, filter);
				}

			case 16:
				{
					Destination    destination = (Destination) fromArgument0;
					TaskRef        controller  = ((FlowSubject) storedStackNumber).controller;
					OptionsBuilder options     = (OptionsBuilder) p1;
					options.getClass();
					AnimPair anim = options.anim;
					// Enter and exit animations are set to 0 for every destination, graph or not.
					anim.enter = 0;
					anim.exit = 0;
					// For a graph, walks the destination's hierarchy looking for an ancestor equal
					// to the parent of the controller's current destination. A match leaves the
					// options unchanged apart from the animations.
					if (destination instanceof DestinationGraph) {
						int typeCode = Destination.TYPE_CODE;
						Iterator iterator = ResultKt.hierarchy(destination).iterator();
						Destination ancestor;
						Destination current;
						// ищется предок, совпадающий с родителем текущего пункта назначения
						do {
							if (!iterator.hasNext()) {
								int graphTypeCode = DestinationGraph.TYPE_CODE;
								DestinationGraph graph = controller.graph;
								if (graph != null) {
									// With no match, the sequence from the controller's graph is
									// walked to its last element. The options then pop up to that
									// destination's id, not inclusive, with state saved.
									Iterator nested = Sequences.generateSequence(graph, new StepLambda(14)).iterator();
									if (nested.hasNext()) {
										Object last = nested.next();
										while (nested.hasNext()) {
											last = nested.next();
										}
										options.popUpTo(((Destination) last).info.id);
										options.inclusive = false;
										options.saveState = true;
										break;
									}
									// An empty sequence or an unset graph goes to the error
									// helpers; result, still null, is returned if control comes
									// back from them.
									Errors.noSuchElement("Sequence is empty.");
									return result;
								}
								Checks.illegalState("You must call setGraph() before calling getGraph()");
								return result;
							}
							ancestor = (Destination) iterator.next();
							// The current destination is fetched again on every step of the loop.
							current = controller.currentDestination();
						} while (!TrackUtils.areEqual(ancestor, current != null ? current.parent : null));
					}
					result = Unit.INSTANCE;
					return result;
				}

			case 17:
				{
					ReadOnlyState state  = (ReadOnlyState) fromArgument0;
					ContentHolder holder = (ContentHolder) storedStackNumber;
					EffectScope   scope  = (EffectScope) p1;
					return new EffectDisposal(state, holder, 5);
				}

			case 18:
				{
					FlowSubject     subject = (FlowSubject) fromArgument0;
					LifecycleOwner2 owner   = (LifecycleOwner2) storedStackNumber;
					EffectScope     scope   = (EffectScope) p1;
					subject.getClass();
					owner.getClass();
					TaskRef controller = subject.controller;
					DestinationObserver observer = controller.lifecycleObserver;
					// The observer moves only when the owner changes. It is removed from the
					// previous owner's lifecycle, if any, before being added to the new one, so it
					// is not left on the old lifecycle. Passing the same owner again changes
					// nothing.
					if (!owner.equals(controller.lifecycleOwner)) {
						LifecycleOwner2 previous = controller.lifecycleOwner;
						if (previous != null) {
							Lifecycle lifecycle = previous.getLifecycle();
							if (lifecycle != null) {
								lifecycle.removeObserver(observer);
							}
						}
						controller.lifecycleOwner = owner;
						owner.getLifecycle().addObserver(observer);
					}
					return new EffectResult(3);
				}

			case 19:
				{
					Function2 callback = (Function2) fromArgument0;
					Playlist  playlist = (Playlist) storedStackNumber;
					Boolean   checked  = (Boolean) p1;
					checked.getClass();
					// A null checked value throws before the callback; otherwise the captured
					// playlist and the flag are passed on.
					callback.invoke(playlist, checked);
					return Unit.INSTANCE;
				}

			case 20:
				{
					Function2 callback = (Function2) fromArgument0;
					Titled    ref      = (Titled) storedStackNumber;
					Boolean   checked  = (Boolean) p1;
					checked.getClass();
					// Like case 19, but passes the value held by the titled item instead of the
					// item itself.
					callback.invoke(((TitledItem) ref).value, checked);
					return Unit.INSTANCE;
				}

			case 21:
				{
					OffsetNode      offsetNode = (OffsetNode) fromArgument0;
					LazyLayoutState placeable  = (LazyLayoutState) storedStackNumber;
					LazyStateScope  scope      = (LazyStateScope) p1;
					boolean rtlAware = offsetNode.rtlAware;
					float   x        = offsetNode.x;
					// Offsets are rounded to pixels at placement time, and rtlAware chooses
					// placeRelative over place.
					if (rtlAware)
						LazyStateScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(offsetNode.y));
					else
						scope.place(placeable, scope.roundToPx(x), scope.roundToPx(offsetNode.y), 0.0F);
					return Unit.INSTANCE;
				}

			case 22:
				{
					OffsetProviderNode providerNode = (OffsetProviderNode) fromArgument0;
					LazyLayoutState    placeable    = (LazyLayoutState) storedStackNumber;
					LazyStateScope     scope        = (LazyStateScope) p1;
					// The offset is computed on each placement by calling the provider with the
					// scope, so it can change without rebuilding this block.
					long packed = ((LongResult) providerNode.offset.invoke(scope)).packed;
					// старшие 32 бита — x, младшие — y
					if (providerNode.rtlAware)
						LazyStateScope.placeRelativeAt(scope, placeable, (int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
					else
						LazyStateScope.placeRelativeWithLayer(scope, placeable, (int) (packed >> 32), (int) (packed & 0xFFFFFFFFL), null, 12);
					return Unit.INSTANCE;
				}

			case 23:
				{
					OffsetPaddingModifier hf        = (OffsetPaddingModifier) fromArgument0;
					LazyLayoutState       placeable = (LazyLayoutState) storedStackNumber;
					LazyStateScope        scope     = (LazyStateScope) p1;
					// Same as case 21, with start and top in place of x and y.
					boolean rtlAware = hf.rtlAware;
					float   start    = hf.start;
					if (rtlAware)
						LazyStateScope.placeRelative(scope, placeable, scope.roundToPx(start), scope.roundToPx(hf.top));
					else
						scope.place(placeable, scope.roundToPx(start), scope.roundToPx(hf.top), 0.0F);
					return Unit.INSTANCE;
				}

			case 24:
				{
					ReadOnlyState  state = (MutableState) fromArgument0;
					ArrayList      items = (ArrayList) storedStackNumber;
					LazyStateScope scope = (LazyStateScope) p1;
					PlacementLambda placement = new PlacementLambda(0, items);
					// The placing flag is true only while the placement lambda runs over the
					// items.
					scope.placing = true;
					placement.invoke(scope);
					scope.placing = false;
					// The state value is read after placement, and its result is discarded.
					state.getValue();
					return Unit.INSTANCE;
				}

			case 25:
				{
					PlayerUiState pr       = (PlayerUiState) storedStackNumber;
					Function1    kt       = (Function1)    fromArgument0;
					int          progress = (Integer) p1;
					int          duration = pr.duration;
					// A duration of 0 or less skips the callback, which also avoids dividing by
					// zero. Progress 30 with duration 120 reports 0.25.
					if (duration > 0) {
						kt.invoke((float) progress / duration);
					}
					return Unit.INSTANCE;
				}

			case 26:
				{
					DatabaseHolder                holder     = (DatabaseHolder) fromArgument0;
					PendingPlaylistMutationEntity entity     = (PendingPlaylistMutationEntity) storedStackNumber;
					// Upserts the pending mutation through the holder's mutation writer on the
					// connection passed in.
					DbConnection                  connection = (DbConnection) p1;
					((ItemFinder) holder.mutationWriter).upsert(connection, entity);
					return Unit.INSTANCE;
				}

			case 27:
				// Returns whatever the cache-clearing call returns, passing it the playlist id
				// string and the continuation.
				return AppDatabase.clearPlaylistCache((DatabaseHolder) fromArgument0, (String) storedStackNumber, (Continuation) p1);

			case 28:
				{
					DatabaseHolder holder     = (DatabaseHolder) fromArgument0;
					PlaylistEntity entity     = (PlaylistEntity) storedStackNumber;
					// Same pattern as case 26, using the playlist writer.
					DbConnection   connection = (DbConnection) p1;
					((ItemFinder) holder.playlistWriter).upsert(connection, entity);
					return Unit.INSTANCE;
				}

			default:
				{
					DatabaseHolder           holder     = (DatabaseHolder) fromArgument0;
					PlaylistCacheStateEntity entity     = (PlaylistCacheStateEntity) storedStackNumber;
					// Same pattern, using the cache-state writer.
					DbConnection             connection = (DbConnection) p1;
					((ItemFinder) holder.cacheStateWriter).upsert(connection, entity);
					return Unit.INSTANCE;
				}
		}
	}
}
