package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

public abstract class BadgeComposables {
    public static final i45 labelStyle;
    public static final i45 countStyle;

    static {
        un1 fontWeight = un1.d;
        labelStyle = new i45(0L, LayoutDimens.labelTextSize, fontWeight, as4.f(0), null, 0, 0L, null, 16777081);
        countStyle = new i45(0L, LayoutDimens.countTextSize, fontWeight, as4.f(0), null, 0, 0L, null, 16777081);
    }

    public static final void countLabel(final int count, int changed, oi0 composer, hw2 modifier, String text) {
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(-130048377);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composerImpl.f(text) ? 4 : 2;
        if ((changed & 0x30) == 0) dirty |= composerImpl.d(count) ? 32 : 16;
        if ((changed & 0x180) == 0) dirty |= composerImpl.f(modifier) ? 256 : 128;
        if (composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            y35 measurer = vf5.g(composerImpl);
            fz0 density = (fz0) composerImpl.j(nj0.h);
            i45 labelStyle = BadgeComposables.labelStyle;
            u35 labelLayout = y35.a(measurer, text, labelStyle);
            String countText = String.valueOf(count);
            i45 countStyle = BadgeComposables.countStyle;
            u35 countLayout = y35.a(measurer, countText, countStyle);
            // the upper 32 bits of the measured size hold the width
            float labelWidth = density.U((int) (labelLayout.c >> 32));
            float countTextWidth = density.U((int) (countLayout.c >> 32));
            float minCountWidth = LayoutDimens.countMinWidth;
            g61 minWidth = new g61(minCountWidth);
            float paddedCountWidth = LayoutDimens.countHorizontalPadding * 2.0F + countTextWidth;
            g61 paddedWidth = new g61(paddedCountWidth);
            // The count box is the wider of the minimum width and the text plus padding on both
            // sides. For example, text 10 wide with padding 4 gives 18, and with a minimum of 20
            // the box stays 20.
            g61 countBoxWidth = minWidth.compareTo(paddedWidth) < 0 ? paddedWidth : minWidth;
            float iconWidth = LayoutDimens.badgeIconWidth;
            float countWidth = countBoxWidth.a;
            float labelPadding = LayoutDimens.labelHorizontalPadding;
            float badgeHeight = LayoutDimens.badgeHeight;
            // Row width = label text + both label paddings + count box + icon, so the row is
            // exactly wide enough for its three children at the fixed badge height.
            hw2 rowModifier = androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.d.h(modifier, badgeHeight), 2.0F * labelPadding + (labelWidth + countWidth) + iconWidth);
            k00 verticalAlignment = ba.k;
            ab4 rowPolicy = za4.a(gr.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            hk3 locals = composerImpl.l();
            hw2 rowMaterialized = ph3.L(composerImpl, rowModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, hi0.f, rowPolicy);
            qu4.m(composerImpl, hi0.e, locals);
            Function2 setHash = hi0.g;
            // The composite hash is written only when the node is new or the stored hash differs,
            // which avoids a redundant write on recomposition.
            if (composerImpl.S || !q62.k(composerImpl.O(), hashCode)) {
                qf1.q(hashCode, composerImpl, hashCode, setHash);
            }
            qu4.m(composerImpl, hi0.d, rowMaterialized);
            hw2 countModifier = androidx.compose.foundation.layout.d.r(gw2.a, countWidth);
            hw2 countBoxModifier = androidx.compose.foundation.layout.d.b(countModifier, 1.0F);
            // Counts 1, 2 and 3 each get their own colour, and every other count, including zero
            // and negatives, shares countColorOther.
            countBoxModifier = androidx.compose.foundation.a.b(
                    nq3.s(countBoxModifier, ta4.a(LayoutDimens.countCornerRadius)),
                    count != 1 ? count != 2 ? count != 3 ? DrawConstants.countColorOther : DrawConstants.countColorThree : DrawConstants.countColorTwo : DrawConstants.countColorOne,
                    ds2.c);
            wq2 countPolicy = g20.c(ba.e, false);
            int countHashCode = Long.hashCode(composerImpl.T);
            hk3 countLocals = composerImpl.l();
            hw2 countMaterialized = ph3.L(composerImpl, countBoxModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, hi0.f, countPolicy);
            qu4.m(composerImpl, hi0.e, countLocals);
            if (composerImpl.S || !q62.k(composerImpl.O(), countHashCode)) {
                qf1.q(countHashCode, composerImpl, countHashCode, setHash);
            }
            qu4.m(composerImpl, hi0.d, countMaterialized);

            r35.b(String.valueOf(count), null, vd0.f, 0L, null, 0L, null, new xz4(3), 0L, 0, false, 1,
                    0, null, countStyle, composerImpl, 384, 1576320, 52730);

            // Closes the count box node opened above. The label box must start after this so that
            // it becomes a sibling in the row, not a child of the count box.
            composerImpl.p(true);

            // The weight of 1 with fill lets the label box take whatever row width the fixed-width
            // count box and icon leave over.
            hw2 labelBoxModifier = androidx.compose.foundation.layout.d.b(new LayoutWeightElement(1.0f, true), 1.0F);
            wq2 labelPolicy = g20.c(ba.d, false);
            int labelHashCode = Long.hashCode(composerImpl.T);
            hk3 labelLocals = composerImpl.l();
            hw2 labelMaterialized = ph3.L(composerImpl, labelBoxModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, hi0.f, labelPolicy);
            qu4.m(composerImpl, hi0.e, labelLocals);
            if (composerImpl.S || !q62.k(composerImpl.O(), labelHashCode)) {
                qf1.q(labelHashCode, composerImpl, labelHashCode, setHash);
            }
            qu4.m(composerImpl, hi0.d, labelMaterialized);
            hw2 canvasModifier = androidx.compose.foundation.layout.d.d(gw2.a, 1.0F);
            // The draw lambda is created once and cached in the slot table, so recomposition
            // reuses the same instance.
            Object drawLambda = composerImpl.O();
            if (drawLambda == ni0.a) {
                drawLambda = new DrawLambda(14);
                composerImpl.l0(drawLambda);
            }
            nq3.d(54, composerImpl, (Function1) drawLambda, canvasModifier);
            long contentColor = DrawConstants.badgeContentColor;
            r35.b(text, androidx.compose.foundation.layout.a.l(gw2.a, labelPadding, 0f, 2), contentColor, 0L, null, 0L, null, null, 0L, 1, false, 1, 0, null, labelStyle, composerImpl,
                    (dirty & 14) | 432, 1576368, 51192);
            // Closes the label box. The icon that follows is the row's third child.
            composerImpl.p(true);

            p02.b(
                    o75.Q(2131231055, 6, composerImpl),
                    null,
                    androidx.compose.foundation.layout.d.p(gw2.a, iconWidth, badgeHeight),
                    contentColor,
                    composerImpl,
                    3504);

            // Closes the row node opened at the start of this branch.
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }

        // The restart lambda re-invokes countLabel with the same arguments, with bit 1 forced on
        // the flags, when this scope is invalidated.
        n34 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        scope.d = new BadgeArgsLambda(text, count, modifier, changed, 1);
    }

    
    public static final void textLabel(String text, hw2 modifier, Integer num, oi0 composer, int changed, int defaults) {
        // Reading text before any composer work makes a null text fail straight away.
        text.getClass();
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(1793955948);
        int dirty = changed | (composerImpl.f(text) ? 4 : 2);
        // When the count argument is defaulted, its change bits are marked as static, so the
        // composer never compares it.
        if ((defaults & 4) != 0) dirty |= 0x1b0;
        else dirty |= 0x30 | (composerImpl.f(num) ? 256 : 128);
        hw2 restartModifier;
        if (composerImpl.R(dirty & 0b1, (dirty & 0x93) != 146)) {
            if ((defaults & 4) != 0) num = null;
            // Layout and the empty check use the trimmed text, but the restart lambdas keep the
            // untrimmed text so that a recomposition trims it again.
            String trimmed = pu4.b0(text).toString();
            gw2 companionModifier = gw2.a;
            // Whitespace-only text emits nothing, though a restart scope is still registered so
            // that a later change can recompose.
            if (trimmed.length() == 0) {
                n34 scope = composerImpl.t();
                if (scope == null) {
                    return;
                }
                scope.d = new TextLabelRestart(text, companionModifier, num, changed, defaults, 0);
                return;
            }
            // With a count, the whole badge is delegated to countLabel and this function returns.
            // The group keys keep the two branches apart in the slot table.
            if (num != null) {
                composerImpl.a0(1463785699);
                // Moves the count's change bits from this function's layout (bits 7-9) to
                // countLabel's count slot (bits 4-6), and marks the modifier as static.
                countLabel(num, ((dirty >> 3) & 0x70) | 0x180, composerImpl, companionModifier, trimmed);
                composerImpl.p(false);
                n34 countScope = composerImpl.t();
                if (countScope == null) {
                    return;
                }
                countScope.d = new TextLabelRestart(text, companionModifier, num, changed, defaults, 1);
                return;
            }
            // Opens and closes an empty group so that the no-count path has a group with its own
            // key, in the same position the count path uses.
            composerImpl.a0(1458403510);
            composerImpl.p(false);

            y35 measurer = vf5.g(composerImpl);
            i45 labelStyle = BadgeComposables.labelStyle;
            u35 textLayout = y35.a(measurer, trimmed, labelStyle);
            float textWidth = ((fz0) composerImpl.j(nj0.h)).U((int) (textLayout.c >> 32));

            float trailing = LayoutDimens.textLabelTrailing;
            float leading = LayoutDimens.textLabelLeading;
            float inset = LayoutDimens.textLabelInset;
            float textStart = leading + inset;
            // Box width = leading + text + spacing + trailing + inset. For example, 4 + 30 + 2 + 6
            // + 2 = 44.
            float labelWidth = leading + textWidth + LayoutDimens.textLabelSpacing + trailing + inset;
            hw2 boxModifier = androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.d.h(companionModifier, LayoutDimens.badgeHeight), labelWidth);
            wq2 boxPolicy = g20.c(ba.a, false);
            int hashCode = Long.hashCode(composerImpl.T);
            hk3 locals = composerImpl.l();
            hw2 boxMaterialized = ph3.L(composerImpl, boxModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, hi0.f, boxPolicy);
            qu4.m(composerImpl, hi0.e, locals);
            Function2 setHash = hi0.g;
            if (composerImpl.S || !q62.k(composerImpl.O(), hashCode)) {
                qf1.q(hashCode, composerImpl, hashCode, setHash);
            }
            qu4.m(composerImpl, hi0.d, boxMaterialized);

            hw2 canvasModifier = androidx.compose.foundation.layout.d.d(companionModifier, 1.0F);
            Object drawLambda = composerImpl.O();
            if (drawLambda == ni0.a) {
                drawLambda = new DrawLambda(15);
                composerImpl.l0(drawLambda);
            }
            nq3.d(54, composerImpl, (Function1) drawLambda, canvasModifier);
            long contentColor = DrawConstants.badgeContentColor;

            l00 alignment = ba.d;
            // The text sits at the start-center of the box, with a fixed width equal to its
            // measured width. It is offset by leading+inset horizontally and by the fixed Y offset
            // vertically.
            r35.b(trimmed,
                    androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.b.a.a(companionModifier,
                    alignment), textWidth), textStart, LayoutDimens.textLabelOffsetY), contentColor, 0L, null, 0L, null, null, 0L, 3, false, 1, 0, null, labelStyle, composerImpl, 384, 1576368,
                    51192);
            composerImpl.p(true);
            // After composing, the restart uses the companion modifier. When the function is
            // skipped, the restart uses the incoming one.
            restartModifier = companionModifier;
        } else {
            composerImpl.U();
            restartModifier = modifier;
        }

        n34 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        scope.d = new TextLabelRestart(text, restartModifier, num, changed, defaults, 2);
    }

    public static final void itemList(ArrayList list, hw2 modifier, int maxLines, float lineSpacing, oi0 composer, int changed) {
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(-1105492979);
        int dirty = changed | (composerImpl.h(list) ? 4 : 2);
        if ((changed & 0x30) == 0) dirty |= composerImpl.f(modifier) ? 32 : 16;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(maxLines) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.c(lineSpacing) ? 2048 : 1024;
        }

        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // nothing is shown unless at least one entry is not blank
            boolean hasText = false;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                // Stops at the first non-blank entry, so the scan stops early.
                if (!pu4.L((String) list.get(index))) {
                    hasText = true;
                    break;
                }
            }
            // When every entry is blank, or the list is empty, nothing is emitted, but a restart
            // scope is still registered.
            if (!hasText) {
                n34 scope = composerImpl.t();
                if (scope == null) {
                    return;
                }
                scope.d = new ItemFinder(list, modifier, maxLines, lineSpacing, changed, 1);
                return;
            }
            float itemSpacing = LayoutDimens.itemSpacing;
            float verticalSpacing = lineSpacing;
            xk1.b(modifier,
                    new er(itemSpacing, true, new zq(0)),
                    new er(verticalSpacing, true, new zq(0)),
                    null,
                    0,
                    maxLines,
                    va2.W(147723890, new ListItemLambda(13, list), composerImpl), composerImpl,
                    (0x180030 + ((dirty >> 3) & 0xe) + ((dirty << 9) & 0x70000)),
                    24);
        } else {
            composerImpl.U();
        }

        n34 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        scope.d = new ItemFinder(list, modifier, maxLines, lineSpacing, changed, 0);
    }

    public static final void priceLabel(float size, int changed, int defaults, long itemId, long fontSize, oi0 composer, hw2 modifier) {
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(-458314158);
        int dirty = changed | (composerImpl.e(itemId) ? 4 : 2);
        if ((defaults & 2) != 0) dirty |= 0x30;
        else dirty |= composerImpl.f(modifier) ? 32 : 16;
        // Size and fontSize are always marked as static because the body overwrites them with
        // fixed values before use.
        dirty |= 0xd80;

        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            gw2 companionModifier = gw2.a;
            if ((defaults & 2) != 0) modifier = companionModifier;
            // The size and fontSize passed in are ignored. Both are always replaced by the layout
            // constants.
            size = LayoutDimens.itemBadgeSize;
            fontSize = LayoutDimens.labelTextSize;

            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            context.getClass();
            String label = vf5.d(context, itemId);

            long backgroundColor = DrawConstants.itemColorDefault;
            // Specific item ids get dedicated background colours, and every other id gets the
            // default colour.
            if (itemId == 324881L) backgroundColor = DrawConstants.itemColor1;
            else if (itemId == 323893L) backgroundColor = DrawConstants.itemColor2;
            else if (itemId == 395594L) backgroundColor = DrawConstants.itemColor3;
            else if (itemId == 324886L) backgroundColor = DrawConstants.itemColor4;
            else if (itemId == 323892L) backgroundColor = DrawConstants.itemColor5;
            else if (itemId == 324885L) backgroundColor = DrawConstants.itemColor6;

            fz0 density = (fz0) composerImpl.j(nj0.h);

            // The width state starts at 0 and is remembered across recompositions. The layout
            // callback writes it and the offset lambda reads it.
            Object state = composerImpl.O();
            da1 empty = ni0.a;
            if (state == empty) {
                state = vp5.A(0);
                composerImpl.l0(state);
            }
            u03 widthState = (u03) state;

            hw2 boxModifier = androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.p(modifier, size, size),
                    ta4.a(1.0F)), backgroundColor, ta4.a(1.0F));
            l00 center = ba.e;
            wq2 boxPolicy = g20.c(center, false);
            int hashCode = Long.hashCode(composerImpl.T);
            hk3 locals = composerImpl.l();
            hw2 boxMaterialized = ph3.L(composerImpl, boxModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            qu4.m(composerImpl, hi0.f, boxPolicy);
            qu4.m(composerImpl, hi0.e, locals);
            Function2 setHash = hi0.g;
            if (composerImpl.S || !q62.k(composerImpl.O(), hashCode)) {
                qf1.q(hashCode, composerImpl, hashCode, setHash);
            }
            qu4.m(composerImpl, hi0.d, boxMaterialized);
            // Compares size with itself. This is never less than zero, so the else branch always
            // runs.
            if (Float.compare(size, size) < 0) {
                composerImpl.a0(798004190);
                r35.b(label, androidx.compose.foundation.layout.b.a.a(companionModifier, center), vd0.f, fontSize, un1.i, 0L, null, new xz4(3), 0L, 2,
                        false, 1, 0, null, null, composerImpl, 200064, 3120, 120272);
                composerImpl.p(false);
            } else {
                composerImpl.a0(798466710);
                long textColor = vd0.f;
                un1 fontWeight = un1.i;
                Object offsetLambda = composerImpl.O();
                if (offsetLambda == empty) {
                    offsetLambda = new StateLambda(widthState, 23);
                    composerImpl.l0(offsetLambda);
                }
                hw2 textModifier = androidx.compose.foundation.layout.a.f(companionModifier, (Function1) offsetLambda);
                xz4 textAlign = new xz4(3);
                // The layout callback captures density, so it is rebuilt whenever density changes.
                // Otherwise the cached instance is reused.
                boolean densityChanged = composerImpl.f(density);
                Object layoutCallback = composerImpl.O();
                if (densityChanged || layoutCallback == empty) {
                    layoutCallback = new TextLayoutLambda(density, size, widthState, 2);
                    composerImpl.l0(layoutCallback);
                }
                r35.b(label, textModifier, textColor, fontSize, fontWeight, 0L, null, textAlign, 0L, 2, false, 1, 0, (Function1) layoutCallback, null, composerImpl, 200064, 3120, 87504);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        n34 scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // Stores the overwritten size and fontSize, so a restart passes the constants rather than
        // the caller's values.
        scope.d = new PriceLabelRestart(size, changed, defaults, itemId, fontSize, modifier);
    }

    
    public static final void proBadge(int changed, int defaults, oi0 composer, hw2 modifier) {
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(257827346);
        int dirty = changed;
        // A defaulted modifier is marked as static, so it is not compared. It is replaced with the
        // companion modifier inside the body.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.f(modifier) ? 4 : 2;
        }

        if (composerImpl.R(dirty & 0x1, (dirty & 0x3) != 2)) {
            if ((defaults & 0x1) != 0) modifier = gw2.a;
            // The text "PRO" is passed alongside the drawable as its label.
            q62.d(
                    o75.Q(2131231046, 6, composerImpl),
                    "PRO",
                    androidx.compose.foundation.layout.d.o(modifier, LayoutDimens.proBadgeSize),
                    null, null, 0.0f, null,
                    composerImpl,
                    48,
                    0x78);
        } else {
            composerImpl.U();
        }

        n34 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BadgeRestart(modifier, changed, defaults, 2);
        }
    }

    
    public static final void vipBadge(int changed, int defaults, oi0 composer, hw2 modifier) {
        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(-195480357);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.f(modifier) ? 4 : 2;
        }

        if (composerImpl.R(dirty & 0x1, (dirty & 0x3) != 2)) {
            if ((defaults & 0x1) != 0) modifier = gw2.a;
            // Uses separate width and height constants, unlike the square proBadge.
            q62.d(
                    o75.Q(2131231061, 6, composerImpl),
                    "VIP",
                    androidx.compose.foundation.layout.d.p(modifier, LayoutDimens.vipBadgeWidth, LayoutDimens.vipBadgeHeight),
                    null, null, 0.0f, null,
                    composerImpl,
                    48,
                    0x78);
        } else {
            composerImpl.U();
        }

        n34 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BadgeRestart(modifier, changed, defaults, 1);
        }
    }
}
