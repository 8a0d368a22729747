/*
 * Single-argument function whose behaviour is picked by an int kind fixed at construction, so one
 * class stands for many small lambdas: item key builders, lookups on navigation nodes, animation
 * factories and adapters over section tracks. invoke casts its argument to the type the chosen
 * case expects, so an argument of the wrong type throws ClassCastException. Many cases call
 * getClass() on the argument only to throw NullPointerException early on null. Kinds 29 and above
 * all reach the default case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;

import ru.dj.android.data.model.PlaybackError;
import ru.dj.android.data.model.Track;

// One class for many single-argument lambdas; the kind picks the body.
public final class DispatchingFunction1 implements Function1 {
    /**
     * Fixed for the instance's life; each value maps to one case below.
     */
    public final int kind;

    public DispatchingFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object object = null;
        switch (kind) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                ((Long) obj).getClass();
                return unit;
            case 3: {
                PlaybackError playbackError = (PlaybackError) obj;
                // A null error gives a null result instead of a timestamp.
                if (playbackError != null) {
                    return Long.valueOf(playbackError.getTimestamp());
                }
                return object;
            }
            case 4:
                ((Long) obj).getClass();
                return unit;
            case 5: {
                HalfOpenRange range = (HalfOpenRange) obj;
                // Prints a half-open range; start 2 and end 5 give "[2, 5)".
                return "[" + range.start + ", " + range.end + ')';
            }
            case 6: {
                TransitionScope parent = (TransitionScope) obj;
                parent.getClass();
                // Enter and exit animations (kinds 6 and 7) both take their spec from defaultSpec
                // of the same parent scope.
                return new EnterAnimation(AnimationSpecsKt.defaultSpec(parent));
            }
            case 7: {
                TransitionScope parent = (TransitionScope) obj;
                return new ExitAnimation(AnimationSpecsKt.defaultSpec(parent));
            }
            case 8: {
                Context ctx = (Context) obj;
                ctx.getClass();
                // Unwraps one level only: a ContextWrapper yields its base context, and any other
                // Context yields null.
                return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : object;
            }
            case 9: {
                NavNode node = (NavNode) obj;
                node.getClass();
                return node.impl.id;
            }
            case 10: {
                NavNode node = (NavNode) obj;
                node.getClass();
                NavNodeGroup group = node.parent;
                // Returns the parent group only when the group's startId equals this node's id;
                // otherwise, or when there is no parent, returns null. Kind 11 repeats this.
                return (group != null && group.groupImpl.startId == node.impl.id) ? group : object;
            }
            case 11: {
                NavNode node = (NavNode) obj;
                node.getClass();
                NavNodeGroup group = node.parent;
                return (group != null && group.groupImpl.startId == node.impl.id) ? group : object;
            }
            case 12: {
                ((TransitionScope) obj).getClass();
                return new DefaultAnimation();
            }
            case 13: {
                NavNode node = (NavNode) obj;
                node.getClass();
                return node.parent;
            }
            case 14: {
                NavNode node = (NavNode) obj;
                node.getClass();
                if (node instanceof NavNodeGroup) {
                    // Looks up the group's start node by its startId; a node that is not a group
                    // yields null.
                    return ((NavNodeGroup) node).groupImpl.findNode(((NavNodeGroup) node).groupImpl.startId);
                }
                return object;
            }
            case 15: {
                // Reads the current destination from the holder's state and requires it to be a
                // CompositeNode, else ClassCastException.
                NavNode destination = ((NavState) ((StateHolderImpl) (StateHolder) obj).getState()).destination;
                destination.getClass();
                CompositeNode compositeNode = (CompositeNode) destination;
                int staticMarker = NavNode.staticMarker;
                // Visits every child node; nothing is collected.
                for (Iterator iterator = CoreUtils.children(compositeNode).iterator(); iterator.hasNext();) {
                    NavNode child = (NavNode) iterator.next();
                }
                return null;
            }
            case 16: {
                return ((NavState) obj).value;
            }
            case 17: {
                ChartSection chartSection = (ChartSection) obj;
                chartSection.getClass();
                // Kinds 17, 18, 19 and 22 all wrap a section's tracks in an IterableAdapter whose
                // first argument is 0.
                return new IterableAdapter(0, (Iterable) chartSection.tracks);
            }
            case 18: {
                PlaylistSection playlistSection = (PlaylistSection) obj;
                playlistSection.getClass();
                return new IterableAdapter(0, (Iterable) playlistSection.tracks);
            }
            case 19: {
                PlaylistSection playlistSection = (PlaylistSection) obj;
                playlistSection.getClass();
                return new IterableAdapter(0, (Iterable) playlistSection.tracks);
            }
            case 20: {
                Track track = (Track) obj;
                track.getClass();
                // True only when the track id is not blank, so an id made only of whitespace
                // counts as missing.
                return Boolean.valueOf(!StringUtils.isBlank(track.getId()));
            }
            case 21: {
                Track track = (Track) obj;
                track.getClass();
                return track.getId();
            }
            case 22: {
                ChartSection chartSection = (ChartSection) obj;
                chartSection.getClass();
                return new IterableAdapter(0, (Iterable) chartSection.tracks);
            }
            case 23: {
                ChartSection chartSection = (ChartSection) obj;
                chartSection.getClass();
                // Kinds 23 to 25 build item keys with a type prefix; for example, a track with id
                // 42 gives "track-42".
                return "chart-".concat(chartSection.chart.getKey());
            }
            case 24: {
                PlaylistSection playlistSection = (PlaylistSection) obj;
                playlistSection.getClass();
                return "playlist-" + playlistSection.id;
            }
            case 25: {
                Track track = (Track) obj;
                track.getClass();
                return "track-" + track.getId();
            }
            case 26: {
                ((Boolean) obj).getClass();
                return unit;
            }
            case 27: {
                LocalAccessorScope scope = (LocalAccessorScope) obj;
                int staticMarker = OverscrollSupport.staticMarker;
                CompositionLocalKey contextKey = AndroidCompositionLocals_androidKt.LocalContext;
                // The scope is treated as a HoldingState, and the context, density and overscroll
                // config are read from it as composition locals.
                HoldingState holdingState = (HoldingState) scope;
                holdingState.getClass();
                Context context = (Context) ComposeUtils.readLocal(holdingState, contextKey);
                ScreenDensity density = (ScreenDensity) ComposeUtils.readLocal((HoldingState) scope, CompositionLocalRegistry.localDensity);
                OverscrollConfig config = (OverscrollConfig) ComposeUtils.readLocal((HoldingState) scope, OverscrollConfigLocals.localOverscrollConfig);
                // Without an overscroll config no effect is built and null is returned.
                if (config != null) {
                    return new EdgeEffectOverscroll(context, density, config.glowColor, config.drawPadding);
                }
                return object;
            }
            case 28:
                return unit;
            default: {
                // Default case: unwraps one level of exception cause, giving null when there is
                // none.
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                return throwable.getCause();
            }
        }
    }

}
