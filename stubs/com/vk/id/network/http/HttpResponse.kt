package com.vk.id.network.http

/** STAND-IN for the VK ID SDK's internal HTTP answer (see com.vk.id.VKID): the status and the body text. */
class HttpResponse(val code: Int, val body: String?)
