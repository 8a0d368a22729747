/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor fixes kind and
 * the captured object, and invoke switches on kind, casting captured and the argument to the types
 * that branch expects. The branches do several jobs: restore saved entries up a parent chain,
 * clamp and pack four floats, cancel or complete a signal or future from a Throwable, and visit a
 * tree while skipping some subtrees. Others draw with a canvas state that is saved and restored,
 * remove an entry from a list and fire a callback once it empties, or set graphics-layer
 * properties. Most branches return ge5.a, the Unit value; the rest return a computed object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.CancellationSignal;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import com.vk.push.core.deviceid.contentprovider.DeviceIdRemoteDataSource;
import com.vk.push.core.filedatastore.JsonSerializableFileDataStoreImpl;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONException;

/** Several one-argument lambdas in one class; {@code kind} selects which body runs. */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Receiver for the selected body, set once; each kind casts it to its own type, so pairing a
     * kind with an object of another type fails with ClassCastException when invoke runs.
     */
    public final Object captured;
    /**
     * Selects the body in invoke; any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int kind;

    public DispatchLambda(int kind, Object captured) {
        // Arity 1 matches the single argument that Function1.invoke takes.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.kind) {
            case 0: {
                wd2 lines = (wd2) this.captured;
                ha owner = (ha) arg1;
                // Nothing happens unless owner.F() holds; owner.E() runs only when a().b is set,
                // and always before the entries are passed on.
                if (owner.F()) {
                    if (owner.a().b) {
                        owner.E();
                    }
                    // Each key of owner.a().i is passed with its int value and with owner.f() as
                    // the third argument.
                    for (Map.Entry entry : (Set<Map.Entry>) owner.a().i.entrySet()) {
                        lines.a((gx1) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.f());
                    }
                    // Walks up the chain of B links from owner.f() until it reaches lines.a.f();
                    // getClass() throws NullPointerException if the chain hits null before that
                    // target.
                    y43 backDispatcher = owner.f().B;
                    backDispatcher.getClass();
                    while (!backDispatcher.equals(lines.a.f())) {
                        for (gx1 stateKey : (Set<gx1>) lines.b(backDispatcher).keySet()) {
                            // Passes each key already recorded for that ancestor again, with the
                            // value lines.c reads for the same ancestor and key.
                            lines.a(stateKey, lines.c(backDispatcher, stateKey), backDispatcher);
                        }
                        backDispatcher = backDispatcher.B;
                        backDispatcher.getClass();
                    }
                }
                return ge5.a;
            }
            case 1:
                return ((g52) this.captured).a(((di4) arg1).g);
            case 2:
                return fd.Z((di4) arg1, (Resources) this.captured);
            case 3: {
                x21 streamXrayTrackRequest = (x21) this.captured;
                // The argument is ignored; the result wraps only the captured request, with tag 0.
                return new ValueHolder(0, streamXrayTrackRequest);
            }
            case 4:
                ((vd2) this.captured).b0((fz0) arg1);
                return ge5.a;
            case 5: {
                um0 target = (um0) arg1;
                ((BranchLambda) this.captured).invoke(target);
                ((xd2) target).a();
                return ge5.a;
            }
            case 6: {
                xl source = (xl) arg1;
                // Each of the four components is clamped, b and a to 0..1 and c and d to
                // -0.5..0.5; for example b=1.2 and c=-0.8 become 1.0 and -0.5.
                float first = source.b;
                if (first < 0.0f) {
                    first = 0.0f;
                }
                if (first > 1.0f) {
                    first = 1.0f;
                }
                float second = source.c;
                if (second < -0.5f) {
                    second = -0.5f;
                }
                if (second > 0.5f) {
                    second = 0.5f;
                }
                float third = source.d;
                if (third < -0.5f) {
                    third = -0.5f;
                }
                if (third > 0.5f) {
                    third = 0.5f;
                }
                float fourth = source.a;
                if (fourth < 0.0f) {
                    fourth = 0.0f;
                }
                if (fourth > 1.0f) {
                    fourth = 1.0f;
                }
                // The clamped values go in the order b, c, d, a together with de0.x, and the
                // packed long then passes through vd0.a with the captured be0.
                long packed = fd.a(first, second, third, fourth, de0.x);
                return new vd0(vd0.a(packed, (be0) this.captured));
            }
            case 7:
                // A null Throwable leaves the signal alone; any non-null one cancels it.
                if (((Throwable) arg1) != null) {
                    ((CancellationSignal) this.captured).cancel();
                }
                return ge5.a;
            case 8:
                return Boolean.valueOf(!q62.k(arg1, ((ha5) this.captured).d.getValue()));
            case 9: {
                Throwable error = (Throwable) arg1;
                au0 dataStoreHolder = (au0) this.captured;
                // A non-null error is first reported through g as a ti1; the close below is
                // considered whether or not there was an error.
                if (error != null) {
                    dataStoreHolder.g.c(new ti1(error));
                }
                // getValue() is reached only when i.b is not s01.y, so in that state nothing is
                // closed.
                if (dataStoreHolder.i.b != s01.y) {
                    ((ia3) (bu4) dataStoreHolder.i.getValue()).close();
                }
                return ge5.a;
            }
            case 10: {
                PackageInfo info = (PackageInfo) arg1;
                DeviceIdRemoteDataSource deviceIdRemoteDataSource = (DeviceIdRemoteDataSource) this.captured;
                // Throws NullPointerException on a null PackageInfo before the provider check
                // runs.
                info.getClass();
                return Boolean.valueOf(DeviceIdRemoteDataSource._access$hasProvider(deviceIdRemoteDataSource, info));
            }
            case 11:
                ((c21) this.captured).k_2 = true;
                return ge5.a;
            case 12: {
                // ContinueTraversal is the default answer; it changes only when the node fails the
                // a_4.y check.
                ua5 action = ua5.ContinueTraversal;
                p61 node = (p61) arg1;
                if (node.a_4.y) {
                    q61 child = node.A;
                    if (child != null) {
                        mn0 clipboardManager = (mn0) this.captured;
                        p61 childNode = (p61) child;
                        // The child gets a fresh kind-12 visitor that shares the same captured
                        // object, and as4.l walks the child's subtree only when that visitor
                        // answers ContinueTraversal.
                        DispatchLambda visitor = new DispatchLambda(12, clipboardManager);
                        if (visitor.invoke(childNode) == action) {
                            as4.l(childNode, visitor);
                        }
                    }
                    // A and z are cleared once the node passes the check, whether or not it had a
                    // child.
                    node.A = null;
                    node.z = null;
                } else {
                    // A node failing a_4.y makes the traversal skip its subtree, and its A and z
                    // stay set.
                    action = ua5.SkipSubtreeAndContinueTraversal;
                }
                return action;
            }
            case 13: {
                Unit unit = ge5.a;
                // us1.b is a static flag, so only the call that flips it from false to true runs
                // h; every later call just returns Unit.
                if (us1.b.compareAndSet(false, true)) {
                    ((x30) this.captured).h(unit);
                }
                return unit;
            }
            case 14: {
                j81 drawingCanvas = (j81) arg1;
                lt1 toggleCallback = (lt1) this.captured;
                oi3 roundRectShape = toggleCallback.l;
                // Draws straight away unless n and w are both true and l is set.
                if (!toggleCallback.n || !toggleCallback.w || roundRectShape == null) {
                    toggleCallback.c(drawingCanvas);
                } else {
                    sp context = drawingCanvas.j0();
                    // The state from z() is taken before any change, so the finally block can
                    // restore it even when c throws.
                    long previous = context.z();
                    context.r().e();
                    try {
                        ((sp) ((kf) context.b).b).r().h(roundRectShape);
                        toggleCallback.c(drawingCanvas);
                    } finally {
                        qf1.t(context, previous);
                    }
                }
                return ge5.a;
            }
            case 15: {
                j81 drawingCanvas2 = (j81) arg1;
                ot1 layer = (ot1) this.captured;
                f70 canvas = drawingCanvas2.j0().r();
                Function2 block = layer.d;
                // With no block set, nothing is drawn.
                if (block != null) {
                    block.invoke(canvas, (lt1) drawingCanvas2.j0().c);
                }
                return ge5.a;
            }
            case 16: {
                mg5 value = (mg5) arg1;
                ((yt1) this.captured).g(value);
                Function1 listener = ((yt1) this.captured).i;
                if (listener != null) {
                    listener.invoke(value);
                }
                return ge5.a;
            }
            case 17: {
                t63 entry = (t63) arg1;
                u34 connection = entry.b;
                // The connection is closed and then cleared, so a second call for the same entry
                // does not close it again.
                if (connection != null) {
                    connection.closeConnection();
                    entry.b = null;
                }
                h42 owner = (h42) this.captured;
                z03 objectArrayList = owner.d;
                Object[] items = objectArrayList.a;
                int size = objectArrayList.c;
                int index = 0;
                // Linear search over the first c slots of the backing array; index ends as -1 when
                // no element matches.
                while (true) {
                    if (index < size) {
                        if (q62.k((hl5) items[index], entry)) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index >= 0) {
                    // Only the first match is removed.
                    objectArrayList.l(index);
                }
                // owner.b runs whenever the list is empty after this step, including when entry
                // was not in the list and the list was already empty.
                if (objectArrayList.c == 0) {
                    owner.b.invoke();
                }
                return ge5.a;
            }
            case 18: {
                Throwable error = (Throwable) arg1;
                dk4 future = ((x82) this.captured).a;
                // A null error means normal completion, which requires the future to be done
                // already; if it is not, j30.l receives the message and null is returned.
                if (error == null) {
                    if (!future.isDone()) {
                        j30.l("Failed requirement.");
                        return null;
                    }
                } else if (error instanceof CancellationException) {
                    // Cancellation cancels the future with interruption allowed.
                    future.cancel(true);
                } else {
                    // Unwraps exactly one level of cause before failing the future; for example, a
                    // wrapper around an IOException fails it with that IOException.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        error = cause;
                    }
                    future.i(error);
                }
                return ge5.a;
            }
            case 19: {
                Throwable error = (Throwable) arg1;
                JsonSerializableFileDataStoreImpl jsonSerializableFileDataStoreImpl = (JsonSerializableFileDataStoreImpl) this.captured;
                if (error == null) {
                    // A null error gets a placeholder JSONException, so the returned exception
                    // always has a cause.
                    error = new JSONException("Unknown data corrupted");
                }
                // The exception is returned, not thrown, and its message names the store's a
                // field.
                return new IllegalStateException("Error parsing model in " + jsonSerializableFileDataStoreImpl.a, error);
            }
            case 20:
                ((dk4) this.captured).cancel(false);
                return ge5.a;
            case 21: {
                pt1 scope = (pt1) arg1;
                float floatValue = ((Number) ((gk) this.captured).d()).floatValue();
                float d = ew2.d(scope, floatValue);
                float e = ew2.e(scope, floatValue);
                // Falls back to 1.0 when e is zero, so there is no division by zero; for example
                // d=3 and e=6 give 0.5.
                float ratio = e != 0.0f ? d / e : 1.0f;
                n84 layer = (n84) scope;
                layer.l(ratio);
                layer.r(ew2.a_4);
                return ge5.a;
            }
            case 22:
                // Kinds 22 to 24 print an element that is the captured collection itself, compared
                // by identity, as "(this)", so a collection that contains itself does not recurse
                // forever when printed.
                return arg1 == ((e03) this.captured) ? "(this)" : String.valueOf(arg1);
            case 23:
                return arg1 == ((f03) this.captured) ? "(this)" : String.valueOf(arg1);
            case 24:
                return arg1 == ((o03) this.captured) ? "(this)" : String.valueOf(arg1);
            case 25:
                ki4.c((mi4) arg1, ((q94) this.captured).a);
                return ge5.a;
            case 26:
                ((List) arg1).add((Float) ((hg2) this.captured).invoke());
                return Boolean.TRUE;
            case 27: {
                pt1 scope = (pt1) arg1;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.captured;
                n84 layer = (n84) scope;
                // Sets m to three times B.b(); for example B.b()=2 gives 6.
                layer.m(layer.B.b() * 3.0f);
                layer.p(shadowGraphicsLayerElement.a);
                layer.e(shadowGraphicsLayerElement.b);
                layer.c(shadowGraphicsLayerElement.c);
                layer.q(shadowGraphicsLayerElement.d);
                return ge5.a;
            }
            case 28:
                ((Number) arg1).floatValue();
                return ((fz0) this.captured).h0(56.0f);
            default: {
                pt1 scope = (pt1) arg1;
                eo4 spec = (eo4) this.captured;
                float value = spec.z;
                n84 layer = (n84) scope;
                layer.k(value);
                layer.l(spec.A);
                layer.a(spec.B);
                // s and i are always set to 0, h to null and f to 0, regardless of spec.
                layer.s(0.0f);
                layer.m(spec.C);
                layer.i(0.0f);
                layer.j(spec.D);
                layer.d(spec.E);
                layer.r(spec.F);
                layer.p(spec.G);
                layer.e(spec.H);
                layer.h(null);
                layer.c(spec.I);
                layer.q(spec.J);
                layer.f(0);
                int mode = spec.K;
                // E and bit 0x80000 of a change only when the mode differs, so an unchanged mode
                // leaves the flag word as it was.
                if (layer.E != mode) {
                    layer.a |= 0x80000;
                    layer.E = mode;
                }
                return ge5.a;
            }
        }
    }
}
