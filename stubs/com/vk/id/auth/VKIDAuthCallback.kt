/*
 * Success and failure callbacks.
 */
package com.vk.id.auth

import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail

/** STAND-IN for the VK ID SDK's sign-in callback (see com.vk.id.VKID). */
interface VKIDAuthCallback {
    fun onAuth(accessToken: AccessToken)

    fun onFail(fail: VKIDAuthFail)
}
