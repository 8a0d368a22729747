package unnamed;

import androidx.work.impl.model.WorkSpec;

/**
 * Interface for scheduling work.
 */
public interface WorkScheduler {

    /**
     * Schedules work.
     *
     * @param workSpecs An array of {@link WorkSpec}s
     */
    void enqueue(WorkSpec... workSpecs);

    /**
     * Cancel work with the given id.
     */
    void cancelWorkById(String workSpecId);

    boolean hasLimit();
}
