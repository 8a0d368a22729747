/*
 * Draws the payment screens in Compose and judges the URLs a payment WebView visits.
 * PaymentWebViewScreen wraps its content in RetryScreen's toolbar frame, remembers a WebView
 * holder and three flags, and rebuilds the effect lambdas it hands to ha1 when the e-mail or the
 * result changes. ProcessingScreen and PaymentResultScreen draw the waiting and final states. On
 * the URL side, toSecureUri is the https gate that isAllowedSberbankHost, isRobokassaAuthUrl and
 * parseBillingResult build on, while parsePaymentResult reads a custom-scheme callback. Both
 * parsers read values through getQueryParam and turn any thrown error into a null result.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.webkit.WebView;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.text.StringsKt;
import ru.dj.android.R;

public abstract class PaymentUrlHelper {
    // Hosts of the bank's 3-D Secure pages.
    public static final List allowedHostPatterns = yz5.D(new m54[]{new m54("^acs\\d+\\.sbrf\\.ru$", 0), new m54("^3dsec\\.sberbank\\.ru$", 0)});

    /**
     * Waiting screen: an outer node holding a weighted box with the processing text, then a
     * full-width button that calls onCancel, then a bottom spacer. Each startReusableNode here is
     * matched by exactly one endNode, in nesting order.
     */
    public static final void ProcessingScreen(Function0 onCancel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1256241375);
        // Skipping depends only on the bits the caller passed, because onCancel is never compared
        // here. With i = 2 (onCancel reported unchanged, bit 0 clear) the body may be skipped.
        // With i = 0, or with bit 0 set, it runs.
        if (!composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier rootModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(companion, 1.0f), DrawConstants.screenBackground, RectangleShapeKt.getRectangleShape()), LayoutDimens.processingHorizontalPadding, 0.0f, 2);
            MeasurePolicy verticalMeasurePolicy = he0.a(gr.c, ba.n, composerImpl, 48);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ph3.L(composerImpl, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // createNode runs only while the composer is inserting new content. On recomposition
            // the existing layout node is reused through useNode, so the setters below update it
            // in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 configSource = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m(composerImpl, configSource, verticalMeasurePolicy);
            Function2 configSource2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m(composerImpl, configSource2, localMap);
            Function2 configSource3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when the remembered value
            // differs from currentCompositeKeyHash, which avoids a redundant write on every
            // recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                qf1.q(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, configSource3);
            }
            Function2 configSource4 = ComposeUiNode.Companion.getSetModifier();
            qu4.m(composerImpl, configSource4, materializedModifier);
            // Weight 1 with fill true lets the text box take the space that the button and spacer
            // leave over, which pushes them toward the end of the outer node.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicy boxMeasurePolicy = g20.c(ba.e, false);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ph3.L(composerImpl, weightElement);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            qu4.m(composerImpl, configSource, boxMeasurePolicy);
            qu4.m(composerImpl, configSource2, localMap2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                qf1.q(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, configSource3);
            }
            qu4.m(composerImpl, configSource4, materializedModifier2);
            r35.b(StringResources_androidKt.stringResource(R.string.payment_processing, composerImpl, 0), null, vd0.f, LayoutDimens.processingTextSize, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130546);
            // Closes the weighted box, so the button and spacer that follow become its siblings
            // inside the outer node. The second endNode then closes that outer node.
            composerImpl.endNode();
            Object buttonDefaults = k40.a;
            ButtonColors buttonColors = k40.a(DrawConstants.buttonBackground, vd0.f, 0L, 0L, composerImpl, 12);
            Modifier fillWidth = androidx.compose.foundation.layout.d.f(companion, 1.0f);
            p62.a(onCancel, androidx.compose.foundation.layout.d.h(fillWidth, LayoutDimens.buttonHeight), false, null, buttonColors, null, null, IntUtils.processingButtonContent, composerImpl, 805306374, 492);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(companion, LayoutDimens.bottomSpacerHeight), composerImpl, 0);
            composerImpl.endNode();
        }
        // endRestartGroup returns null when nothing in this group can trigger a recomposition.
        // Otherwise the scope receives a lambda built from onCancel and i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedRestartLambda(onCancel, i, 3));
        }
    }

    /**
     * Final-state screen: paymentResult.status chooses the icon, title and message, and the button
     * at the bottom calls onOk.
     */
    public static final void PaymentResultScreen(PaymentResult paymentResult, Function0 onOk, Composer composer, int i) {
        boolean isSuccess;
        boolean isTimeout;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-774353081);
        // paymentResult is compared on every call. onOk is compared only when the caller left its
        // two bits (16 and 32) clear. A value of 4 or 32 records a change, and 2 or 16 records no
        // change.
        int flags = (composerImpl.changed(paymentResult) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            flags |= composerImpl.changedInstance(onOk) ? 32 : 16;
        }
        // The mask 19 covers bit 0 and the no-change bits of both slots. The value 18 means both
        // parameters were reported unchanged (2 | 16), which is the only case in which the body
        // can be skipped. If bit 0 is set, the body still runs.
        if (!composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Any status other than SUCCESS and TIMEOUT, including FAILURE, falls through to the
            // failure visuals below.
            OperationResult operationResult = paymentResult.status;
            if (operationResult == OperationResult.SUCCESS) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
            if (operationResult == OperationResult.TIMEOUT) {
                isTimeout = true;
            } else {
                isTimeout = false;
            }
            Modifier companion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            Modifier rootModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(fillWidth, vd0.f, RectangleShapeKt.getRectangleShape()), LayoutDimens.resultHorizontalPadding, 0.0f, 2);
            MeasurePolicy verticalMeasurePolicy = he0.a(gr.c, ba.n, composerImpl, 48);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ph3.L(composerImpl, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), verticalMeasurePolicy);
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 configSource = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                qf1.q(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, configSource);
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            SpacerKt.Spacer(ke0.a(companion, 1.0f), composerImpl, 0);
            // Timeout shares the error drawable and tint with failure; only SUCCESS gets the
            // success look.
            Painter painter = o75.Q(isSuccess ? R.drawable.ic_payment_success : R.drawable.ic_payment_error, 0, composerImpl);
            long iconTint = isSuccess ? vd0.j : DrawConstants.errorColor;
            p02.b(painter, null, androidx.compose.foundation.layout.d.o(companion, LayoutDimens.resultIconSize), iconTint, composerImpl, 48);
            // Example: TIMEOUT gives isSuccess false and isTimeout true, so the title is
            // payment_timeout_title while its color stays errorColor.
            int titleRes = isSuccess ? R.string.payment_success_title : isTimeout ? R.string.payment_timeout_title : R.string.payment_failure_title;
            long titleColor = isSuccess ? DrawConstants.successColor : DrawConstants.errorColor;
            long titleSize = LayoutDimens.resultTitleTextSize;
            FontWeight titleWeight = FontWeight.Companion.getW600();
            r35.b(StringResources_androidKt.stringResource(titleRes, composerImpl, 0), androidx.compose.foundation.layout.a.n(companion, 0.0f, LayoutDimens.resultTitleTopPadding, 0.0f, 0.0f, 13), titleColor, titleSize, titleWeight, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 130512);
            String message;
            if (isSuccess) {
                message = kk2.p(composerImpl, 1654644469, R.string.payment_success_message, composerImpl, false);
            } else if (isTimeout) {
                message = kk2.p(composerImpl, 1654647221, R.string.payment_timeout_message, composerImpl, false);
            } else {
                // The failure branch opens its own replace group, so the slots it writes stay
                // apart from those of the success and timeout branches when the status changes
                // between recompositions.
                composerImpl.startReplaceGroup(-245461301);
                message = paymentResult.message;
                // A reason made only of whitespace counts as missing, so a reason of two spaces
                // shows the generic failure text instead of an empty line.
                if (message == null || StringsKt.isBlank(message)) {
                    message = null;
                }
                // Falls back to the generic failure text when no reason was given.
                if (message == null) {
                    message = kk2.p(composerImpl, 1654651925, R.string.payment_failure_message, composerImpl, false);
                } else {
                    // This empty group under its own key keeps the two sides of the check
                    // structurally distinct, because only the fallback side calls kk2.p.
                    composerImpl.startReplaceGroup(1654649879);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            long messageColor = DrawConstants.secondaryTextColor;
            long messageSize = LayoutDimens.resultMessageTextSize;
            r35.b(message, androidx.compose.foundation.layout.a.n(companion, 0.0f, LayoutDimens.resultMessageTopPadding, 0.0f, 0.0f, 13), messageColor, messageSize, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130544);
            SpacerKt.Spacer(ke0.a(companion, 1.0f), composerImpl, 0);
            Object buttonDefaults = k40.a;
            ButtonColors buttonColors = k40.a(DrawConstants.buttonBackground, vd0.f, 0L, 0L, composerImpl, 12);
            // (flags >> 3) & 14 moves onOk's slot from bits 4–6 down to bits 1–3, the
            // first-parameter slot of p62.a, where onOk is passed. For example, 32 becomes 4.
            p62.a(onOk, androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion, 1.0f), LayoutDimens.buttonHeight), false, ta4.a(LayoutDimens.buttonCornerRadius), buttonColors, null, null, IntUtils.resultButtonContent, composerImpl, ((flags >> 3) & 14) | 0x30000000, 484);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(companion, LayoutDimens.bottomSpacerHeight), composerImpl, 0);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedPairRestartLambda(i, 8, paymentResult, onOk));
        }
    }

    /**
     * Frame screen: a root node whose first child is a toolbar box holding an icon button wired to
     * onRetry and the payment_title text. Whatever onBack composes follows below the toolbar.
     */
    public static final void RetryScreen(Function0 onRetry, ComposableLambda onBack, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(213195792);
        int flags;
        // Each parameter is compared only when the caller left its slot at zero: bits 1–3 for
        // onRetry and bits 4–6 for onBack. PaymentWebViewScreen passes 48 for onBack, which skips
        // that comparison and, because 48 & 19 is 16, counts onBack as unchanged.
        if ((i & 6) == 0) {
            flags = (composerImpl.changedInstance(onRetry) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if (!composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The root gets is4.t only when AdaptiveLayout.skipsInsetPadding reports false; in
            // both cases is4.m wraps the result.
            boolean skipsInsetPadding = AdaptiveLayout.skipsInsetPadding(composerImpl);
            float toolbarHeight = AdaptiveLayout.adjustedSize(LayoutDimens.toolbarHeight, composerImpl);
            Modifier companion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            long background = DrawConstants.screenBackground;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier rootModifier = is4.m(androidx.compose.foundation.a.b(fillWidth, background, shape).then(skipsInsetPadding ? companion : is4.t(companion)));
            MeasurePolicy verticalMeasurePolicy = he0.a(gr.c, ba.m, composerImpl, 0);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ph3.L(composerImpl, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 configSource = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m(composerImpl, configSource, verticalMeasurePolicy);
            Function2 configSource2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m(composerImpl, configSource2, localMap);
            Function2 configSource3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                qf1.q(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, configSource3);
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Modifier toolbarModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion, 1.0f), toolbarHeight), DrawConstants.toolbarBackground, shape);
            MeasurePolicy boxMeasurePolicy = g20.c(ba.a, false);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ph3.L(composerImpl, toolbarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            qu4.m(composerImpl, configSource, boxMeasurePolicy);
            qu4.m(composerImpl, configSource2, localMap2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                qf1.q(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, configSource3);
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier2);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // flags & 14 forwards onRetry's slot as is, because onRetry is also the first
            // parameter of v10.d.
            v10.d(onRetry, boxScope.a(companion, ba.d), false, null, IntUtils.closeIconContent, composerImpl, 196608 | (flags & 14), 28);
            r35.b(StringResources_androidKt.stringResource(R.string.payment_title, composerImpl, 0), boxScope.a(companion, ba.e), vd0.f, LayoutDimens.toolbarTitleTextSize, FontWeight.Companion.getW300(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
            // Closes the toolbar box before onBack runs, so whatever onBack emits lands in the
            // root node under the toolbar instead of inside the box.
            composerImpl.endNode();
            // onBack's slot (bits 4–6) is shifted into bits 1–3, the slot a composable lambda
            // reads for its own change check. For example, 48 becomes 6.
            onBack.invoke(composerImpl, Integer.valueOf((flags >> 3) & 14));
            // This second endNode must come after onBack so that the lambda's content stays inside
            // the root node it closes.
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedPairRestartLambda(i, 7, onRetry, onBack));
        }
    }

    /**
     * Payment page screen. It shows RetryScreen with onClose as the toolbar action. The body is a
     * remembered content lambda that captures every parameter and the four remembered states. The
     * screen then hands ha1 the effects tied to userEmail, paymentResult and disposal.
     */
    public static final void PaymentWebViewScreen(String paymentUrl, String userEmail, PaymentResult paymentResult, Function1 onResult, Function0 onClose, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1297901512);
        // Unlike the other screens, every slot is compared on each call and ORed with i. The slots
        // are paymentUrl bits 1–3, userEmail 4–6, paymentResult 7–9, onResult 10–12 and onClose
        // 13–15. Each slot gets its lower bit when unchanged and its upper bit when changed.
        int flags = i | (composerImpl.changed(paymentUrl) ? 4 : 2) | (composerImpl.changed(userEmail) ? 32 : 16) | (composerImpl.changed(paymentResult) ? 256 : 128) | (composerImpl.changedInstance(onResult) ? 2048 : 1024) | (composerImpl.changedInstance(onClose) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the value when all five slots report no change. 9363
        // adds bit 0, so the body is skipped only when nothing changed and bit 0 is clear.
        if (!composerImpl.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Remembered slots are read in call order, so these four blocks must keep their order.
            // On first composition each block sees Composer.Companion.getEmpty(), creates its
            // state and stores it. On later passes it gets the stored state back. The WebView
            // holder starts as null, the second state as true, and the third and fourth as false.
            Object webViewSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (webViewSlot == empty) {
                webViewSlot = vp5.A(null);
                composerImpl.updateRememberedValue(webViewSlot);
            }
            MutableState webViewState = (MutableState) webViewSlot;
            Object slot2 = composerImpl.rememberedValue();
            if (slot2 == empty) {
                slot2 = vp5.A(Boolean.TRUE);
                composerImpl.updateRememberedValue(slot2);
            }
            MutableState booleanState2 = (MutableState) slot2;
            Object slot3 = composerImpl.rememberedValue();
            if (slot3 == empty) {
                slot3 = vp5.A(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot3);
            }
            MutableState booleanState3 = (MutableState) slot3;
            Object slot4 = composerImpl.rememberedValue();
            if (slot4 == empty) {
                slot4 = vp5.A(Boolean.FALSE);
                composerImpl.updateRememberedValue(slot4);
            }
            MutableState booleanState4 = (MutableState) slot4;
            // (flags >> 9) & 112 moves onClose's slot from bits 13–15 to bits 4–6, the
            // second-parameter slot of ds2.c, where onClose sits. For example, a changed onClose,
            // 16384, becomes 32.
            ds2.c(false, onClose, composerImpl, (flags >> 9) & 112, 1);
            // (flags >> 12) & 14 moves onClose's slot into RetryScreen's first slot, so 16384
            // becomes 4. The 48 fills the onBack slot so that RetryScreen does not compare the
            // content lambda.
            RetryScreen(onClose, ComposableLambdaKt.rememberComposableLambda(1339212113, true, new PaymentWebViewContentLambda(paymentResult, onClose, paymentUrl, userEmail, onResult, booleanState4, booleanState2, booleanState3, webViewState), composerImpl, 0), composerImpl, ((flags >> 12) & 14) | 48);
            // Reading the state during composition subscribes this scope, so storing a WebView
            // into webViewState later recomposes this function and passes the new instance to
            // ha1.e.
            WebView webView = (WebView) webViewState.getValue();
            // This is true only when userEmail's slot holds 32, its changed bit. In that case a
            // new FlowMapper captures the new e-mail; otherwise the stored one is reused.
            boolean emailChanged = (flags & 112) == 32;
            Object emailEffect = composerImpl.rememberedValue();
            if (emailChanged || emailEffect == empty) {
                emailEffect = new FlowMapper(userEmail, webViewState, null, 15);
                composerImpl.updateRememberedValue(emailEffect);
            }
            ha1.e(webView, userEmail, (Function2) emailEffect, composerImpl);
            // The same pattern applies to paymentResult: 896 masks bits 7–9 and 256 is its changed
            // bit.
            boolean resultChanged = (flags & 896) == 256;
            Object resultEffect = composerImpl.rememberedValue();
            if (resultChanged || resultEffect == empty) {
                resultEffect = new FlowMapper(paymentResult, webViewState, null, 16);
                composerImpl.updateRememberedValue(resultEffect);
            }
            ha1.c(composerImpl, (Function2) resultEffect, paymentResult);
            // Built once and never replaced, because it only needs webViewState, which is itself
            // remembered.
            Object disposeEffect = composerImpl.rememberedValue();
            if (disposeEffect == empty) {
                disposeEffect = new IndexedStateLambda(webViewState, 15);
                composerImpl.updateRememberedValue(disposeEffect);
            }
            // Unit.INSTANCE is a constant key, so the key never changes between recompositions.
            ha1.a(Unit.INSTANCE, (Function1) disposeEffect, composerImpl);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda is built from all five arguments and the incoming i, not from the
            // computed flags.
            scope.updateScope(new PaymentWebViewRestartLambda(paymentUrl, userEmail, paymentResult, onResult, onClose, i));
        }
    }

    /**
     * Writing to the MutableState notifies the compositions that read it, so those readers
     * recompose.
     */
    public static final void setPremiumFlag(MutableState isPremium, boolean value) {
        isPremium.setValue(value);
    }

    /**
     * Works like setPremiumFlag, on a different state.
     */
    public static final void setLoadedFlag(MutableState isLoaded, boolean value) {
        isLoaded.setValue(value);
    }

    public static final boolean isBillingHost(String host) {
        try {
            String billingHost = new URI("https://billing.example/").getHost();
            if (billingHost == null) {
                billingHost = "";
            }
            return host.equalsIgnoreCase(billingHost) || host.equalsIgnoreCase("www." + billingHost);
        } catch (Throwable th) {
            // URISyntaxException is rethrown unchanged through rethrowUnchecked, even though the
            // method declares no checked exceptions.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns true only for a URL that passes toSecureUri, has a non-empty host and matches at
     * least one entry of allowedHostPatterns. A non-https URL, an explicit port other than 443, or
     * user info all give false before any pattern is tried.
     */
    public static final boolean isAllowedSberbankHost(String url) {
        URI secureUri = toSecureUri(url);
        String host = secureUri != null ? secureUri.getHost() : null;
        if (host == null) {
            host = "";
        }
        if (host.length() <= 0) {
            return false;
        }
        List list = allowedHostPatterns;
        if (list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((m54) it.next()).c(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only URLs accepted by toSecureUri reach the comparison with a real host; for anything else,
     * xu4.s receives null as its first argument.
     */
    public static final boolean isRobokassaAuthUrl(String url) {
        URI secureUri = toSecureUri(url);
        return xu4.s(secureUri != null ? secureUri.getHost() : null, "auth.robokassa.ru", true);
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the device language, for
     * instance the Turkish dotless i. uri must have a host, because getHost returns null for URIs
     * without one and toLowerCase would then throw NullPointerException.
     */
    public static final String getLowerCaseHost(URI uri) {
        String host = uri.getHost();
        Locale locale = Locale.ROOT;
        String lowerCase = host.toLowerCase(locale);
        return lowerCase;
    }

    // Fills the e-mail field of the Robokassa page once it shows up.
    public static final void prefillEmail(WebView webView, String paymentUrl, String userEmail) {
        // An e-mail that is null, or empty after pu4.b0, means nothing is injected. A null
        // paymentUrl is checked as an empty string.
        String email = userEmail != null ? pu4.b0(userEmail).toString() : null;
        if (email == null || email.length() == 0) {
            email = null;
        }
        if (email == null || !isRobokassaAuthUrl(paymentUrl != null ? paymentUrl : "")) {
            return;
        }
        // The script does nothing the second time for the same e-mail:
        // window.__djPremiumEmailPrefill records the last value, so a repeat call returns at once.
        // It fills only an empty input, using the native value setter and dispatching bubbling
        // input and change events so page scripts bound to the field see the change. If no field
        // exists yet, a MutationObserver on the whole document retries on each change and gives up
        // after 10000 ms. JSONObject.quote turns the e-mail into a quoted, escaped string literal.
        webView.evaluateJavascript(ru4.o("\n        (function(email) {\n            if (window.__djPremiumEmailPrefill === email) return;\n            window.__djPremiumEmailPrefill = email;\n\n            var observer = null;\n            var timeout = null;\n            var stop = function() {\n                if (observer) observer.disconnect();\n                if (timeout) clearTimeout(timeout);\n            };\n            var fill = function() {\n                var input = document.querySelector(\n                    'input[type=\"email\"], input[name=\"Email\"], input[name=\"email\"], ' +\n                    'input[autocomplete=\"email\"]'\n                );\n                if (!input) return false;\n\n                if (!input.value) {\n                    var descriptor = Object.getOwnPropertyDescriptor(\n                        window.HTMLInputElement.prototype,\n                        'value'\n                    );\n                    descriptor.set.call(input, email);\n                    input.dispatchEvent(new Event('input', { bubbles: true }));\n                    input.dispatchEvent(new Event('change', { bubbles: true }));\n                }\n                stop();\n                return true;\n            };\n\n            if (!fill()) {\n                observer = new MutationObserver(fill);\n                observer.observe(document.documentElement, { childList: true, subtree: true });\n                timeout = setTimeout(stop, 10000);\n            }\n        })(" + JSONObject.quote(email) + ");\n        "), null);
    }

    /**
     * Reads the app's own callback URI. The URI must be hierarchical, its scheme and host must
     * pass xu4.s against dj-premium-payment and result, and it must have no user info and no
     * explicit port. The status parameter then chooses the result; any other case yields null.
     */
    public static final PaymentResult parsePaymentResult(String url) {
        Object failure;
        try {
            URI uri = new URI(url);
            if (uri.isOpaque() || !xu4.s(uri.getScheme(), "dj-premium-payment", true) || !xu4.s(uri.getHost(), "result", true) || uri.getUserInfo() != null || uri.getPort() != -1) {
                failure = null;
            } else {
                String status = getQueryParam(uri, "status");
                if (status != null) {
                    // The hash switch is followed by an equals check, so only the exact lower-case
                    // words match; status=SUCCESS has a different hash and yields null. Example:
                    // status=failure with reason=Card%20declined gives FAILURE with the reason
                    // "Card declined".
                    int statusHash = status.hashCode();
                    if (statusHash == -1867169789) {
                        failure = !status.equals("success") ? null : new PaymentResult(OperationResult.SUCCESS);
                    } else if (statusHash == -1313911455) {
                        failure = !status.equals("timeout") ? null : new PaymentResult(OperationResult.TIMEOUT);
                    } else if (statusHash != -1086574198) {
                        failure = null;
                    } else {
                        failure = !status.equals("failure") ? null : new PaymentResult(OperationResult.FAILURE, getQueryParam(uri, "reason"));
                    }
                } else {
                    failure = null;
                }
            }
        } catch (Throwable th) {
            // URISyntaxException, an IllegalArgumentException from a malformed percent escape, or
            // any other error is wrapped in e84 and mapped to null below. Callers therefore see
            // only a result or null.
            failure = new e84(th);
        }
        if (failure instanceof e84) {
            return null;
        }
        return (PaymentResult) failure;
    }

    /**
     * Maps pages on the billing host to results, with path checks ignoring case. /billing/success
     * gives SUCCESS, and /billing/failure gives FAILURE with the reason parameter. A path that
     * passes pu4.A against /settings/billing and has a non-blank error parameter gives FAILURE
     * with that error. Any other page returns null.
     */
    public static final PaymentResult parseBillingResult(String url) {
        Object failureResult;
        boolean isFailurePath;
        try {
            URI secureUri = toSecureUri(url);
            if (secureUri == null) {
                failureResult = null;
            } else {
                String host = secureUri.getHost();
                if (host == null) {
                    host = "";
                }
                // isBillingHost never sees null here, because a missing host was replaced with an
                // empty string.
                if (!isBillingHost(host)) {
                    failureResult = null;
                } else {
                    String path = secureUri.getPath();
                    if (path == null) {
                        path = "";
                    }
                    if (path.equalsIgnoreCase("/billing/success")) {
                        return new PaymentResult(OperationResult.SUCCESS);
                    }
                    isFailurePath = path.equalsIgnoreCase("/billing/failure");
                    OperationResult operationResult = OperationResult.FAILURE;
                    if (isFailurePath) {
                        failureResult = new PaymentResult(operationResult, getQueryParam(secureUri, "reason"));
                    } else if (pu4.A(path, "/settings/billing", true) && getQueryParam(secureUri, "error") != null) {
                        failureResult = new PaymentResult(operationResult, getQueryParam(secureUri, "error"));
                    } else {
                        return null;
                    }
                }
            }
        } catch (Throwable th) {
            failureResult = new e84(th);
        }
        // Exceptions from isBillingHost or getQueryParam end here as null, the same as for an
        // unrelated URL.
        return (PaymentResult) (failureResult instanceof e84 ? null : failureResult);
    }

    // Returns the decoded value of the first query parameter with the given name, or null when it is missing or blank.
    public static final String getQueryParam(URI uri, String name) throws UnsupportedEncodingException {
        // getRawQuery keeps percent escapes, so the query is split on & before any decoding and an
        // encoded %26 inside a value does not split it.
        String rawQuery = uri.getRawQuery();
        if (rawQuery == null) {
            return null;
        }
        Iterator it = ((Iterable) pu4.U(rawQuery, new char[]{'&'}, 6)).iterator();
        String match = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (pu4.X((String) next, '=').equalsIgnoreCase(name)) {
                match = (String) next;
                break;
            }
        }
        if (match == null) {
            return null;
        }
        int separator = pu4.I(match, '=', 0, 6);
        String rawValue;
        // When separator is -1 the raw value is empty, which decodes to an empty string and
        // therefore yields null.
        if (separator == -1) {
            rawValue = "";
        } else {
            // Everything after the separator is kept. For example, with separator 6 in reason=a=b,
            // the value is a=b.
            rawValue = match.substring(separator + 1, match.length());
        }
        // URLDecoder turns + into a space and %XX sequences into UTF-8 characters. It throws
        // IllegalArgumentException on a malformed escape such as %ZZ, which both parsers catch.
        String decoded = URLDecoder.decode(rawValue, StandardCharsets.UTF_8.name());
        if (decoded == null || StringsKt.isBlank(decoded)) {
            return null;
        }
        return decoded;
    }

    // Accepts only hierarchical https URIs with a host, no user info and the default port.
    public static final URI toSecureUri(String url) {
        Object parsed;
        URI secureUri = null;
        try {
            parsed = new URI(url);
        } catch (Throwable th) {
            // A string that cannot be parsed, for example one containing a space, becomes null
            // instead of propagating the exception.
            parsed = new e84(th);
        }
        if (parsed instanceof e84) {
            parsed = null;
        }
        URI candidate = (URI) parsed;
        // An opaque URI such as data:x, a plain http URL, or an unparsable string all end up as
        // null.
        if (candidate != null && !candidate.isOpaque() && xu4.s(candidate.getScheme(), "https", true)) {
            String host = candidate.getHost();
            // Port -1 means no port was written. An explicit 443 is also accepted, while 8443 or
            // any other port yields null, and so does a blank host.
            if (host != null && !StringsKt.isBlank(host) && candidate.getUserInfo() == null && (candidate.getPort() == -1 || candidate.getPort() == 443)) {
                secureUri = candidate;
            }
        }
        return secureUri;
    }

    /**
     * Throws thrown unchanged, whether checked or not. The cast to T is erased at run time, so no
     * wrapping happens and the method never returns normally. Its RuntimeException return type
     * lets callers write throw rethrowUnchecked(th), which ends that path without needing a
     * return.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
