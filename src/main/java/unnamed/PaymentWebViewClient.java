/*
 * WebViewClient for a payment page that decides each navigation and drives three Compose states:
 * pageLoaded, loadingIndicator and errorState. shouldOverrideUrlLoading sorts a URL into a
 * NavigationAction. Parsed payment results go to resultHandler. Other URLs load only if the policy
 * is enabled and the host is allowed, already visited, or reached by a gestureless redirect from a
 * visited host; the rest are cancelled. The policy's visitedHosts set is shared across calls, so
 * earlier navigations decide which later ones pass. The page lifecycle callbacks set the states
 * and, after a load, inject scripts for 3-D Secure forms and for polling payment status.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.util.LinkedHashSet;

public final class PaymentWebViewClient extends WebViewClient {
    /**
     * Set to TRUE in onPageFinished and never reset in this class, so only loads before the first
     * finished page show the loading indicator.
     */
    public final MutableState pageLoaded;
    public final MutableState loadingIndicator;
    public final MutableState errorState;
    public final String returnUrl;
    /**
     * Its enabled flag gates every URL that is not a payment result, and its visitedHosts set
     * grows here across navigations.
     */
    public final NavigationPolicy hostPolicy;
    public final Function1 resultHandler;

    public PaymentWebViewClient(MutableState pageLoaded, MutableState loadingIndicator, MutableState errorState,
            String returnUrl, NavigationPolicy hostPolicy, Function1 resultHandler) {
        this.pageLoaded = pageLoaded;
        this.loadingIndicator = loadingIndicator;
        this.errorState = errorState;
        this.returnUrl = returnUrl;
        this.hostPolicy = hostPolicy;
        this.resultHandler = resultHandler;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String currentUrl = view.getUrl();
        boolean hasGesture = request.hasGesture();
        boolean isMainFrame = request.isForMainFrame();
        NavigationPolicy policy = this.hostPolicy;
        // This is the policy's own set, so hosts added here stay visible to later calls.
        LinkedHashSet<String> visitedHosts = (LinkedHashSet<String>) policy.visitedHosts;
        // This default survives in two cases: a main-frame URL that parses as a billing result, or
        // a main-frame payment-result URL opened while the current page is a Robokassa auth URL.
        NavigationAction action = NavigationAction.HANDLE_PAYMENT_RESULT;
        if (!isMainFrame || PaymentWebViewUtils.parseBillingResult(url) == null) {
            if (isMainFrame && PaymentWebViewUtils.parsePaymentResult(url) != null) {
                // A payment-result URL opened from any other page is blocked. A null current URL
                // is passed as an empty string.
                if (!PaymentWebViewUtils.isRobokassaAuthUrl(currentUrl == null ? "" : currentUrl)) {
                    action = NavigationAction.BLOCK;
                }
            } else {
                // Sub-frame requests and main-frame URLs that parse as neither kind of result
                // arrive here. A URL that does not parse as a URI is blocked.
                URI uri = PaymentWebViewUtils.parseUri(url);
                if (uri != null) {
                    String host = PaymentWebViewUtils.hostOf(uri);
                    // An invalid host, or a disabled policy, blocks the navigation.
                    if (!PaymentWebViewUtils.isInvalidHost(host) && policy.enabled) {
                        boolean isRobokassa = PaymentWebViewUtils.isRobokassaAuthUrl(url);
                        action = NavigationAction.ALLOW_IN_WEB_VIEW;
                        // Robokassa auth and allowed Sberbank URLs are loaded and their host
                        // recorded, so that later redirects starting from them can pass. A host
                        // already in the set is loaded with no change to the set.
                        if (isRobokassa || PaymentWebViewUtils.isAllowedSberbankHost(url)) {
                            visitedHosts.add(host);
                        } else if (!visitedHosts.contains(host)) {
                            // Redirects without a user gesture may follow from an already visited host.
                            URI currentUri;
                            String currentHost;
                            // The host of the page now shown. A null or unparseable current URL
                            // gives null, which falls through to a block.
                            if (currentUrl != null && (currentUri = PaymentWebViewUtils.parseUri(currentUrl)) != null) {
                                currentHost = PaymentWebViewUtils.hostOf(currentUri);
                            } else {
                                currentHost = null;
                            }
                            // For example, with visitedHosts {a} and the current page on host a, a
                            // redirect to b without a user gesture adds b and loads it. The same
                            // navigation after a user tap is blocked.
                            if (!hasGesture && currentHost != null && visitedHosts.contains(currentHost)) {
                                visitedHosts.add(host);
                            } else {
                                action = NavigationAction.BLOCK;
                            }
                        }
                    } else {
                        action = NavigationAction.BLOCK;
                    }
                } else {
                    action = NavigationAction.BLOCK;
                }
            }
        }
        // Ordinal 0 returns false so the WebView loads the URL itself. Ordinal 1 passes a parsed
        // result to resultHandler. Ordinal 2 is the blocking path. Any other ordinal goes to
        // Unreachable.
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.noBranchMatched();
                    return false;
                }
                // A blocked main-frame load clears the loading indicator and calls setPremiumFlag
                // on errorState with true. A blocked sub-frame request is still cancelled by the
                // return below, without touching state.
                if (request.isForMainFrame()) {
                    PaymentWebViewUtils.setLoadedFlag(this.loadingIndicator, false);
                    PaymentWebViewUtils.setPremiumFlag(this.errorState, true);
                    return true;
                }
            } else {
                // The billing result is tried before the payment result, the same order used when
                // classifying. If neither parses, the load is still cancelled and the handler is
                // not called.
                PaymentResult result = PaymentWebViewUtils.parseBillingResult(url);
                if (result == null) {
                    result = PaymentWebViewUtils.parsePaymentResult(url);
                }
                if (result != null) {
                    resultHandler.invoke(result);
                }
            }
            // Returning true stops the WebView from loading the URL.
            return true;
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Marks that a page has finished, which suppresses the loading indicator for later page
        // starts.
        pageLoaded.setValue(Boolean.TRUE);
        PaymentWebViewUtils.setLoadedFlag(loadingIndicator, false);
        // On allowed Sberbank pages the script looks for a form whose hidden inputs hold creq, or
        // both pareq and termurl, and that has no visible input. It hides that form's submit
        // control and submits the form once. If no such form exists yet, it watches DOM changes
        // and stops after 5000 ms. Window flags make a second injection on the same document do
        // nothing.
        if (PaymentWebViewUtils.isAllowedSberbankHost(url == null ? "" : url)) {
            view.evaluateJavascript("(function() {\n    if (window.__djThreeDsBridgeWatcherInstalled) return;\n    window.__djThreeDsBridgeWatcherInstalled = true;\n\n    var observer = null;\n    var timeout = null;\n    var stop = function() {\n        if (observer) observer.disconnect();\n        if (timeout) clearTimeout(timeout);\n    };\n    var submit = function() {\n        if (window.__djThreeDsBridgeSubmitted) return true;\n\n        var bridgeForm = Array.prototype.find.call(document.forms, function(form) {\n            var hiddenNames = Array.prototype.map.call(\n                form.querySelectorAll('input[type=\"hidden\"]'),\n                function(input) { return (input.name || '').toLowerCase(); }\n            );\n            var isThreeDsBridge = hiddenNames.indexOf('creq') >= 0 ||\n                (hiddenNames.indexOf('pareq') >= 0 &&\n                    hiddenNames.indexOf('termurl') >= 0);\n            var interactiveControl = form.querySelector(\n                'input:not([type=\"hidden\"]):not([type=\"submit\"]):not([type=\"button\"]), ' +\n                'textarea, select'\n            );\n            return isThreeDsBridge && !interactiveControl;\n        });\n        if (!bridgeForm) return false;\n\n        window.__djThreeDsBridgeSubmitted = true;\n        var submitControl = bridgeForm.querySelector('button, input[type=\"submit\"]');\n        if (submitControl) submitControl.style.display = 'none';\n        stop();\n        window.HTMLFormElement.prototype.submit.call(bridgeForm);\n        return true;\n    };\n\n    if (!submit()) {\n        observer = new MutationObserver(submit);\n        observer.observe(document.documentElement, { childList: true, subtree: true });\n        timeout = setTimeout(stop, 5000);\n    }\n})();",
                    null);
        }
        // Runs for every finished page, before the Robokassa check below.
        PaymentWebViewUtils.prefillEmail(view, url, returnUrl);
        // Payment-status polling applies only to Robokassa auth URLs.
        if (!PaymentWebViewUtils.isRobokassaAuthUrl(url == null ? "" : url)) {
            return;
        }
        if (url == null) {
            url = "";
        }
        boolean processingPage;
        // processingPage is true when the path starts with "/Merchant/State/" and has more after
        // it. For example, "/Merchant/State/abc" gives true, while "/Merchant/State/" alone gives
        // false because the lengths are equal.
        try {
            URI uri = new URI(url);
            String path = uri.getPath();
            processingPage = PaymentWebViewUtils.isRobokassaAuthUrl(url)
                    && StringMatching.startsWith(path == null ? "" : path, "/Merchant/State/", true)
                    && (path == null ? "" : path).length() > "/Merchant/State/".length();
        } catch (Throwable t) {
            // A URL that fails to parse leaves processingPage false, so no timeout is armed.
            processingPage = false;
        }
        // language=JavaScript
        String script = TextIndent.trimIndent("\n        (function() {\n            if (window.__djPaymentResultWatcher) return;\n            window.__djPaymentResultWatcher = true;\n\n            var terminalStatuses = ['Done', 'CardError', 'Cancel', 'MobileError'];\n            var processingTimeoutTimer = null;\n            var report = function(state) {\n                if (!state || terminalStatuses.indexOf(state.status) < 0) return false;\n                if (processingTimeoutTimer) clearTimeout(processingTimeoutTimer);\n                var comments = [];\n                [\n                    state.incComments || state.IncComments,\n                    state.outComments || state.OutComments\n                ].forEach(function(group) {\n                    (group || []).forEach(function(comment) {\n                        var value = comment && (comment.label || comment.Label);\n                        if (value) comments.push(value);\n                    });\n                });\n                var result = state.status === 'Done' ? 'success' : 'failure';\n                var query = new URLSearchParams();\n                query.set('status', result);\n                if (comments.length) query.set('reason', comments.join(' '));\n                window.location.href = 'dj-premium-payment://result?' + query.toString();\n                return true;\n            };\n            var reportProcessingTimeout = function() {\n                window.location.href = 'dj-premium-payment://result?' +\n                    'status=timeout';\n            };\n\n            var pollTimer = null;\n            var requestInFlight = false;\n            var fetchState = function(opKey) {\n                if (requestInFlight) return;\n                requestInFlight = true;\n                fetch('/Merchant/Payment/GetOpState?opKey=' + encodeURIComponent(opKey) +\n                    '&locale=' + encodeURIComponent(document.documentElement.lang || 'ru'), {\n                        credentials: 'same-origin',\n                        cache: 'no-store'\n                    })\n                    .then(function(response) {\n                        if (!response.ok) throw new Error('Payment state request failed');\n                        return response.json();\n                    })\n                    .then(function(state) {\n                        if (report(state) && pollTimer) clearInterval(pollTimer);\n                    })\n                    .catch(function() {})\n                    .then(function() { requestInFlight = false; });\n            };\n\n            var startPolling = function() {\n                var context = window.RoboxContext;\n                if (report(context && context.operationState)) return true;\n\n                var opKey = context && context.opKey;\n                if (!opKey) return false;\n                if (pollTimer) return true;\n\n                if ("
                + processingPage
                + " && !processingTimeoutTimer) {\n                    processingTimeoutTimer = setTimeout(\n                        reportProcessingTimeout,\n                        20000\n                    );\n                }\n                fetchState(opKey);\n                pollTimer = setInterval(function() {\n                    if (report(window.RoboxContext && window.RoboxContext.operationState)) {\n                        clearInterval(pollTimer);\n                        return;\n                    }\n                    fetchState(opKey);\n                }, 1000);\n                return true;\n            };\n\n            if (!startPolling()) {\n                var contextTimer = setInterval(function() {\n                    if (startPolling()) clearInterval(contextTimer);\n                }, 250);\n                setTimeout(function() { clearInterval(contextTimer); },\n                    30000);\n            }\n        })();\n        ");
        view.evaluateJavascript(script, null);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A loading indicator appears only while no page has finished yet. The error flag is
        // cleared on every page start.
        if (!(Boolean) pageLoaded.getValue()) {
            PaymentWebViewUtils.setLoadedFlag(loadingIndicator, true);
        }
        PaymentWebViewUtils.setPremiumFlag(this.errorState, false);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors in sub-frame resources are ignored, and only main-frame failures change state.
        if (request.isForMainFrame()) {
            PaymentWebViewUtils.setLoadedFlag(loadingIndicator, false);
            PaymentWebViewUtils.setPremiumFlag(this.errorState, true);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        // Only main-frame responses with status 400 or higher count as failures. 3xx and lower,
        // and any sub-frame response, are ignored.
        if (request.isForMainFrame() && response.getStatusCode() >= 400) {
            PaymentWebViewUtils.setLoadedFlag(loadingIndicator, false);
            PaymentWebViewUtils.setPremiumFlag(this.errorState, true);
        }
    }
}
