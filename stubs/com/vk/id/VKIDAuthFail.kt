package com.vk.id

/** STAND-IN for the VK ID SDK's sign-in failure (see VKID). */
open class VKIDAuthFail(val description: String)
