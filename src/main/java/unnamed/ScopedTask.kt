/*
 * Loops while the scope is active, awaiting states from the reader's channel and skipping with a
 * yield anything that is not a StartState, including null from an absent channel. A start state
 * calls onStart and then runSession, whose block sends each UpdateState to emit and awaits again
 * until a FinishState or CancelState arrives; that final state then picks onFinish or onCancel.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

/**
 * 在 [scope] 活跃期间持续从 [reader] 的状态通道取值；
 * 收到开始状态时运行一次会话，并按最终状态结束或取消。
 *
 * @param scope 协程作用域。
 * @param reader 状态来源。
 */
internal suspend fun runStateLoop(scope: CoroutineScope, reader: IcyStreamReader) {
    while (scope.isActive) {
        var state: ChannelState? = reader.stateChannel?.awaitNext()
        val started = state
        if (started !is StartState) {
            yield()
            continue
        }
        reader.onStart(started)
        try {
            reader.runSession { emit ->
                // 转发更新状态，直到收到结束或取消状态
                while (true) {
                    val current = state
                    if (current is FinishState || current is CancelState) {
                        break
                    }
                    if (current is UpdateState) {
                        emit(current)
                    }
                    state = reader.stateChannel?.awaitNext()
                }
            }
            val last = state
            if (last is FinishState) {
                reader.onFinish(last)
            } else if (last is CancelState) {
                reader.onCancel()
            }
        } catch (e: CancellationException) {
            reader.onCancel()
        }
    }
}
