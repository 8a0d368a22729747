// Join: the names under which the decompiled Kotlin code uses Kotlin's own types; each is one alias of the real type.
package unnamed

typealias vn0<T> = kotlin.coroutines.Continuation<T>
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias mq1 = () -> Any?
typealias oq1 = (Any?) -> Any?
typealias cr1<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias SuspendDispatcher = kotlin.coroutines.CoroutineContext
typealias EmptyContext = kotlin.coroutines.EmptyCoroutineContext
typealias Intrinsics = kotlin.jvm.internal.Intrinsics
