/*
 * Creates a real account on DjStubServer and puts its session into the app's AuthProvider. The
 * whole sequence runs in the constructor: register, log in for a token, then refresh. Requests are
 * blocking OkHttp calls whose URLs pass through ApiHosts.resolve after the system property points
 * it at the server. pay() only marks the account paid on the server; the app sees it through the
 * refresh that follows.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.dj.android.data.model.AuthResponse
import ru.dj.android.data.model.UserInfoResponse
import ru.dj.android.stub.DjStubServer

/** Test helper: an account on the server stand-in, signed in, its user info saved in the app's AuthProvider. */
class PremiumAccount(private val server: DjStubServer, private val auth: AuthProvider, private val email: String = "p@dj.example") {
    private val client = OkHttpClient()
    /**
     * Set once from the login answer and sent with every later user-info request.
     */
    private val token: String

    init {
        // Set before any request, because every URL built here goes through ApiHosts.resolve.
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        // The register answer is ignored; only the login that follows must yield a token. Two
        // accounts on one server need different emails, hence the email parameter.
        post("app/register", "email" to email, "name" to "Pat", "password" to "secret1")
        token = post("app/login", "email" to email, "password" to "secret1").authToken!!
        refresh()
    }

    /**
     * Sends the pairs as a form-encoded POST and parses the body as AuthResponse. use closes the
     * response; a missing body fails on !!.
     */
    private fun post(path: String, vararg fields: Pair<String, String>): AuthResponse {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(ApiHosts.resolve("https://api.example/$path")).post(form).build()
        return client.newCall(request).execute().use { Gson().fromJson(it.body!!.string(), AuthResponse::class.java) }
    }

    /** Reads the user info again and saves it, as sign-in does. */
    fun refresh() {
        // The token travels in the X-Auth-Key header.
        val request = Request.Builder().url(ApiHosts.resolve("https://api.example/app/user-info")).header("X-Auth-Key", token).build()
        val info = client.newCall(request).execute().use { Gson().fromJson(it.body!!.string(), UserInfoResponse::class.java) }
        // The answer must carry a user, or !! fails.
        auth.saveSession(token, info.user!!)
    }

    /** The payment went through on the server; the app learns it from the next user info. */
    fun pay() {
        server.markPaid(email)
        refresh()
    }
}
