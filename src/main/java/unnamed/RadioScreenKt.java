package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RadioScreenKt {

    public static final m54 datePattern = new m54("\\d{2}-\\d{2}");

    /**
     * Card for one item: an image box with a clickable picture and a status button, then the icon,
     * title, optional subtitle, a divider, an optional listener count and the main tag. The image
     * box and the status button both call onClick.
     */
    public static final void ItemCard(ItemState item, ItemStatus status, Function0 onClick, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1873225974);
        // Each parameter gets its own 3-bit slot in $dirty: item in bits 1-3, status in bits 4-6,
        // onClick in bits 7-9. Within a slot, 4/32/256 mark a changed value and 2/16/128 an
        // unchanged one.
        int $dirty = $changed | ($composer.h(item) ? 4 : 2) | ($composer.d(status.ordinal()) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);
        // The body is skipped only when $dirty & 0x93 equals 146 (0x92), meaning all three slots
        // read "unchanged" and bit 0 is clear. Any changed argument forces the body to run.
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            gw2 companion = gw2.a;
            hw2 outerModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                    LayoutDimens.cardPaddingH, 0.0F, 2);
            float imageSize = LayoutDimens.cardImageSize;
            hw2 clipped = nq3.s(androidx.compose.foundation.layout.d.h(outerModifier, imageSize),
                    ta4.a(LayoutDimens.cardCornerRadius));
            long background = DrawConstants.cardBackground;
            lx1 shape = ds2.c;
            hw2 cardModifier = androidx.compose.foundation.a.b(clipped, background, shape);
            l00 topStart = ba.a;
            wq2 measurePolicy = g20.c(topStart, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, cardModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            // The node-start sequence (create on the first pass, reuse afterwards, then set the
            // measure policy, local map, key and modifier) repeats for every nested box below.
            // Each one must be closed by a matching p(true).
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = hi0.g;
            // The composite key is written only on the first pass, or when the stored key differs,
            // so unchanged nodes are not rewritten.
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, materialized);
            hw2 imageBox = androidx.compose.foundation.layout.d.o(companion, imageSize);
            // Compared against the shared empty marker. When the slot is empty, a new value is
            // created in its place; otherwise the stored one is reused.
            Object interactionSource = $composer.O();
            hw2 clickableImage = androidx.compose.foundation.a.d(imageBox,
                    (pz2) (interactionSource == ni0.a ? qf1.e($composer) : interactionSource), null, false, null,
                    onClick, 28);
            wq2 imageMeasurePolicy = g20.c(topStart, false);
            int imageKey = Long.hashCode($composer.T);
            hk3 imageLocalMap = $composer.l();
            hw2 imageMaterialized = ph3.L($composer, clickableImage);
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, imageMeasurePolicy);
            qu4.m($composer, setLocalMap, imageLocalMap);
            if ($composer.S || !q62.k($composer.O(), imageKey)) {
                qf1.q(imageKey, $composer, imageKey, setCompositeKey);
            }
            qu4.m($composer, setModifier, imageMaterialized);
            String imageUrl = item.getImageUrl();
            // A blank image URL falls back to the item's fallback URL. A null URL goes straight to
            // pu4.L, so whether null counts as blank depends on that call.
            String imageSource = pu4.L(imageUrl) ? item.getFallbackImageUrl() : imageUrl;
            String name = item.getName();
            rg3 placeholder = o75.Q(R.drawable.ic_radio_station, 6, $composer);
            rg3 errorImage = o75.Q(R.drawable.ic_radio_station, 6, $composer);
            ds2.b(imageSource, name, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(companion, 1.0F),
                    background, shape), placeholder, errorImage, $composer, 0);
            l00 centerEnd = ba.e;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Shifting $dirty right by 3 moves the status and onClick slots into the first two
            // slots StatusButton expects. 0x7e keeps exactly those 6 bits.
            StatusButton(status, onClick, boxScope.a(companion, centerEnd), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, $composer, $dirty >> 3 & 0x7e, 0, 2040);
            // Closes the image box opened before the picture.
            $composer.p(true);
            rg3 noteIcon = o75.Q(R.drawable.ic_music_note_24, 6, $composer);
            float contentStart = LayoutDimens.cardContentStart;
            float contentTop = LayoutDimens.cardContentTop;
            q62.d(noteIcon, null,
                    androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.a.g(companion, contentStart,
                    contentTop), LayoutDimens.cardIconWidth, LayoutDimens.cardIconHeight), null, null, 0.0F, null,
                    $composer, 432, 120);
            // Locale.ROOT keeps upper-casing independent of the device language, so for example a
            // Turkish locale does not change how "i" is upper-cased.
            String title = item.getName().toUpperCase(Locale.ROOT);
            title.getClass();
            long textColor = DrawConstants.primaryText;
            long titleSize = LayoutDimens.cardTitleSize;
            un1 titleWeight = un1.e;
            long titleLineHeight = LayoutDimens.cardTitleLineHeight;
            hw2 fullWidth = androidx.compose.foundation.layout.d.f(companion, 1.0F);
            float titleStart = LayoutDimens.cardTitleStart;
            float contentEnd = LayoutDimens.cardContentEnd;
            r35.b(title,
                    androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(fullWidth,
                    titleStart, 0.0F, contentEnd, 0.0F, 10), 0.0F, contentTop + LayoutDimens.cardTitleTopOffset, 1),
                    LayoutDimens.cardTitleHeight), textColor, titleSize, titleWeight, 0L, null, null, titleLineHeight, 2,
                    false, 1, 0, null, null, $composer, 199728, 3126, 119760);
            // The subtitle is drawn only when it is not blank. Both branches open a group and
            // close it with p(false), so the slot structure stays balanced either way.
            if (!pu4.L(item.getSubtitle())) {
                $composer.a0(-278568424);
                String subtitle = item.getSubtitle();
                long subtitleSize = LayoutDimens.cardSubtitleSize;
                un1 subtitleWeight = un1.f;
                long subtitleLineHeight = LayoutDimens.cardSubtitleLineHeight;
                r35.b(subtitle,
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion,
                        1.0F), contentStart, 0.0F, contentEnd, 0.0F, 10), 0.0F, LayoutDimens.cardSubtitleTop, 1),
                        LayoutDimens.cardSubtitleHeight), textColor, subtitleSize, subtitleWeight, 0L, null, null,
                        subtitleLineHeight, 2, false, 3, 0, null, null, $composer, 199728, 3126, 119760);
                $composer.p(false);
            } else {
                $composer.a0(-347811822);
                $composer.p(false);
            }
            g20.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), contentStart, 0.0F, contentEnd, 0.0F, 10), 0.0F, LayoutDimens.cardDividerTop, 1),
                    LayoutDimens.cardDividerHeight), DrawConstants.dividerColor, shape), $composer, 0);
            // A zero or negative listener count draws nothing. The single p(false) after the
            // if/else closes whichever group was opened.
            if (item.getListenerCount() > 0) {
                $composer.a0(-277198720);
                ListenerCount(item.getListenerCount(), 0.0F, 0.0F, 0L, 0.0F, false,
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.g(companion,
                        contentStart, LayoutDimens.cardFooterTop), LayoutDimens.cardFooterHeight), $composer, 100663296,
                        254);
            } else {
                $composer.a0(-347811822);
            }
            $composer.p(false);
            Tag mainTag = item.getMainTag();
            String tagName;
            if (mainTag != null) {
                tagName = mainTag.getName();
            } else {
                tagName = null;
            }
            // A missing main tag, or a tag with a null name, shows as an empty string rather than
            // failing.
            String tagText = tagName == null ? "" : tagName;
            long tagColor = DrawConstants.tagText;
            long tagSize = LayoutDimens.cardTagSize;
            i45 tagStyle = new i45(0L, tagSize, null, 0L, null, 0, tagSize, new om3(), 16121853);
            r35.b(tagText,
                    androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(boxScope.a(companion,
                    ba.c), 0.0F, 0.0F, contentEnd, 0.0F, 11), 0.0F, LayoutDimens.cardFooterTop, 1),
                    LayoutDimens.cardTagWidth), LayoutDimens.cardFooterHeight), 2), tagColor, tagSize, null, 0L, null,
                    new xz4(6), 0L, 2, false, 1, 0, null, tagStyle, $composer, 3072, 3120, 54768);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            // Stores a lambda that re-runs this function with the same arguments when only this
            // scope needs recomposing.
            scope.d = new hq(item, status, onClick, $changed, 13);
        }
    }

    /**
     * Full-width header bar: a radio icon at the start, the upper-cased title, and a chevron at
     * the end.
     */
    public static final void SectionHeader(String title, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(898137893);
        // A single parameter, so the skip mask is 3 and the "unchanged" pattern is 2.
        int $dirty = $changed | ($composer.f(title) ? 4 : 2);
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            // The header height is scaled through DensityUtils, unlike the other fixed dimensions
            // in this header.
            float headerHeight = DensityUtils.scaledDp(LayoutDimens.headerHeight, $composer);
            gw2 companion = gw2.a;
            hw2 headerModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), headerHeight), DrawConstants.headerBackground, ds2.c);
            wq2 measurePolicy = g20.c(ba.a, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, headerModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            rg3 radioIcon = o75.Q(R.drawable.ic_radio, 6, $composer);
            l00 centerStart = ba.d;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            hw2 iconAligned = boxScope.a(companion, centerStart);
            float iconMargin = LayoutDimens.headerIconMargin;
            hw2 iconPadded = androidx.compose.foundation.layout.a.n(iconAligned, iconMargin, 0.0F, 0.0F, 0.0F, 14);
            float iconSize = LayoutDimens.headerIconSize;
            q62.d(radioIcon, null, androidx.compose.foundation.layout.d.o(iconPadded, iconSize), null, null, 0.0F, null,
                    $composer, 48, 120);
            String upperTitle = title.toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            long titleColor = DrawConstants.accentText;
            long titleSize = LayoutDimens.headerTitleSize;
            un1 titleWeight = un1.d;
            r35.b(upperTitle,
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(boxScope.a(companion,
                    ba.e), 1.0F), LayoutDimens.headerTitlePadding, 0.0F, 2), titleColor, titleSize, titleWeight, 0L,
                    null, new xz4(3), 0L, 2, false, 1, 0, null, null, $composer, 199680, 3120, 120272);
            q62.d(o75.Q(R.drawable.ic_chevron_right, 6, $composer), null,
                    androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.n(boxScope.a(companion,
                    ba.f), 0.0F, 0.0F, iconMargin, 0.0F, 11), iconSize), null, null, 0.0F, null, $composer, 48, 120);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new dq(title, $changed, 8);
        }
    }

    /**
     * Row card for one item. Compact mode swaps every dimension for its compact variant and limits
     * the subtitle to 1 line instead of 2.
     */
    public static final void ItemRow(ItemState item, ItemStatus status, Function0 onClick, Function0 onLongClick, boolean selected,
            boolean compact, oi0 composer, int $changed, int $default) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1605438117);
        int $dirty;
        // A slot already set in $changed is trusted as given, and the argument is checked only
        // when the slot is 0. When bit 8 is set, item is compared by identity (h) instead of
        // equality (f).
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(item) : $composer.h(item)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.d(status.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onLongClick) ? 2048 : 1024;
        }
        // Bit 0x10 of $default means the caller omitted selected. The slot is then forced to
        // 0x6000 ("static"), and the value is replaced with false inside the body.
        int selectedDefault = $default & 0x10;
        if (selectedDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(selected) ? 16384 : 8192;
        }
        int compactDefault = $default & 0x20;
        if (compactDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.g(compact) ? 131072 : 65536;
        }
        // 0x12493 covers the low bit of all six 3-bit slots. 74898 (0x12492) means every slot is
        // unchanged.
        if ($composer.R($dirty & 1, (0x12493 & $dirty) != 74898)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            xu1 localValue = (xu1) $composer.j(nj0.l);
            Object remembered = $composer.O();
            // The interaction source is created once and reused, so press state survives
            // recomposition.
            pz2 interactionSource = (pz2) (remembered == ni0.a ? qf1.e($composer) : remembered);
            float height = compact ? LayoutDimens.compactCardHeight : LayoutDimens.cardHeight;
            float paddingH = compact ? LayoutDimens.compactCardPaddingH : LayoutDimens.cardPaddingH;
            float cornerRadius = compact ? LayoutDimens.compactCardCornerRadius : LayoutDimens.cardCornerRadius;
            float imageSize = compact ? LayoutDimens.compactCardImageSize : LayoutDimens.cardImageSize;
            float contentStart = compact ? LayoutDimens.compactCardContentStart : LayoutDimens.cardContentStart;
            float contentEnd = compact ? LayoutDimens.compactCardContentEnd : LayoutDimens.cardContentEnd;
            float contentTop = compact ? LayoutDimens.compactCardContentTop : LayoutDimens.cardContentTop;
            float titleHeight = compact ? LayoutDimens.compactCardTitleHeight : LayoutDimens.cardTitleHeight;
            long titleLineHeight = compact ? LayoutDimens.compactCardTitleLineHeight : LayoutDimens.cardTitleLineHeight;
            // Compact rows have no extra title offset.
            float titleTopOffset = compact ? 0.0F : LayoutDimens.cardTitleTopOffset;
            float iconWidth = compact ? LayoutDimens.compactCardIconWidth : LayoutDimens.cardIconWidth;
            float iconHeight = compact ? LayoutDimens.compactCardIconHeight : LayoutDimens.cardIconHeight;
            float titleStart = compact ? LayoutDimens.compactCardTitleStart : LayoutDimens.cardTitleStart;
            long titleSize = compact ? LayoutDimens.compactCardTitleSize : LayoutDimens.cardTitleSize;
            float titleSpacing = compact ? LayoutDimens.compactCardTitleSpacing : LayoutDimens.cardTitleSpacing;
            float titleBottom = compact ? LayoutDimens.compactCardTitleBottom : LayoutDimens.cardTitleBottom;
            // Compact rows allow 1 subtitle line, and regular rows allow 2.
            int subtitleMaxLines = compact ? 1 : 2;
            float subtitleTop = compact ? LayoutDimens.compactCardRowSubtitleTop : LayoutDimens.cardRowSubtitleTop;
            float subtitleHeight = compact ? LayoutDimens.compactCardRowSubtitleHeight : LayoutDimens.cardRowSubtitleHeight;
            long subtitleSize = compact ? LayoutDimens.compactCardSubtitleSize : LayoutDimens.cardSubtitleSize;
            float dividerTop = compact ? LayoutDimens.compactCardDividerTop : LayoutDimens.cardDividerTop;
            float dividerHeight = compact ? LayoutDimens.compactCardDividerHeight : LayoutDimens.cardDividerHeight;
            float footerTop = compact ? LayoutDimens.compactCardFooterTop : LayoutDimens.cardFooterTop;
            float footerHeight = compact ? LayoutDimens.compactCardFooterHeight : LayoutDimens.cardFooterHeight;
            float tagWidth = compact ? LayoutDimens.compactCardTagWidth : LayoutDimens.cardTagWidth;
            long tagSize = compact ? LayoutDimens.compactCardTagSize : LayoutDimens.cardTagSize;
            // Every resolved dimension and callback is captured in the content lambda. Adding a
            // compact-dependent value means adding it both here and in y04.
            yz5.a(androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(gw2.a,
                    1.0F), height), paddingH), ta4.a(cornerRadius)), DrawConstants.cardBackground, ds2.c), null,
                    va2.W(-2095075953,
                    new y04(imageSize, onClick, contentStart, contentTop, iconWidth, iconHeight, item, titleStart,
                    contentEnd, titleTopOffset, titleHeight, titleSize, titleLineHeight, selected, subtitleSize,
                    titleBottom, titleSpacing, subtitleMaxLines, compact, dividerTop, subtitleTop, subtitleHeight,
                    dividerHeight, footerTop, footerHeight, tagSize, tagWidth, onLongClick, interactionSource,
                    localValue, status), $composer), $composer, 3072, 6);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new z04(item, status, onClick, onLongClick, selected, compact, $changed, $default);
        }
    }

    /**
     * Top bar driven by the search flag and the filter text. The title, navigation and action
     * slots are separate lambdas, all scaled to a 64 dp height.
     */
    public static final void ToggleScaffold(boolean searchActive, String filter, Function0 onSearchClick, Function0 onFabClick,
            Function1 onFilterToggle, Function0 onResetFilters, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1618008718);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(searchActive) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(filter) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onSearchClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onFabClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(onFilterToggle) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(onResetFilters) ? 131072 : 65536;
        }
        if ($composer.R($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // 3462 is the flags word for dn.b, passed unchanged from this call site.
            dn.b(va2.W(-1110599342, new sq3(searchActive, filter, onFilterToggle, onResetFilters), $composer), null,
                    va2.W(820526292, new w90(4, onSearchClick), $composer),
                    va2.W(-2060799939, new t04(searchActive, onFilterToggle, onResetFilters, onFabClick), $composer),
                    DensityUtils.scaledDp(64.0F, $composer), DensityUtils.scaledInsets(wt4.e($composer), $composer),
                    wt4.i(DrawConstants.headerBackground, $composer), $composer, 3462);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new v83(searchActive, filter, onSearchClick, onFabClick, onFilterToggle, onResetFilters, $changed);
        }
    }

    /**
     * Info block showing the tag list and a description text. Both prefer values from itemHolder's
     * item over the selected item.
     */
    public static final void ItemInfo(ItemHolder itemHolder, ItemState selected, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(6026347);
        int $dirty = ($composer.h(itemHolder) ? 4 : 2) | $changed | ($composer.h(selected) ? 32 : 16);
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            List tags = null;
            String description;
            // First non-blank description, preferring the holder's item over the selected one
            if (itemHolder != null) {
                ItemState heldItem = itemHolder.item;
                description = heldItem.getShortDescription();
                if (description != null) {
                    if (pu4.L(description)) {
                        description = heldItem.getDescription();
                    }
                    if (description != null) {
                        if (pu4.L(description)) {
                            description = selected.getShortDescription();
                        }
                        if (description != null) {
                            if (pu4.L(description)) {
                                description = selected.getDescription();
                            }
                        } else {
                            description = null;
                        }
                    } else {
                        description = null;
                    }
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // A null result becomes the empty string, and the filter_all text is shown for it
            // further down.
            String descriptionText = description == null ? "" : description;
            // Holder tags are used only when non-null and non-empty. Otherwise selected's tags are
            // used, which must be non-null because isEmpty is called on them below.
            if (itemHolder != null) {
                List heldTags = itemHolder.item.getTags();
                if (heldTags != null) {
                    if (!((Collection) heldTags).isEmpty()) {
                        tags = heldTags;
                    }
                    if (tags == null) {
                        tags = selected.getTags();
                    }
                } else {
                    tags = selected.getTags();
                }
            } else {
                tags = selected.getTags();
            }
            gw2 companion = gw2.a;
            hw2 infoModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), DrawConstants.cardBackground, ds2.c), LayoutDimens.infoPaddingH, LayoutDimens.infoPaddingV);
            je0 measurePolicy = he0.a(gr.c, ba.m, $composer, 0);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, infoModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            // An empty tag list draws no TagList. Both branches leave one group open for the
            // p(false) below.
            if (!((Collection) tags).isEmpty()) {
                $composer.a0(1648086181);
                Iterable tagIterable = (Iterable) tags;
                // The capacity hint is derived from the source iterable, with 10 as the fallback
                // size.
                ArrayList tagNames = new ArrayList<>(pd0.X(tagIterable, 10));
                for (Tag tag : (Iterable<Tag>) tagIterable) {
                    tagNames.add(tag.getName());
                }
                float spacing = LayoutDimens.infoTagSpacing;
                BadgeComposables.TagList(tagNames,
                        androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion, 1.0F), 0.0F,
                        0.0F, 0.0F, LayoutDimens.infoTagsBottom, 7), Integer.MAX_VALUE, spacing, $composer, 3504);
            } else {
                $composer.a0(1557338145);
            }
            $composer.p(false);
            // Wraps the string lookup in its own group, closed right after by p(false).
            $composer.a0(-1332296130);
            String text = pu4.L(descriptionText) ? nu4.n(R.string.filter_all, $composer) : descriptionText;
            $composer.p(false);
            r35.b(text, null, DrawConstants.primaryText, LayoutDimens.infoTextSize, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer, 3072, 0, 131058);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new cq($changed, 14, itemHolder, selected);
        }
    }

    /**
     * Column with the toggle scaffold on top and a weighted lazy list filling the rest, padded at
     * the bottom by bottomPadding.
     */
    public static final void SettingsSection(SettingsItemState state, float bottomPadding, boolean refreshing,
            Function0 onTitleClick, Function0 onTitleLongClick, Function1 onPresetSelected, Function0 onUpdate, Function0 onReset, Function1 onLabelClick,
            Function1 onTagSelected, Function0 onArtistToggled, Function0 onScheduleUpdate, Function1 onAddTag, Function1 onRemoveTag, oi0 composer,
            int $changed, int $changed1) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1900074774);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(state) : $composer.h(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.c(bottomPadding) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(refreshing) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onTitleClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(onTitleLongClick) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.h(onPresetSelected) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.h(onUpdate) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.h(onReset) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.h(onLabelClick) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.h(onTagSelected) ? 536870912 : 268435456;
        }
        // The second set of callbacks spills into $dirty1, because one int holds at most 10
        // three-bit slots.
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.h(onArtistToggled) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.h(onScheduleUpdate) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.h(onAddTag) ? 256 : 128;
        }
        int $dirty1Final = ($changed1 & 0xc00) == 0 ? $dirty1 | ($composer.h(onRemoveTag) ? 2048 : 1024) : $dirty1;
        // The body is skipped only when both words report every slot unchanged. 306783378 is
        // 0x12492492, ten "unchanged" slots.
        if ($composer.R($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1Final & 0x493) != 1170)) {
            boolean landscape = DensityUtils.isLandscape($composer);
            gw2 companion = gw2.a;
            hw2 columnModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(companion, 1.0F),
                    DrawConstants.screenBackground, ds2.c);
            je0 measurePolicy = he0.a(gr.c, ba.m, $composer, 0);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, columnModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            // Shifting by 3 drops state's slot, so refreshing and the title callbacks line up with
            // ToggleScaffold's parameters. 0x7ff80 keeps slots 3 through 6 of the shifted value.
            ToggleScaffold(state.filterActive, state.filter, onTitleClick, onTitleLongClick, onPresetSelected, onUpdate,
                    $composer, $dirty >> 3 & 0x7ff80);
            // A weight of 1 with fill=true gives the list all the height left below the scaffold.
            hw2 listModifier = androidx.compose.foundation.layout.d.f(companion, 1.0F).g(new LayoutWeightElement(1.0F, true));
            jf3 contentPadding = androidx.compose.foundation.layout.a.b(bottomPadding, 7);
            // The list content is rebuilt when any captured callback, state, refreshing or the
            // orientation changes. Otherwise the stored lambda is reused.
            boolean invalid = (0x1c00000 & $dirty) == 8388608 | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.h(state))
                    | (0xe000000 & $dirty) == 67108864 | (0x70000000 & $dirty) == 536870912 | ($dirty1Final & 0x70) == 32
                    | ($dirty & 0x380) == 256 | ($dirty1Final & 0xe) == 4 | $composer.g(landscape)
                    | ($dirty1Final & 0x380) == 256 | ($dirty1Final & 0x1c00) == 2048;
            Object listContent = $composer.O();
            if (invalid || listContent == ni0.a) {
                nw1 content = new nw1(state, refreshing, landscape, onReset, onLabelClick, onTagSelected,
                        onScheduleUpdate, onArtistToggled, onAddTag, onRemoveTag);
                $composer.l0(content);
                listContent = content;
            }
            qe2.a(0, 506, null, null, $composer, null, (Function1) listContent, null, listModifier, null, contentPadding, false);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new l04(state, bottomPadding, refreshing, onTitleClick, onTitleLongClick, onPresetSelected,
                    onUpdate, onReset, onLabelClick, onTagSelected, onArtistToggled, onScheduleUpdate, onAddTag,
                    onRemoveTag, $changed, $changed1);
        }
    }

    /**
     * Top-level settings screen. It shows the item detail when a selection resolves, the settings
     * list otherwise, then the player content, and an item dialog while one is pending.
     */
    public static final void SettingsScreen(SettingsItemState state, PlayerState2 playerState, Set set,
            boolean editing, Function0 onTitleClick, boolean refreshing, Function0 onTitleLongClick, Function0 onScheduleClick,
            Function1 onPresetSelected, Function0 onUpdate, Function0 onDropdownDismiss, Function1 onSleepTimerOptionSelected,
            Function1 onSleepTimerToggle, Function0 bandwidthClick, Function0 onReset, Function1 onBandwidthSelected,
            Function1 onNumberPickerSelected, Function0 onNumberPickerDismiss, Function1 onAlarmAdd, Function0 alarmPickerClick,
            Function0 toggleAlarm, Function0 onAlarmRemove, Function0 toggleSleepTimer, Function0 toggleSleepTimerPicker, Function0 alarmClick,
            Function0 sleepTimerClick, Function1 repeatSleepTimerClick, Function0 dismiss, Function0 importSettings, Function0 exportSettings,
            Function0 alarmToggle, Function1 showQualitySettings, Function0 showAudioCard, Function1 repeatToggle, Function1 setApproximation,
            oi0 composer, int $changed, int $changed1, int $changed2, int $changed3, int $default, int $default1) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-1013356275);
        int $dirty0;
        if (($changed & 6) == 0) {
            $dirty0 = ((($changed & 8) == 0 ? $composer.f(state) : $composer.h(state)) ? 4 : 2) | $changed;
        } else {
            $dirty0 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty0 |= (($changed & 0x40) == 0 ? $composer.f(playerState) : $composer.h(playerState)) ? 32 : 16;
        }
        // Omitted parameters are flagged as static slots here. Their defaults are applied only
        // inside the body, after the skip check.
        int defaultSet = $default & 4;
        Set resolvedSet;
        if (defaultSet != 0) {
            $dirty0 |= 0x180;
            resolvedSet = set;
        } else if (($changed & 0x180) == 0) {
            resolvedSet = set;
            $dirty0 |= $composer.h(set) ? 256 : 128;
        } else {
            resolvedSet = set;
        }
        int defaultEditing = $default & 8;
        if (defaultEditing != 0) {
            $dirty0 |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty0 |= $composer.g(editing) ? 2048 : 1024;
        }
        int defaultTitleClick = $default & 0x10;
        Function0 titleClick;
        if (defaultTitleClick != 0) {
            $dirty0 |= 0x6000;
            titleClick = onTitleClick;
        } else if (($changed & 0x6000) == 0) {
            titleClick = onTitleClick;
            $dirty0 |= $composer.h(onTitleClick) ? 16384 : 8192;
        } else {
            titleClick = onTitleClick;
        }
        if (($changed & 0x30000) == 0) {
            $dirty0 |= $composer.g(refreshing) ? 131072 : 65536;
        }
        int $dirty = ($changed & 0x180000) == 0 ? $dirty0 | ($composer.h(onTitleLongClick) ? 1048576 : 524288) : $dirty0;
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.h(onScheduleClick) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.h(onPresetSelected) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.h(onUpdate) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.h(onDropdownDismiss) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.h(onSleepTimerOptionSelected) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.h(onSleepTimerToggle) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.h(bandwidthClick) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.h(onReset) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.h(onBandwidthSelected) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.h(onNumberPickerSelected) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer.h(onNumberPickerDismiss) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer.h(onAlarmAdd) ? 67108864 : 33554432;
        }
        if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= $composer.h(alarmPickerClick) ? 536870912 : 268435456;
        }
        int $dirty2;
        if (($changed2 & 6) == 0) {
            $dirty2 = $changed2 | ($composer.h(toggleAlarm) ? 4 : 2);
        } else {
            $dirty2 = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            $dirty2 |= $composer.h(onAlarmRemove) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            $dirty2 |= $composer.h(toggleSleepTimer) ? 256 : 128;
        }
        if (($changed2 & 0xc00) == 0) {
            $dirty2 |= $composer.h(toggleSleepTimerPicker) ? 2048 : 1024;
        }
        if (($changed2 & 0x6000) == 0) {
            $dirty2 |= $composer.h(alarmClick) ? 16384 : 8192;
        }
        if (($changed2 & 0x30000) == 0) {
            $dirty2 |= $composer.h(sleepTimerClick) ? 131072 : 65536;
        }
        if (($changed2 & 0x180000) == 0) {
            $dirty2 |= $composer.h(repeatSleepTimerClick) ? 1048576 : 524288;
        }
        if (($changed2 & 0xc00000) == 0) {
            $dirty2 |= $composer.h(dismiss) ? 8388608 : 4194304;
        }
        if (($changed2 & 0x6000000) == 0) {
            $dirty2 |= $composer.h(importSettings) ? 67108864 : 33554432;
        }
        int $dirty2Full = ($changed2 & 0x30000000) == 0 ? $dirty2 | ($composer.h(exportSettings) ? 536870912 : 268435456) : $dirty2;
        int $dirty3;
        if (($changed3 & 6) == 0) {
            $dirty3 = $changed3 | ($composer.h(alarmToggle) ? 4 : 2);
        } else {
            $dirty3 = $changed3;
        }
        if (($changed3 & 0x30) == 0) {
            $dirty3 |= $composer.h(showQualitySettings) ? 32 : 16;
        }
        int $dirty3Full = ($changed3 & 0x180) == 0 ? $dirty3 | ($composer.h(showAudioCard) ? 256 : 128) : $dirty3;
        int defaultRepeatToggle = $default1 & 4;
        int $dirty3WithDefault;
        if (defaultRepeatToggle != 0) {
            $dirty3WithDefault = $dirty3Full | 0xc00;
        } else {
            $dirty3WithDefault = $dirty3Full | ($composer.h(repeatToggle) ? 2048 : 1024);
        }
        int $dirty3Final = ($changed3 & 0x6000) == 0
                ? $dirty3WithDefault | ($composer.h(setApproximation) ? 16384 : 8192) : $dirty3WithDefault;
        Function1 repeatToggleHandler;
        // The body is skipped only when all four dirty words report every slot unchanged. The last
        // word has 5 slots, so its "unchanged" pattern is 9362 (0x2492).
        if ($composer.R($dirty & 1,
                ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2Full & 0x12492493) != 306783378 || ($dirty3Final & 0x2493) != 9362)) {
            // Defaults are assigned now, so the restart lambda below captures resolved values
            // rather than the caller's placeholders.
            if (defaultSet != 0) {
                resolvedSet = xb1.a;
            }
            if (defaultEditing != 0) {
                editing = false;
            }
            da1 empty = ni0.a;
            // A default title-click lambda is created once and stored, so it keeps the same
            // identity across recompositions.
            if (defaultTitleClick != 0) {
                Object remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new l72(17);
                    $composer.l0(remembered);
                }
                titleClick = (Function0) remembered;
            }
            if (defaultRepeatToggle != 0) {
                Object remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new gq3(16);
                    $composer.l0(remembered);
                }
                repeatToggleHandler = (Function1) remembered;
            } else {
                repeatToggleHandler = repeatToggle;
            }
            // Holds the item whose dialog is open. null means no dialog is shown.
            Object dialogState = $composer.O();
            if (dialogState == empty) {
                dialogState = vp5.A(null);
                $composer.l0(dialogState);
            }
            u03 dialogItem = (u03) dialogState;
            // The back handler is enabled only while the player is expanded or an item is
            // selected.
            boolean backEnabled = playerState.expanded || state.selectedId != null;
            // The back handler is rebuilt when playerState, toggleSleepTimerPicker or
            // onNumberPickerDismiss changes.
            int backInvalid = (($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !$composer.h(playerState)) ? 0 : 1)
                    | (($dirty2Full & 0x1c00) == 2048 ? 1 : 0) | (($dirty1 & 0x1c00000) == 8388608 ? 1 : 0);
            Object backHandler = $composer.O();
            if (backInvalid != 0 || backHandler == empty) {
                backHandler = new au(playerState, toggleSleepTimerPicker, onNumberPickerDismiss, 12);
                $composer.l0(backHandler);
            }
            ds2.c(backEnabled, (Function0) backHandler, $composer, 0, 0);
            // The bottom padding reserves mini-player height only while the player is visible and
            // not expanded.
            float bottomPadding = y42.z(playerState.visible && !playerState.expanded, LayoutDimens.miniPlayerHeight,
                    $composer, 0);
            hw2 boxModifier = androidx.compose.foundation.layout.d.d(gw2.a, 1.0F);
            wq2 measurePolicy = g20.c(ba.a, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, boxModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            // Both checks are needed, because a selectedId that no longer resolves to an item
            // falls through to the list.
            if (state.selectedId != null && state.getSelectedItem() != null) {
                $composer.a0(329409006);
                int stateBits = $dirty & 0xe;
                int copyInvalid = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.h(state)) ? 0 : 1)
                        | (($dirty1 & 0x380000) == 1048576 ? 1 : 0);
                Object copyHandler = $composer.O();
                if (copyInvalid != 0 || copyHandler == empty) {
                    copyHandler = new oi(state, onNumberPickerSelected, 29);
                    $composer.l0(copyHandler);
                }
                ItemDetail(state, bottomPadding, onNumberPickerDismiss, onScheduleClick, onAlarmAdd, (Function0) copyHandler,
                        onBandwidthSelected, $composer,
                        8 | stateBits | $dirty1 >> 15 & 0x380 | $dirty >> 12 & 0x1c00 | $dirty1 >> 12 & 0xe000
                        | $dirty1 << 3 & 0x380000);
                $composer.p(false);
            } else {
                $composer.a0(329871464);
                // The dialog-opening callback only writes dialogItem, so it is created once and
                // never rebuilt.
                Object showDialogHandler = $composer.O();
                if (showDialogHandler == empty) {
                    showDialogHandler = new wi(dialogItem, 16);
                    $composer.l0(showDialogHandler);
                }
                Function1 showDialog = (Function1) showDialogHandler;
                int dirtyShifted = $dirty >> 9;
                int dirty1ShiftedLeft = $dirty1 << 21;
                int dirty1ShiftedRight = $dirty1 >> 9;
                SettingsSection(state, bottomPadding, refreshing, onTitleLongClick, onScheduleClick, onPresetSelected,
                        onUpdate, onDropdownDismiss, onSleepTimerOptionSelected, onSleepTimerToggle, bandwidthClick,
                        onReset, onBandwidthSelected, showDialog, $composer,
                        8 | $dirty & 0xe | dirtyShifted & 0x380 | dirtyShifted & 0x1c00 | dirtyShifted & 0xe000
                        | dirtyShifted & 0x70000 | dirtyShifted & 0x380000 | dirty1ShiftedLeft & 0x1c00000
                        | dirty1ShiftedLeft & 0xe000000 | dirty1ShiftedLeft & 0x70000000,
                        dirty1ShiftedRight & 0x380 | (dirty1ShiftedRight & 0xe | 0xc00 | dirty1ShiftedRight & 0x70));
                $composer.p(false);
            }
            int dirty2Shifted = $dirty2Full << 6;
            int dirty3Shifted = $dirty3Final << 6;
            int dirtyShifted = $dirty << 6;
            PlayerContentKt.PlayerContent(playerState, alarmPickerClick, onAlarmRemove, toggleAlarm, toggleSleepTimer,
                    toggleSleepTimerPicker, alarmClick, sleepTimerClick, repeatSleepTimerClick, dismiss, importSettings,
                    exportSettings, alarmToggle, showQualitySettings, showAudioCard, editing, titleClick,
                    repeatToggleHandler, resolvedSet, null, null, setApproximation, null, $composer,
                    8 | $dirty >> 3 & 0xe | $dirty1 >> 24 & 0x70 | $dirty2Full << 3 & 0x380 | $dirty2Full << 9 & 0x1c00
                    | dirty2Shifted & 0xe000 | dirty2Shifted & 0x70000 | dirty2Shifted & 0x380000
                    | dirty2Shifted & 0x1c00000 | dirty2Shifted & 0xe000000 | dirty2Shifted & 0x70000000,
                    $dirty2Full >> 24 & 0x7e | dirty3Shifted & 0x380 | dirty3Shifted & 0x1c00 | dirty3Shifted & 0xe000
                    | dirtyShifted & 0x70000 | dirtyShifted & 0x380000 | $dirty3Final << 12 & 0x1c00000
                    | $dirty << 18 & 0xe000000, $dirty3Final >> 9 & 0x70, 5767168);
            // The dialog appears only while dialogItem holds an item. Both branches balance their
            // group.
            ItemState pending = (ItemState) dialogItem.getValue();
            if (pending == null) {
                $composer.a0(331723682);
                $composer.p(false);
            } else {
                $composer.a0(331723683);
                ItemStatus status = state.getStatus(pending.getId());
                boolean updateChanged = ($dirty1 & 0x70000) == 131072;
                boolean updateInvalid = $composer.h(pending) | updateChanged;
                Object updateHandler = $composer.O();
                if (updateInvalid || updateHandler == empty) {
                    updateHandler = new r04(onBandwidthSelected, pending, 3);
                    $composer.l0(updateHandler);
                }
                Function0 onDialogUpdate = (Function0) updateHandler;
                Object dismissHandler = $composer.O();
                u03 dialogState2;
                // Dismissing only clears dialogItem, so this lambda is also created once.
                if (dismissHandler == empty) {
                    dismissHandler = new vi(dialogState2 = dialogItem, 20);
                    $composer.l0(dismissHandler);
                } else {
                    dialogState2 = dialogItem;
                }
                Function0 onDialogDismiss = (Function0) dismissHandler;
                boolean confirmChanged = ($dirty1 & 0x380000) == 1048576;
                boolean confirmInvalid = $composer.h(pending) | confirmChanged;
                Object confirmHandler = $composer.O();
                if (confirmInvalid || confirmHandler == empty) {
                    confirmHandler = new au(onNumberPickerSelected, pending, dialogState2, 13);
                    $composer.l0(confirmHandler);
                }
                ItemDialog(pending, status, onDialogUpdate, onDialogDismiss, (Function0) confirmHandler, $composer, 3080);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            // On a skipped pass, the restart lambda still needs a value for the repeat handler.
            $composer.U();
            repeatToggleHandler = repeatToggle;
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new j04(state, playerState, resolvedSet, editing, titleClick, refreshing, onTitleLongClick,
                    onScheduleClick, onPresetSelected, onUpdate, onDropdownDismiss, onSleepTimerOptionSelected,
                    onSleepTimerToggle, bandwidthClick, onReset, onBandwidthSelected, onNumberPickerSelected,
                    onNumberPickerDismiss, onAlarmAdd, alarmPickerClick, toggleAlarm, onAlarmRemove, toggleSleepTimer,
                    toggleSleepTimerPicker, alarmClick, sleepTimerClick, repeatSleepTimerClick, dismiss, importSettings,
                    exportSettings, alarmToggle, showQualitySettings, showAudioCard, repeatToggleHandler,
                    setApproximation, $changed, $changed1, $changed2, $changed3, $default, $default1);
        }
    }

    /**
     * One row with a fixed-width name. When showStatus is set, it adds a status pill holding a
     * StatusButton and the subtitle; otherwise it shows the subtitle alone.
     */
    public static final void StatusRow(String name, String subtitle, boolean showStatus, ItemStatus itemStatus,
            oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(874869389);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(name) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(showStatus) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.d(itemStatus.ordinal()) ? 2048 : 1024;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            gw2 companion = gw2.a;
            hw2 wrapped = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.f(companion, 1.0F), 3);
            long rowBackground = DrawConstants.rowBackground;
            lx1 shape = ds2.c;
            float paddingV;
            hw2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(wrapped, rowBackground,
                    shape), 0.0F, paddingV = LayoutDimens.rowPaddingV, 0.0F, paddingV, 5);
            ar arrangement = gr.a;
            k00 centerVertically = ba.k;
            ab4 measurePolicy = za4.a(arrangement, centerVertically, $composer, 48);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, rowModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, materialized);
            long textColor = DrawConstants.primaryText;
            long titleSize = LayoutDimens.rowTitleSize;
            r35.b(name, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.r(companion,
                    LayoutDimens.rowTitleWidth), LayoutDimens.rowTitleStart, 0.0F, 0.0F, 0.0F, 14), textColor, titleSize,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, $dirty & 0xe | 0xc30, 3072, 122864);
            if (showStatus) {
                $composer.a0(-1737261293);
                hw2 statusModifier = androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.n(bb4.a(companion,
                        1.0F), 0.0F, 0.0F, LayoutDimens.rowStatusEnd, 0.0F, 11), LayoutDimens.rowStatusHeight),
                        ta4.a(LayoutDimens.rowStatusCornerRadius)), DrawConstants.statusBackground, shape);
                ab4 statusMeasurePolicy = za4.a(arrangement, centerVertically, $composer, 48);
                int statusKey = Long.hashCode($composer.T);
                hk3 statusLocalMap = $composer.l();
                hw2 statusMaterialized = ph3.L($composer, statusModifier);
                $composer.e0();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.o0();
                }
                qu4.m($composer, setMeasurePolicy, statusMeasurePolicy);
                qu4.m($composer, setLocalMap, statusLocalMap);
                if ($composer.S || !q62.k($composer.O(), statusKey)) {
                    qf1.q(statusKey, $composer, statusKey, setCompositeKey);
                }
                qu4.m($composer, setModifier, statusMaterialized);
                Object statusClick = $composer.O();
                // The pill's button gets a fixed click lambda that is created once. This row never
                // forwards a caller click.
                if (statusClick == ni0.a) {
                    statusClick = new l72(18);
                    $composer.l0(statusClick);
                }
                StatusButton(itemStatus, (Function0) statusClick, null, LayoutDimens.rowStatusButtonSize,
                        LayoutDimens.rowStatusProgressSize, LayoutDimens.rowStatusProgressStroke,
                        LayoutDimens.rowStatusFailedWidth, LayoutDimens.rowStatusFailedHeight,
                        LayoutDimens.rowStatusSuccessWidth, LayoutDimens.rowStatusSuccessHeight,
                        LayoutDimens.rowStatusSuccessOffset, $composer, $dirty >> 9 & 0xe | 0x36db6c30, 6, 4);
                long subtitleSize = LayoutDimens.rowSubtitleSize;
                un1 subtitleWeight = un1.d;
                r35.b(subtitle, androidx.compose.foundation.layout.a.n(bb4.a(companion, 1.0F), LayoutDimens.rowSubtitleStart,
                        0.0F, LayoutDimens.rowSubtitleEnd, 0.0F, 10), textColor, subtitleSize, subtitleWeight, 0L, null,
                        null, 0L, 2, false, 2, 0, null, null, $composer, $dirty >> 3 & 0xe | 0x30c00, 3120, 120784);
                // Closes the pill row.
                $composer.p(true);
                $composer.p(false);
            } else {
                $composer.a0(-1735181658);
                long subtitleSize = LayoutDimens.rowSubtitleSize;
                un1 subtitleWeight = un1.d;
                r35.b(subtitle, androidx.compose.foundation.layout.a.n(bb4.a(companion, 1.0F), 0.0F, 0.0F,
                        LayoutDimens.rowStatusEnd, 0.0F, 11), textColor, subtitleSize, subtitleWeight, 0L, null, null, 0L,
                        2, false, 2, 0, null, null, $composer, $dirty >> 3 & 0xe | 0x30c00, 3120, 120784);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new c41(name, subtitle, showStatus, itemStatus, $changed, 1);
        }
    }

    /**
     * Date header for a list section. A blank str draws nothing.
     */
    public static final void DateHeader(String str, oi0 composer, int $changed) {
        String displayText = str;
        vi0 $composer = (vi0) composer;
        $composer.c0(-275571056);
        int $dirty = ($composer.f(str) ? 4 : 2) | $changed;
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            // Returns before any node is opened and installs its own restart lambda, so nothing
            // has to be closed on this path.
            if (pu4.L(str)) {
                n34 scope = $composer.t();
                if (scope != null) {
                    scope.d = new dq(str, $changed, 6);
                    return;
                }
                return;
            }
            gw2 companion = gw2.a;
            hw2 headerModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), LayoutDimens.dateHeaderHeight), DrawConstants.rowBackground, ds2.c);
            l00 topStart = ba.a;
            wq2 measurePolicy = g20.c(topStart, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, headerModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            $composer.a0(-1448566490);
            // This check can only be false here, because blank input returned above. The group
            // still needs to be closed.
            if (pu4.L(str)) {
                $composer.p(false);
            } else {
                String today = nu4.n(R.string.today, $composer);
                String tomorrow = nu4.n(R.string.tomorrow, $composer);
                String yesterday = nu4.n(R.string.yesterday, $composer);
                // The prefixed label is recomputed when str or any of the three localized words
                // changes.
                boolean invalid = (($dirty & 0xe ^ 6) > 4 && $composer.f(str) || ($dirty & 6) == 4) | $composer.f(today)
                        | $composer.f(tomorrow) | $composer.f(yesterday);
                Object cached = $composer.O();
                if (invalid || cached == ni0.a) {
                    // Prefix a day-month date matching today, tomorrow or yesterday with that word
                    up2 match = m54.a(datePattern, str);
                    if (match != null) {
                        String matched = match.a.group();
                        matched.getClass();
                        // The three dates use the device's default locale and the current day.
                        // Adding 1 and then -2 to DAY_OF_YEAR moves from today to tomorrow and
                        // then to yesterday.
                        Calendar calendar = Calendar.getInstance();
                        DateFormat format = new SimpleDateFormat("dd-MM", Locale.getDefault());
                        String todayText = format.format(calendar.getTime());
                        calendar.add(6, 1);
                        String tomorrowText = format.format(calendar.getTime());
                        calendar.add(6, -2);
                        String yesterdayText = format.format(calendar.getTime());
                        String dayLabel = today;
                        // Only the first "dd-dd" match is compared. For example, "05-03 Morning"
                        // on 5 March becomes "<today>, 05-03 Morning".
                        if (!matched.equals(todayText)) {
                            if (matched.equals(tomorrowText)) {
                                dayLabel = tomorrow;
                            } else if (matched.equals(yesterdayText)) {
                                dayLabel = yesterday;
                            } else {
                                dayLabel = null;
                            }
                        }
                        // No prefix is added when the date matches none of the three days, or when
                        // xu4.w on str and the label is true.
                        if (dayLabel != null && !xu4.w(str, dayLabel, false)) {
                            cached = qf1.j(dayLabel, ", ", str);
                        } else {
                            cached = displayText;
                        }
                    } else {
                        cached = displayText;
                    }
                    $composer.l0(cached);
                }
                displayText = (String) cached;
                $composer.p(false);
            }
            long textColor = DrawConstants.primaryText;
            long textSize = LayoutDimens.dateHeaderTextSize;
            un1 textWeight = un1.f;
            r35.b(displayText,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.b.a.a(companion, topStart),
                    LayoutDimens.dateHeaderStart, LayoutDimens.dateHeaderTop, 0.0F, 0.0F, 12), textColor, textSize,
                    textWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 199680, 3120, 120784);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new dq(str, $changed, 7);
        }
    }

    /**
     * A tab whose width depends on type. A rotated indicator and the selected background appear
     * only when isScheduleVisible is set.
     */
    public static final void TabButton(MediaType type, String label, long color, boolean isScheduleVisible,
            Function0 onClick, oi0 composer, int $changed) {
        lx1 shape = ds2.c;
        vi0 $composer = (vi0) composer;
        $composer.c0(-1685573857);
        // type has no dirty slot, so a change to type alone does not prevent skipping.
        int $dirty = $changed | ($composer.f(label) ? 32 : 16) | ($composer.e(color) ? 256 : 128)
                | ($composer.g(isScheduleVisible) ? 2048 : 1024) | ($composer.h(onClick) ? 16384 : 8192);
        if ($composer.R($dirty & 1, ($dirty & 0x2493) != 9362)) {
            wq2 measurePolicy = g20.c(ba.b, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            gw2 companion = gw2.a;
            hw2 materialized = ph3.L($composer, companion);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, materialized);
            da1 empty = ni0.a;
            if (isScheduleVisible) {
                $composer.a0(-922766208);
                // The indicator is a square rotated 45 degrees, offset by the tab row's top so it
                // lines up with the bar edge.
                hw2 indicator = androidx.compose.foundation.a.b(nq3.s(g40.K(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.h(companion,
                        0.0F, LayoutDimens.tabIndicatorOffset - LayoutDimens.tabRowTop, 1), LayoutDimens.tabIndicatorSize),
                        45.0F), ta4.a(LayoutDimens.tabCornerRadius)), DrawConstants.headerBackground, shape);
                Object semantics = $composer.O();
                if (semantics == empty) {
                    semantics = new gq3(17);
                    $composer.l0(semantics);
                }
                Function1 clearSemantics = (Function1) semantics;
                AtomicInteger idCounter = ai4.a;
                // The indicator's semantics are cleared and replaced, so it does not add an
                // accessibility node of its own.
                g20.a(indicator.g(new ClearAndSetSemanticsElement(clearSemantics)), $composer, 0);
            } else {
                $composer.a0(-1005696695);
            }
            $composer.p(false);
            int ordinal = type.ordinal();
            float tabWidth;
            // Ordinals 0 and 1 use the normal width, and ordinal 2 uses the wide width.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    j.a();
                    return;
                }
                tabWidth = LayoutDimens.tabWidthWide;
            } else {
                tabWidth = LayoutDimens.tabWidth;
            }
            hw2 tabModifier = androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.s(companion,
                    tabWidth, 0.0F, 2), LayoutDimens.tabHeight), ta4.a(LayoutDimens.tabCornerRadius)),
                    isScheduleVisible ? DrawConstants.selectedTabBackground : vd0.i, shape);
            Object interactionSource = $composer.O();
            hw2 clickableTab = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(tabModifier,
                    (pz2) (interactionSource == empty ? qf1.e($composer) : interactionSource), null, false, null,
                    onClick, 28), LayoutDimens.tabPaddingH, 0.0F, 2);
            wq2 tabMeasurePolicy = g20.c(ba.e, false);
            int tabKey = Long.hashCode($composer.T);
            hk3 tabLocalMap = $composer.l();
            hw2 tabMaterialized = ph3.L($composer, clickableTab);
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, tabMeasurePolicy);
            qu4.m($composer, setLocalMap, tabLocalMap);
            if ($composer.S || !q62.k($composer.O(), tabKey)) {
                qf1.q(tabKey, $composer, tabKey, setCompositeKey);
            }
            qu4.m($composer, setModifier, tabMaterialized);
            // The selected tab uses the primary text colour instead of the given colour.
            TabLabel(label, isScheduleVisible ? DrawConstants.primaryText : color, $composer, $dirty >> 3 & 0xe);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new w04(type, label, color, isScheduleVisible, onClick, $changed);
        }
    }

    public static final void TabLabel(String label, long color, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(593517783);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(label) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(color) ? 32 : 16;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            r35.b(label, null, color, LayoutDimens.tabTextSize, un1.f, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    $composer, $dirty & 0xe | 0x30c00 | $dirty << 3 & 0x380, 3456, 118738);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new qr3(label, color, $changed);
        }
    }

    /**
     * Bar with three tabs: schedule, history and about. Each tab's click lambda is rebuilt only
     * when onClick changes.
     */
    public static final void TabBar(MediaType state, Function1 onClick, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(975130221);
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.d(state.ordinal()) ? 4 : 2) : $changed)
                | ($composer.h(onClick) ? 32 : 16);
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            gw2 companion = gw2.a;
            hw2 barModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), 0.0F, LayoutDimens.tabBarTop, 0.0F, 0.0F, 13), LayoutDimens.tabBarHeight);
            l00 topStart = ba.a;
            wq2 measurePolicy = g20.c(topStart, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, barModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, materialized);
            hw2 innerModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), LayoutDimens.tabBarInnerHeight), DrawConstants.headerBackground, ds2.c);
            wq2 innerMeasurePolicy = g20.c(topStart, false);
            int innerKey = Long.hashCode($composer.T);
            hk3 innerLocalMap = $composer.l();
            hw2 innerMaterialized = ph3.L($composer, innerModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, innerMeasurePolicy);
            qu4.m($composer, setLocalMap, innerLocalMap);
            if ($composer.S || !q62.k($composer.O(), innerKey)) {
                qf1.q(innerKey, $composer, innerKey, setCompositeKey);
            }
            qu4.m($composer, setModifier, innerMaterialized);
            hw2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                    LayoutDimens.tabRowStart, LayoutDimens.tabRowTop, 0.0F, 0.0F, 12);
            k00 centerVertically = ba.k;
            ab4 rowMeasurePolicy = za4.a(gr.a, centerVertically, $composer, 48);
            int rowKey = Long.hashCode($composer.T);
            hk3 rowLocalMap = $composer.l();
            hw2 rowMaterialized = ph3.L($composer, rowModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, rowMeasurePolicy);
            qu4.m($composer, setLocalMap, rowLocalMap);
            if ($composer.S || !q62.k($composer.O(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKey);
            }
            qu4.m($composer, setModifier, rowMaterialized);
            String label = nu4.n(R.string.schedule, $composer);
            long labelColor = DrawConstants.accentText;
            MediaType scheduleTab = MediaType.SCHEDULE;
            boolean schedule = state == scheduleTab;
            int clickBits = $dirty & 0x70;
            // clickBits == 32 means onClick changed in this pass.
            int scheduleInvalid = clickBits == 32 ? 1 : 0;
            Object scheduleClick = $composer.O();
            da1 empty = ni0.a;
            if (scheduleInvalid != 0 || scheduleClick == empty) {
                scheduleClick = new i41(onClick, 12);
                $composer.l0(scheduleClick);
            }
            // 6 marks the type argument as static.
            TabButton(scheduleTab, label, labelColor, schedule, (Function0) scheduleClick, $composer, 6);
            float spacing = LayoutDimens.tabSpacing;
            ds4.a($composer, androidx.compose.foundation.layout.d.r(companion, spacing));
            String label2 = nu4.n(R.string.history, $composer);
            MediaType historyTab = MediaType.HISTORY;
            boolean history = state == historyTab;
            int historyInvalid = clickBits == 32 ? 1 : 0;
            Object historyClick = $composer.O();
            if (historyInvalid != 0 || historyClick == empty) {
                historyClick = new i41(onClick, 13);
                $composer.l0(historyClick);
            }
            TabButton(historyTab, label2, labelColor, history, (Function0) historyClick, $composer, 6);
            ds4.a($composer, androidx.compose.foundation.layout.d.r(companion, spacing));
            String label3 = nu4.n(R.string.about, $composer);
            MediaType aboutTab = MediaType.ABOUT;
            boolean about = state == aboutTab;
            int aboutInvalid = clickBits == 32 ? 1 : 0;
            Object aboutClick = $composer.O();
            if (aboutInvalid != 0 || aboutClick == empty) {
                aboutClick = new i41(onClick, 14);
                $composer.l0(aboutClick);
            }
            TabButton(aboutTab, label3, labelColor, about, (Function0) aboutClick, $composer, 6);
            $composer.p(true);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new j70($changed, 9, state, onClick);
        }
    }

    public static final void DetailTopBar(String label, Function0 onClick, Function0 onLongClick, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1049174016);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onLongClick) ? 256 : 128;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            dn.b(va2.W(-832484924, new dq(label, 5), $composer), null, va2.W(-1539081530, new w90(5, onClick), $composer),
                    va2.W(1781687023, new ja0(5, onLongClick), $composer), DensityUtils.scaledDp(64.0F, $composer),
                    DensityUtils.scaledInsets(wt4.e($composer), $composer),
                    wt4.i(DrawConstants.headerBackground, $composer), $composer, 3462);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new ai($changed, 11, label, onClick, onLongClick);
        }
    }

    /**
     * Draws a ring whose layer and draw blocks capture the clamped fraction. Each block is rebuilt
     * only when that fraction changes.
     */
    public static final void ProgressRing(float progress, hw2 modifier, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-197279258);
        int $dirty = ($composer.c(progress) ? 4 : 2) | $changed | ($composer.f(modifier) ? 32 : 16);
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            float fractionToShow = fd.s(progress, 0.0F, 1.0F);
            boolean layerChanged = $composer.c(fractionToShow);
            Object layerBlock = $composer.O();
            da1 empty = ni0.a;
            if (layerChanged || layerBlock == empty) {
                layerBlock = new zp1(fractionToShow, 6);
                $composer.l0(layerBlock);
            }
            hw2 layered = androidx.compose.ui.graphics.a.a(modifier, (Function1) layerBlock);
            boolean drawChanged = $composer.c(fractionToShow);
            Object drawBlock = $composer.O();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new zp1(fractionToShow, 7);
                $composer.l0(drawBlock);
            }
            nq3.d(0, $composer, (Function1) drawBlock, layered);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new d14(progress, modifier, $changed, 0);
        }
    }

    /**
     * Selectable chip with a rotating indicator and an animated progress ring. hideIndicator drops
     * the indicator and the ring and uses the plain text paddings.
     */
    public static final void FilterChip(String name, boolean selected, boolean hideIndicator, boolean wide,
            Function0 onClick, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-1550232077);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(name) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(selected) ? 32 : 16;
        }
        // hideIndicator has no dirty slot, so a change to it alone does not prevent skipping.
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(wide) ? 2048 : 1024;
        }
        int $dirtyFull = ($changed & 0x6000) == 0 ? $dirty | ($composer.h(onClick) ? 16384 : 8192) : $dirty;
        if ($composer.R($dirtyFull & 1, ($dirtyFull & 0x2493) != 9362)) {
            // Animates between 0 and 1 over 220 ms as selected toggles. The ring below reads the
            // animated value.
            lt4 progress = ik.b(selected ? 1.0F : 0.0F, ph3.g0(220, 6, null), "radioFilterActionProgress", $composer, 3120,
                    20);
            float height = wide ? LayoutDimens.wideChipHeight : LayoutDimens.chipHeight;
            float minWidth = wide ? LayoutDimens.wideChipMinWidth : LayoutDimens.chipMinWidth;
            long textSize = wide ? LayoutDimens.wideChipTextSize : LayoutDimens.chipTextSize;
            float textStart = wide ? LayoutDimens.wideChipTextStart : LayoutDimens.chipTextStart;
            float textEnd = wide ? LayoutDimens.wideChipTextEnd : LayoutDimens.chipTextEnd;
            float plainTextStart = wide ? LayoutDimens.wideChipPlainTextStart : LayoutDimens.chipPlainTextStart;
            float plainTextEnd = wide ? LayoutDimens.wideChipPlainTextEnd : LayoutDimens.chipPlainTextEnd;
            float indicatorSize;
            if (wide) {
                indicatorSize = LayoutDimens.wideChipIndicatorSize;
            } else {
                indicatorSize = LayoutDimens.chipIndicatorSize;
            }
            float indicatorStroke = wide ? LayoutDimens.wideChipIndicatorStroke : LayoutDimens.chipIndicatorStroke;
            gw2 companion = gw2.a;
            hw2 chipModifier = androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.d.h(companion, height),
                    minWidth, 0.0F, 2);
            Object interactionSource = $composer.O();
            hw2 clickableChip = androidx.compose.foundation.a.d(chipModifier,
                    (pz2) (interactionSource == ni0.a ? qf1.e($composer) : interactionSource), null, false, null,
                    onClick, 28);
            wq2 measurePolicy = g20.c(ba.a, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, clickableChip);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ChipIndicator(selected, !hideIndicator, indicatorStroke, indicatorSize, boxScope.b(), $composer,
                    $dirtyFull >> 3 & 0xe);
            long textColor = DrawConstants.primaryText;
            // Only wide chips get a custom style, with the line height equal to the text size.
            i45 style = wide ? new i45(0L, textSize, null, 0L, null, 0, textSize, new om3(), 16121853) : i45.d;
            l00 centerStart = ba.d;
            r35.b(name, androidx.compose.foundation.layout.a.n(boxScope.a(companion, centerStart),
                    hideIndicator ? plainTextStart : textStart, 0.0F, hideIndicator ? plainTextEnd : textEnd, 0.0F, 10),
                    textColor, textSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, $composer,
                    $dirtyFull & 0xe, 3120, 55280);
            if (!hideIndicator) {
                $composer.a0(713077748);
                ProgressRing(((Number) progress.getValue()).floatValue(),
                        androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.g(boxScope.a(companion,
                        centerStart), 0.0F, 0.0F), indicatorSize), $composer, 0);
            } else {
                $composer.a0(676686197);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new bq(name, selected, hideIndicator, wide, onClick, $changed, 1);
        }
    }

    /**
     * Canvas indicator. The draw block is rebuilt when the stroke, visibility, size or rotation
     * flag changes.
     */
    public static final void ChipIndicator(boolean shouldRotate, boolean visible, float strokeWidth, float size,
            hw2 modifier, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-1792314989);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(shouldRotate) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(visible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.c(strokeWidth) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.c(size) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.f(modifier) ? 16384 : 8192;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x2493) != 9362)) {
            int invalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0)
                    | (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object drawBlock = $composer.O();
            if (invalid != 0 || drawBlock == ni0.a) {
                drawBlock = new e14(strokeWidth, visible, size, shouldRotate);
                $composer.l0(drawBlock);
            }
            // $dirty >> 12 & 0xe passes the modifier's slot on as the first slot.
            nq3.d($dirty >> 12 & 0xe, $composer, (Function1) drawBlock, modifier);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new f14(shouldRotate, visible, strokeWidth, size, modifier, $changed);
        }
    }

    /**
     * Full-width button whose arrow animates to 180 degrees over 250 ms while shouldRotate is set.
     */
    public static final void ExpandArrow(boolean shouldRotate, boolean wide, Function0 onClick, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-321503004);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(shouldRotate) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(wide) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onClick) ? 256 : 128;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            lt4 rotation = ik.b(shouldRotate ? 180.0F : 0.0F, ph3.g0(250, 6, null), "radioFilterArrowRotation",
                    $composer, 3120, 20);
            float rowHeight = wide ? LayoutDimens.wideArrowRowHeight : LayoutDimens.arrowRowHeight;
            float iconSize = wide ? LayoutDimens.wideArrowIconSize : LayoutDimens.arrowIconSize;
            float iconPadding = wide ? LayoutDimens.wideArrowIconPadding : LayoutDimens.arrowIconPadding;
            hw2 rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(gw2.a, 1.0F),
                    rowHeight);
            wq2 measurePolicy = g20.c(ba.e, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, rowModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            v10.d(onClick, null, false, null,
                    va2.W(-2099072121, new x04(shouldRotate, iconSize, iconPadding, rotation), $composer), $composer,
                    $dirty >> 6 & 0xe | 0x30000, 30);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new kr3(shouldRotate, wide, onClick, $changed, 2);
        }
    }

    /**
     * Filter panel with a label, a flow of chips limited to 2 rows while collapsed, an animated
     * expandable section, and an expand arrow.
     */
    public static final void FilterPanel(List selectedTags, List selectedArtists, Set recentSearches, Set uniqueLabels,
            boolean expanded, Function0 onClick, Function1 onArtistRemove, Function1 onLabelRemove, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1768347357);
        int $dirty = $changed | ($composer.h(selectedTags) ? 4 : 2) | ($composer.h(selectedArtists) ? 32 : 16)
                | ($composer.h(recentSearches) ? 256 : 128) | ($composer.h(uniqueLabels) ? 2048 : 1024)
                | ($composer.g(expanded) ? 16384 : 8192) | ($composer.h(onClick) ? 131072 : 65536)
                | ($composer.h(onArtistRemove) ? 1048576 : 524288) | ($composer.h(onLabelRemove) ? 8388608 : 4194304);
        if ($composer.R($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            boolean isLandscape = DensityUtils.isLandscape($composer);
            float paddingH = isLandscape ? LayoutDimens.wideFilterPaddingH : LayoutDimens.filterPaddingH;
            float paddingTop = isLandscape ? LayoutDimens.wideFilterPaddingTop : LayoutDimens.filterPaddingTop;
            long labelSize = isLandscape ? LayoutDimens.wideFilterLabelSize : LayoutDimens.filterLabelSize;
            float labelBottom = isLandscape ? LayoutDimens.wideFilterLabelBottom : LayoutDimens.filterLabelBottom;
            float chipSpacingH = isLandscape ? LayoutDimens.wideFilterChipSpacingH : LayoutDimens.filterChipSpacingH;
            float chipSpacingV = isLandscape ? LayoutDimens.wideFilterChipSpacingV : LayoutDimens.filterChipSpacingV;
            float groupSpacing = isLandscape ? LayoutDimens.wideFilterGroupSpacing : LayoutDimens.filterGroupSpacing;
            gw2 companion = gw2.a;
            hw2 panelModifier = androidx.compose.foundation.layout.a.n(androidx.compose.animation.a.c(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), DrawConstants.screenBackground, ds2.c), ph3.g0(250, 6, null)), paddingH, paddingTop, paddingH,
                    0.0F, 8);
            je0 measurePolicy = he0.a(gr.c, ba.m, $composer, 0);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, panelModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            // The label reads "collapse" while expanded and "expand" otherwise.
            String label = nu4.n(expanded ? R.string.collapse : R.string.expand, $composer);
            long labelColor = DrawConstants.secondaryText;
            un1 labelWeight = un1.f;
            r35.b(label, androidx.compose.foundation.layout.a.n(companion, 0.0F, 0.0F, 0.0F, labelBottom, 7), labelColor,
                    labelSize, labelWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 196608, 3120, 120784);
            hw2 flowModifier = androidx.compose.foundation.layout.d.f(companion, 1.0F);
            er horizontalArrangement = new er(chipSpacingH, true, new zq(0));
            er verticalArrangement = new er(chipSpacingV, true, new zq(0));
            // Integer.MAX_VALUE lifts the row limit when expanded.
            int maxLines = expanded ? Integer.MAX_VALUE : 2;
            xk1.b(flowModifier, horizontalArrangement, verticalArrangement, null, 0, maxLines,
                    va2.W(-1665195678, new t04(recentSearches, isLandscape, onArtistRemove, selectedTags, 0), $composer),
                    $composer, 1572870, 24);
            boolean landscape;
            ug0 content = va2.W(-315192753, new u04(groupSpacing, labelBottom, labelSize, chipSpacingH, chipSpacingV,
                    uniqueLabels, landscape = isLandscape, onLabelRemove, selectedArtists), $composer);
            int shifted = $dirty >> 9;
            androidx.compose.animation.b.c(expanded, null, null, null, null, content, $composer, 0x180006 | shifted & 0x70,
                    30);
            // shifted & 0x380 carries onClick's slot. $dirty >> 12 & 0xe carries expanded's slot.
            ExpandArrow(expanded, landscape, onClick, $composer, $dirty >> 12 & 0xe | shifted & 0x380);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new qa0(selectedTags, selectedArtists, recentSearches, uniqueLabels, expanded, onClick,
                    onArtistRemove, onLabelRemove, $changed);
        }
    }

    /**
     * Shows a holder's title and subtitle with no status pill. The IDLE status is passed only to
     * fill the parameter.
     */
    public static final void PlainStatusRow(ItemStatusHolder holder, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1389593712);
        int $dirty = ($composer.f(holder) ? 4 : 2) | $changed;
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            StatusRow(holder.getTitle(), holder.getSubtitle(), false, ItemStatus.IDLE, $composer, 3456);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new dg(holder, $changed, 14);
        }
    }

    /**
     * Users icon followed by a formatted listener count. Omitted sizes and spacing fall back to
     * LayoutDimens, and highlighted defaults to true.
     */
    public static final void ListenerCount(int count, float iconWidth, float iconHeight, long textSize, float spacing,
            boolean highlighted, hw2 modifier, oi0 composer, int $changed, int $default) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1312837374);
        int $dirtyCount = $changed | ($composer.d(count) ? 4 : 2);
        int defaultIconWidth = $default & 2;
        int $dirtyWidth;
        if (defaultIconWidth != 0) {
            $dirtyWidth = $dirtyCount | 0x30;
        } else {
            $dirtyWidth = $dirtyCount | ($composer.c(iconWidth) ? 32 : 16);
        }
        int defaultIconHeight = $default & 4;
        int $dirtyHeight;
        if (defaultIconHeight != 0) {
            $dirtyHeight = $dirtyWidth | 0x180;
        } else {
            $dirtyHeight = $dirtyWidth | ($composer.c(iconHeight) ? 256 : 128);
        }
        int defaultTextSize = $default & 8;
        int $dirtyTextSize;
        if (defaultTextSize != 0) {
            $dirtyTextSize = $dirtyHeight | 0xc00;
        } else {
            $dirtyTextSize = $dirtyHeight | ($composer.e(textSize) ? 2048 : 1024);
        }
        int defaultSpacing = $default & 0x10;
        int $dirtySpacing;
        if (defaultSpacing != 0) {
            $dirtySpacing = $dirtyTextSize | 0x6000;
        } else {
            $dirtySpacing = $dirtyTextSize | ($composer.c(spacing) ? 16384 : 8192);
        }
        int defaultOffset = $default & 0x20;
        // The two unnamed float slots are always compared as 0 and never reach the layout.
        int $dirtyOffset = $dirtySpacing | (defaultOffset != 0 ? 196608 : $composer.c(0.0F) ? 131072 : 65536);
        int defaultOffset2 = $default & 0x40;
        int $dirty = $dirtyOffset | (defaultOffset2 != 0 ? 1572864 : $composer.c(0.0F) ? 1048576 : 524288);
        int defaultHighlighted = $default & 0x80;
        if (defaultHighlighted != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.g(highlighted) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.f(modifier) ? 67108864 : 33554432;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            if (defaultIconWidth != 0) {
                iconWidth = LayoutDimens.countIconWidth;
            }
            if (defaultIconHeight != 0) {
                iconHeight = LayoutDimens.countIconHeight;
            }
            if (defaultTextSize != 0) {
                textSize = LayoutDimens.countTextSize;
            }
            if (defaultSpacing != 0) {
                spacing = LayoutDimens.countIconSpacing;
            }
            if (defaultOffset != 0) {
                float offset = LayoutDimens.countOffset;
            }
            if (defaultOffset2 != 0) {
                float offset = LayoutDimens.countOffset;
            }
            if (defaultHighlighted != 0) {
                highlighted = true;
            }
            k00 centerVertically = ba.k;
            ab4 measurePolicy = za4.a(gr.a, centerVertically, $composer, 48);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, modifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            rg3 usersIcon = o75.Q(R.drawable.ic_users, 6, $composer);
            String description = nu4.n(R.string.listeners, $composer);
            gw2 companion = gw2.a;
            q62.d(usersIcon, description,
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.p(companion, iconWidth,
                    iconHeight), 0.0F, 0.0F, 1), null, null, 0.0F, null, $composer, 0, 120);
            ds4.a($composer, androidx.compose.foundation.layout.d.r(companion, spacing));
            // Grouped digits separated by spaces; negative counts show as zero
            String countText = String.format(Locale.US, "%,d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(count >= 0 ? count : 0)}, 1)).replace(',', ' ');
            countText.getClass();
            long textColor = DrawConstants.countText;
            // When highlighted, the style sets the line height equal to the text size.
            i45 style = highlighted ? new i45(0L, textSize, null, 0L, null, 0, textSize, new om3(), 16121853) : i45.d;
            r35.b(countText, androidx.compose.foundation.layout.a.h(companion, 0.0F, 0.0F, 1), textColor, textSize, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, style, $composer, $dirty & 0x1c00, 3072, 57328);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new c14(count, iconWidth, iconHeight, textSize, spacing, highlighted, modifier, $changed, $default);
        }
    }

    /**
     * Full-width box holding a centred progress indicator. The parameter order differs from the
     * other functions: $changed comes first.
     */
    public static final void LoadingIndicator(int $changed, oi0 composer) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1438418555);
        // There are no parameters, so the body is skipped only when $changed is 0.
        if ($composer.R($changed & 1, $changed != 0)) {
            gw2 companion = gw2.a;
            hw2 boxModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                    LayoutDimens.loaderHeight);
            wq2 measurePolicy = g20.c(ba.e, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, boxModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            long color = DrawConstants.progressColor;
            float strokeWidth = LayoutDimens.loaderStroke;
            ds2.e(androidx.compose.foundation.layout.d.o(companion, LayoutDimens.loaderSize), color, strokeWidth, $composer,
                    390, 0);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new gp0($changed, 12);
        }
    }

    /**
     * Column with the title text and a button whose label is the subtitle.
     */
    public static final void EmptyState(String title, String subtitle, Function0 onClick, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-1218809707);
        int $dirty = $changed | ($composer.f(title) ? 4 : 2) | ($composer.f(subtitle) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            gw2 companion = gw2.a;
            hw2 columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), LayoutDimens.emptyStateHeight), LayoutDimens.emptyStatePaddingH, 0.0F, 2);
            j00 centerHorizontally = ba.n;
            je0 measurePolicy = he0.a(gr.d, centerHorizontally, $composer, 54);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, columnModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            long textColor = DrawConstants.primaryText;
            r35.b(title, null, textColor, LayoutDimens.emptyStateTextSize, null, 0L, null, new xz4(3), 0L, 0, false, 0, 0,
                    null, null, $composer, $dirty & 0xe | 0xc00, 0, 130546);
            jf3 defaultPadding = k40.a;
            j40 buttonColors = k40.a(DrawConstants.buttonColor, textColor, 0L, 0L, $composer, 12);
            p62.a(onClick, androidx.compose.foundation.layout.a.n(companion, 0.0F, LayoutDimens.emptyStateButtonTop, 0.0F,
                    0.0F, 13), false, null, buttonColors, null, null, va2.W(14793583, new xt(subtitle, 3), $composer),
                    $composer, $dirty >> 6 & 0xe | 0x30000030, 492);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new hq(title, subtitle, onClick, $changed, 11);
        }
    }

    /**
     * Clickable circle that overlays a progress indicator, a failure mark or a success mark,
     * depending on status. Every dimension falls back to LayoutDimens when omitted.
     */
    public static final void StatusButton(ItemStatus status, Function0 onAction, hw2 modifier, float size,
            float progressSize, float progressStroke, float failedWidth, float failedHeight, float successWidth,
            float successHeight, float successOffset, oi0 composer, int $changed, int $changed1, int $default) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-730531409);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.d(status.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onAction) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        hw2 resolvedModifier;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            resolvedModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            resolvedModifier = modifier;
            $dirty |= $composer.f(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int defaultSize = $default & 8;
        if (defaultSize != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.c(size) ? 2048 : 1024;
        }
        int defaultProgressSize = $default & 0x10;
        if (defaultProgressSize != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.c(progressSize) ? 16384 : 8192;
        }
        int defaultProgressStroke = $default & 0x20;
        if (defaultProgressStroke != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.c(progressStroke) ? 131072 : 65536;
        }
        int defaultFailedWidth = $default & 0x40;
        if (defaultFailedWidth != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.c(failedWidth) ? 1048576 : 524288;
        }
        int defaultFailedHeight = $default & 0x80;
        if (defaultFailedHeight != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.c(failedHeight) ? 8388608 : 4194304;
        }
        int defaultSuccessWidth = $default & 0x100;
        if (defaultSuccessWidth != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.c(successWidth) ? 67108864 : 33554432;
        }
        int defaultSuccessHeight = $default & 0x200;
        if (defaultSuccessHeight != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.c(successHeight) ? 536870912 : 268435456;
        }
        int defaultSuccessOffset = $default & 0x400;
        // A default successOffset marks its slot static (6) and ignores $changed1.
        int $dirty1 = defaultSuccessOffset != 0 ? 6
                : ($changed1 & 6) == 0 ? $changed1 | ($composer.c(successOffset) ? 4 : 2) : $changed1;
        if ($composer.R($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
            gw2 companion = gw2.a;
            if (defaultModifier != 0) {
                resolvedModifier = companion;
            }
            if (defaultSize != 0) {
                size = LayoutDimens.statusButtonSize;
            }
            if (defaultProgressSize != 0) {
                progressSize = LayoutDimens.statusProgressSize;
            }
            // Defaults are applied after the skip check, so a skipped pass keeps the caller's
            // values for the restart lambda.
            progressStroke = defaultProgressStroke != 0 ? LayoutDimens.statusProgressStroke : progressStroke;
            if (defaultFailedWidth != 0) {
                failedWidth = LayoutDimens.statusFailedWidth;
            }
            if (defaultFailedHeight != 0) {
                failedHeight = LayoutDimens.statusFailedHeight;
            }
            if (defaultSuccessWidth != 0) {
                successWidth = LayoutDimens.statusSuccessWidth;
            }
            if (defaultSuccessHeight != 0) {
                successHeight = LayoutDimens.statusSuccessHeight;
            }
            if (defaultSuccessOffset != 0) {
                successOffset = LayoutDimens.statusSuccessOffset;
            }
            hw2 sized = androidx.compose.foundation.layout.d.o(resolvedModifier, size);
            Object interactionSource = $composer.O();
            hw2 clickable = androidx.compose.foundation.a.d(sized,
                    (pz2) (interactionSource == ni0.a ? qf1.e($composer) : interactionSource), null, false, null,
                    onAction, 28);
            wq2 measurePolicy = g20.c(ba.e, false);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, clickable);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            q62.d(o75.Q(R.drawable.ic_circle, 6, $composer), null, androidx.compose.foundation.layout.b.a.b(), null,
                    null, 0.0F, null, $composer, 48, 120);
            // Ordinal 1 shows the progress indicator and ordinal 2 the failure mark. Every other
            // ordinal, including 0, shows the success mark.
            int ordinal = status.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    $composer.a0(584464460);
                    q62.d(o75.Q(R.drawable.ic_successful_circle, 6, $composer), nu4.n(R.string.success_mark, $composer),
                            androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.p(companion,
                            successWidth, successHeight), successOffset, 0.0F, 2), null, null, 0.0F, null, $composer, 0,
                            120);
                    $composer.p(false);
                } else {
                    $composer.a0(584064126);
                    q62.d(o75.Q(R.drawable.ic_failed_circle, 6, $composer), nu4.n(R.string.failed_mark, $composer),
                            androidx.compose.foundation.layout.d.p(companion, failedWidth, failedHeight), null, null, 0.0F,
                            null, $composer, 0, 120);
                    $composer.p(false);
                }
            } else {
                $composer.a0(583777128);
                long color = DrawConstants.progressColor;
                ds2.e(androidx.compose.foundation.layout.d.o(companion, progressSize), color, progressStroke, $composer,
                        $dirty >> 9 & 0x380, 0);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new b14(status, onAction, resolvedModifier, size, progressSize, progressStroke, failedWidth,
                    failedHeight, successWidth, successHeight, successOffset, $changed, $changed1, $default);
        }
    }

    /**
     * Status row driven by a holder. The holder decides whether the status pill is shown.
     */
    public static final void HolderStatusRow(RadioScheduleItem holder, ItemStatus status, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-536843152);
        int $dirty = ($composer.f(holder) ? 4 : 2) | $changed | ($composer.d(status.ordinal()) ? 32 : 16);
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            StatusRow(holder.getTitle(), holder.getSubtitle(), holder.hasStatus(), status, $composer,
                    $dirty << 6 & 0x1c00);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new cq($changed, 15, holder, status);
        }
    }

    /**
     * Screen entry point. It obtains the view model when none was supplied, collects its flows,
     * runs the load effect for num, and hands the content to MainScreenContent.
     */
    public static final void RadioScreen(ItemListViewModel viewModel, Integer num, String debugLabel, String subtitle,
            Function1 shareItem, Function1 downloadItem, Function1 onStateChange, boolean enabled, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-431623863);
        // The viewModel slot is forced to 2, and the bits 0xd80000 mark onStateChange and enabled
        // as static. That leaves 0x492493 as the mask of slots that can still change.
        int $dirty = $changed | 2 | ($composer.f(num) ? 32 : 16) | ($composer.f(debugLabel) ? 256 : 128)
                | ($composer.f(subtitle) ? 2048 : 1024) | ($composer.h(shareItem) ? 16384 : 8192)
                | ($composer.h(downloadItem) ? 131072 : 65536) | 0xd80000;
        Function1 stateChangeHandler;
        boolean enabledValue;
        ItemListViewModel resolvedViewModel;
        if ($composer.R($dirty & 1, (0x492493 & $dirty) != 4793490)) {
            $composer.W();
            da1 empty = ni0.a;
            ItemListViewModel model;
            int $dirtyAdjusted;
            // Bit 0 of $changed together with A() selects the path that keeps the caller's
            // arguments. The other path resolves a view model and forces enabled to true.
            if (($changed & 1) != 0 && !$composer.A()) {
                $composer.U();
                model = viewModel;
                $dirtyAdjusted = $dirty & ~0xe;
                stateChangeHandler = onStateChange;
            } else {
                $composer.b0(1890788296);
                tj5 owner = tl2.a($composer);
                // Without a ViewModelStoreOwner the function reports the error and returns without
                // installing a restart lambda.
                if (owner == null) {
                    j30.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                pj5 factory = nq3.w(owner, $composer);
                $composer.b0(1729797275);
                // Only owners of type zu1 supply their own creation extras. Any other owner gets
                // iq0.b.
                kq0 extras = owner instanceof zu1 ? ((zu1) owner).c() : iq0.b;
                lj5 created = lu4.g(ItemListViewModel.class, owner, factory, extras, $composer);
                $composer.p(false);
                $composer.p(false);
                model = (ItemListViewModel) created;
                $dirtyAdjusted = $dirty & ~0xe;
                Object defaultHandler = $composer.O();
                if (defaultHandler == empty) {
                    defaultHandler = new gq3(18);
                    $composer.l0(defaultHandler);
                }
                stateChangeHandler = (Function1) defaultHandler;
                enabled = true;
            }
            $composer.q();
            u03 settingsState = bo5.i(model.uiState, $composer);
            u03 radioListState = bo5.i(model.listState, $composer);
            u03 isAscending = bo5.i(model.highQualityAudio, $composer);
            u03 isTagsFlow = bo5.i(model.filterState, $composer);
            lt4 isLiveFlow = bo5.i(model.playbackState, $composer);
            boolean numChanged = ($dirtyAdjusted & 0x70) == 32;
            boolean loadInvalid = $composer.h(model) | numChanged;
            Object loadEffect = $composer.O();
            // The load effect is keyed on num and rebuilt when the model or num changes.
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new cr0(num, model, null, 17);
                $composer.l0(loadEffect);
            }
            ha1.c($composer, (Function2) loadEffect, num);
            Boolean playing = ((SettingsItemState) settingsState.getValue()).isPlaying;
            Boolean loading = ((SettingsItemState) settingsState.getValue()).isLoading;
            boolean stateChanged = $composer.f(settingsState);
            Object stateEffect = $composer.O();
            // The state-change effect is keyed on the playing and loading flags and is rebuilt
            // when settingsState changes.
            if (stateChanged || stateEffect == empty) {
                stateEffect = new ow(stateChangeHandler, settingsState, null, 5);
                $composer.l0(stateEffect);
            }
            ha1.e(playing, loading, (Function2) stateEffect, $composer);
            PlaybackState type = (PlaybackState) isLiveFlow.getValue();
            boolean highQuality = (Boolean) isAscending.getValue();
            boolean modelChanged = $composer.h(model);
            Object toggle = $composer.O();
            ItemListViewModel toggleOwner;
            // The toggle reference is kept until the model instance changes, so the callback
            // passed on keeps the same identity.
            if (!modelChanged && toggle != empty) {
                toggleOwner = model;
            } else {
                zr3 toggleReference = new zr3(0, toggleOwner = model, ItemListViewModel.class, "toggleAudioQuality",
                        "toggleAudioQuality()V", 0, 11);
                $composer.l0(toggleReference);
                toggle = toggleReference;
            }
            ea2 toggleFunction = (ea2) toggle;
            hw2 modifier = androidx.compose.foundation.layout.d.d(gw2.a, 1.0F);
            Function0 onToggleQuality = (Function0) toggleFunction;
            ug0 content = va2.W(1160321247, new w72(resolvedViewModel = toggleOwner, enabledValue = enabled,
                    settingsState, downloadItem, radioListState, isTagsFlow, isAscending), $composer);
            int shifted = $dirtyAdjusted >> 6;
            MainScreenContent.Content(debugLabel, subtitle, shareItem, type, modifier, highQuality, onToggleQuality,
                    "radio", content, $composer, shifted & 0x380 | (shifted & 0xe | 0x6c06000 | shifted & 0x70) | 0x1000);
        } else {
            $composer.U();
            resolvedViewModel = viewModel;
            stateChangeHandler = onStateChange;
            enabledValue = enabled;
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new qa0(resolvedViewModel, num, debugLabel, subtitle, shareItem, downloadItem, stateChangeHandler,
                    enabledValue, $changed);
        }
    }

    /**
     * Search text field. onClick receives text edits, and onLongClick runs from the keyboard
     * action.
     */
    public static final void SearchField(String text, Function1 onClick, Function0 onLongClick, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-1033673192);
        int $dirty = $changed | ($composer.f(text) ? 4 : 2) | ($composer.h(onClick) ? 32 : 16)
                | ($composer.h(onLongClick) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            i45 style = new i45(DrawConstants.inputText, LayoutDimens.searchTextSize, null, 0L, null, 0, 0L, null,
                    16777212);
            sb2 keyboardOptions = new sb2(0, 3, 119);
            // The keyboard action is rebuilt only when onLongClick changes.
            int actionInvalid = ($dirty & 0x380) == 256 ? 1 : 0;
            Object searchAction = $composer.O();
            if (actionInvalid != 0 || searchAction == ni0.a) {
                searchAction = new x61(4, onLongClick);
                $composer.l0(searchAction);
            }
            Function1 onSearchAction = (Function1) searchAction;
            rb2 keyboardActions = new rb2(null, onSearchAction, 47);
            vz.b(text, onClick,
                    androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(gw2.a,
                    1.0F), LayoutDimens.searchFieldHeight), ta4.a(LayoutDimens.searchCornerRadius)),
                    DrawConstants.inputBackground, ds2.c), false, style, keyboardOptions, keyboardActions, true, 0, 0,
                    null, null, null, null, va2.W(1363038805, new xt(text, 4), $composer), $composer,
                    $dirty & 0x70 | ($dirty & 0xe | 0x6180000), 196608, 32280);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new s04(text, onClick, onLongClick, $changed, 0);
        }
    }

    /**
     * Detail view of the selected item: a top bar with its upper-cased name, and a weighted list
     * below.
     */
    public static final void ItemDetail(SettingsItemState state, float bottomPadding, Function0 onClick, Function0 onLongClick,
            Function1 onToggle, Function0 onCopy, Function1 onDismiss, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1905731387);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(state) : $composer.h(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.c(bottomPadding) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onLongClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(onToggle) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(onCopy) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.h(onDismiss) ? 1048576 : 524288;
        }
        if ($composer.R($dirty & 1, (0x92493 & $dirty) != 599186)) {
            ItemState item = state.getSelectedItem();
            // With no selected item it returns before opening any node and installs its own
            // restart lambda.
            if (item == null) {
                n34 scope = $composer.t();
                if (scope != null) {
                    scope.d = new k04(state, bottomPadding, onClick, onLongClick, onToggle, onCopy, onDismiss, $changed, 0);
                    return;
                }
                return;
            }
            gw2 companion = gw2.a;
            hw2 fillModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            long background = DrawConstants.cardBackground;
            lx1 shape = ds2.c;
            hw2 columnModifier = androidx.compose.foundation.a.b(fillModifier, background, shape);
            je0 measurePolicy = he0.a(gr.c, ba.m, $composer, 0);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, columnModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, hi0.d, materialized);
            String upperCase = item.getName().toUpperCase(Locale.ROOT);
            upperCase.getClass();
            DetailTopBar(upperCase, onClick, onLongClick, $composer, $dirty >> 3 & 0x3f0);
            hw2 listModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(companion, 1.0F)
                    .g(new LayoutWeightElement(1.0F, true)), DrawConstants.rowBackground, shape);
            jf3 contentPadding = androidx.compose.foundation.layout.a.b(bottomPadding, 7);
            // The list content is rebuilt when the item, state, onDismiss, onToggle or onCopy
            // changes.
            boolean invalid = $composer.h(item) | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.h(state))
                    | (0x380000 & $dirty) == 1048576 | (0xe000 & $dirty) == 16384 | ($dirty & 0x70000) == 131072;
            Object listContent = $composer.O();
            if (invalid || listContent == ni0.a) {
                of content = new of(state, item, onDismiss, onToggle, onCopy, 6);
                $composer.l0(content);
                listContent = content;
            }
            qe2.a(0, 506, null, null, $composer, null, (Function1) listContent, null, listModifier, null, contentPadding, false);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new k04(state, bottomPadding, onClick, onLongClick, onToggle, onCopy, onDismiss, $changed, 1);
        }
    }

    /**
     * Status pill with a title, preceded by horizontal padding of rowTitleWidth where StatusRow
     * places the name.
     */
    public static final void CompactStatusRow(String title, ItemStatus status, Function0 onStatusClick, oi0 composer,
            int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1349408338);
        int $dirty = $changed | ($composer.f(title) ? 4 : 2) | ($composer.d(status.ordinal()) ? 32 : 16)
                | ($composer.h(onStatusClick) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            gw2 companion = gw2.a;
            hw2 wrapped = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.f(companion, 1.0F), 3);
            long rowBackground = DrawConstants.rowBackground;
            lx1 shape = ds2.c;
            hw2 background = androidx.compose.foundation.a.b(wrapped, rowBackground, shape);
            float titleWidth = LayoutDimens.rowTitleWidth;
            float paddingV = LayoutDimens.rowPaddingV;
            hw2 rowModifier = androidx.compose.foundation.layout.a.m(background, titleWidth, paddingV,
                    LayoutDimens.rowStatusEnd, paddingV);
            ar arrangement = gr.a;
            k00 centerVertically = ba.k;
            ab4 measurePolicy = za4.a(arrangement, centerVertically, $composer, 48);
            int compositeKey = Long.hashCode($composer.T);
            hk3 localMap = $composer.l();
            hw2 materialized = ph3.L($composer, rowModifier);
            ii0.q.getClass();
            mj0 constructor = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = hi0.g;
            if ($composer.S || !q62.k($composer.O(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, materialized);
            hw2 statusModifier = androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.h(bb4.a(companion,
                    1.0F), LayoutDimens.rowStatusHeight), ta4.a(LayoutDimens.rowStatusCornerRadius)),
                    DrawConstants.statusBackground, shape);
            ab4 statusMeasurePolicy = za4.a(arrangement, centerVertically, $composer, 48);
            int statusKey = Long.hashCode($composer.T);
            hk3 statusLocalMap = $composer.l();
            hw2 statusMaterialized = ph3.L($composer, statusModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, statusMeasurePolicy);
            qu4.m($composer, setLocalMap, statusLocalMap);
            if ($composer.S || !q62.k($composer.O(), statusKey)) {
                qf1.q(statusKey, $composer, statusKey, setCompositeKey);
            }
            qu4.m($composer, setModifier, statusMaterialized);
            float buttonSize = LayoutDimens.rowStatusButtonSize;
            float progressSize = LayoutDimens.rowStatusProgressSize;
            float progressStroke = LayoutDimens.rowStatusProgressStroke;
            float failedWidth = LayoutDimens.rowStatusFailedWidth;
            float failedHeight = LayoutDimens.rowStatusFailedHeight;
            float successWidth = LayoutDimens.rowStatusSuccessWidth;
            float successHeight = LayoutDimens.rowStatusSuccessHeight;
            float successOffset = LayoutDimens.rowStatusSuccessOffset;
            int shifted = $dirty >> 3;
            // shifted moves title and status into StatusButton's first two slots. 0x36db6c00 marks
            // the modifier and the dimensions as static.
            StatusButton(status, onStatusClick, null, buttonSize, progressSize, progressStroke, failedWidth, failedHeight,
                    successWidth, successHeight, successOffset, $composer, shifted & 0x70 | (shifted & 0xe | 0x36db6c00),
                    6, 4);
            long textColor = DrawConstants.primaryText;
            long subtitleSize = LayoutDimens.rowSubtitleSize;
            un1 textWeight = un1.d;
            r35.b(title, androidx.compose.foundation.layout.a.n(bb4.a(companion, 1.0F), LayoutDimens.rowSubtitleStart, 0.0F,
                    LayoutDimens.rowSubtitleEnd, 0.0F, 10), textColor, subtitleSize, textWeight, 0L, null, null, 0L, 2,
                    false, 2, 0, null, null, $composer, $dirty & 0xe | 0x30c00, 3120, 120784);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new hq(title, status, onStatusClick, $changed, 12);
        }
    }

    /**
     * Dialog holding an in-flight flag, a stop flag and a coroutine scope. All three are created
     * once and stored.
     */
    public static final void ItemDialog(ItemState item, ItemStatus status, Function0 onUpdate, Function0 onDismissAction,
            Function0 onConfirmAction, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-525355485);
        int $dirty = $changed | ($composer.h(item) ? 4 : 2) | ($composer.d(status.ordinal()) ? 32 : 16)
                | ($composer.h(onUpdate) ? 256 : 128) | ($composer.h(onConfirmAction) ? 16384 : 8192);
        if ($composer.R($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Object hasStoppedState = $composer.O();
            da1 empty = ni0.a;
            if (hasStoppedState == empty) {
                hasStoppedState = vp5.A(Boolean.FALSE);
                $composer.l0(hasStoppedState);
            }
            u03 hasStopped = (u03) hasStoppedState;
            Object isUpdatingState = $composer.O();
            if (isUpdatingState == empty) {
                isUpdatingState = vp5.A(Boolean.FALSE);
                $composer.l0(isUpdatingState);
            }
            u03 isUpdating = (u03) isUpdatingState;
            Object scopeState = $composer.O();
            if (scopeState == empty) {
                scopeState = ha1.h($composer);
                $composer.l0(scopeState);
            }
            vp0 coroutineScope = (vp0) scopeState;
            Object interactionState = $composer.O();
            pz2 interactionSource = (pz2) (interactionState == empty ? qf1.e($composer) : interactionState);
            Object resetEffect = $composer.O();
            if (resetEffect == empty) {
                // Runs once, keyed on a constant, with the stop flag as its state.
                resetEffect = new ne(9, null, hasStopped);
                $composer.l0(resetEffect);
            }
            ha1.c($composer, (Function2) resetEffect, ge5.a);
            boolean scopeChanged = $composer.h(coroutineScope);
            Object dismissRequest = $composer.O();
            // The dismiss request is rebuilt only when the coroutine scope changes.
            if (scopeChanged || dismissRequest == empty) {
                m04 onDismissRequest = new m04(onDismissAction, coroutineScope, isUpdating, hasStopped, 0);
                $composer.l0(onDismissRequest);
                dismissRequest = onDismissRequest;
            }
            g40.b((Function0) dismissRequest, new j11(3), va2.W(83474732, new xn2(coroutineScope, onConfirmAction, onUpdate,
                    interactionSource, hasStopped, isUpdating, status, item), $composer), $composer, 432);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new cu(item, status, onUpdate, onDismissAction, onConfirmAction, $changed);
        }
    }

    // Launches the action once; does nothing while the first flag is already set
    public static final void runConfirm(vp0 coroutineScope, u03 isUpdating, u03 hasStopped, Function0 onConfirmAction) {
        // Guards against launching the action twice while a run is in flight.
        if ((Boolean) isUpdating.getValue()) {
            return;
        }
        // Both flags are set before the launch, so a second call made immediately returns at the
        // guard.
        isUpdating.setValue(Boolean.TRUE);
        hasStopped.setValue(Boolean.FALSE);
        f40.c(coroutineScope, null, null, new tp(23, null, onConfirmAction), 3);
    }
}
