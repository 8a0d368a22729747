/*
 * Holds the suspended state of PreferenceDataStoreByKeyMigration's hasKeysToMigrate and resumes
 * that function with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.vk.push.core.filedatastore.migration.PreferenceDataStoreByKeyMigration;

public final class MigrationContinuation extends ContinuationImpl {
    public final PreferenceDataStoreByKeyMigration migration;
    public Object result;
    public int stateIndex;
    public PreferenceDataStoreByKeyMigration migrationResult;

    public MigrationContinuation(PreferenceDataStoreByKeyMigration preferenceDataStoreByKeyMigration, CoroutineContinuation continuation) {
        super(continuation);
        this.migration = preferenceDataStoreByKeyMigration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of stateIndex marks this entry as a resume rather than a fresh
        // call. result carries the value delivered on resumption.
        this.stateIndex |= Integer.MIN_VALUE;
        return PreferenceDataStoreByKeyMigration.access$hasKeysToMigrate(this.migration, null, this);
    }
}
