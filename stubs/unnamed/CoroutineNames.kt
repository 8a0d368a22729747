// Join: the names under which the decompiled Kotlin code uses kotlinx.coroutines types; each is one alias of the real type.
package unnamed

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias ProducerFlow = kotlinx.coroutines.channels.ProducerScope<Any?>
