/*
 * authorize never calls onFail; the e-mail reaches token and user only when vkid.email is set and
 * the email scope is requested, and a non-numeric sub gives user id 0.
 */
package com.vk.id

import android.content.Context
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import java.util.Base64

/**
 * STAND-IN for the VK ID SDK's entry point (com.vk.id:vkid), which no registry serves. Only the
 * members the app calls: VKID.init(context) from DjApplication and VKID.instance.authorize from
 * VkAuthorizeCoroutine. authorize signs nobody in at VK: it hands the callback an id token (an
 * unsigned JWT whose payload carries "sub" and, when set, "email") that the API stand-in
 * (ru.dj.android.stub.DjStubServer, POST app/auth-vkontakte) accepts. The VK user is read from the
 * system properties vkid.sub (default "100500"), vkid.email (no e-mail when unset) and vkid.name (first and last
 * name, default "Иван Петров"), which the token's user data carries.
 */
class VKID private constructor(val context: Context) {

    suspend fun authorize(callback: VKIDAuthCallback, params: VKIDAuthParams = VKIDAuthParams.Builder().build()) {
        val sub = System.getProperty("vkid.sub", "100500")
        val email = System.getProperty("vkid.email")
        val shared = email?.takeIf { "email" in params.scopes }
        val payload = "{\"sub\":\"$sub\"" + (if (shared != null) ",\"email\":\"$shared\"" else "") + "}"
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val idToken = encoder.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." +
            encoder.encodeToString(payload.toByteArray()) + "."
        val name = System.getProperty("vkid.name", "Иван Петров").split(" ", limit = 2)
        val user = VKIDUser(name[0], name.getOrElse(1) { "" }, shared)
        callback.onAuth(AccessToken("vk-access-$sub", idToken, sub.toLongOrNull() ?: 0L, -1L, user))
    }

    companion object {
        @Volatile
        private var current: VKID? = null

        @JvmStatic
        val instance: VKID
            get() = current ?: error("VKID.init was not called")

        @JvmStatic
        fun init(context: Context) {
            current = VKID(context.applicationContext ?: context)
        }
    }
}
