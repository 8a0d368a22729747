/*
 * Suspend wrappers that run a TaskCoroutine, either for its effects or for its result.
 */
package unnamed

suspend fun SuspendCallRunnerCoroutine(worker: TaskCoroutine) {
        worker.execute()
}

suspend fun SuspendResultRunnerCoroutine(worker: TaskCoroutine): Any? {
        return TaskCoroutine.executeForResult(worker)
}
