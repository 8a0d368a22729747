/*
 * One-argument callback that registers a resolved component. On invoke it passes the captured
 * context, ResolveInfo, boxed flag, label and a SelectionUtils built from the timestamp to the
 * shared ComparatorUtils.registry. It then closes the incoming ResultSink and returns ge5.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoCallback implements Function1 {

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final String label;
    public final long timestamp;

    public ResolveInfoCallback(Context context, ResolveInfo resolveInfo,
                               boolean flag, String label, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object value) {
        ResultSink sink = (ResultSink) value;
        ResolveRegistry registry = ComparatorUtils.registry;
        // Boxes the flag because register takes a Boolean.
        Boolean preference = flag;
        SelectionUtils utils = new SelectionUtils(timestamp);
        registry.register(context, resolveInfo, preference, label, utils);
        // Runs only after register returns. If register throws, the sink is never closed.
        sink.close();
        return ge5.a;
    }
}
