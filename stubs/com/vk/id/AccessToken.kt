package com.vk.id

/** STAND-IN for the VK ID SDK's access token (see VKID): the token, the id token, the user id, the expiry, the user. */
class AccessToken(val token: String, val idToken: String?, val userID: Long, val expireTime: Long, val userData: VKIDUser)

/** STAND-IN for the VK ID SDK's user data: the name, and the e-mail when the user shares it. */
class VKIDUser(val firstName: String, val lastName: String, val email: String? = null)
