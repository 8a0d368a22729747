/*
 * Continuation object for the suspending migrate_gIAlu_s method of
 * PreferenceDataStoreByKeyMigration, keeping its locals and label across suspension points. When
 * it resumes, it stores the result, marks the label and calls migrate_gIAlu_s again with itself. A
 * result that is not a suspension is wrapped in ResultWrapper.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.vk.push.core.filedatastore.migration.PreferenceDataStoreByKeyMigration;

public final class MigrationContinuation2 extends ContinuationImpl {
    public Context context;
    public Object key;
    public PreferenceDataStoreByKeyMigration migrationCopy;
    public final PreferenceDataStoreByKeyMigration this$0;
    public Object value;
    public Object result;
    public int label;

    public MigrationContinuation2(PreferenceDataStoreByKeyMigration preferenceDataStoreByKeyMigration, Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceDataStoreByKeyMigration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method to resume this continuation rather than
        // treat the call as a new one.
        this.label |= Integer.MIN_VALUE;
        Object migrate_gIAlu_s = this.this$0.migrate_gIAlu_s(null, this);
        if (migrate_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return migrate_gIAlu_s;
        }
        return new ResultWrapper(migrate_gIAlu_s);
    }
}
