/*
 * Runs the callback directly when no check is requested; otherwise runs it in an IMMEDIATE
 * transaction, syncing the gate's tracker before and scheduling its task after when the scope is
 * inactive.
 */
package unnamed

class GatedInvocation(private val checkFirst: Boolean, private val gate: RequestParams, private val action: RequestCallback) {
    suspend fun invoke(scope: CoroutineScope2): Any? {
        if (!checkFirst) return action.invoke((scope as DirectScope).direct())
        if (!scope.isActive()) gate.tracker().sync()
        val result = scope.execute(TransactionMode.IMMEDIATE, FlowMapper(1, null, action))
        if (!scope.isActive()) {
            val tracker = gate.tracker()
            tracker.runner.schedule(tracker.task, tracker.callback)
        }
        return result
    }
}
