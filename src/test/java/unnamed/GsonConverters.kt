/*
 * A Retrofit converter factory that uses Gson for every type, decoding JSON response bodies into
 * the requested type and encoding request objects as JSON bodies.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Gson bodies both ways for Retrofit (the push, version policy and device session tests' APIs on the stand-in). */
internal object GsonConverters : Converter.Factory() {
    /**
     * The reflected type, generics included, drives decoding, so lists and maps come back typed.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        Converter<ResponseBody, Any> { Gson().fromJson(it.charStream(), type) }

    override fun requestBodyConverter(type: Type, p: Array<out Annotation>, m: Array<out Annotation>, retrofit: Retrofit) =
        Converter<Any, RequestBody> { Gson().toJson(it, type).toRequestBody() }
}
