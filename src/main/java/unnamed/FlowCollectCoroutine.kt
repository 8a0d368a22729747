package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend bodies working on the same owner; `kind` selects the one that runs.
class FlowCollectCoroutine(
    val owner: StatusObserver,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Kinds 0 and any other both just refresh.
                owner.refresh()
            }

            1 -> {
                // Collecting a state flow never completes.
                owner.source.state.collect(ForwardingCollector(3, owner))
            }

            else -> {
                owner.refresh()
            }
        }
    }
}
