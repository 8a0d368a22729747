package com.vk.id

/** STAND-IN for the VK ID SDK's access token (see VKID): the token, the id token, the user id, the expiry. */
class AccessToken(val token: String, val idToken: String?, val userID: Long, val expireTime: Long)
