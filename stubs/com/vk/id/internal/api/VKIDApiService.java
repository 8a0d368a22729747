/*
 * Handlers ignore the service argument and status code.
 */
package com.vk.id.internal.api;

import com.vk.id.network.http.HttpResponse;

/**
 * STAND-IN for the VK ID SDK's internal API service (see com.vk.id.VKID), whose two minified
 * response handlers a and b unnamed.VkIdResponseMapper calls. The stand-in talks to no VK server:
 * each handler hands back the answer's body text.
 */
public final class VKIDApiService {
    public static Object a(VKIDApiService service, HttpResponse response) {
        return response.getBody();
    }

    public static Object b(VKIDApiService service, HttpResponse response) {
        return response.getBody();
    }
}
