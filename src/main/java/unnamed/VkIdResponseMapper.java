/*
 * Function1 that hands an HttpResponse, together with the stored VKIDApiService, to one of that
 * service's two static handlers and returns the handler's result unchanged. Mode 0 uses b, and any
 * other mode uses a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.vk.id.internal.api.VKIDApiService;
import com.vk.id.network.http.HttpResponse;

import kotlin.jvm.functions.Function1;

public final class VkIdResponseMapper implements Function1 {
    public final VKIDApiService apiService;
    public final int mode; // selects which response handler of the service runs

    public VkIdResponseMapper(VKIDApiService apiService, int mode) {
        this.mode = mode;
        this.apiService = apiService;
    }

    @Override
    public Object invoke(Object p0) {
        HttpResponse response = (HttpResponse) p0;
        if (mode == 0) {
            return VKIDApiService.b(this.apiService, response);
        }
        return VKIDApiService.a(this.apiService, response);
    }
}
