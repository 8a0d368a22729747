package unnamed

import com.vk.id.VKID
import com.vk.id.auth.VKIDAuthParams

/**
 * The callback and params are passed straight to the shared VKID instance.
 */
private suspend fun vkAuthorize(callback: TrustManagerWrapper, params: VKIDAuthParams, ) {
    VKID
        .instance
        .authorize(callback, params)
}
