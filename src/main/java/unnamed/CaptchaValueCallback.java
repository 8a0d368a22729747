/*
 * Passes the string result of a WebView JavaScript evaluation to the captcha WebView activity's
 * static handler.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.vk.id.captcha.web.VKCaptchaWebViewActivity;

public final class CaptchaValueCallback implements ValueCallback {
    public CaptchaValueCallback() {
    }

    @Override
    public final void onReceiveValue(Object response) {
        // The value arrives as an Object and is cast to String, so a non-string value would throw
        // ClassCastException here.
        VKCaptchaWebViewActivity.i((String) response);
    }
}
