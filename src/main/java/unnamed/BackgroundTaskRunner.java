/*
 * Runs one of several deferred jobs on the thread that calls run(). The kind field picks the job,
 * and its inputs come from four untyped slots whose meaning depends on kind. Kinds 0 and 1 forward
 * to BasePreloadManager helpers, kind 2 cancels one work id on a list of schedulers and then
 * reschedules that list, and kind 3 forwards to the crash reporter. Any other kind applies an
 * update to the work named "android_push_periodic_sync" and records the outcome on a
 * UnitReportStore.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;

public final class BackgroundTaskRunner implements Runnable {

    @Override
    public final void run() {
        // Fields are copied to locals first, and each branch then casts only the slots it needs,
        // so a slot of the wrong type fails with ClassCastException.
        int kind = this.kind;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0:
                BasePreloadManager.i((BasePreloadManager) arg0, (MediaItem) arg1, (PreloadRanking) arg2, (PreloadException) arg3);
                return;
            case 1:
                BasePreloadManager.j((BasePreloadManager) arg0, (MediaSource) arg1, (PreloadRanking) arg2, (PreloadException) arg3);
                return;
            case 2: {
                List list = (List) arg0;
                WorkIdHolder idHolder = (WorkIdHolder) arg1;
                WorkProcessor processor = (WorkProcessor) arg2;
                WorkDatabase database = (WorkDatabase) arg3;
                // Every scheduler cancels the same workSpecId before the whole list goes to
                // SchedulerRunner.schedule with the processor and database.
                for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                    scheduler.cancel(idHolder.workSpecId);
                }
                SchedulerRunner.schedule(processor, database, list);
                return;
            }
            case 3:
                TracerCrashReportLite.b((TracerCrashReportLite) arg0, (String) arg1, (Throwable) arg2, (String) arg3);
                return;
            default:
                ScheduleContext context = (ScheduleContext) arg0;
                UnitReportStore result = (UnitReportStore) arg1;
                Callback callback = (Callback) arg2;
                SyncRequest request = (SyncRequest) arg3;
                WorkDatabase database = context.workDatabase;
                WorkSpecDao dao = (WorkSpecDao) database.y();
                ArrayList entries = dao.findWorkNamesByName("android_push_periodic_sync");
                // With more than one match the name covers a chain, which is reported as
                // unsupported. With zero matches only the callback runs and no result is set. With
                // exactly one match the code goes on to the spec lookup.
                if (entries.size() > 1) {
                    result.setResult(new ResultFailure(new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")));
                } else {
                    WorkNameEntry entry = (WorkNameEntry) CollectionsKt.firstOrNull(entries);
                    if (entry == null) {
                        callback.invoke();
                    } else {
                        String name = entry.name;
                        WorkSpec spec = dao.findWorkSpec(name);
                        if (spec == null) {
                            result.setResult(new ResultFailure(new IllegalStateException(Errors.format("WorkSpec with ", name, ", that matches a name \"android_push_periodic_sync\", wasn't found"))));
                        } else {
                            // Only a spec whose d() is true gets updated; otherwise the failure
                            // says a one-time worker cannot become periodic.
                            if (!spec.d()) {
                                result.setResult(new ResultFailure(new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")));
                            } else if (entry.state == 6) {
                                dao.deleteByName(name);
                                callback.invoke();
                            } else {
                                // The replacement spec is built by WorkSpec.b from request.id and
                                // the existing entry name.
                                WorkSpec updated = WorkSpec.b(request.id, entry.name, 0, 0, 0L, 0, 0, 0L, 0, 8388606);

                                try {
                                    // Each getClass() call turns a null store, processor or tag
                                    // list into a NullPointerException inside the try, so it is
                                    // reported as a ResultFailure instead of escaping run().
                                    WorkSpecStore specStore = context.workSpecStore;
                                    specStore.getClass();
                                    WorkProcessor processor = context.processor;
                                    processor.getClass();
                                    List tags = context.tags;
                                    tags.getClass();
                                    WorkerUtils.updateWorkSpec(specStore, database, processor, tags, updated, request.ids);
                                    result.setResult(Results.SUCCESS);
                                } catch (Throwable e) {
                                    result.setResult(new ResultFailure(e));
                                }
                            }
                        }
                    }
                }

        }
    }

    /**
     * Selects the branch in run(): 0 to 3 are explicit, and any other value takes the
     * periodic-sync update path.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public BackgroundTaskRunner(Object arg0, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
