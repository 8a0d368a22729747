/*
 * Static helpers for unrelated jobs: a one-time ServiceLoader scan for manifest providers, a
 * view-tag lookup up the parent chain, cursor-rectangle geometry, lenient string formatting,
 * unsigned-long conversion and updating a stored WorkSpec. Their only shared state is
 * manifestCache, which verifyManifest fills on its first call.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class WorkerUtils {
    /**
     * Written once by verifyManifest; the field is volatile so other threads see the stored list.
     */
    public static volatile MutableTrackList manifestCache;

    public static final void verifyManifest(String str) {
        MutableTrackList manifests = WorkerUtils.manifestCache;
        if (manifests == null) {
            MutableTrackList builder = ListUtils.newBuilder();
            // Providers are found through ManifestProvider's own class loader and added in
            // iteration order.
            Iterator it = ServiceLoader.load(ManifestProvider.class, ManifestProvider.class.getClassLoader()).iterator();
            it.getClass();
            while (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                builder.add((ManifestProvider) next);
            }
            // Because the field is set here, later calls skip the ServiceLoader scan and reuse the
            // stored list.
            WorkerUtils.manifestCache = builder;
            manifests = ListUtils.build(builder);
        }
        // With more than one provider, all their names are joined and reported; with exactly one,
        // ManifestInstaller.install runs; with none, nothing happens.
        if (manifests.count() > 1) {
            String joined = CollectionJoin.joinToString(manifests, null, null, null, SharedLambdas.MANIFEST_NAME, 31);
            ErrorReporter.report("More then one manifest found: ".concat(joined));
        } else {
            int size = manifests.count();
            if (size != 1) {
                return;
            }
            ((ManifestProvider) manifests.get(0)).getClass();
            ManifestInstaller.install();
        }
    }

    // Walks up the view hierarchy and returns the first owner stored in a view tag.
    public static final LifecycleOwner2 findTagInParents(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.queue_hashcode);
            LifecycleOwner2 owner = tag instanceof LifecycleOwner2 ? (LifecycleOwner2) tag : null;
            if (owner != null) {
                return owner;
            }
            // The walk ends with null when a parent is not a View, as happens above the root of
            // the hierarchy.
            ViewParent parent = ViewParents.parentOf(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static final HingeBounds computeBounds(LazyStateScope lazyStateScope, int offset, TransformedTextValue textValue, TextLayoutSnapshot layout, boolean mirrored, int width) {
        // Without a layout, the empty rectangle is used. Otherwise the offset is first mapped into
        // transformed-text coordinates.
        HingeBounds bounds = layout != null ? layout.cursorRect(textValue.offsetMapping.originalToTransformed(offset)) : HingeBounds.EMPTY;
        // The cursor is 2 units wide, rounded to whole pixels by the scope.
        int thickness = lazyStateScope.roundToPx(2.0f);
        float left = bounds.left;
        // When mirrored, the bar is measured from the right edge. For example, with width 100,
        // left 10 and thickness 3, it spans 87 to 90; unmirrored it spans 10 to 13.
        return new HingeBounds(mirrored ? (width - left) - thickness : left, bounds.top, mirrored ? width - left : left + thickness, bounds.bottom);
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
    public static String formatMessage(String str, Object... args) {
        String template = String.valueOf(str);
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Null arguments print as "null". An argument whose toString throws is logged and
            // replaced by "<Class@hexIdentityHash threw ExceptionClass>". The args array is
            // overwritten in place.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder sb2 = new StringBuilder(hexString.length() + name.length() + 1);
                    sb2.append(name);
                    sb2.append('@');
                    sb2.append(hexString);
                    String string = sb2.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(string), (Throwable) e);
                    StringBuilder errors = Errors.builderOf("<", string, " threw ");
                    errors.append(e.getClass().getName());
                    errors.append(">");
                    arg = errors.toString();
                }
            }
            args[i] = arg;
        }
        // The capacity estimate allows 16 characters per argument beyond the template.
        int length = template.length() + (args.length * 16);
        StringBuilder sb = new StringBuilder(length);
        int start = 0;
        // Placeholders are filled left to right until the arguments or the "%s" occurrences run
        // out. For example, ("a %s b", 1, 2) gives "a 1 b [2]".
        for (; argIndex < args.length; argIndex++) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, start, placeholder);
            sb.append(args[argIndex]);
            start = placeholder + 2;
        }
        sb.append(template, start, template.length());
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    // Converts the value, read as unsigned 64-bit, to a double.
    public static final double toUnitDouble(long j) {
        // The low 11 bits are added exactly, and the remaining 53 bits, shifted without sign, are
        // scaled by 2048. For example, -1 gives 2047 plus (2^53 − 1) × 2048, which is about
        // 1.8447e19 rather than -1.0.
        return (j & 2047) + ((j >>> 11) * 2048.0d);
    }

    public static final void updateWorkSpec(WorkProcessor processor, WorkDatabase workDatabase, WorkConfiguration configuration, List list, WorkSpec newSpec, LinkedHashSet tags) {
        String id = newSpec.id;
        // The stored spec is looked up by the new spec's id. If it is missing, failure is
        // signalled through CoroutineErrors.fail and nothing is updated.
        WorkSpec existingSpec = ((WorkSpecDaoImpl) workDatabase.workSpecDao()).getWorkSpec(id);
        if (existingSpec == null) {
            CoroutineErrors.fail(Errors.concat("Worker with ", id, " doesn't exist"));
            return;
        }
        // A spec already in a terminal state is left unchanged.
        if (WorkUtils.isTerminalState(existingSpec.state)) {
            return;
        }
        // The update cannot switch a worker between periodic and one-time, so the method throws
        // UnsupportedOperationException when the two specs differ in type.
        if (existingSpec.isPeriodic() ^ newSpec.isPeriodic()) {
            throw new UnsupportedOperationException(Errors.appendAll(new StringBuilder("Can't update ").append(existingSpec.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to "), newSpec.isPeriodic() ? "Periodic" : "OneTime", " Worker. Update operation must preserve worker's type."));
        }
        // When the processor does not already have the work enqueued, each scheduler first cancels
        // it by id, so it can be rescheduled after the update.
        boolean enqueued = processor.isEnqueued(id);
        if (!enqueued) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((WorkScheduler) it.next()).cancelWorkById(id);
            }
        }
        UpdateWorkSpecTask task = new UpdateWorkSpecTask(workDatabase, existingSpec, newSpec, list, id, tags, enqueued);
        // The spec update runs inside one database transaction, and the task is told whether the
        // work was enqueued.
        workDatabase.runInTransaction(new IndexedRunnable(25, task));
        // Enqueued work is not rescheduled here; otherwise WorkSchedulers.schedule runs after the
        // transaction commits.
        if (enqueued) {
            return;
        }
        WorkSchedulers.schedule(configuration, workDatabase, list);
    }
}
