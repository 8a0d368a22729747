// Join: the names under which the player's Kotlin code reads real members it calls otherwise; each extension hands on
// to the real member (retrofit2.Response's status, body and code; AuthProvider's token).
package unnamed

val <T> retrofit2.Response<T>.status: retrofit2.Response<T> get() = this

val <T> retrofit2.Response<T>.body: T? get() = body()

val retrofit2.Response<*>.code: Int get() = code()

fun AuthProvider.getToken(): String? = authToken
