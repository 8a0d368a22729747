package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Join: a decompiled name of kotlinx.coroutines' Job() and SupervisorJob(); each method hands on to it. */
public final class JobFactory {
    private JobFactory() {}

    public static CompletableJob create() {
        return JobKt.Job((Job) null);
    }

    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob((Job) null);
    }
}
