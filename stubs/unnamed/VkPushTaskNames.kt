package unnamed

import java.util.concurrent.Executor

/*
 * Stand-in: VK Push's task types (com.vk.push.core, served by no registry) under the names its
 * wrapInTask (com/vk/push/core/utils/TaskExtensions.kt) uses; only the members it calls.
 */

/** Called once when the task completes: with null on success, with the failure otherwise. */
interface OnCompleteListener {
    fun onComplete(e: Throwable?)
}

/** VK Push's task: completes once; listeners added before or after hear of it on their executor (or at once). */
class PushToken {
    private val listeners = mutableListOf<Pair<OnCompleteListener, Executor?>>()
    private var completed = false
    private var failure: Throwable? = null

    fun addListener(listener: OnCompleteListener, executor: Executor?) {
        val now = synchronized(this) { if (!completed) listeners.add(listener to executor); completed }
        if (now) notify(listener, executor)
    }

    internal fun complete(e: Throwable?) {
        val waiting = synchronized(this) {
            if (completed) return
            completed = true
            failure = e
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { (listener, executor) -> notify(listener, executor) }
    }

    private fun notify(listener: OnCompleteListener, executor: Executor?) {
        val e = failure
        if (executor == null) listener.onComplete(e) else executor.execute { listener.onComplete(e) }
    }
}

/** VK Push's task completion source: completes [task]. */
class TokenCallback(private val task: PushToken) {
    fun onSuccess(value: Any?) = task.complete(null)

    fun onFailure(e: Throwable) = task.complete(e)
}
