/*
 * Every method except isInvalidHost passes its arguments unchanged to the PaymentUrlHelper method
 * of the same role. isInvalidHost is true for a null host, or one that trim leaves empty, such as
 * "  ".
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.net.URI;

/**
 * Join: PaymentWebViewClient's name of PaymentUrlHelper (the payment URL helpers); each member hands on to it.
 * {@code parseUri} is PaymentUrlHelper.toSecureUri (only https URLs with a host), {@code hostOf} its lower-case host.
 */
public final class PaymentWebViewUtils {
    private PaymentWebViewUtils() {}

    public static PaymentResult parseBillingResult(String url) {
        return PaymentUrlHelper.parseBillingResult(url);
    }

    public static PaymentResult parsePaymentResult(String url) {
        return PaymentUrlHelper.parsePaymentResult(url);
    }

    public static boolean isRobokassaAuthUrl(String url) {
        return PaymentUrlHelper.isRobokassaAuthUrl(url);
    }

    public static boolean isAllowedSberbankHost(String url) {
        return PaymentUrlHelper.isAllowedSberbankHost(url);
    }

    public static URI parseUri(String url) {
        return PaymentUrlHelper.toSecureUri(url);
    }

    public static String hostOf(URI uri) {
        return PaymentUrlHelper.getLowerCaseHost(uri);
    }

    public static boolean isInvalidHost(String host) {
        return host == null || host.trim().isEmpty();
    }

    public static void setLoadedFlag(MutableState state, boolean value) {
        PaymentUrlHelper.setLoadedFlag(state, value);
    }

    public static void setPremiumFlag(MutableState state, boolean value) {
        PaymentUrlHelper.setPremiumFlag(state, value);
    }

    public static void prefillEmail(android.webkit.WebView webView, String url, String email) {
        PaymentUrlHelper.prefillEmail(webView, url, email);
    }
}
