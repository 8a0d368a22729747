/*
 * Checks ApiService's login declaration through real Retrofit without a network. An OkHttp
 * interceptor records the outgoing request and answers every call with a canned 200 JSON body
 * without calling proceed. The test then checks the method, path and form-encoded body of what was
 * sent, and that the reply reads into AuthResponse.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.data.model.AuthResponse

/** Sign-in rests on ApiService's declarations as real Retrofit reads them (no network: the reply is canned). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceTest {
    private var sent: Request? = null
    private val api = Retrofit.Builder()
        .baseUrl("http://loopback.invalid/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request()
            // The reply echoes the request and has a JSON media type, so Retrofit's Gson converter
            // reads the body.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"result":"success","auth":"tok-9"}""".toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    @Test
    fun loginPostsTheFormAndReadsTheToken() = runBlocking {
        val response = api.login("ann@mail.example", "pw 1")

        val request = sent!!
        assertEquals("POST", request.method)
        assertEquals("/app/login", request.url.encodedPath)
        // The body is written into an okio Buffer to read it back: @ becomes %40 and the space
        // %20, with the fields in declared order.
        assertEquals("email=ann%40mail.example&password=pw%201", Buffer().also { request.body!!.writeTo(it) }.readUtf8())
        // The "auth" key of the reply maps to authToken.
        assertEquals(AuthResponse("success", authToken = "tok-9"), response.body())
    }
}
