package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Join: the checkout WebView screen (PaymentUrlHelper.PaymentWebViewScreen) under the name the premium screen calls. */
public final class CheckoutSheet {
    private CheckoutSheet() {}
    public static void show(String paymentUrl, String userEmail, PaymentResult result, Function1 onResult,
            Function0 onClose, Composer composer, int changed) {
        PaymentUrlHelper.PaymentWebViewScreen(paymentUrl, userEmail, result, onResult, onClose, composer, changed);
    }
}
