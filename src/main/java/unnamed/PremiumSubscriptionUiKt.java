/*
 * Draws the premium subscription screen with Jetpack Compose and formats the prices, dates and
 * status labels it shows. PremiumScreen resolves a PremiumViewModel, collects its state and keeps
 * the checkout url, checkout result and cancel-dialog flag in composition state. It binds view
 * model methods to callbacks and shows either the checkout sheet or PremiumPanel, followed by the
 * cancel and message dialogs. PremiumPanel adds the toolbar and then a spinner or PremiumContent,
 * which chooses between the purchase form and the subscription summary. Each composable records
 * parameter changes in bit flags, skips when nothing changed, and registers itself to run again
 * with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.lifecycle.ViewModelProvider;
import kotlin.text.Regex;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ru.dj.android.data.model.PremiumCapabilities;
import ru.dj.android.data.model.PremiumPurchaseInfo;
import ru.dj.android.data.model.PremiumSubscriptionInfo;
import androidx.compose.ui.node.ComposeUiNode;
import ru.dj.android.R;

/**
 * Static holder for the premium screen composables and their formatting helpers. The only static
 * state is the two constants below, so calls share nothing except what passes through composition
 * and the arguments.
 */
public abstract class PremiumSubscriptionUiKt {
    /**
     * Statuses after which the purchase form is offered again. PremiumContent checks the
     * subscription's getStatus() against this set, so a subscription in one of these states shows
     * the purchase form even when it also reports that it can be reactivated or cancelled.
     */
    public static final Set terminalStatuses = ArrayUtils.toSet(new String[]{"payment_failed", "expired"});
    /**
     * Checks only the shape of a date for formatDate: four digits, dash, two digits, dash, two
     * digits. Values such as month 13 pass this check and are rejected later by strict parsing. A
     * match here must cover the whole trimmed string.
     */
    public static final Regex datePattern = new Regex("\\d{4}-\\d{2}-\\d{2}");

    /**
     * Body of the premium screen: a centered column with the premium logo, a title chosen by
     * premiumStatus.isActive(), the fixed feature list, a support text, and then either
     * PurchaseDetails or SubscriptionInfo. Only premiumState decides which section appears. The
     * callbacks are handed down unchanged: consent, purchase and link callbacks go to
     * PurchaseDetails, and pay, retry, cancel and reactivate callbacks go to SubscriptionInfo. Bit
     * 0x100 of defaults means the caller omitted modifier.
     */
    public static final void PremiumContent(PremiumUiState premiumState, Function0 onPay, Function1 onConsentChange,
            Function0 onPurchase, Function0 onRetry, Function1 onOpenLink, Function0 onCancel, Function0 onReactivate,
            Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each parameter gets a three-bit slot in changed and dirty, starting at bit 1. Bit 0
        // forces a run. When the caller left a slot at 0, the composer compares the value itself
        // and writes 2 for unchanged or 4 for changed, shifted left by three bits per slot. For
        // example, the onPay slot gets 32 or 16.
        composerImpl.startRestartGroup(-205771307);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(premiumState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onPay) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onConsentChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onPurchase) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenLink) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onReactivate) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 0x100;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            // When modifier is defaulted, its slot (slot 8) is set to 3, the static marker, so the
            // default can never make this function run again. The real default,
            // Modifier.Companion, is substituted inside the executing branch below.
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the low bit of each of the nine slots. The body is therefore
        // skipped only when nothing is forced and every slot reads unchanged or static. For
        // example, nine unchanged slots give 0x2492492, which is 38347922, and the call goes to
        // skipToGroupEnd.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            Modifier columnModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.f(modifier2, 1.0F), LayoutDimens.contentHorizontalPadding,
                    0.0F, 2);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally,
                    composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RuntimeHelpers.materialize(composerImpl, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission: on first composition (inserting) a new layout node is built from the
            // constructor; otherwise the existing node is reused. Measure policy, composition
            // locals, key hash and modifier are then applied to it. Every startReusableNode must
            // be matched by an endNode after its children, or later nodes attach to the wrong
            // parent.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting, or when it differs from the
            // value remembered in the slot, so an unchanged hash costs nothing on recomposition.
            if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            UiCommons.image(Painters.painterResource(R.drawable.ic_premium_logo, 6, composerImpl), null,
                    androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.a.n(companion, 0.0F,
                    LayoutDimens.iconTopPadding, 0.0F, 0.0F, 13), LayoutDimens.iconWidth, LayoutDimens.iconHeight),
                    null, null, 0.0F, null, composerImpl, 48, 120);
            // The active and offer titles are looked up under two different group keys. Switching
            // premium status therefore replaces that group instead of reusing the other title's
            // slots.
            String statusTitle = premiumState.premiumStatus.isActive()
                    ? ComposeStrings.groupString(composerImpl, -213019094, R.string.premium_active_title, composerImpl, false)
                    : ComposeStrings.groupString(composerImpl, -212936665, R.string.premium_offer_title, composerImpl, false);
            TextKt.Text(statusTitle, androidx.compose.foundation.layout.a.n(companion, 0.0F,
                    LayoutDimens.statusTitleTopPadding, 0.0F, 0.0F, 13), Colors.primaryColor,
                    LayoutDimens.statusTitleTextSize, FontWeightPresets.headingWeight, 0L, null, TextAligns.of(3), 0L, 0, false,
                    0, 0, null, null, composerImpl, 196992, 0, 130512);
            // FeatureList has no inputs, so 0 is passed as its flags. It can skip whenever the
            // composer allows skipping.
            FeatureList(0, composerImpl);
            String supportText = ResourceStrings.getString(R.string.premium_support_text, composerImpl);
            TextKt.Text(supportText,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion, 1.0F), 0.0F,
                    LayoutDimens.supportTextTopPadding, 0.0F, 0.0F, 13), AppColors.secondaryColor,
                    LayoutDimens.supportTextSize, null, 0L, null, TextAligns.of(3), LayoutDimens.supportTextLineHeight, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 129520);
            // Without an active premium the purchase form is shown, unless the subscription still needs managing
            boolean showPurchase = false;
            if (!premiumState.premiumStatus.isActive()) {
                PremiumSubscriptionInfo subscriptionInfo = premiumState.subscriptionInfo;
                if (subscriptionInfo == null) {
                    showPurchase = true;
                } else {
                    // nothingToManage is true only when all of these are absent: an actual active
                    // service, a payment being processed, status "pending", a possible cancel and
                    // a possible reactivation.
                    boolean nothingToManage = !subscriptionInfo.getHasActualActiveService()
                            && !subscriptionInfo.isPaymentProcessing()
                            && !UiCommons.areEqual(subscriptionInfo.getStatus(), "pending")
                            && !subscriptionInfo.getCanCancel() && !subscriptionInfo.getCanReactivate();
                    // Example: status "cancelled" with canReactivate true and canRetry false gives
                    // showPurchase false, so SubscriptionInfo shows the reactivate button. Status
                    // "expired" shows the purchase form even when canReactivate is true, because
                    // terminal statuses win over the management checks.
                    showPurchase = subscriptionInfo.getCanRetry()
                            || terminalStatuses.contains(subscriptionInfo.getStatus()) || nothingToManage;
                }
            }
            if (showPurchase) {
                composerImpl.startReplaceGroup(-211776211);
                // Realigns the flags to PurchaseDetails' parameter order. premiumState stays in
                // slot 0 (0xe). A shift by 3 moves onConsentChange from slot 2 to slot 1 and
                // onPurchase from slot 3 to slot 2. A shift by 6 moves onOpenLink from slot 5 to
                // slot 3. For example, a changed onPurchase reads 2048 here and 256 in the callee.
                int shifted = dirty >> 3;
                PurchaseDetails(premiumState, onConsentChange, onPurchase, onOpenLink, composerImpl,
                        dirty & 0xe | shifted & 0x70 | shifted & 0x380 | dirty >> 6 & 0x1c00);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-212047926);
                // Keeps premiumState and onPay in slots 0 and 1 (0x7e). A shift by 6 moves onRetry
                // from slot 4 to slot 2. A shift by 9 moves onCancel from slot 6 to slot 3 and
                // onReactivate from slot 7 to slot 4. For example, a changed onReactivate is
                // 8388608 here and 16384 in SubscriptionInfo.
                int shifted = dirty >> 9;
                SubscriptionInfo(premiumState, onPay, onRetry, onCancel, onReactivate, composerImpl,
                        dirty & 0x7e | dirty >> 6 & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                composerImpl.endReplaceGroup();
            }
            Spacers.spacer(composerImpl,
                    androidx.compose.foundation.layout.d.h(companion, LayoutDimens.contentBottomSpacing));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this call read nothing that can invalidate it.
        // Otherwise the scope receives an object that calls PremiumContent again with the same
        // arguments, the original changed and defaults flags, and the modifier as resolved above.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentInvoker(premiumState, onPay, onConsentChange, onPurchase,
                    onRetry, onOpenLink, onCancel, onReactivate, modifier2, changed, defaults));
        }
    }

    /**
     * Full-screen container: a column on the screen background, below the status bar, holding the
     * toolbar and then either a centered spinner or the premium content. In portrait the content
     * goes through ContentBox as a remembered lambda. In landscape PremiumContent is called
     * directly with a vertical scroll modifier over a remembered scroll state.
     */
    public static final void PremiumPanel(PremiumUiState premiumState, Function0 onBack, Function0 onPay,
            Function1 onConsentChange, Function0 onPurchase, Function0 onRetry, Function1 onOpenLink,
            Function0 onCancel, Function0 onReactivate, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1702753739);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(premiumState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onPay) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onConsentChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPurchase) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenLink) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onReactivate) ? 67108864 : 33554432;
        }
        // The same skip rule as PremiumContent, here over nine slots: premiumState and the eight
        // callbacks, with onBack in slot 1.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            boolean wideLayout = LayoutHelpers.isWideLayout(composerImpl);
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait here means any
            // other value, including an undefined orientation (0).
            boolean portrait = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                    .orientation != 2;
            Modifier companion = Modifier.Companion;
            // Status-bar padding always applies. Navigation-bar padding is added only when
            // LayoutHelpers does not report a wide layout; otherwise Modifier.Companion is chained
            // in and adds nothing.
            Modifier panelModifier = InsetsModifiers.statusBarsPadding(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.d(companion, 1.0F), AppColors.screenBackground,
                    UiPrimitives.rectangleShape).then(wideLayout ? companion
                    : InsetsModifiers.navigationBarsPadding(companion)));
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start,
                    composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RuntimeHelpers.materialize(composerImpl, panelModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setCompositionLocalMap, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, materialized);
            // This group encloses both branches below. The loading branch closes it right after
            // its own group, and the content branch closes it after the orientation choice, so the
            // group count stays balanced on both paths.
            composerImpl.startReplaceGroup(-1332609023);
            int shifted = dirty >> 3;
            // onBack sits in slot 1 (0x70). Shifting by 3 puts its flags into slot 0, which is
            // ActionRow's only parameter.
            ActionRow(onBack, composerImpl, shifted & 0xe);
            // The spinner replaces the content only while loading and before any purchase info
            // exists. A reload after the info arrived keeps the content on screen, so the form
            // does not flicker away.
            if (premiumState.loading && premiumState.purchaseInfo == null) {
                composerImpl.startReplaceGroup(-1332573901);
                Modifier boxModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = RuntimeHelpers.materialize(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
                Updater.set(composerImpl, setCompositionLocalMap, boxLocalMap);
                if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
                }
                Updater.set(composerImpl, setModifier, boxMaterialized);
                // The spinner uses the accent color. Its node is the only child of the centered
                // box node, which endNode closes next.
                UiPrimitives.progressIndicator(null, AppColors.accentColor, 0.0F, composerImpl, 0, 5);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                // This branch also opens and at once closes a keyed group, so each branch leaves
                // its own group at this position.
                composerImpl.startReplaceGroup(-1340007391);
                composerImpl.endReplaceGroup();
                Modifier contentModifier = androidx.compose.foundation.layout.d.f(
                        androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.s(companion, 0.0F,
                        LayoutDimens.maxContentWidth, 1), 1.0F), 1.0F)
                        .then(new HorizontalAlignElement(Alignments.centerHorizontally));
                // The portrait and landscape calls sit in separate keyed groups. Rotating
                // therefore replaces the content subtree rather than trying to reuse one shape for
                // the other.
                if (portrait) {
                    composerImpl.startReplaceGroup(-1332118697);
                    ContentBox(contentModifier, ComposeSupport.rememberComposableLambda(459609802,
                            new PremiumContentLambda(premiumState, onPay, onConsentChange, onPurchase, onRetry,
                            onOpenLink, onCancel, onReactivate), composerImpl), composerImpl, 48);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1331596130);
                    // Every slot moves down by one because onBack is not passed on. For example, a
                    // changed onPay is 256 here and 32 in PremiumContent. The trailing 0 says no
                    // parameter is defaulted, so the scroll modifier built here is used as given.
                    PremiumContent(premiumState, onPay, onConsentChange, onPurchase, onRetry, onOpenLink, onCancel,
                            onReactivate, ComposeWidgets.verticalScroll(contentModifier,
                            ComposeWidgets.rememberScrollState(composerImpl), true), composerImpl,
                            dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000, 0);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Registers a rerun of PremiumPanel with the same state, callbacks and original
            // changed flags.
            recomposeScope.updateScope(new PremiumPanelRecompose(premiumState, onBack, onPay, onConsentChange,
                    onPurchase, onRetry, onOpenLink, onCancel, onReactivate, changed));
        }
    }

    /**
     * Draws the five fixed premium features. Each one is a row of a check icon, a spacer and a
     * text, placed in a column spaced by featureListSpacing. The function takes no data, so
     * changed is its only input.
     */
    public static final void FeatureList(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-191896627);
        // With no parameters there is nothing to compare. The body runs when changed is non-zero
        // or when the composer cannot skip, such as on first composition.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            // The resource ids are in display order. Each id becomes one row with the same check
            // icon, so adding a feature means adding an id here.
            List features = ListUtils.listOf(new Integer[]{R.string.premium_feature_no_ads, R.string.premium_feature_quality, R.string.premium_feature_equalizer, R.string.premium_feature_radio,
                    R.string.premium_feature_offline});
            Modifier companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), 0.0F, LayoutDimens.featureListTopPadding,
                    0.0F, 0.0F, 13);
            float spacing = LayoutDimens.featureListSpacing;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    Arrangements.spacedBy(spacing), Alignments.start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RuntimeHelpers.materialize(composerImpl, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(22283245);
            // Each iteration emits its own row node and closes it with endNode before the next
            // item starts. All rows sit inside one replace group that is closed after the loop.
            for (Number number : (List<Number>) features) {
                int textRes = number.intValue();
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically,
                        composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = RuntimeHelpers.materialize(composerImpl, companion);
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetCompositeKeyHash);
                }
                Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                UiCommons.image(Painters.painterResource(R.drawable.ic_payment_success, 6, composerImpl), null,
                        androidx.compose.foundation.layout.d.o(companion, LayoutDimens.featureIconSize), null, null,
                        0.0F, null, composerImpl, 48, 120);
                Spacers.spacer(composerImpl,
                        androidx.compose.foundation.layout.d.r(companion, LayoutDimens.featureIconSpacing));
                TextKt.Text(ResourceStrings.getString(textRes, composerImpl), null, Colors.primaryColor,
                        LayoutDimens.featureTextSize, FontWeightPresets.headingWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 196992, 0, 131026);
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FlagsRecompose(changed, 11));
        }
    }

    /**
     * Emits one layout node with a box measure policy around a composable lambda. The caller's
     * modifier is materialized onto that node, and the lambda's output becomes the node's
     * children.
     */
    public static final void ContentBox(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-721397806);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        // Only modifier is compared here; the lambda's slot comes from the caller's flags.
        // PremiumPanel passes 48, which marks slot 1 as static. With an unchanged modifier, dirty
        // is 2|48 = 50, and 50 & 0x13 = 18, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The box policy is stored in the slot table on first composition and read back
            // afterwards. The same instance then reaches the measure-policy setter each time, and
            // the setter does not fire again.
            Object policy = composerImpl.rememberedValue();
            if (policy == Composers.EMPTY) {
                policy = MeasurePolicies.boxPolicy;
                composerImpl.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RuntimeHelpers.materialize(composerImpl, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The content runs before endNode closes the box. Every node it emits therefore
            // becomes a child of this box.
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentBoxRecompose(modifier, content, changed, 0));
        }
    }

    /**
     * Full-width button of actionButtonHeight with app colors and rounded corners. The content
     * lambda receives loading and text and is remembered under a fixed key, so only its captured
     * values change between compositions. enabled is passed to the button itself.
     */
    public static final void ActionButton(String text, boolean enabled, boolean loading, Function0 onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1668019581);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(loading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Four slots: mask 0x493 keeps bit 0 and the low bit of slots 0 to 3, and 1170 (0x492)
        // means all four are unchanged or static.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            PaddingValues defaultPadding = ButtonDefaults.contentPadding;
            ButtonColors colors = ButtonDefaults.buttonColors(AppColors.buttonColor, Colors.primaryColor,
                    AppColors.buttonDisabledColor, AppColors.secondaryColor, composerImpl, 0);
            RoundedCornerShape shape = RoundedCorners.shape(LayoutDimens.actionButtonCornerRadius);
            // onClick moves from slot 3 to the button's slot 0, and enabled moves from slot 1 to
            // slot 2, to match the button's argument order. text and loading reach only the
            // remembered content lambda, so their flags are not forwarded.
            ComposeWidgets.button(onClick,
                    androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F),
                    LayoutDimens.actionButtonHeight),
                    enabled, shape, colors, null, null,
                    ComposeSupport.rememberComposableLambda(52215149, new ActionButtonContent(loading, text),
                    composerImpl), composerImpl, dirty >> 9 & 0xe | 0x30000000 | dirty << 3 & 0x380, 480);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionButtonRecompose(text, enabled, loading, onClick, changed));
        }
    }

    /**
     * Purchase form: an optional status line, a clickable consent row with a checkbox and consent
     * text, an optional terms link, the buy button and an optional block reason. The formatted
     * price is computed once per amount, currency and locale, and it appears both in the consent
     * text and in the buy label.
     */
    public static final void PurchaseDetails(PremiumUiState premiumState, Function1 onConsentChange,
            Function0 onPurchase, Function1 onOpenLink, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-451318692);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(premiumState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onConsentChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onPurchase) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onOpenLink) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            PremiumPurchaseInfo purchaseInfo = premiumState.purchaseInfo;
            PremiumCapabilities capabilities = premiumState.capabilities;
            // Without purchase info nothing is drawn. This path leaves before the shared end of
            // the method, so it closes the restart group and registers its own rerun here. No
            // layout node has been started yet, so none needs closing.
            if (purchaseInfo == null) {
                ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new PurchaseDetailsRecompose(premiumState, onConsentChange,
                            onPurchase, onOpenLink, changed, 0));
                    return;
                }
                return;
            }
            // Uses the first locale of the current configuration, and Locale.getDefault() when
            // that is null, so the price follows the configuration locale.
            Locale locale = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales()
                    .get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
            double amount = purchaseInfo.getAmount();
            String currency = purchaseInfo.getCurrency();
            // The formatted price is remembered for the amount, currency and locale
            Object previousAmount = composerImpl.rememberedValue();
            boolean amountChanged;
            // The first remembered slot holds the previous amount. A different value, or anything
            // that is not a Double (such as the empty marker on first composition), stores the new
            // amount and counts as a change.
            if (previousAmount instanceof Double && amount == ((Number) previousAmount).doubleValue()) {
                amountChanged = false;
            } else {
                composerImpl.updateRememberedValue(amount);
                amountChanged = true;
            }
            // The non-short-circuit | makes the currency and locale checks always run. Each
            // changed call consumes a slot, and skipping one would shift every later remembered
            // value out of place.
            boolean priceInputsChanged = amountChanged | composerImpl.changed(currency) | composerImpl.changed(locale);
            Object price = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            // Example: the amount and currency are unchanged but the locale switches, so
            // priceInputsChanged is true and formatAmount runs again. If all three match, the
            // string from the previous composition is reused without formatting.
            if (priceInputsChanged || price == empty) {
                price = formatAmount(purchaseInfo.getAmount(), purchaseInfo.getCurrency(), locale);
                composerImpl.updateRememberedValue(price);
            }
            String formattedPrice = (String) price;
            // priceLabel is the formatted price inside the premium_price template. It is used only
            // inside the buy button label, while the consent text uses the bare formatted price.
            String priceLabel = ResourceStrings.getStringWithArgs(R.string.premium_price, new Object[]{formattedPrice},
                    composerImpl);
            // The terms url comes from a string resource. A blank value hides the link entirely,
            // as checked below.
            String termsUrl = ResourceStrings.getString(R.string.premium_terms_url, composerImpl);
            Modifier companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), 0.0F, LayoutDimens.sectionTopPadding,
                    0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start,
                    composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RuntimeHelpers.materialize(composerImpl, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setCompositionLocalMap, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, materialized);
            PremiumSubscriptionInfo subscriptionInfo = premiumState.subscriptionInfo;
            // The status line appears in the purchase form only when subscription info exists, for
            // example for an expired or failed subscription. Each branch has its own group key.
            if (subscriptionInfo == null) {
                composerImpl.startReplaceGroup(1929612645);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1929612646);
                String statusText = ResourceStrings.getString(statusTextRes(subscriptionInfo), composerImpl);
                TextKt.Text(statusText,
                        androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                        0.0F, 0.0F, 0.0F, LayoutDimens.infoSpacing, 7), AppColors.accentColor,
                        LayoutDimens.statusTextSize, FontWeightPresets.statusWeight, 0L, null, TextAligns.of(3), 0L, 0, false,
                        0, 0, null, null, composerImpl, 196608, 0, 130512);
                composerImpl.endReplaceGroup();
            }
            Modifier rowModifier = androidx.compose.foundation.layout.d.f(companion, 1.0F);
            Object interaction = composerImpl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interaction == empty
                    ? ComposeHelpers.newInteractionSource(composerImpl) : interaction);
            int consentFlags = dirty & 0x70;
            // The action captures both premiumState and onConsentChange, so it is rebuilt when
            // either is reported changed: slot 0 reads 4 or slot 1 reads 32. Otherwise the
            // remembered instance is reused, and the row modifier stays equal between
            // compositions.
            boolean toggleChanged = (dirty & 0xe) == 4 | consentFlags == 32;
            Object toggleConsent = composerImpl.rememberedValue();
            if (toggleChanged || toggleConsent == empty) {
                toggleConsent = new CapturingAction(onConsentChange, premiumState, 27);
                composerImpl.updateRememberedValue(toggleConsent);
            }
            // The row modifier is built from the remembered interaction source and the toggle
            // action, so the whole row, text included, reacts to a click and not only the
            // checkbox.
            Modifier clickableRow = androidx.compose.foundation.a.d(rowModifier, interactionSource, null, false, null,
                    (Function0) toggleConsent, 28);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = RuntimeHelpers.materialize(composerImpl, clickableRow);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setCompositionLocalMap, rowLocalMap);
            if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, setModifier, rowMaterialized);
            boolean consentAccepted = premiumState.consentAccepted;
            long accentColor = AppColors.accentColor;
            long primaryColor = Colors.primaryColor;
            long screenBackground = AppColors.screenBackground;
            long disabledColor = Colors.disabledColor;
            // Builds a full CheckboxColors from app colors, with the theme's default checkbox
            // colors as a per-field fallback. The checkmark uses the screen background when
            // checked and transparent when unchecked. The box and border use the accent color when
            // checked, and the unchecked border uses the primary color. Every disabled state uses
            // disabledColor, except the disabled unchecked box, which is transparent.
            CheckboxColors defaultColors = ComposeSupport.defaultCheckboxColors(
                    (ColorScheme) composerImpl.consume(ColorSchemeLocals.localColorScheme));
            long transparent = Colors.transparent;
            // 16L marks an unspecified color, which falls back to the default checkbox color
            long checkedCheckmark = screenBackground == 16L ? defaultColors.checkedCheckmarkColor : screenBackground;
            long uncheckedCheckmark = transparent != 16L ? transparent : defaultColors.uncheckedCheckmarkColor;
            long checkedBox = accentColor != 16L ? accentColor : defaultColors.checkedBoxColor;
            long uncheckedBox = transparent != 16L ? transparent : defaultColors.uncheckedBoxColor;
            long disabledCheckedBox = disabledColor != 16L ? disabledColor : defaultColors.disabledCheckedBoxColor;
            long disabledUncheckedBox = transparent != 16L ? transparent : defaultColors.disabledUncheckedBoxColor;
            long disabledIndeterminateBox = disabledColor != 16L ? disabledColor
                    : defaultColors.disabledIndeterminateBoxColor;
            long checkedBorder = accentColor != 16L ? accentColor : defaultColors.checkedBorderColor;
            long uncheckedBorder = primaryColor == 16L ? defaultColors.uncheckedBorderColor : primaryColor;
            long disabledBorder = disabledColor != 16L ? disabledColor : defaultColors.disabledBorderColor;
            long disabledUncheckedBorder = disabledColor != 16L ? disabledColor
                    : defaultColors.disabledUncheckedBorderColor;
            long disabledIndeterminateBorder = disabledColor != 16L ? disabledColor
                    : defaultColors.disabledIndeterminateBorderColor;
            // The checkbox receives onConsentChange itself, while the row click goes through the
            // remembered toggle. consentFlags forwards onConsentChange's slot 1 unchanged, since
            // it sits in slot 1 of the checkbox too.
            Checkboxes.checkbox(consentAccepted, onConsentChange, null, false, new CheckboxColors(checkedCheckmark,
                    uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox,
                    disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder,
                    disabledIndeterminateBorder), composerImpl, consentFlags);
            // The consent text repeats the same formatted price, so the amount the user agrees to
            // matches the amount on the buy button.
            String consentText = ResourceStrings.getStringWithArgs(R.string.premium_consent, new Object[]{formattedPrice},
                    composerImpl);
            TextKt.Text(consentText, androidx.compose.foundation.layout.a.n(companion, 0.0F,
                    LayoutDimens.consentTextTopPadding, 0.0F, 0.0F, 13), AppColors.secondaryColor,
                    LayoutDimens.consentTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                    0, 131056);
            composerImpl.endNode();
            if (!StringsKt.isBlank(termsUrl)) {
                composerImpl.startReplaceGroup(1931226661);
                String termsText = ResourceStrings.getString(R.string.premium_terms_link, composerImpl);
                // The link action captures both the url and onOpenLink. It is rebuilt when the url
                // text changes or when onOpenLink is reported changed (slot 3 reads 2048).
                boolean linkChanged = composerImpl.changed(termsUrl) | (dirty & 0x1c00) == 2048;
                Object openTerms = composerImpl.rememberedValue();
                if (linkChanged || openTerms == empty) {
                    openTerms = new LinkAction(onOpenLink, termsUrl, 0);
                    composerImpl.updateRememberedValue(openTerms);
                }
                TextKt.Text(termsText, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(companion,
                        false, null, null, (Function0) openTerms, 15), LayoutDimens.termsLinkStartPadding, 0.0F, 0.0F,
                        LayoutDimens.termsLinkBottomPadding, 6), accentColor, LayoutDimens.termsLinkTextSize, null, 0L,
                        TextDecoration.Companion.getUnderline(), null, 0L, 0, false, 0, 0, null, null, composerImpl, 100663296, 0,
                        130800);
            } else {
                // Both branches leave exactly one group open for the shared endReplaceGroup after
                // them.
                composerImpl.startReplaceGroup(1913679824);
            }
            composerImpl.endReplaceGroup();
            // The buy button is enabled only when consent is given, capabilities are missing or
            // allow purchase, and no request is processing. While processing it shows its loading
            // state. dirty << 3 & 0x1c00 moves onPurchase from slot 2 to slot 3, which is
            // ActionButton's onClick.
            ActionButton(ResourceStrings.getStringWithArgs(R.string.premium_buy, new Object[]{priceLabel}, composerImpl),
                    premiumState.consentAccepted && (capabilities == null || capabilities.getCanPurchase())
                    && !premiumState.processing, premiumState.processing, onPurchase, composerImpl,
                    dirty << 3 & 0x1c00);
            // A block reason from capabilities is shown under the button in the error color. With
            // no capabilities or a null reason, only an empty group is left.
            String blockReason;
            if (capabilities != null) {
                blockReason = capabilities.getBlockReason();
            } else {
                blockReason = null;
            }
            if (blockReason == null) {
                composerImpl.startReplaceGroup(1932203718);
            } else {
                composerImpl.startReplaceGroup(1932203719);
                TextKt.Text(blockReason,
                        androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                        0.0F, LayoutDimens.infoSpacing, 0.0F, 0.0F, 13), AppColors.errorColor,
                        LayoutDimens.infoTextSize, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 130544);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PurchaseDetailsRecompose(premiumState, onConsentChange, onPurchase,
                    onOpenLink, changed, 1));
        }
    }

    /**
     * Top-level premium screen. It resolves the view model when none is given, turns the view
     * model's state flow into Compose state, and wires view model methods into the callbacks used
     * by the panel and dialogs. While a checkout url is held, the checkout sheet takes the panel's
     * place. The cancel dialog and the error or info dialog are drawn after either one whenever
     * their state asks for them.
     */
    public static final void PremiumScreen(Function0 onBack, PremiumViewModel premiumViewModel, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(229926015);
        // The view model slot is preset to 0x10, the unchanged marker for slot 1, so only onBack
        // and the force bit can make the screen run. With onBack unchanged, dirty & 0x13 is 2|0x10
        // = 18 and the body is skipped.
        int dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed | 0x10;
        PremiumViewModel viewModel;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 of changed with valid defaults means the defaults were already resolved, so
            // the passed view model is reused. Otherwise the view model is fetched from the
            // current ViewModelStoreOwner with its default factory and creation extras. Both paths
            // clear the view model slot (0x70).
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                viewModel = premiumViewModel;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                // Without a ViewModelStoreOwner in composition, no view model can be looked up,
                // and Errors.error is given the message below.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                if (owner == null) {
                    Errors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelHelpers.defaultFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel model = ViewModelLoader.viewModel(PremiumViewModel.class, owner, factory, extras,
                        composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                viewModel = (PremiumViewModel) model;
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            // state holds the latest PremiumUiState. Each state.getValue() below is a read that
            // makes this scope run again when the flow emits.
            State state = FlowStates.collectAsState(viewModel.getState(), composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The initializer is remembered so rememberSaveable receives the same Function0
            // instance on every composition. The url value is saved and restored across
            // recreation, like the cancel-dialog flag below.
            Object urlInit = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            if (urlInit == empty) {
                urlInit = new SaveableStateInit(15);
                composerImpl.updateRememberedValue(urlInit);
            }
            MutableState checkoutUrl = (MutableState) RuntimeHelpers.rememberSaveable(new Object[0],
                    (Function0) urlInit, composerImpl, 48);
            // The payment result is plain remembered state that starts at null. Unlike the url and
            // the dialog flag, it is not saved and restored.
            Object resultHolder = composerImpl.rememberedValue();
            Unit checkoutShown = null;
            if (resultHolder == empty) {
                resultHolder = SnapshotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(resultHolder);
            }
            MutableState checkoutResult = (MutableState) resultHolder;
            Object dialogInit = composerImpl.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new SaveableStateInit(16);
                composerImpl.updateRememberedValue(dialogInit);
            }
            MutableState showCancelDialog = (MutableState) RuntimeHelpers.rememberSaveable(new Object[0],
                    (Function0) dialogInit, composerImpl, 48);
            // The link opener captures the Context and is rebuilt only when the Context changes.
            // Otherwise PremiumPanel sees the same onOpenLink instance and can skip.
            boolean contextChanged = composerImpl.changed(context);
            Object linkOpener = composerImpl.rememberedValue();
            if (contextChanged || linkOpener == empty) {
                linkOpener = new ContextAction(context, 1);
                composerImpl.updateRememberedValue(linkOpener);
            }
            Function1 openLink = (Function1) linkOpener;
            // The effect restarts when checkoutKey changes. Its block captures the view model,
            // state, result holder and url holder and is rebuilt when those are reported changed,
            // but a rebuilt block alone does not restart a running effect.
            String effectKey = ((PremiumUiState) state.getValue()).checkoutKey;
            boolean effectChanged = composerImpl.changed(state) | composerImpl.changedInstance(viewModel)
                    | composerImpl.changed(checkoutUrl);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new EffectBlock(viewModel, state, checkoutResult, checkoutUrl, null, 2);
                composerImpl.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composerImpl, (Function2) effect, effectKey);
            // A non-null url switches to the checkout sheet, with the state's title and the
            // current result. checkoutShown records this branch so that the panel below is left
            // out.
            String url = (String) checkoutUrl.getValue();
            if (url == null) {
                composerImpl.startReplaceGroup(-745746130);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-745746129);
                String title = ((PremiumUiState) state.getValue()).title;
                PaymentResult result = (PaymentResult) checkoutResult.getValue();
                // The result callback captures only the view model and the result holder, so only
                // a new view model rebuilds it. The close callback also holds the url holder and
                // is rebuilt when that changes too.
                boolean resultChanged = composerImpl.changedInstance(viewModel);
                Object onResult = composerImpl.rememberedValue();
                if (resultChanged || onResult == empty) {
                    onResult = new PairCallback(viewModel, checkoutResult, 1);
                    composerImpl.updateRememberedValue(onResult);
                }
                Function1 resultCallback = (Function1) onResult;
                boolean closeChanged = composerImpl.changed(checkoutUrl) | composerImpl.changedInstance(viewModel);
                Object onClose = composerImpl.rememberedValue();
                if (closeChanged || onClose == empty) {
                    onClose = new TripleCallback(viewModel, checkoutUrl, checkoutResult, 11);
                    composerImpl.updateRememberedValue(onClose);
                }
                CheckoutSheet.show(url, title, result, resultCallback, (Function0) onClose, composerImpl, 0);
                composerImpl.endReplaceGroup();
                checkoutShown = Unit.INSTANCE;
            }
            // Panel branch. Every callback is remembered and rebuilt only when the objects it
            // captures change, so PremiumPanel receives equal instances across compositions and
            // can skip.
            if (checkoutShown == null) {
                composerImpl.startReplaceGroup(1915622525);
                PremiumUiState currentState = (PremiumUiState) state.getValue();
                boolean continueChanged = composerImpl.changedInstance(viewModel);
                Object continueAction = composerImpl.rememberedValue();
                if (continueChanged || continueAction == empty) {
                    continueAction = new PremiumAction(viewModel, 22);
                    composerImpl.updateRememberedValue(continueAction);
                }
                boolean consentChanged = composerImpl.changedInstance(viewModel);
                Object setConsent = composerImpl.rememberedValue();
                if (consentChanged || setConsent == empty) {
                    // onPay is bound to PremiumAction over the view model, onConsentChange to
                    // setConsentAccepted, onPurchase to createSubscription, and onRetry to
                    // reopenCheckout. onOpenLink pairs the Context-based opener with the view
                    // model.
                    setConsent = new FunctionRef1(1, viewModel, PremiumViewModel.class, "setConsentAccepted",
                            "setConsentAccepted(Z)V", 0, 29);
                    composerImpl.updateRememberedValue(setConsent);
                }
                boolean createChanged = composerImpl.changedInstance(viewModel);
                Object createSubscription = composerImpl.rememberedValue();
                if (createChanged || createSubscription == empty) {
                    createSubscription = new FunctionRef0(0, viewModel, PremiumViewModel.class, "createSubscription",
                            "createSubscription()V", 0, 8);
                    composerImpl.updateRememberedValue(createSubscription);
                }
                boolean reopenChanged = composerImpl.changedInstance(viewModel);
                Object reopenCheckout = composerImpl.rememberedValue();
                if (reopenChanged || reopenCheckout == empty) {
                    reopenCheckout = new FunctionRef0(0, viewModel, PremiumViewModel.class, "reopenCheckout",
                            "reopenCheckout()V", 0, 9);
                    composerImpl.updateRememberedValue(reopenCheckout);
                }
                boolean openChanged = composerImpl.changed(openLink) | composerImpl.changedInstance(viewModel);
                Object openLinkAction = composerImpl.rememberedValue();
                if (openChanged || openLinkAction == empty) {
                    openLinkAction = new PairCallback(openLink, viewModel, 2);
                    composerImpl.updateRememberedValue(openLinkAction);
                }
                boolean dialogChanged = composerImpl.changed(showCancelDialog);
                Object showDialog = composerImpl.rememberedValue();
                if (dialogChanged || showDialog == empty) {
                    // onCancel does not call the view model. It goes through a callback on the
                    // cancel-dialog flag, and the actual cancellation is wired to the dialog
                    // below.
                    showDialog = new ToggleCallback(showCancelDialog, 19);
                    composerImpl.updateRememberedValue(showDialog);
                }
                boolean reactivateChanged = composerImpl.changedInstance(viewModel);
                Object reactivate = composerImpl.rememberedValue();
                if (reactivateChanged || reactivate == empty) {
                    // onReactivate is bound directly to reactivateSubscription on the view model.
                    reactivate = new FunctionRef0(0, viewModel, PremiumViewModel.class, "reactivateSubscription",
                            "reactivateSubscription()V", 0, 10);
                    composerImpl.updateRememberedValue(reactivate);
                }
                // dirtyAfterDefaults << 3 & 0x70 moves onBack's flags from slot 0 here to slot 1
                // in PremiumPanel. The remembered callbacks are left at slot value 0, so
                // PremiumPanel compares them itself.
                PremiumPanel(currentState, onBack, (Function0) continueAction, (Function1) setConsent,
                        (Function0) createSubscription, (Function0) reopenCheckout, (Function1) openLinkAction,
                        (Function0) showDialog, (Function0) reactivate, composerImpl, dirtyAfterDefaults << 3 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1915606312);
                composerImpl.endReplaceGroup();
            }
            // Cancel dialog. Dismissing and the keep button each use a callback on the dialog
            // flag. The cancel button's action captures both the view model and the flag, so it is
            // rebuilt when either changes.
            if ((Boolean) showCancelDialog.getValue()) {
                composerImpl.startReplaceGroup(-744639987);
                boolean hideChanged = composerImpl.changed(showCancelDialog);
                Object hideDialog = composerImpl.rememberedValue();
                if (hideChanged || hideDialog == empty) {
                    hideDialog = new ToggleCallback(showCancelDialog, 17);
                    composerImpl.updateRememberedValue(hideDialog);
                }
                String dialogTitle = ResourceStrings.getString(R.string.premium_cancel_dialog_title, composerImpl);
                String dialogText = ResourceStrings.getString(R.string.premium_cancel_dialog_text, composerImpl);
                String confirmText = ResourceStrings.getString(R.string.premium_cancel_dialog_keep, composerImpl);
                boolean confirmChanged = composerImpl.changed(showCancelDialog);
                Object confirmAction = composerImpl.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new ToggleCallback(showCancelDialog, 18);
                    composerImpl.updateRememberedValue(confirmAction);
                }
                String dismissText = ResourceStrings.getString(R.string.premium_cancel_dialog_cancel, composerImpl);
                boolean cancelChanged = composerImpl.changed(showCancelDialog) | composerImpl.changedInstance(viewModel);
                Object cancelAction = composerImpl.rememberedValue();
                if (cancelChanged || cancelAction == empty) {
                    cancelAction = new CapturingAction(viewModel, showCancelDialog, 26);
                    composerImpl.updateRememberedValue(cancelAction);
                }
                Dialogs.messageDialog((Function0) hideDialog, dialogTitle, dialogText, confirmText,
                        (Function0) confirmAction, dismissText, (Function0) cancelAction, null, false, false, null,
                        composerImpl, 0, 0, 1920);
            } else {
                composerImpl.startReplaceGroup(-750283165);
            }
            composerImpl.endReplaceGroup();
            // An error takes precedence over an info message, so at most one message dialog is
            // shown. Example: with error null and info set, the info text appears. Its dismiss and
            // OK actions both call clearMessage.
            String message = ((PremiumUiState) state.getValue()).error;
            if (message == null) {
                message = ((PremiumUiState) state.getValue()).info;
            }
            if (message == null) {
                composerImpl.startReplaceGroup(-744020019);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-744020018);
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object dismissMessage = composerImpl.rememberedValue();
                if (dismissChanged || dismissMessage == empty) {
                    dismissMessage = new FunctionRef0(0, viewModel, PremiumViewModel.class, "clearMessage",
                            "clearMessage()V", 0, 6);
                    composerImpl.updateRememberedValue(dismissMessage);
                }
                String okText = ResourceStrings.getString(R.string.ok, composerImpl);
                boolean okChanged = composerImpl.changedInstance(viewModel);
                Object okAction = composerImpl.rememberedValue();
                if (okChanged || okAction == empty) {
                    okAction = new FunctionRef0(0, viewModel, PremiumViewModel.class, "clearMessage",
                            "clearMessage()V", 0, 7);
                    composerImpl.updateRememberedValue(okAction);
                }
                Dialogs.messageDialog((Function0) dismissMessage, null, message, okText, (Function0) okAction, null,
                        null, null, false, false, null, composerImpl, 0, 0, 2018);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            viewModel = premiumViewModel;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PremiumScreenRecompose(onBack, viewModel, changed));
        }
    }

    /**
     * Summary for an existing or active subscription: a status label, a paid-until date, a
     * next-payment date and one action button, in a centered column. Dates go through formatDate,
     * so well-formed dates appear as dd.MM.yyyy and anything else appears as given.
     */
    public static final void SubscriptionInfo(PremiumUiState premiumState, Function0 onPay, Function0 onRetry,
            Function0 onCancel, Function0 onReactivate, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1718221246);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(premiumState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onPay) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onReactivate) ? 16384 : 8192;
        }
        // Five slots: 0x2493 keeps bit 0 and the low bit of slots 0 to 4, and 9362 (0x2492) means
        // all five are unchanged or static.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            PremiumSubscriptionInfo subscriptionInfo = premiumState.subscriptionInfo;
            Modifier companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), 0.0F, LayoutDimens.sectionTopPadding,
                    0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally,
                    composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RuntimeHelpers.materialize(composerImpl, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // statusTextRes maps a null subscription to the active label. When this is reached
            // through PremiumContent, null info occurs only with an active premium status, so the
            // label matches.
            TextKt.Text(ResourceStrings.getString(statusTextRes(subscriptionInfo), composerImpl), null,
                    AppColors.accentColor, LayoutDimens.statusTextSize, FontWeightPresets.statusWeight, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 196608, 0, 131026);
            String paidTill;
            // Prefers the subscription's paidTill and falls back to premiumStatus.getExpireDay().
            // When both are null, no paid-until line is drawn.
            if (subscriptionInfo == null || (paidTill = subscriptionInfo.getPaidTill()) == null) {
                paidTill = premiumState.premiumStatus.getExpireDay();
            }
            if (paidTill == null) {
                composerImpl.startReplaceGroup(-2009172814);
            } else {
                composerImpl.startReplaceGroup(-2009172813);
                String paidTillText = ResourceStrings.getStringWithArgs(R.string.premium_paid_till,
                        new Object[]{formatDate(paidTill)}, composerImpl);
                TextKt.Text(paidTillText, androidx.compose.foundation.layout.a.n(companion, 0.0F,
                        LayoutDimens.infoSpacing, 0.0F, 0.0F, 13), AppColors.secondaryColor, LayoutDimens.infoTextSize,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131056);
            }
            composerImpl.endReplaceGroup();
            String string = null;
            String nextPaymentDate;
            // The next payment date is shown only when the status is exactly "active", cancelling
            // is possible, no cancellation is pending, reactivation is not offered and a date is
            // present. Example: an active subscription with a pending cancellation keeps its
            // paid-until line but loses this one.
            if (subscriptionInfo == null || (nextPaymentDate = subscriptionInfo.getNextPaymentDate()) == null
                    || !UiCommons.areEqual(subscriptionInfo.getStatus(), "active") || !subscriptionInfo.getCanCancel()
                    || subscriptionInfo.isCancelPending() || subscriptionInfo.getCanReactivate()) {
                nextPaymentDate = null;
            }
            if (nextPaymentDate == null) {
                composerImpl.startReplaceGroup(-2008718354);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2008718353);
                String renewText = ResourceStrings.getStringWithArgs(R.string.premium_next_payment,
                        new Object[]{formatDate(nextPaymentDate)}, composerImpl);
                TextKt.Text(renewText, androidx.compose.foundation.layout.a.n(companion, 0.0F,
                        LayoutDimens.nextPaymentTopPadding, 0.0F, 0.0F, 13), AppColors.secondaryColor,
                        LayoutDimens.infoTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131056);
                composerImpl.endReplaceGroup();
            }
            Spacers.spacer(composerImpl,
                    androidx.compose.foundation.layout.d.h(companion, LayoutDimens.actionsTopSpacing));
            // Exactly one action button is drawn, chosen in this order: cancel if allowed; else
            // reactivate; else retry for a pending subscription with a pendingPayment; else
            // continue via onPay. Cancel, reactivate and continue are disabled and show loading
            // while processing.
            if (subscriptionInfo != null && subscriptionInfo.getCanCancel()) {
                composerImpl.startReplaceGroup(1320691121);
                String cancelText = ResourceStrings.getString(R.string.premium_cancel, composerImpl);
                boolean processing = premiumState.processing;
                // onCancel already sits in slot 3, which is also onClick's slot in ActionButton,
                // so it passes unshifted. Reactivate shifts slot 4 down by 3, and continue shifts
                // onPay from slot 1 up by 6.
                ActionButton(cancelText, !processing, processing, onCancel, composerImpl, dirty & 0x1c00);
                composerImpl.endReplaceGroup();
            } else if (subscriptionInfo != null && subscriptionInfo.getCanReactivate()) {
                composerImpl.startReplaceGroup(1320700751);
                String reactivateText = ResourceStrings.getString(R.string.premium_reactivate, composerImpl);
                boolean processing = premiumState.processing;
                ActionButton(reactivateText, !processing, processing, onReactivate, composerImpl,
                        dirty >> 3 & 0x1c00);
                composerImpl.endReplaceGroup();
            } else if (UiCommons.areEqual(subscriptionInfo != null ? subscriptionInfo.getStatus() : null, "pending")
                    && premiumState.pendingPayment != null) {
                composerImpl.startReplaceGroup(1320711431);
                PremiumPurchaseInfo purchaseInfo = premiumState.purchaseInfo;
                String priceText;
                if (purchaseInfo != null) {
                    priceText = purchaseInfo.getPriceText();
                } else {
                    priceText = null;
                }
                // The retry label is premium_buy with the purchase price text when purchaseInfo
                // has one. Example: purchaseInfo null gives a null priceText, string stays null,
                // and the plain premium_retry text is used.
                if (priceText == null) {
                    composerImpl.startReplaceGroup(-2007555544);
                } else {
                    composerImpl.startReplaceGroup(-2007555543);
                    string = ResourceStrings.getStringWithArgs(R.string.premium_buy, new Object[]{priceText}, composerImpl);
                }
                composerImpl.endReplaceGroup();
                if (string == null) {
                    string = ComposeStrings.groupString(composerImpl, 1320716649, R.string.premium_retry, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(1320712681);
                    composerImpl.endReplaceGroup();
                }
                // The retry button never shows loading and is only disabled while processing.
                // 0x180 marks slot 2, loading, as static because a literal false is passed, and
                // onRetry moves from slot 2 to slot 3.
                ActionButton(string, !premiumState.processing, false, onRetry, composerImpl,
                        dirty << 3 & 0x1c00 | 0x180);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1320723726);
                String continueText = ResourceStrings.getString(R.string.premium_continue, composerImpl);
                boolean processing = premiumState.processing;
                ActionButton(continueText, !processing, processing, onPay, composerImpl, dirty << 6 & 0x1c00);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SubscriptionInfoRecompose(premiumState, onPay, onRetry, onCancel,
                    onReactivate, changed, 2));
        }
    }

    /**
     * Toolbar box of toolbarHeight on toolbarBackground. The back icon button is aligned to the
     * center of the start edge, and premium_title is centered across the full width, so the title
     * stays centered regardless of the icon.
     */
    public static final void ActionRow(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1920915778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With onClick unchanged and no force bit, dirty ends in binary 10, and the toolbar is
        // skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float barHeight = LayoutHelpers.dimensionValue(LayoutDimens.toolbarHeight, composerImpl);
            Modifier companion = Modifier.Companion;
            Modifier barModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(companion, 1.0F), barHeight), AppColors.toolbarBackground,
                    UiPrimitives.rectangleShape);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RuntimeHelpers.materialize(composerImpl, barModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !UiCommons.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // dirty & 0xe forwards onClick's flags as the icon button's slot 0. 0x30000 marks that
            // button's slot 5 as static.
            IconButtons.iconButton(onClick, boxScope.a(companion, Alignments.centerStart), false, null,
                    ComposableSingletons.backIcon, composerImpl, dirty & 0xe | 0x30000, 28);
            String title = ResourceStrings.getString(R.string.premium_title, composerImpl);
            TextKt.Text(title, boxScope.a(companion, Alignments.center), Colors.primaryColor,
                    LayoutDimens.toolbarTitleTextSize, FontWeightPresets.headingWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 196992, 0, 131024);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionRowRecompose(onClick, changed, 2));
        }
    }

    /**
     * Formats amount as a currency string for locale. Any exception from the currency setup or the
     * formatting, such as an unknown currency code, leads to the plain fallback below.
     */
    private static final String formatAmount(double amount, String currency, Locale locale) {
        Object result;
        try {
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
            currencyInstance.setCurrency(Currency.getInstance(currency));
            // With at least 0 and at most 2 fraction digits, 299.0 prints without decimals, 299.5
            // keeps one, and 299.456 is rounded to two.
            currencyInstance.setMinimumFractionDigits(0);
            currencyInstance.setMaximumFractionDigits(2);
            result = currencyInstance.format(amount);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // Unknown currency codes fall back to a plain number followed by the code
        return (String) (Results.exceptionOrNull(result) != null
                ? NumberFormat.getNumberInstance(locale).format(amount) + " " + currency : result);
    }

    /**
     * Converts a trimmed yyyy-MM-dd string to dd.MM.yyyy. Anything without exactly that shape, or
     * that is not a real calendar day, is returned as passed in, untrimmed. New SimpleDateFormat
     * instances are made per call because that class keeps mutable state and is not thread-safe.
     */
    public static final String formatDate(String str) {
        String trimmed = StringsKt.trim(str).toString();
        // A value with surrounding spaces is matched after trimming, but a value with a time part
        // after the date fails the whole-string match and is returned untouched.
        if (!datePattern.matches(trimmed)) {
            return str;
        }
        DateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of rolling
        // them over into a later date. The resulting exception is caught below.
        parser.setLenient(false);
        DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        Object result;
        try {
            Date date = parser.parse(trimmed);
            if (date == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            result = formatter.format(date);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // Any failure returns the original, untrimmed input, so callers always get a printable
        // string.
        return (String) (!(result instanceof ResultFailure) ? result : str);
    }

    /**
     * Maps a subscription to its status label resource. The checks run in order, so for status
     * "pending" a payment problem wins over processing, which wins over plain pending. Example:
     * pending with both flags set gives premium_status_payment_problem. A null subscription gives
     * the active label.
     */
    public static final int statusTextRes(PremiumSubscriptionInfo premiumSubscriptionInfo) {
        if (premiumSubscriptionInfo == null) {
            return R.string.premium_status_active;
        }
        if (UiCommons.areEqual(premiumSubscriptionInfo.getStatus(), "pending")
                && premiumSubscriptionInfo.getHasPaymentProblem()) {
            return R.string.premium_status_payment_problem;
        }
        if (UiCommons.areEqual(premiumSubscriptionInfo.getStatus(), "pending")
                && premiumSubscriptionInfo.isPaymentProcessing()) {
            return R.string.premium_status_processing;
        }
        if (UiCommons.areEqual(premiumSubscriptionInfo.getStatus(), "pending")) {
            return R.string.premium_status_pending;
        }
        if (UiCommons.areEqual(premiumSubscriptionInfo.getStatus(), "active")) {
            return R.string.premium_status_active;
        }
        if (UiCommons.areEqual(premiumSubscriptionInfo.getStatus(), "cancelled")) {
            return R.string.premium_status_cancelled;
        }
        if (UiCommons.areEqual(premiumSubscriptionInfo.getStatus(), "expired")) {
            return R.string.premium_status_expired;
        }
        // payment_failed shares the payment-problem label with pending subscriptions that report a
        // payment problem.
        if (UiCommons.areEqual(premiumSubscriptionInfo.getStatus(), "payment_failed")) {
            return R.string.premium_status_payment_problem;
        }
        // Any status not listed above, including null, falls through to the unknown label.
        return R.string.premium_status_unknown;
    }
}
