// Join: the names under which the Kotlin code uses Gson and Retrofit types; each is one alias of the real type, or one
// extension handing on to the real member the code calls under another name.
package unnamed

typealias JsonParser = com.google.gson.Gson
typealias ApiResponse<T> = retrofit2.Response<T>

fun <T> com.google.gson.Gson.readJson(reader: java.io.Reader, type: Class<T>): T = fromJson(reader, type)

fun <T> com.google.gson.Gson.parseJson(type: Class<T>, json: String): T = fromJson(json, type)
