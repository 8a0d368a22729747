/*
 * Builds small Compose badges: a count badge (count box, weighted label, tail icon), a text label
 * that hands off to it when given a number, an entry list, an item-id badge and two fixed image
 * badges. Each function opens a restart group, merges the caller's change bits with its own
 * comparisons into a dirty mask, and either emits its nodes or skips to the group end. Count and
 * text badge widths come from measured string widths converted with Densities.toDp. When the
 * runtime returns a scope, each function registers a lambda holding its arguments so it can run
 * again.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.text.StringsKt;
import ru.dj.android.R;

public abstract class BadgeComposables {
    /**
     * Used both to measure and to draw label text, so a change here moves the computed badge
     * widths along with the drawn text.
     */
    public static final TextStyle labelStyle;
    public static final TextStyle countStyle;

    static {
        FontWeight fontWeight = FontWeight.Companion.getW300();
        // Both styles share the W300 weight and the trailing arguments; only the LayoutDimens size
        // differs.
        labelStyle = TextStyles.i45(0L, LayoutDimens.labelTextSize, fontWeight, as4.f(0), 16777081);
        countStyle = TextStyles.i45(0L, LayoutDimens.countTextSize, fontWeight, as4.f(0), 16777081);
    }

    /**
     * Lays out one outer node holding, in order, a count box, a label box given weight 1 with
     * fill, and a tail icon, with widths worked out up front from measured text. The restart
     * lambda uses case 1 of BadgeArgsLambda, which calls back here with the same arguments.
     */
    public static final void countLabel(final int count, int changed, Composer composer, Modifier modifier, String text) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-130048377);
        int dirty = changed;
        // Each parameter owns a three-bit slot in dirty: text bits 1-3, count bits 4-6, modifier
        // bits 7-9; a slot the caller left at zero is filled by asking the composer, getting 4, 32
        // or 256 when changed and 2, 16 or 128 when the same.
        if ((changed & 6) == 0) dirty |= composerImpl.changed(text) ? 4 : 2;
        if ((changed & 0x30) == 0) dirty |= composerImpl.changed(count) ? 32 : 16;
        if ((changed & 0x180) == 0) dirty |= composerImpl.changed(modifier) ? 256 : 128;
        // 0x93 picks the three 'same' bits plus the lowest bit; e.g. all three unchanged gives
        // 2+16+128 = 146, so the first argument is false and the composer may skip, while any
        // changed slot or a set lowest bit makes it true.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            y35 measurer = vf5.g(composerImpl);
            Density density = (Density) composerImpl.consume(nj0.h);
            TextStyle labelStyle = BadgeComposables.labelStyle;
            // Measuring happens before any node is emitted, since the outer width passed below
            // depends on both results.
            u35 labelLayout = y35.a(measurer, text, labelStyle);
            String countText = String.valueOf(count);
            TextStyle countStyle = BadgeComposables.countStyle;
            u35 countLayout = y35.a(measurer, countText, countStyle);
            // the upper 32 bits of the measured size hold the width
            float labelWidth = Densities.toDp(density, (int) (labelLayout.c >> 32));
            float countTextWidth = Densities.toDp(density, (int) (countLayout.c >> 32));
            float minCountWidth = LayoutDimens.countMinWidth;
            g61 minWidth = new g61(minCountWidth);
            float paddedCountWidth = LayoutDimens.countHorizontalPadding * 2.0F + countTextWidth;
            g61 paddedWidth = new g61(paddedCountWidth);
            // The larger of the minimum and the padded width wins, ties keeping the minimum; e.g.
            // with a minimum of 20 and padding 4, text 8 wide gives 16 and the box stays 20, while
            // text 15 wide gives 23.
            g61 countBoxWidth = minWidth.compareTo(paddedWidth) < 0 ? paddedWidth : minWidth;
            float iconWidth = LayoutDimens.badgeIconWidth;
            float countWidth = countBoxWidth.a;
            float labelPadding = LayoutDimens.labelHorizontalPadding;
            float badgeHeight = LayoutDimens.badgeHeight;
            // The total passed here adds the padded label, the count box and the tail icon: with
            // labelPadding 4, label 30, count 20 and icon 6 it is 8 + 50 + 6 = 64.
            Modifier rowModifier = androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.d.h(modifier, badgeHeight), 2.0F * labelPadding + (labelWidth + countWidth) + iconWidth);
            Alignment.Vertical verticalAlignment = ba.k;
            // The outer node's children are emitted below in order: count box, label box, tail
            // icon.
            MeasurePolicy rowPolicy = za4.a(gr.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ph3.L(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Reuses the existing node when recomposing and creates one from nodeFactory only
            // while inserting; each node then gets measure policy, locals, key hash (when needed)
            // and materialized modifier before its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash setter runs only on insert or when the remembered value differs, so an
            // unchanged hash costs no update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                qf1.q(hashCode, composerImpl, hashCode, setHash);
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            // The box uses countWidth, the larger value chosen above.
            Modifier countModifier = androidx.compose.foundation.layout.d.r(Modifier.Companion, countWidth);
            Modifier countBoxModifier = androidx.compose.foundation.layout.d.b(countModifier, 1.0F);
            // Counts 1, 2 and 3 pick their own DrawConstants value; every other count, including 0
            // and negatives, falls to countColorOther.
            countBoxModifier = androidx.compose.foundation.a.b(
                    nq3.s(countBoxModifier, ta4.a(LayoutDimens.countCornerRadius)),
                    count != 1 ? count != 2 ? count != 3 ? DrawConstants.countColorOther : DrawConstants.countColorThree : DrawConstants.countColorTwo : DrawConstants.countColorOne,
                    RectangleShapeKt.getRectangleShape());
            MeasurePolicy countPolicy = g20.c(ba.e, false);
            int countHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap countLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier countMaterialized = ph3.L(composerImpl, countBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), countPolicy);
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), countLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), countHashCode)) {
                qf1.q(countHashCode, composerImpl, countHashCode, setHash);
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetModifier(), countMaterialized);

            // The count text is the decimal string of count with countStyle, the same string and
            // style measured for the box width.
            r35.b(String.valueOf(count), null, vd0.f, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 1,
                    0, null, countStyle, composerImpl, 384, 1576320, 52730);

            // Closes the count box so the label box that follows is its sibling inside the outer
            // node.
            composerImpl.endNode();

            // LayoutWeightElement with weight 1 and fill true lets the label box take the space
            // left after the count box and tail icon.
            Modifier labelBoxModifier = androidx.compose.foundation.layout.d.b(new LayoutWeightElement(1.0f, true), 1.0F);
            MeasurePolicy labelPolicy = g20.c(ba.d, false);
            int labelHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ph3.L(composerImpl, labelBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), labelPolicy);
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), labelLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), labelHashCode)) {
                qf1.q(labelHashCode, composerImpl, labelHashCode, setHash);
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetModifier(), labelMaterialized);
            Modifier canvasModifier = androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0F);
            // The draw lambda is created once and kept in the slot table; later passes get the
            // same instance back.
            Object drawLambda = composerImpl.rememberedValue();
            if (drawLambda == Composer.Companion.getEmpty()) {
                drawLambda = new DrawLambda(14);
                composerImpl.updateRememberedValue(drawLambda);
            }
            nq3.d(54, composerImpl, (Function1) drawLambda, canvasModifier);
            long contentColor = DrawConstants.badgeContentColor;
            // dirty & 14 forwards this function's text slot to the text call, so its change state
            // reaches the child without a new comparison.
            r35.b(text, androidx.compose.foundation.layout.a.l(Modifier.Companion, labelPadding, 0f, 2), contentColor, 0L, null, 0L, null, null, 0L, 1, false, 1, 0, null, labelStyle, composerImpl,
                    (dirty & 14) | 432, 1576368, 51192);
            composerImpl.endNode();

            // The tail icon uses iconWidth and badgeHeight, the same values counted into the total
            // above.
            p02.b(
                    o75.Q(R.drawable.ic_badge_count_tail, 6, composerImpl),
                    null,
                    androidx.compose.foundation.layout.d.p(Modifier.Companion, iconWidth, badgeHeight),
                    contentColor,
                    composerImpl,
                    3504);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A null scope means the runtime has nothing to restart, so no lambda is stored.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Stores the caller's original changed bits, not dirty; case 1 routes to countLabel's
        // argument order.
        scope.updateScope(new BadgeArgsLambda(text, count, modifier, changed, 1));
    }

    
    /**
     * Shows the string from pu4.b0(text) as a label, hands off to countLabel when num is set, or
     * shows nothing when that string is empty. Each outcome ends the restart group itself and
     * registers CallbackInvoker with its own case: 0 empty, 1 count, 2 label or skipped.
     */
    public static final void textLabel(String text, Modifier modifier, Integer num, Composer composer, int changed, int defaults) {
        // A null text throws here, before the restart group opens.
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1793955948);
        // The text slot is always compared, whatever the caller passed in its bits.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        // Bit 4 of defaults means num was not supplied; then the modifier and num slots get 0x30
        // and 0x180 without asking the composer, otherwise num is compared and the modifier slot
        // still gets 0x30.
        if ((defaults & 4) != 0) dirty |= 0x1b0;
        else dirty |= 0x30 | (composerImpl.changed(num) ? 256 : 128);
        Modifier restartModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 0b1)) {
            if ((defaults & 4) != 0) num = null;
            String trimmed = pu4.b0(text).toString();
            Modifier companionModifier = Modifier.Companion;
            // With an empty string nothing is emitted; this early return must end the restart
            // group here because the shared tail below is skipped.
            if (trimmed.length() == 0) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope == null) {
                    return;
                }
                scope.updateScope(new CallbackInvoker(text, companionModifier, num, changed, defaults, 0));
                return;
            }
            if (num != null) {
                composerImpl.startReplaceGroup(1463785699);
                // Shifting dirty right by 3 moves num's slot (bits 7-9) into countLabel's count
                // slot (bits 4-6): a changed num sets 256, which becomes 32, so countLabel skips
                // its own comparison; 0x180 fills the modifier slot and the text slot stays zero,
                // so countLabel compares the string itself.
                countLabel(num, ((dirty >> 3) & 0x70) | 0x180, composerImpl, companionModifier, trimmed);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope countScope = composerImpl.endRestartGroup();
                if (countScope == null) {
                    return;
                }
                countScope.updateScope(new CallbackInvoker(text, companionModifier, num, changed, defaults, 1));
                return;
            }
            // An empty group with its own key marks this branch apart from the count branch's
            // group.
            composerImpl.startReplaceGroup(1458403510);
            composerImpl.endReplaceGroup();

            y35 measurer = vf5.g(composerImpl);
            TextStyle labelStyle = BadgeComposables.labelStyle;
            u35 textLayout = y35.a(measurer, trimmed, labelStyle);
            // Same measuring as countLabel, with the width taken from the upper 32 bits and
            // converted to dp.
            float textWidth = Densities.toDp((Density) composerImpl.consume(nj0.h), (int) (textLayout.c >> 32));

            float trailing = LayoutDimens.textLabelTrailing;
            float leading = LayoutDimens.textLabelLeading;
            float inset = LayoutDimens.textLabelInset;
            float textStart = leading + inset;
            // e.g. leading 4, inset 2, spacing 6, trailing 8 and text 40 give a width of 60, with
            // the text starting at 6.
            float labelWidth = leading + textWidth + LayoutDimens.textLabelSpacing + trailing + inset;
            Modifier boxModifier = androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.d.h(companionModifier, LayoutDimens.badgeHeight), labelWidth);
            MeasurePolicy boxPolicy = g20.c(ba.a, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ph3.L(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                qf1.q(hashCode, composerImpl, hashCode, setHash);
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);

            Modifier canvasModifier = androidx.compose.foundation.layout.d.d(companionModifier, 1.0F);
            // Draw lambda case 15 is created once and then reused from the slot table.
            Object drawLambda = composerImpl.rememberedValue();
            if (drawLambda == Composer.Companion.getEmpty()) {
                drawLambda = new DrawLambda(15);
                composerImpl.updateRememberedValue(drawLambda);
            }
            nq3.d(54, composerImpl, (Function1) drawLambda, canvasModifier);
            long contentColor = DrawConstants.badgeContentColor;

            Alignment alignment = ba.d;
            // The text is passed its measured textWidth together with textStart and
            // textLabelOffsetY, the values from the width sum above.
            r35.b(trimmed,
                    androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.b.a.a(companionModifier,
                    alignment), textWidth), textStart, LayoutDimens.textLabelOffsetY), contentColor, 0L, null, 0L, null, null, 0L, 3, false, 1, 0, null, labelStyle, composerImpl, 384, 1576368,
                    51192);
            composerImpl.endNode();
            // After an executed pass the restart lambda gets the companion modifier; after a skip
            // it keeps the caller's.
            restartModifier = companionModifier;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new CallbackInvoker(text, restartModifier, num, changed, defaults, 2));
    }

    /**
     * Emits the entries through xk1.b with ListItemLambda case 13 as content, unless no entry has
     * visible text; ItemFinder case 1 marks that early exit and case 0 the normal end.
     */
    public static final void itemList(ArrayList list, Modifier modifier, int maxLines, float lineSpacing, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1105492979);
        // The list is compared by instance and its slot is always checked; modifier, maxLines and
        // lineSpacing use slots at bits 4-6, 7-9 and 10-12 only when the caller left them zero.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2);
        if ((changed & 0x30) == 0) dirty |= composerImpl.changed(modifier) ? 32 : 16;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(lineSpacing) ? 2048 : 1024;
        }

        // 0x493 collects the four 'same' bits and the lowest bit; 2+16+128+1024 = 1170 means all
        // four are unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // nothing is shown unless at least one entry is not blank
            boolean hasText = false;
            // Each entry is cast to String, so a non-String entry throws; an empty list leaves
            // hasText false.
            int size = list.size();
            for (int index = 0; index < size; index++) {
                if (!StringsKt.isBlank((String) list.get(index))) {
                    hasText = true;
                    break;
                }
            }
            if (!hasText) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope == null) {
                    return;
                }
                scope.updateScope(new ItemFinder(list, modifier, maxLines, lineSpacing, changed, 1));
                return;
            }
            float itemSpacing = LayoutDimens.itemSpacing;
            float verticalSpacing = lineSpacing;
            // Change bits are forwarded: (dirty >> 3) & 0xe moves the modifier slot into the first
            // slot, and (dirty << 9) & 0x70000 moves maxLines (bits 7-9) to the sixth slot; e.g. a
            // changed maxLines, 256, becomes 0x20000.
            xk1.b(modifier,
                    new er(itemSpacing, true, new zq(0)),
                    new er(verticalSpacing, true, new zq(0)),
                    null,
                    0,
                    maxLines,
                    ComposableLambdaKt.rememberComposableLambda(147723890, true, new ListItemLambda(13, list), composerImpl, 0), composerImpl,
                    (0x180030 + ((dirty >> 3) & 0xe) + ((dirty << 9) & 0x70000)),
                    24);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ItemFinder(list, modifier, maxLines, lineSpacing, changed, 0));
    }

    /**
     * Shows the string vf5.d returns for itemId over a background value picked by id, with a
     * remembered width state shared by the text lambdas.
     */
    public static final void priceLabel(float size, int changed, int defaults, long itemId, long fontSize, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-458314158);
        int dirty = changed | (composerImpl.changed(itemId) ? 4 : 2);
        if ((defaults & 2) != 0) dirty |= 0x30;
        else dirty |= composerImpl.changed(modifier) ? 32 : 16;
        // 0xd80 fills the third and fourth slots with both bits, so they are never compared; of
        // the compared slots only itemId and the modifier can make the first argument below true.
        dirty |= 0xd80;

        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier companionModifier = Modifier.Companion;
            if ((defaults & 2) != 0) modifier = companionModifier;
            // Whenever the body runs, size and fontSize are replaced by LayoutDimens values, and
            // these replaced values are what the restart lambda receives.
            size = LayoutDimens.itemBadgeSize;
            fontSize = LayoutDimens.labelTextSize;

            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            context.getClass();
            String label = vf5.d(context, itemId);

            // Six listed ids each select their own DrawConstants value; any other id keeps
            // itemColorDefault.
            long backgroundColor = DrawConstants.itemColorDefault;
            if (itemId == 324881L) backgroundColor = DrawConstants.itemColor1;
            else if (itemId == 323893L) backgroundColor = DrawConstants.itemColor2;
            else if (itemId == 395594L) backgroundColor = DrawConstants.itemColor3;
            else if (itemId == 324886L) backgroundColor = DrawConstants.itemColor4;
            else if (itemId == 323892L) backgroundColor = DrawConstants.itemColor5;
            else if (itemId == 324885L) backgroundColor = DrawConstants.itemColor6;

            Density density = (Density) composerImpl.consume(nj0.h);

            // The width state starts as vp5.A(0) and is created only once, then handed to both the
            // offset lambda and the layout callback below.
            Object state = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (state == empty) {
                state = vp5.A(0);
                composerImpl.updateRememberedValue(state);
            }
            MutableState widthState = (MutableState) state;

            Modifier boxModifier = androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.p(modifier, size, size),
                    ta4.a(1.0F)), backgroundColor, ta4.a(1.0F));
            Alignment center = ba.e;
            MeasurePolicy boxPolicy = g20.c(center, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ph3.L(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                qf1.q(hashCode, composerImpl, hashCode, setHash);
            }
            qu4.m(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
            if (Float.compare(size, size) < 0) {
                composerImpl.startReplaceGroup(798004190);
                r35.b(label, androidx.compose.foundation.layout.b.a.a(companionModifier, center), vd0.f, fontSize, FontWeight.Companion.getW800(), 0L, null, TextAligns.of(3), 0L, 2,
                        false, 1, 0, null, null, composerImpl, 200064, 3120, 120272);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(798466710);
                long textColor = vd0.f;
                FontWeight fontWeight = FontWeight.Companion.getW800();
                // Each rememberedValue reads the next slot, so these calls must keep the same
                // order on every pass.
                Object offsetLambda = composerImpl.rememberedValue();
                if (offsetLambda == empty) {
                    offsetLambda = new StateLambda(widthState, 23);
                    composerImpl.updateRememberedValue(offsetLambda);
                }
                Modifier textModifier = androidx.compose.foundation.layout.a.f(companionModifier, (Function1) offsetLambda);
                TextAlign textAlign = TextAligns.of(3);
                // The layout callback is built with density, so it is rebuilt when density
                // changes; changed(density) runs before rememberedValue so both slots are read on
                // every pass.
                boolean densityChanged = composerImpl.changed(density);
                Object layoutCallback = composerImpl.rememberedValue();
                if (densityChanged || layoutCallback == empty) {
                    layoutCallback = new TextLayoutLambda(density, size, widthState, 2);
                    composerImpl.updateRememberedValue(layoutCallback);
                }
                r35.b(label, textModifier, textColor, fontSize, fontWeight, 0L, null, textAlign, 0L, 2, false, 1, 0, (Function1) layoutCallback, null, composerImpl, 200064, 3120, 87504);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new PlaybackControlLambda(size, changed, defaults, itemId, fontSize, modifier));
    }

    
    public static final void proBadge(int changed, int defaults, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(257827346);
        int dirty = changed;
        // A defaulted modifier sets the slot to 6, both bits, so it is never compared; otherwise
        // it is compared only if the caller left the slot zero.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if (composerImpl.shouldExecute((dirty & 0x3) != 2, dirty & 0x1)) {
            if ((defaults & 0x1) != 0) modifier = Modifier.Companion;
            // 0x78 marks the four arguments after the modifier as defaulted, so the null and 0
            // placeholders there are replaced by Image's defaults.
            ImageKt.Image(
                    o75.Q(R.drawable.ic_badge_pro, 6, composerImpl),
                    "PRO",
                    androidx.compose.foundation.layout.d.o(modifier, LayoutDimens.proBadgeSize),
                    null, null, 0.0f, null,
                    composerImpl,
                    48,
                    0x78);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(modifier, changed, defaults, 2));
        }
    }

    
    public static final void vipBadge(int changed, int defaults, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-195480357);
        int dirty = changed;
        // Same slot handling as proBadge; the image below gets separate width and height instead
        // of one size.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if (composerImpl.shouldExecute((dirty & 0x3) != 2, dirty & 0x1)) {
            if ((defaults & 0x1) != 0) modifier = Modifier.Companion;
            ImageKt.Image(
                    o75.Q(R.drawable.ic_badge_vip, 6, composerImpl),
                    "VIP",
                    androidx.compose.foundation.layout.d.p(modifier, LayoutDimens.vipBadgeWidth, LayoutDimens.vipBadgeHeight),
                    null, null, 0.0f, null,
                    composerImpl,
                    48,
                    0x78);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(modifier, changed, defaults, 1));
        }
    }
}
