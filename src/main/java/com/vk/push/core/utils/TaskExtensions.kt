/*
 * Turns a suspending block into a PushToken task: the block runs in a launched coroutine, and its
 * Result completes the task through a TokenCallback wrapped around it. A listener is then added to
 * the task. It runs on the scope's dispatcher, turned into an executor, when the context has one,
 * and with a null executor otherwise.
 */
package com.vk.push.core.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import unnamed.OnCompleteListener
import unnamed.PushToken
import unnamed.TokenCallback

@OptIn(ExperimentalStdlibApi::class)
fun <T> CoroutineScope.wrapInTask(block: suspend () -> Result<T>): PushToken {
    val task = PushToken()
    val completionSource = TokenCallback(task)
    // launch returns at once, so the task is usually handed back before the block finishes. A
    // failed Result is routed to onFailure.
    launch {
        block()
            .onSuccess { value -> completionSource.onSuccess(value) }
            .onFailure { e -> completionSource.onFailure(e) }
    }
    // Listeners run on the scope's dispatcher if it has one
    val dispatcher = coroutineContext[CoroutineDispatcher]
    val broadcast = dispatcher?.asExecutor()
    if (broadcast == null) {
        task.addListener(object : OnCompleteListener {
            override fun onComplete(e: Throwable?) {
            }
        }, null)
        return task
    }
    task.addListener(object : OnCompleteListener {
        override fun onComplete(e: Throwable?) {
        }
    }, broadcast)
    return task
}
