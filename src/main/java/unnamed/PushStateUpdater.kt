/*
 * Dispatches on functionId to one of several callbacks behind one function object. Ids 0, 1 and 3
 * update a ComposerViewModel's state through compareAndSet retry loops that build a modified copy.
 * Any id outside 0 to 5 resolves the push service ComponentName for a package name.
 */
package unnamed

import android.content.ComponentName
import com.vk.push.core.utils.findServiceByAction

class PushStateUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionId: Int
) : BoundFunctionReference(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    /**
     * The expected types of arg and receiver depend on functionId; a mismatch throws
     * ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? {
        return when (functionId) {
            0 -> {
                val input = arg as InputValue
                val viewModel = receiver as ComposerViewModel
                val text = input.content.text
                // Text over 2000 code points is ignored and state is left unchanged; a surrogate
                // pair counts once, so 2000 emoji pass although their length is 4000 chars.
                if (text.codePointCount(0, text.length) <= 2000) {
                    val state = viewModel.state
                    // The loop rereads the state and retries until compareAndSet succeeds, so a
                    // concurrent update is never overwritten by a stale copy.
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                ComposerState.copyOf(current, false, false, false, null, null, 0, 0, false, false, 0, null, input, null, null,
                                    null, null, null, null, 507903)
                            )
                        ) {
                            break
                        }
                    }
                }
                Unit
            }
            1 -> {
                val intValue = (arg as Number).toInt()
                val state = (receiver as ComposerViewModel).state
                while (true) {
                    val current = state.value
                    val pageCount = current.pageCount
                    // With pageCount 5, a request of 9 becomes 5 and 0 becomes 1; with pageCount 0
                    // or less, any value of at least 1 is kept and anything lower becomes 1.
                    var page = 1
                    if (pageCount <= 0) {
                        if (intValue >= 1) {
                            page = intValue
                        }
                    } else {
                        page = intValue.coerceIn(1, pageCount)
                    }
                    if (state.compareAndSet(
                            current,
                            ComposerState.copyOf(current, false, false, false, null, null, 0, 0, false, false, page, null, null, null, null,
                                null, null, null, null, 2093055)
                        )
                    ) {
                        break
                    }
                }
                Unit
            }
            2 -> {
                (arg as Number).toLong()
                val iterator = (receiver as ComposerViewModel).state.value.items.iterator()
                if (iterator.hasNext()) {
                    (iterator.next() as ListEntry).item
                    throw NullPointerException()
                }
                Unit
            }
            3 -> {
                val item = arg as ItemRef
                val state = (receiver as ComposerViewModel).state
                while (true) {
                    val current = state.value
                    // The selected item and a new InputValue are stored in one atomic copy, so no
                    // reader sees only one of them changed.
                    if (state.compareAndSet(
                            current,
                            ComposerState.copyOf(current, false, false, false, null, null, 0, 0, false, false, 0, SelectedItem(item),
                                InputValue(null, 0L, 7), null, null, null, null, null, null, 499711)
                        )
                    ) {
                        break
                    }
                }
                Unit
            }
            4 -> {
                arg as ItemRef
                receiver as ComposerViewModel
                throw NullPointerException()
            }
            5 -> {
                arg as ItemRef
                receiver as ComposerViewModel
                throw NullPointerException()
            }
            else -> {
                val packageName = arg as String
                val client = receiver as PushServiceClient
                // The package is first searched for a service by action; if none resolves, a
                // warning is logged and a fixed class name in that package is used, so a
                // ComponentName is returned in both cases.
                var componentName = client.context.findServiceByAction(packageName, "com.vk.push.PUSH_SERVICE")
                if (componentName == null) {
                    val message = "Unable to resolve service in " + packageName +
                        " by action com.vk.push.PUSH_SERVICE, try connect to com.vk.push.pushsdk.ipc.PushService"
                    client.logger.warn(message)
                    componentName = ComponentName(packageName, "com.vk.push.pushsdk.ipc.PushService")
                }
                // This branch returns the ComponentName as its result, where the other branches
                // return Unit.
                componentName
            }
        }
    }
}
