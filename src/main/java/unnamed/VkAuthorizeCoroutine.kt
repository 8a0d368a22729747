/*
 * Starts VK ID authorization through the SDK instance; the callback receives the result.
 */
package unnamed

import com.vk.id.VKID
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams

internal suspend fun vkAuthorize(callback: VKIDAuthCallback, params: VKIDAuthParams, ) {
    VKID
        .instance
        .authorize(callback, params)
}
