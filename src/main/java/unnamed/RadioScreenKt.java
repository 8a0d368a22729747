/*
 * Jetpack Compose screens for browsing radio stations. RadioScreen resolves an ItemListViewModel,
 * reads its flows as State, starts effects for the station id and the playing and loading flags,
 * and passes a content lambda to MainScreenContent.AdaptiveLayout. SettingsScreen shows ItemDetail
 * when the state has both a selected id and a selected item, and SettingsSection otherwise. It
 * always adds PlayerContent, and it shows ItemDialog while its remembered dialog station is
 * non-null. The other composables are building blocks: ItemCard and the status rows draw
 * StatusButton, and TabBar draws TabButton and TabLabel. Each composable opens a restart group,
 * folds parameter comparisons into $dirty bits, runs or skips its body, and then registers a
 * restart block holding the same arguments.
 */
package unnamed;

import ru.dj.android.R;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import ru.dj.android.data.radio.RadioStation;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.reflect.KFunction;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;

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
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.text.StringsKt;

public abstract class RadioScreenKt {

    /**
     * Compiled once and shared by every DateHeader call. The pattern is two digits, a hyphen and
     * two more digits, the same shape that the "dd-MM" SimpleDateFormat in DateHeader produces. A
     * match can therefore be compared directly with the formatted today, tomorrow and yesterday
     * strings. Text with no such run of digits is shown as given.
     */
    public static final m54 datePattern = new m54("\\d{2}-\\d{2}");

    /**
     * Draws one station as a card. An outer box carries the card background and clip. Inside it, a
     * clickable image box holds the station image with StatusButton aligned to its end. After that
     * box come a note icon, the uppercased name, an optional subtitle, a divider strip, an
     * optional listener count and the main tag's title. The image box and the status button both
     * fire the same onClick. Nodes nest through startReusableNode/endNode pairs: the image box
     * closes at the first endNode and the outer card at the last.
     */
    public static final void ItemCard(RadioStation item, ItemStatus status, Function0 onClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1873225974);
        // Each parameter has a three-bit slot above bit 0: item uses bits 1-3, status bits 4-6 and
        // onClick bits 7-9. Within a slot, 0b010 means different and 0b001 means same, so 4/32/256
        // mark a change and 2/16/128 mark no change. status is compared by ordinal, so the same
        // enum constant counts as unchanged. item and onClick are compared by identity through
        // changedInstance. Here the comparison runs even when the caller's $changed already
        // carries bits for these slots.
        int $dirty = $changed | ($composer.changedInstance(item) ? 4 : 2) | ($composer.changed(status.ordinal()) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        // The mask 0x93 keeps bit 0 (the forced-run bit) and the low bit of each of the three
        // slots. The masked value equals 146 (0x92) only when every slot reads same and nothing
        // forces a run. Example: with all three unchanged, $dirty is 2|16|128 = 146, so the body
        // is skipped. If only item changes, $dirty is 4|16|128 = 148, the masked value is 144, and
        // the card is rebuilt.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier outerModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                    LayoutDimens.cardPaddingH, 0.0F, 2);
            float imageSize = LayoutDimens.cardImageSize;
            Modifier clipped = nq3.s(androidx.compose.foundation.layout.d.h(outerModifier, imageSize),
                    ta4.a(LayoutDimens.cardCornerRadius));
            long background = DrawConstants.cardBackground;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier cardModifier = androidx.compose.foundation.a.b(clipped, background, shape);
            Alignment topStart = ba.a;
            MeasurePolicy measurePolicy = g20.c(topStart, false);
            // The composite key hash, the current composition locals and the materialized modifier
            // are all read before the node starts. The setter calls below apply them to whichever
            // node startReusableNode leaves current, new or reused.
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insertion the composer builds a new layout node from the companion
            // constructor. On later passes useNode advances to the node already in place. The
            // setters that follow run in both cases. Every startReusableNode must be matched by an
            // endNode, or the node tree and the slot table fall out of step.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or when the value stored
            // in the slot differs from the current hash. A recomposition at the same position
            // therefore skips the write.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, materialized);
            Modifier imageBox = androidx.compose.foundation.layout.d.o(companion, imageSize);
            // The interaction source is read from the composer's slot table, so the clickable
            // modifier sees the same object on every pass. When the slot reads empty,
            // qf1.e($composer) supplies the value instead.
            Object interactionSource = $composer.rememberedValue();
            Modifier clickableImage = androidx.compose.foundation.a.d(imageBox,
                    (MutableInteractionSource) (interactionSource == Composer.Companion.getEmpty() ? qf1.e($composer) : interactionSource), null, false, null,
                    onClick, 28);
            // The image box repeats the node steps with its own measure policy, key hash, locals
            // and modifier. It reuses the constructor and setter functions fetched for the outer
            // box; these are companion-level values, so one set serves both nodes.
            MeasurePolicy imageMeasurePolicy = g20.c(topStart, false);
            int imageKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap imageLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier imageMaterialized = ph3.L($composer, clickableImage);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, imageMeasurePolicy);
            qu4.m($composer, setLocalMap, imageLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), imageKey)) {
                qf1.q(imageKey, $composer, imageKey, setCompositeKey);
            }
            qu4.m($composer, setModifier, imageMaterialized);
            String imageUrl = item.getImageUrl();
            // A blank image URL switches to the fallback URL. StringsKt.isBlank is true for an
            // empty string and for one made only of whitespace, so both "" and "   " choose
            // getFallbackImageUrl(). Any visible character keeps the primary URL.
            String imageSource = StringsKt.isBlank(imageUrl) ? item.getFallbackImageUrl() : imageUrl;
            String name = item.getName();
            // The placeholder and the error painter come from the same drawable. A station without
            // a loadable image therefore looks the same while loading as after a failed load.
            Painter placeholder = o75.Q(R.drawable.ic_radio_station, 6, $composer);
            Painter errorImage = o75.Q(R.drawable.ic_radio_station, 6, $composer);
            ds2.b(imageSource, name, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(companion, 1.0F),
                    background, shape), placeholder, errorImage, $composer, 0);
            Alignment centerEnd = ba.e;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // StatusButton receives this card's status and onClick, with a modifier aligned by the
            // box scope. The flag word shifts $dirty right by 3 and keeps 0x7e, which moves the
            // status and onClick slots (bits 4-9) into StatusButton's first two slots (bits 1-6).
            // The default mask 2040 sets bits 3 through 10, so size through successOffset take
            // LayoutDimens defaults and the zeros passed here are ignored. Bit 2, the modifier, is
            // not set, so the aligned modifier is used as given.
            StatusButton(status, onClick, boxScope.a(companion, centerEnd), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, $composer, $dirty >> 3 & 0x7e, 0, 2040);
            // Closes the clickable image box. Everything emitted after this line is a direct child
            // of the outer card box.
            $composer.endNode();
            Painter noteIcon = o75.Q(R.drawable.ic_music_note_24, 6, $composer);
            float contentStart = LayoutDimens.cardContentStart;
            float contentTop = LayoutDimens.cardContentTop;
            ImageKt.Image(noteIcon, null,
                    androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.a.g(companion, contentStart,
                    contentTop), LayoutDimens.cardIconWidth, LayoutDimens.cardIconHeight), null, null, 0.0F, null,
                    $composer, 432, 120);
            // Upper-casing with Locale.ROOT keeps the result independent of the device language.
            // For example, a lowercase i becomes a plain I, never a locale-specific dotted
            // capital.
            String title = item.getName().toUpperCase(Locale.ROOT);
            title.getClass();
            long textColor = DrawConstants.primaryText;
            long titleSize = LayoutDimens.cardTitleSize;
            FontWeight titleWeight = FontWeight.Companion.getW400();
            long titleLineHeight = LayoutDimens.cardTitleLineHeight;
            Modifier fullWidth = androidx.compose.foundation.layout.d.f(companion, 1.0F);
            float titleStart = LayoutDimens.cardTitleStart;
            float contentEnd = LayoutDimens.cardContentEnd;
            // The uppercased title uses primaryText, cardTitleSize and weight W400. It sits lower
            // than the note icon's contentTop by cardTitleTopOffset, with titleStart and
            // contentEnd as its side insets and a fixed cardTitleHeight. Every value here is a
            // static field or a constant, and the trailing flag words are literals, not values
            // derived from $dirty.
            r35.b(title,
                    androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(fullWidth,
                    titleStart, 0.0F, contentEnd, 0.0F, 10), 0.0F, contentTop + LayoutDimens.cardTitleTopOffset, 1),
                    LayoutDimens.cardTitleHeight), textColor, titleSize, titleWeight, 0L, null, null, titleLineHeight, 2,
                    false, 1, 0, null, null, $composer, 199728, 3126, 119760);
            // The subtitle is emitted only when it has a visible character. Each branch opens its
            // own replace group under a distinct key, and the empty branch still opens and closes
            // one. A station switching between a blank and a non-blank subtitle therefore replaces
            // only this slot-table region, and the groups after it stay aligned.
            if (!StringsKt.isBlank(item.getSubtitle())) {
                $composer.startReplaceGroup(-278568424);
                String subtitle = item.getSubtitle();
                long subtitleSize = LayoutDimens.cardSubtitleSize;
                FontWeight subtitleWeight = FontWeight.Companion.getW500();
                long subtitleLineHeight = LayoutDimens.cardSubtitleLineHeight;
                r35.b(subtitle,
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion,
                        1.0F), contentStart, 0.0F, contentEnd, 0.0F, 10), 0.0F, LayoutDimens.cardSubtitleTop, 1),
                        LayoutDimens.cardSubtitleHeight), textColor, subtitleSize, subtitleWeight, 0L, null, null,
                        subtitleLineHeight, 2, false, 3, 0, null, null, $composer, 199728, 3126, 119760);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-347811822);
                $composer.endReplaceGroup();
            }
            // g20.a receives a modifier built from the same start and end insets as the subtitle,
            // placed at cardDividerTop with height cardDividerHeight, together with
            // DrawConstants.dividerColor.
            g20.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), contentStart, 0.0F, contentEnd, 0.0F, 10), 0.0F, LayoutDimens.cardDividerTop, 1),
                    LayoutDimens.cardDividerHeight), DrawConstants.dividerColor, shape), $composer, 0);
            // A listener count of zero or less hides the counter entirely. Both branches start a
            // replace group under different keys and share the one endReplaceGroup below.
            // ListenerCount's default mask 254 sets bits 1 through 7, so icon size, text size,
            // spacing, both offsets and highlighted all take defaults, and highlighted becomes
            // true. The $changed value 100663296 is 0x6000000, which marks the modifier slot as
            // static, so ListenerCount skips its own comparison of that modifier.
            if (item.getListenerCount() > 0) {
                $composer.startReplaceGroup(-277198720);
                ListenerCount(item.getListenerCount(), 0.0F, 0.0F, 0L, 0.0F, false,
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.g(companion,
                        contentStart, LayoutDimens.cardFooterTop), LayoutDimens.cardFooterHeight), $composer, 100663296,
                        254);
            } else {
                $composer.startReplaceGroup(-347811822);
            }
            $composer.endReplaceGroup();
            RadioStyle mainTag = item.getMainTag();
            String tagName;
            // A station without a main tag, or a tag whose title is null, yields an empty string.
            // The tag text call below then still runs, so the card keeps the same set of children
            // whether or not a tag exists.
            if (mainTag != null) {
                tagName = mainTag.getTitle();
            } else {
                tagName = null;
            }
            String tagText = tagName == null ? "" : tagName;
            long tagColor = DrawConstants.tagText;
            long tagSize = LayoutDimens.cardTagSize;
            // The tag text gets a TextStyles.i45 style built from the tag size and a
            // NoFontPaddingPlatformStyle. FilterChip and ListenerCount build the same kind of
            // style for their wide and highlighted cases.
            TextStyle tagStyle = TextStyles.i45(0L, tagSize, null, 0L, null, 0, tagSize, new NoFontPaddingPlatformStyle(), 16121853);
            r35.b(tagText,
                    androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(boxScope.a(companion,
                    ba.c), 0.0F, 0.0F, contentEnd, 0.0F, 11), 0.0F, LayoutDimens.cardFooterTop, 1),
                    LayoutDimens.cardTagWidth), LayoutDimens.cardFooterHeight), 2), tagColor, tagSize, null, 0L, null,
                    TextAligns.of(6), 0L, 2, false, 1, 0, null, tagStyle, $composer, 3072, 3120, 54768);
            // Closes the outer card box opened before the image box.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can be invalidated on its own.
        // Otherwise the block given to updateScope holds the same item, status, onClick and
        // $changed, and Compose uses it to recompose just this card later.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingFunction2(item, status, onClick, $changed, 13));
        }
    }

    /**
     * Draws a full-width header bar with a radio icon at its start, the uppercased title, and a
     * chevron icon at its end, all children of one box. Only title is compared, so the mask 3
     * keeps bit 0 and the title slot's low bit. The value 2 means the title is unchanged and no
     * run is forced.
     */
    public static final void SectionHeader(String title, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(898137893);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The header height goes through DensityUtils.scaledDp with the composer. The icon
            // size and margins below use LayoutDimens values directly, without that step.
            float headerHeight = DensityUtils.scaledDp(LayoutDimens.headerHeight, $composer);
            Modifier companion = Modifier.Companion;
            Modifier headerModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), headerHeight), DrawConstants.headerBackground, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = g20.c(ba.a, false);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter radioIcon = o75.Q(R.drawable.ic_radio, 6, $composer);
            Alignment centerStart = ba.d;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier iconAligned = boxScope.a(companion, centerStart);
            float iconMargin = LayoutDimens.headerIconMargin;
            // iconMargin is the start inset here and also the end inset of the chevron below, so
            // both icons sit the same distance from their edges.
            Modifier iconPadded = androidx.compose.foundation.layout.a.n(iconAligned, iconMargin, 0.0F, 0.0F, 0.0F, 14);
            float iconSize = LayoutDimens.headerIconSize;
            ImageKt.Image(radioIcon, null, androidx.compose.foundation.layout.d.o(iconPadded, iconSize), null, null, 0.0F, null,
                    $composer, 48, 120);
            // Upper-casing with Locale.ROOT, as in ItemCard, keeps the header text the same across
            // device languages.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            long titleColor = DrawConstants.accentText;
            long titleSize = LayoutDimens.headerTitleSize;
            FontWeight titleWeight = FontWeight.Companion.getW300();
            r35.b(upperTitle,
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(boxScope.a(companion,
                    ba.e), 1.0F), LayoutDimens.headerTitlePadding, 0.0F, 2), titleColor, titleSize, titleWeight, 0L,
                    null, TextAligns.of(3), 0L, 2, false, 1, 0, null, null, $composer, 199680, 3120, 120272);
            // The chevron is sized with the same iconSize as the radio icon and gets iconMargin as
            // its end inset, mirroring the icon at the start.
            ImageKt.Image(o75.Q(R.drawable.ic_chevron_right, 6, $composer), null,
                    androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.n(boxScope.a(companion,
                    ba.f), 0.0F, 0.0F, iconMargin, 0.0F, 11), iconSize), null, null, 0.0F, null, $composer, 48, 120);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dq(title, $changed, 8));
        }
    }

    /**
     * Draws a station as a row card. Every dimension switches between the compact and the regular
     * LayoutDimens sets. The card content is StationItemContent, which receives those values
     * together with item, status, both click callbacks, the selection flag, the remembered
     * interaction source and the HapticFeedback read from the composition. selected and compact
     * are optional, signalled by $default bits 0x10 and 0x20.
     */
    public static final void ItemRow(RadioStation item, ItemStatus status, Function0 onClick, Function0 onLongClick, boolean selected,
            boolean compact, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1605438117);
        int $dirty;
        // If the caller already set bits in the item slot (mask 6), it knows whether item changed
        // and no comparison is made. Otherwise bit 8, the slot's third bit, chooses between an
        // equality check (bit clear) and an identity check (bit set). Either way, 4 marks
        // different and 2 marks same.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(item) : $composer.changedInstance(item)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(status.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        // A defaulted selected gets its slot set to 0x6000, the static pattern, so it can never
        // make the body run. The actual default, false, is applied only inside the body. compact
        // below follows the same scheme with slot 0x30000.
        int selectedDefault = $default & 0x10;
        if (selectedDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(selected) ? 16384 : 8192;
        }
        int compactDefault = $default & 0x20;
        if (compactDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(compact) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of six slots; 74898 is 0x12492, meaning all six
        // slots read same and no run is forced. Example: with only onLongClick new, its slot holds
        // 2048 instead of 1024, the masked value becomes 0x12092, and the row is rebuilt.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // The HapticFeedback is read from the composition local nj0.l and passed unchanged to
            // StationItemContent.
            HapticFeedback localValue = (HapticFeedback) $composer.consume(nj0.l);
            Object remembered = $composer.rememberedValue();
            // Same remembered interaction-source lookup as ItemCard. Here the source goes to the
            // content lambda rather than to a modifier built in this method.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? qf1.e($composer) : remembered);
            // Each dimension is chosen once from compact. Compact rows also get a title top offset
            // of 0 instead of cardTitleTopOffset, and a subtitleMaxLines of 1 instead of 2.
            float height = compact ? LayoutDimens.compactCardHeight : LayoutDimens.cardHeight;
            float paddingH = compact ? LayoutDimens.compactCardPaddingH : LayoutDimens.cardPaddingH;
            float cornerRadius = compact ? LayoutDimens.compactCardCornerRadius : LayoutDimens.cardCornerRadius;
            float imageSize = compact ? LayoutDimens.compactCardImageSize : LayoutDimens.cardImageSize;
            float contentStart = compact ? LayoutDimens.compactCardContentStart : LayoutDimens.cardContentStart;
            float contentEnd = compact ? LayoutDimens.compactCardContentEnd : LayoutDimens.cardContentEnd;
            float contentTop = compact ? LayoutDimens.compactCardContentTop : LayoutDimens.cardContentTop;
            float titleHeight = compact ? LayoutDimens.compactCardTitleHeight : LayoutDimens.cardTitleHeight;
            long titleLineHeight = compact ? LayoutDimens.compactCardTitleLineHeight : LayoutDimens.cardTitleLineHeight;
            float titleTopOffset = compact ? 0.0F : LayoutDimens.cardTitleTopOffset;
            float iconWidth = compact ? LayoutDimens.compactCardIconWidth : LayoutDimens.cardIconWidth;
            float iconHeight = compact ? LayoutDimens.compactCardIconHeight : LayoutDimens.cardIconHeight;
            float titleStart = compact ? LayoutDimens.compactCardTitleStart : LayoutDimens.cardTitleStart;
            long titleSize = compact ? LayoutDimens.compactCardTitleSize : LayoutDimens.cardTitleSize;
            float titleSpacing = compact ? LayoutDimens.compactCardTitleSpacing : LayoutDimens.cardTitleSpacing;
            float titleBottom = compact ? LayoutDimens.compactCardTitleBottom : LayoutDimens.cardTitleBottom;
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
            // The card's height, horizontal inset and corner radius come from the compact choice.
            // The content is a remembered composable lambda under a fixed key, so the same lambda
            // object reaches yz5.a on every pass while its block is updated with the current
            // captured values.
            yz5.a(androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(Modifier.Companion,
                    1.0F), height), paddingH), ta4.a(cornerRadius)), DrawConstants.cardBackground, RectangleShapeKt.getRectangleShape()), null,
                    ComposableLambdaKt.rememberComposableLambda(-2095075953, true, new StationItemContent(imageSize, onClick, contentStart, contentTop, iconWidth, iconHeight, item, titleStart,
                    contentEnd, titleTopOffset, titleHeight, titleSize, titleLineHeight, selected, subtitleSize,
                    titleBottom, titleSpacing, subtitleMaxLines, compact, dividerTop, subtitleTop, subtitleHeight,
                    dividerHeight, footerTop, footerHeight, tagSize, tagWidth, onLongClick, interactionSource,
                    localValue, status), $composer, 0), $composer, 3072, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps both $changed and $default. A later restart therefore
            // re-applies the false defaults for selected and compact if the caller omitted them.
            scope.updateScope(new DelegatingComposable(item, status, onClick, onLongClick, selected, compact, $changed, $default));
        }
    }

    /**
     * Builds a top bar through dn.b from three remembered composable lambdas. SearchTitleContent
     * gets the search flag, the filter text and the two filter callbacks. NavigationIconContent is
     * bound to onSearchClick. RadioFilterSlots gets the search flag, onFilterToggle,
     * onResetFilters and onFabClick. The bar height is DensityUtils.scaledDp(64) of the composer,
     * and the insets and colour come from wt4 helpers given the composer and headerBackground.
     */
    public static final void ToggleScaffold(boolean searchActive, String filter, Function0 onSearchClick, Function0 onFabClick,
            Function1 onFilterToggle, Function0 onResetFilters, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1618008718);
        int $dirty;
        // Each of the six slots is compared only when the caller left it uncertain. The flag and
        // the filter string use equality, and the four callbacks use identity.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(searchActive) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(filter) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onSearchClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onFabClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onFilterToggle) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onResetFilters) ? 131072 : 65536;
        }
        // Six slots again, so the 0x12493/74898 test from ItemRow applies: the bar is rebuilt as
        // soon as any one input reads different.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            // Each slot is a remembered lambda under its own fixed key. The lambda objects persist
            // across passes while the captured flags and callbacks are updated in place.
            dn.b(ComposableLambdaKt.rememberComposableLambda(-1110599342, true, new SearchTitleContent(searchActive, filter, onFilterToggle, onResetFilters), $composer, 0), null,
                    ComposableLambdaKt.rememberComposableLambda(820526292, true, new NavigationIconContent(4, onSearchClick), $composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(-2060799939, true, new RadioFilterSlots(searchActive, onFilterToggle, onResetFilters, onFabClick), $composer, 0),
                    DensityUtils.scaledDp(64.0F, $composer), DensityUtils.scaledInsets(wt4.e($composer), $composer),
                    wt4.i(DrawConstants.headerBackground, $composer), $composer, 3462);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleScaffoldRestart(searchActive, filter, onSearchClick, onFabClick, onFilterToggle, onResetFilters, $changed));
        }
    }

    /**
     * Shows an info column. It holds a list of tag titles when there are tags, followed by a
     * description text that falls back to the filter_all string when blank. Both the description
     * and the tags prefer the holder's station and fall back to the selected station.
     */
    public static final void ItemInfo(ItemDetail itemHolder, RadioStation selected, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(6026347);
        int $dirty = ($composer.changedInstance(itemHolder) ? 4 : 2) | $changed | ($composer.changedInstance(selected) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            List tags = null;
            String description;
            // First non-blank description, preferring the holder's item over the selected one
            if (itemHolder != null) {
                RadioStation heldItem = itemHolder.getStation();
                // Trace: for a holder whose short description is "  " and whose description is
                // "Live jazz", the second step yields "Live jazz". If both are blank, the selected
                // station's short description is tried, then its description. A null at any step
                // ends the chain with null, and a missing holder gives null at once; null becomes
                // "" just below.
                description = heldItem.getShortDescription();
                if (description != null) {
                    if (StringsKt.isBlank(description)) {
                        description = heldItem.getDescription();
                    }
                    if (description != null) {
                        if (StringsKt.isBlank(description)) {
                            description = selected.getShortDescription();
                        }
                        if (description != null) {
                            if (StringsKt.isBlank(description)) {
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
            String descriptionText = description == null ? "" : description;
            // Tags follow a simpler rule. The holder's list is used when it exists and is
            // non-empty. Otherwise selected.getTags() is used, and with no holder it is used
            // directly.
            if (itemHolder != null) {
                List heldTags = itemHolder.getStation().getTags();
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
            Modifier companion = Modifier.Companion;
            Modifier infoModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), DrawConstants.cardBackground, RectangleShapeKt.getRectangleShape()), LayoutDimens.infoPaddingH, LayoutDimens.infoPaddingV);
            // A column layout (policy from he0.a) with the padded, full-width info modifier. Its
            // node follows the same create-or-reuse steps as ItemCard's box.
            MeasurePolicy measurePolicy = he0.a(gr.c, ba.m, $composer, 0);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, infoModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // A non-empty tag list is mapped to titles in iteration order and passed to
            // BadgeComposables.itemList with infoTagSpacing and a bottom inset of infoTagsBottom.
            // An empty list emits nothing, but both branches still open a replace group under
            // different keys, so the description text keeps its slot position.
            if (!((Collection) tags).isEmpty()) {
                $composer.startReplaceGroup(1648086181);
                Iterable tagIterable = (Iterable) tags;
                ArrayList tagNames = new ArrayList<>(pd0.X(tagIterable, 10));
                for (RadioStyle tag : (Iterable<RadioStyle>) tagIterable) {
                    tagNames.add(tag.getTitle());
                }
                float spacing = LayoutDimens.infoTagSpacing;
                BadgeComposables.itemList(tagNames,
                        androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion, 1.0F), 0.0F,
                        0.0F, 0.0F, LayoutDimens.infoTagsBottom, 7), Integer.MAX_VALUE, spacing, $composer, 3504);
            } else {
                $composer.startReplaceGroup(1557338145);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1332296130);
            // A blank description is replaced by the filter_all string resource. The read sits in
            // its own replace group, entered on every pass, so the stringResource call always
            // occupies the same slot.
            String text = StringsKt.isBlank(descriptionText) ? StringResources_androidKt.stringResource(R.string.filter_all, $composer, 0) : descriptionText;
            $composer.endReplaceGroup();
            r35.b(text, null, DrawConstants.primaryText, LayoutDimens.infoTextSize, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer, 3072, 0, 131058);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda($changed, 14, itemHolder, selected));
        }
    }

    /**
     * Lays out a full-size column: ToggleScaffold on top, then a list that takes the remaining
     * height and is padded at the bottom by bottomPadding. The list content is a
     * StationListContent built from state, refreshing, the landscape flag and seven callbacks.
     * Fourteen parameters need two dirty words: $dirty holds ten slots and $dirty1 holds four.
     */
    public static final void SettingsSection(SettingsItemState state, float bottomPadding, boolean refreshing,
            Function0 onTitleClick, Function0 onTitleLongClick, Function1 onPresetSelected, Function0 onUpdate, Function0 onReset, Function1 onLabelClick,
            Function1 onTagSelected, Function0 onArtistToggled, Function0 onScheduleUpdate, Function1 onAddTag, Function1 onRemoveTag, Composer composer,
            int $changed, int $changed1) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1900074774);
        int $dirty;
        if (($changed & 6) == 0) {
            // state uses the equality-or-identity choice described for ItemRow. bottomPadding and
            // refreshing are plain values compared by equality, and every callback is compared by
            // identity.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(bottomPadding) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(refreshing) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onTitleClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onTitleLongClick) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changedInstance(onPresetSelected) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(onUpdate) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onReset) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(onLabelClick) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(onTagSelected) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changedInstance(onArtistToggled) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changedInstance(onScheduleUpdate) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.changedInstance(onAddTag) ? 256 : 128;
        }
        // The last slot of the second word is folded in separately. The result is the same as the
        // other slots: compare only when the caller's bits for it (0xc00) are zero.
        int $dirty1Final = ($changed1 & 0xc00) == 0 ? $dirty1 | ($composer.changedInstance(onRemoveTag) ? 2048 : 1024) : $dirty1;
        // The ten-slot word is unchanged when it masks with 0x12492493 to 306783378 (0x12492492).
        // The four-slot word uses 0x493 against 1170 (0x492). The body runs if either word has a
        // changed slot, and only $dirty's bit 0 can force a run.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1Final & 0x493) != 1170, $dirty & 1)) {
            // The landscape flag is read on every pass and goes into the remembered list content.
            // A change in DensityUtils.isLandscape's result therefore rebuilds that content
            // through the changed(landscape) term below.
            boolean landscape = DensityUtils.isLandscape($composer);
            Modifier companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(companion, 1.0F),
                    DrawConstants.screenBackground, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = he0.a(gr.c, ba.m, $composer, 0);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The scaffold gets the state's filterActive and filter, then onTitleClick as
            // onSearchClick, onTitleLongClick as onFabClick, onPresetSelected as onFilterToggle
            // and onUpdate as onResetFilters. Shifting $dirty right by 3 moves each slot down one
            // place, and 0x7ff80 keeps bits 7-18. That hands slots 3-6 here to ToggleScaffold's
            // slots 2-5 and leaves its first two slots uncertain, so it compares the state fields
            // itself.
            ToggleScaffold(state.filterActive, state.filter, onTitleClick, onTitleLongClick, onPresetSelected, onUpdate,
                    $composer, $dirty >> 3 & 0x7ff80);
            // LayoutWeightElement with weight 1 and fill true lets the list take whatever height
            // the scaffold above leaves.
            Modifier listModifier = androidx.compose.foundation.layout.d.f(companion, 1.0F).then(new LayoutWeightElement(1.0F, true));
            PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(bottomPadding, 7);
            // The list content is rebuilt when any captured input reads different: onReset (slot
            // 7, 0x1c00000 equal to 8388608), state (by equality, or by identity when bit 8 is
            // set), onLabelClick and onTagSelected (slots 8 and 9), refreshing (0x380 equal to
            // 256), onArtistToggled, onScheduleUpdate, onAddTag and onRemoveTag in $dirty1, or the
            // landscape flag. The non-short-circuit | makes changed(landscape) run on every pass,
            // so its slot is always read and written.
            boolean invalid = (0x1c00000 & $dirty) == 8388608 | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(state))
                    | (0xe000000 & $dirty) == 67108864 | (0x70000000 & $dirty) == 536870912 | ($dirty1Final & 0x70) == 32
                    | ($dirty & 0x380) == 256 | ($dirty1Final & 0xe) == 4 | $composer.changed(landscape)
                    | ($dirty1Final & 0x380) == 256 | ($dirty1Final & 0x1c00) == 2048;
            // The content object is kept in the slot table and replaced only when invalid is true
            // or on first composition. While none of its inputs change, the list receives the same
            // lambda on every pass.
            Object listContent = $composer.rememberedValue();
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                StationListContent content = new StationListContent(state, refreshing, landscape, onReset, onLabelClick, onTagSelected,
                        onScheduleUpdate, onArtistToggled, onAddTag, onRemoveTag);
                $composer.updateRememberedValue(content);
                listContent = content;
            }
            qe2.a(0, 506, null, null, $composer, null, (Function1) listContent, null, listModifier, null, contentPadding, false);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsSectionRestart(state, bottomPadding, refreshing, onTitleClick, onTitleLongClick, onPresetSelected,
                    onUpdate, onReset, onLabelClick, onTagSelected, onArtistToggled, onScheduleUpdate, onAddTag,
                    onRemoveTag, $changed, $changed1));
        }
    }

    /**
     * Top-level screen: a full-size box holding either ItemDetail or SettingsSection, then
     * PlayerContent, then an optional ItemDialog; it also sets up back handling. Thirty-five
     * parameters are tracked in four dirty words, three of ten slots and one of five. set, editing
     * and onTitleClick are defaulted through $default, and repeatToggle through $default1.
     */
    public static final void SettingsScreen(SettingsItemState state, PlayerUiState playerState, Set set,
            boolean editing, Function0 onTitleClick, boolean refreshing, Function0 onTitleLongClick, Function0 onScheduleClick,
            Function1 onPresetSelected, Function0 onUpdate, Function0 onDropdownDismiss, Function1 onSleepTimerOptionSelected,
            Function1 onSleepTimerToggle, Function0 bandwidthClick, Function0 onReset, Function1 onBandwidthSelected,
            Function1 onNumberPickerSelected, Function0 onNumberPickerDismiss, Function1 onAlarmAdd, Function0 alarmPickerClick,
            Function0 toggleAlarm, Function0 onAlarmRemove, Function0 toggleSleepTimer, Function0 toggleSleepTimerPicker, Function0 alarmClick,
            Function0 sleepTimerClick, Function1 repeatSleepTimerClick, Function0 dismiss, Function0 importSettings, Function0 exportSettings,
            Function0 alarmToggle, Function1 showQualitySettings, Function0 showAudioCard, Function1 repeatToggle, Function1 setApproximation,
            Composer composer, int $changed, int $changed1, int $changed2, int $changed3, int $default, int $default1) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1013356275);
        int $dirty0;
        if (($changed & 6) == 0) {
            $dirty0 = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty0 = $changed;
        }
        if (($changed & 0x30) == 0) {
            // playerState uses the same equality-or-identity choice as state, reading bit 0x40,
            // which is the third bit of the second slot.
            $dirty0 |= (($changed & 0x40) == 0 ? $composer.changed(playerState) : $composer.changedInstance(playerState)) ? 32 : 16;
        }
        // For a defaulted set, the slot becomes static (0x180) and resolvedSet is swapped for
        // xb1.a only inside the body. editing (slot 0xc00, default false) and onTitleClick (slot
        // 0x6000, default a remembered RadioDefaultLambda) follow the same two-step scheme.
        int defaultSet = $default & 4;
        Set resolvedSet;
        if (defaultSet != 0) {
            $dirty0 |= 0x180;
            resolvedSet = set;
        } else if (($changed & 0x180) == 0) {
            resolvedSet = set;
            $dirty0 |= $composer.changedInstance(set) ? 256 : 128;
        } else {
            resolvedSet = set;
        }
        int defaultEditing = $default & 8;
        if (defaultEditing != 0) {
            $dirty0 |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty0 |= $composer.changed(editing) ? 2048 : 1024;
        }
        int defaultTitleClick = $default & 0x10;
        Function0 titleClick;
        if (defaultTitleClick != 0) {
            $dirty0 |= 0x6000;
            titleClick = onTitleClick;
        } else if (($changed & 0x6000) == 0) {
            titleClick = onTitleClick;
            $dirty0 |= $composer.changedInstance(onTitleClick) ? 16384 : 8192;
        } else {
            titleClick = onTitleClick;
        }
        if (($changed & 0x30000) == 0) {
            $dirty0 |= $composer.changed(refreshing) ? 131072 : 65536;
        }
        // Slots 6 through 9 of the first word follow the usual rule: onTitleLongClick,
        // onScheduleClick, onPresetSelected and onUpdate are compared by identity only when the
        // caller left their bits clear.
        int $dirty = ($changed & 0x180000) == 0 ? $dirty0 | ($composer.changedInstance(onTitleLongClick) ? 1048576 : 524288) : $dirty0;
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onScheduleClick) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(onPresetSelected) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(onUpdate) ? 536870912 : 268435456;
        }
        // The second word begins at slot 0 again for onDropdownDismiss and runs through
        // alarmPickerClick at slot 9. The third word does the same from toggleAlarm to
        // exportSettings.
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changedInstance(onDropdownDismiss) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changedInstance(onSleepTimerOptionSelected) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.changedInstance(onSleepTimerToggle) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.changedInstance(bandwidthClick) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.changedInstance(onReset) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.changedInstance(onBandwidthSelected) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.changedInstance(onNumberPickerSelected) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer.changedInstance(onNumberPickerDismiss) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer.changedInstance(onAlarmAdd) ? 67108864 : 33554432;
        }
        if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= $composer.changedInstance(alarmPickerClick) ? 536870912 : 268435456;
        }
        int $dirty2;
        if (($changed2 & 6) == 0) {
            $dirty2 = $changed2 | ($composer.changedInstance(toggleAlarm) ? 4 : 2);
        } else {
            $dirty2 = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            $dirty2 |= $composer.changedInstance(onAlarmRemove) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            $dirty2 |= $composer.changedInstance(toggleSleepTimer) ? 256 : 128;
        }
        if (($changed2 & 0xc00) == 0) {
            $dirty2 |= $composer.changedInstance(toggleSleepTimerPicker) ? 2048 : 1024;
        }
        if (($changed2 & 0x6000) == 0) {
            $dirty2 |= $composer.changedInstance(alarmClick) ? 16384 : 8192;
        }
        if (($changed2 & 0x30000) == 0) {
            $dirty2 |= $composer.changedInstance(sleepTimerClick) ? 131072 : 65536;
        }
        if (($changed2 & 0x180000) == 0) {
            $dirty2 |= $composer.changedInstance(repeatSleepTimerClick) ? 1048576 : 524288;
        }
        if (($changed2 & 0xc00000) == 0) {
            $dirty2 |= $composer.changedInstance(dismiss) ? 8388608 : 4194304;
        }
        if (($changed2 & 0x6000000) == 0) {
            $dirty2 |= $composer.changedInstance(importSettings) ? 67108864 : 33554432;
        }
        int $dirty2Full = ($changed2 & 0x30000000) == 0 ? $dirty2 | ($composer.changedInstance(exportSettings) ? 536870912 : 268435456) : $dirty2;
        int $dirty3;
        if (($changed3 & 6) == 0) {
            $dirty3 = $changed3 | ($composer.changedInstance(alarmToggle) ? 4 : 2);
        } else {
            $dirty3 = $changed3;
        }
        if (($changed3 & 0x30) == 0) {
            $dirty3 |= $composer.changedInstance(showQualitySettings) ? 32 : 16;
        }
        int $dirty3Full = ($changed3 & 0x180) == 0 ? $dirty3 | ($composer.changedInstance(showAudioCard) ? 256 : 128) : $dirty3;
        // $default has one bit per parameter for the first 31 parameters. repeatToggle is
        // parameter index 33, so its bit is bit 2 of $default1, the value 4. Unlike the
        // neighbouring slots, a non-defaulted repeatToggle is compared without first checking
        // $changed3.
        int defaultRepeatToggle = $default1 & 4;
        int $dirty3WithDefault;
        if (defaultRepeatToggle != 0) {
            $dirty3WithDefault = $dirty3Full | 0xc00;
        } else {
            $dirty3WithDefault = $dirty3Full | ($composer.changedInstance(repeatToggle) ? 2048 : 1024);
        }
        int $dirty3Final = ($changed3 & 0x6000) == 0
                ? $dirty3WithDefault | ($composer.changedInstance(setApproximation) ? 16384 : 8192) : $dirty3WithDefault;
        Function1 repeatToggleHandler;
        // The first three words each hold ten slots and are tested with 0x12492493. The fourth
        // holds five slots and is tested with 0x2493 against 9362. Any changed slot in any word
        // runs the body.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2Full & 0x12492493) != 306783378 || ($dirty3Final & 0x2493) != 9362, $dirty & 1)) {
            // Defaults are substituted only when the body runs. On a skipped pass nothing here
            // executes, and the values captured by the restart block stay as they were passed.
            if (defaultSet != 0) {
                resolvedSet = xb1.a;
            }
            if (defaultEditing != 0) {
                editing = false;
            }
            Object empty = Composer.Companion.getEmpty();
            // The default onTitleClick is a RadioDefaultLambda(17) stored once in the slot table.
            // PlayerContent therefore receives the same object on every pass instead of a new one
            // that would compare as changed. The default repeatToggle below is handled the same
            // way with a RadioNoOpHandler(16).
            if (defaultTitleClick != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new RadioDefaultLambda(17);
                    $composer.updateRememberedValue(remembered);
                }
                titleClick = (Function0) remembered;
            }
            if (defaultRepeatToggle != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new RadioNoOpHandler(16);
                    $composer.updateRememberedValue(remembered);
                }
                repeatToggleHandler = (Function1) remembered;
            } else {
                repeatToggleHandler = repeatToggle;
            }
            // dialogItem is a remembered MutableState holding the station to show in the dialog;
            // it starts at null. SettingsSection receives showDialog, a wi object built around it,
            // and ItemDialog is shown while it holds a station. The dialog's visibility therefore
            // lives in this composable rather than in the state object.
            Object dialogState = $composer.rememberedValue();
            if (dialogState == empty) {
                dialogState = vp5.A(null);
                $composer.updateRememberedValue(dialogState);
            }
            MutableState dialogItem = (MutableState) dialogState;
            // Back handling is enabled while the player is fullscreen or a station id is selected.
            // The handler au captures playerState, toggleSleepTimerPicker and
            // onNumberPickerDismiss. It is rebuilt when playerState's slot reads different (0x70
            // equal to 32, or an identity change when bit 0x40 is set), when
            // toggleSleepTimerPicker's slot in $dirty2Full (0x1c00) equals 2048, or when
            // onNumberPickerDismiss's slot in $dirty1 (0x1c00000) equals 8388608.
            boolean backEnabled = playerState.isFullscreen || state.getSelectedId() != null;
            int backInvalid = (($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !$composer.changedInstance(playerState)) ? 0 : 1)
                    | (($dirty2Full & 0x1c00) == 2048 ? 1 : 0) | (($dirty1 & 0x1c00000) == 8388608 ? 1 : 0);
            Object backHandler = $composer.rememberedValue();
            if (backInvalid != 0 || backHandler == empty) {
                backHandler = new au(playerState, toggleSleepTimerPicker, onNumberPickerDismiss, 12);
                $composer.updateRememberedValue(backHandler);
            }
            ds2.c(backEnabled, (Function0) backHandler, $composer, 0, 0);
            // bottomPadding comes from y42.z given whether playerState is visible and not
            // fullscreen, together with miniPlayerHeight. The same value is passed to ItemDetail
            // and to SettingsSection.
            float bottomPadding = y42.z(playerState.isVisible && !playerState.isFullscreen, LayoutDimens.miniPlayerHeight,
                    $composer, 0);
            Modifier boxModifier = androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = g20.c(ba.a, false);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // ItemDetail is shown only when both the selected id and the selected item exist. A
            // selected id whose item is missing falls through to SettingsSection. The two branches
            // use different replace-group keys, so switching between them swaps one subtree for
            // the other.
            if (state.getSelectedId() != null && state.getSelectedItem() != null) {
                $composer.startReplaceGroup(329409006);
                int stateBits = $dirty & 0xe;
                // copyHandler, an oi object over state and onNumberPickerSelected, is rebuilt when
                // state reads different, by equality or by identity when bit 8 is set. It is also
                // rebuilt when onNumberPickerSelected's slot in $dirty1 (0x380000) equals 1048576.
                int copyInvalid = (stateBits != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(state)) ? 0 : 1)
                        | (($dirty1 & 0x380000) == 1048576 ? 1 : 0);
                Object copyHandler = $composer.rememberedValue();
                if (copyInvalid != 0 || copyHandler == empty) {
                    copyHandler = new oi(state, onNumberPickerSelected, 29);
                    $composer.updateRememberedValue(copyHandler);
                }
                // Mapping: onNumberPickerDismiss becomes onClick, onScheduleClick becomes
                // onLongClick, onAlarmAdd becomes onToggle, copyHandler becomes onCopy and
                // onBandwidthSelected becomes onDismiss. The flags move each slot to match.
                // $dirty1 >> 15 & 0x380 takes slot 7 (bits 22-24) to slot 2. $dirty >> 12 & 0x1c00
                // takes slot 7 to slot 3. $dirty1 >> 12 & 0xe000 takes slot 8 to slot 4. $dirty1
                // << 3 & 0x380000 takes slot 5 to slot 6. bottomPadding and onCopy stay uncertain.
                ItemDetail(state, bottomPadding, onNumberPickerDismiss, onScheduleClick, onAlarmAdd, (Function0) copyHandler,
                        onBandwidthSelected, $composer,
                        8 | stateBits | $dirty1 >> 15 & 0x380 | $dirty >> 12 & 0x1c00 | $dirty1 >> 12 & 0xe000
                        | $dirty1 << 3 & 0x380000);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(329871464);
                // showDialog is created once and never rebuilt. It closes over only the remembered
                // dialogItem, whose identity never changes.
                Object showDialogHandler = $composer.rememberedValue();
                if (showDialogHandler == empty) {
                    showDialogHandler = new wi(dialogItem, 16);
                    $composer.updateRememberedValue(showDialogHandler);
                }
                Function1 showDialog = (Function1) showDialogHandler;
                int dirtyShifted = $dirty >> 9;
                int dirty1ShiftedLeft = $dirty1 << 21;
                int dirty1ShiftedRight = $dirty1 >> 9;
                // Mapping: onTitleLongClick, onScheduleClick, onPresetSelected and onUpdate fill
                // SettingsSection's slots 3-6 via $dirty >> 9, a shift of three slots.
                // onDropdownDismiss, onSleepTimerOptionSelected and onSleepTimerToggle fill its
                // slots 7-9 via $dirty1 << 21, a shift of seven slots. In the second word,
                // bandwidthClick, onReset and onBandwidthSelected land in slots 0-2 via $dirty1 >>
                // 9, and 0xc00 marks showDialog's slot static because that object is remembered.
                SettingsSection(state, bottomPadding, refreshing, onTitleLongClick, onScheduleClick, onPresetSelected,
                        onUpdate, onDropdownDismiss, onSleepTimerOptionSelected, onSleepTimerToggle, bandwidthClick,
                        onReset, onBandwidthSelected, showDialog, $composer,
                        8 | $dirty & 0xe | dirtyShifted & 0x380 | dirtyShifted & 0x1c00 | dirtyShifted & 0xe000
                        | dirtyShifted & 0x70000 | dirtyShifted & 0x380000 | dirty1ShiftedLeft & 0x1c00000
                        | dirty1ShiftedLeft & 0xe000000 | dirty1ShiftedLeft & 0x70000000,
                        dirty1ShiftedRight & 0x380 | (dirty1ShiftedRight & 0xe | 0xc00 | dirty1ShiftedRight & 0x70));
                $composer.endReplaceGroup();
            }
            // PlayerContent's flags are assembled from all four words. For example, $dirty >> 3 &
            // 0xe moves playerState from slot 1 here to its slot 0, and $dirty1 >> 24 & 0x70 moves
            // alarmPickerClick from slot 9 (bits 28-30) to its slot 1 (bits 4-6). The leading 8 is
            // the same third-bit marker this method passes to ItemDetail and SettingsSection for
            // their first argument.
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
            // The dialog block is emitted after PlayerContent inside the same box, so it comes
            // later in the box's children. Its two replace-group keys differ only in the last
            // digit, one for the absent case and one for the present case.
            RadioStation pending = (RadioStation) dialogItem.getValue();
            if (pending == null) {
                $composer.startReplaceGroup(331723682);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(331723683);
                // The dialog's status is looked up by the pending station's id on every pass, so a
                // status change in the state is reflected while the dialog stays open.
                ItemStatus status = state.getStatus(pending.getId());
                // onDialogUpdate, a StationDialogPlayAction over onBandwidthSelected and the
                // pending station, is rebuilt when the station instance changes or when
                // onBandwidthSelected's slot (0x70000) equals 131072.
                boolean updateChanged = ($dirty1 & 0x70000) == 131072;
                boolean updateInvalid = $composer.changedInstance(pending) | updateChanged;
                Object updateHandler = $composer.rememberedValue();
                if (updateInvalid || updateHandler == empty) {
                    updateHandler = new StationDialogPlayAction(onBandwidthSelected, pending, 3);
                    $composer.updateRememberedValue(updateHandler);
                }
                Function0 onDialogUpdate = (Function0) updateHandler;
                Object dismissHandler = $composer.rememberedValue();
                MutableState dialogState2;
                // The dismiss handler vi wraps only the remembered dialogItem and is created once.
                // dialogState2 is set on both paths so the confirm handler below captures that
                // same state.
                if (dismissHandler == empty) {
                    dismissHandler = new vi(dialogState2 = dialogItem, 20);
                    $composer.updateRememberedValue(dismissHandler);
                } else {
                    dialogState2 = dialogItem;
                }
                Function0 onDialogDismiss = (Function0) dismissHandler;
                // The confirm handler au captures onNumberPickerSelected, the pending station and
                // the dialog state. It is rebuilt when the station instance changes or when
                // onNumberPickerSelected's slot (0x380000) equals 1048576.
                boolean confirmChanged = ($dirty1 & 0x380000) == 1048576;
                boolean confirmInvalid = $composer.changedInstance(pending) | confirmChanged;
                Object confirmHandler = $composer.rememberedValue();
                if (confirmInvalid || confirmHandler == empty) {
                    confirmHandler = new au(onNumberPickerSelected, pending, dialogState2, 13);
                    $composer.updateRememberedValue(confirmHandler);
                }
                // 3080 is 0xc08: bit 8 marks item for identity comparison, and 0xc00 marks
                // onDismissAction's slot static because that handler is remembered once.
                ItemDialog(pending, status, onDialogUpdate, onDialogDismiss, (Function0) confirmHandler, $composer, 3080);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // A skipped pass never reaches the default substitution, so the restart block receives
            // the repeatToggle argument as passed.
            repeatToggleHandler = repeatToggle;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets resolvedSet, titleClick and repeatToggleHandler, which hold
            // the substituted defaults after a run. It also gets the unchanged $default and
            // $default1, so a later restart still re-derives the defaulted values.
            scope.updateScope(new RadioSettingsScreenRestart(state, playerState, resolvedSet, editing, titleClick, refreshing, onTitleLongClick,
                    onScheduleClick, onPresetSelected, onUpdate, onDropdownDismiss, onSleepTimerOptionSelected,
                    onSleepTimerToggle, bandwidthClick, onReset, onBandwidthSelected, onNumberPickerSelected,
                    onNumberPickerDismiss, onAlarmAdd, alarmPickerClick, toggleAlarm, onAlarmRemove, toggleSleepTimer,
                    toggleSleepTimerPicker, alarmClick, sleepTimerClick, repeatSleepTimerClick, dismiss, importSettings,
                    exportSettings, alarmToggle, showQualitySettings, showAudioCard, repeatToggleHandler,
                    setApproximation, $changed, $changed1, $changed2, $changed3, $default, $default1));
        }
    }

    /**
     * Draws a row with the name at a fixed width, followed by either a status box holding a
     * StatusButton and the subtitle, or the subtitle alone when showStatus is false. The status
     * button's click is a remembered RadioDefaultLambda(18); no callback of this method is passed
     * to it.
     */
    public static final void StatusRow(String name, String subtitle, boolean showStatus, ItemStatus itemStatus,
            Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(874869389);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(name) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(showStatus) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // itemStatus is compared by ordinal, as in ItemCard, so passing the same constant
            // again counts as unchanged.
            $dirty |= $composer.changed(itemStatus.ordinal()) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier wrapped = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.f(companion, 1.0F), 3);
            long rowBackground = DrawConstants.rowBackground;
            Shape shape = RectangleShapeKt.getRectangleShape();
            float paddingV;
            // paddingV is assigned inside the call and used as both the top and the bottom inset.
            Modifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(wrapped, rowBackground,
                    shape), 0.0F, paddingV = LayoutDimens.rowPaddingV, 0.0F, paddingV, 5);
            Arrangement.Horizontal arrangement = gr.a;
            Alignment.Vertical centerVertically = ba.k;
            MeasurePolicy measurePolicy = za4.a(arrangement, centerVertically, $composer, 48);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, materialized);
            long textColor = DrawConstants.primaryText;
            long titleSize = LayoutDimens.rowTitleSize;
            r35.b(name, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.r(companion,
                    LayoutDimens.rowTitleWidth), LayoutDimens.rowTitleStart, 0.0F, 0.0F, 0.0F, 14), textColor, titleSize,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, $dirty & 0xe | 0xc30, 3072, 122864);
            // The status box is a nested row node with its own modifier. It is opened with
            // startReusableNode and closed by endNode before endReplaceGroup, so the node both
            // opens and closes inside this branch's group.
            if (showStatus) {
                $composer.startReplaceGroup(-1737261293);
                Modifier statusModifier = androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.n(bb4.a(companion,
                        1.0F), 0.0F, 0.0F, LayoutDimens.rowStatusEnd, 0.0F, 11), LayoutDimens.rowStatusHeight),
                        ta4.a(LayoutDimens.rowStatusCornerRadius)), DrawConstants.statusBackground, shape);
                MeasurePolicy statusMeasurePolicy = za4.a(arrangement, centerVertically, $composer, 48);
                int statusKey = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap statusLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier statusMaterialized = ph3.L($composer, statusModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                qu4.m($composer, setMeasurePolicy, statusMeasurePolicy);
                qu4.m($composer, setLocalMap, statusLocalMap);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), statusKey)) {
                    qf1.q(statusKey, $composer, statusKey, setCompositeKey);
                }
                qu4.m($composer, setModifier, statusMaterialized);
                Object statusClick = $composer.rememberedValue();
                if (statusClick == Composer.Companion.getEmpty()) {
                    statusClick = new RadioDefaultLambda(18);
                    $composer.updateRememberedValue(statusClick);
                }
                // The flags come from $dirty >> 9 & 0xe, which moves itemStatus from slot 3 to
                // StatusButton's slot 0. 0x36db6c30 marks slots 1 and 3-9 static: the click is
                // remembered and the sizes are fixed LayoutDimens fields. The value 6 marks
                // successOffset static in the second word, and the default mask 4 leaves the
                // modifier to its default.
                StatusButton(itemStatus, (Function0) statusClick, null, LayoutDimens.rowStatusButtonSize,
                        LayoutDimens.rowStatusProgressSize, LayoutDimens.rowStatusProgressStroke,
                        LayoutDimens.rowStatusFailedWidth, LayoutDimens.rowStatusFailedHeight,
                        LayoutDimens.rowStatusSuccessWidth, LayoutDimens.rowStatusSuccessHeight,
                        LayoutDimens.rowStatusSuccessOffset, $composer, $dirty >> 9 & 0xe | 0x36db6c30, 6, 4);
                long subtitleSize = LayoutDimens.rowSubtitleSize;
                FontWeight subtitleWeight = FontWeight.Companion.getW300();
                // Inside the status box the subtitle has both a start inset and an end inset. The
                // flag term $dirty >> 3 & 0xe takes the subtitle's slot 1 to the text's slot 0.
                r35.b(subtitle, androidx.compose.foundation.layout.a.n(bb4.a(companion, 1.0F), LayoutDimens.rowSubtitleStart,
                        0.0F, LayoutDimens.rowSubtitleEnd, 0.0F, 10), textColor, subtitleSize, subtitleWeight, 0L, null,
                        null, 0L, 2, false, 2, 0, null, null, $composer, $dirty >> 3 & 0xe | 0x30c00, 3120, 120784);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1735181658);
                long subtitleSize = LayoutDimens.rowSubtitleSize;
                FontWeight subtitleWeight = FontWeight.Companion.getW300();
                // Without the status box, the subtitle starts with no inset and ends at
                // rowStatusEnd, the end inset the status box itself uses in the other branch.
                r35.b(subtitle, androidx.compose.foundation.layout.a.n(bb4.a(companion, 1.0F), 0.0F, 0.0F,
                        LayoutDimens.rowStatusEnd, 0.0F, 11), textColor, subtitleSize, subtitleWeight, 0L, null, null, 0L,
                        2, false, 2, 0, null, null, $composer, $dirty >> 3 & 0xe | 0x30c00, 3120, 120784);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRowRestart(name, subtitle, showStatus, itemStatus, $changed, 1));
        }
    }

    /**
     * Shows a fixed-height header with a date text. When the text contains a day-month equal to
     * today, tomorrow or yesterday, the matching localized word may be placed before it. Blank
     * input draws nothing. The computed text is remembered and recomputed only when the input or
     * one of the three words changes.
     */
    public static final void DateHeader(String str, Composer composer, int $changed) {
        // displayText starts as the input, so every path that finds no label shows the text
        // unchanged.
        String displayText = str;
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-275571056);
        int $dirty = ($composer.changed(str) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // For blank input the method ends its restart group and registers the restart block
            // before returning. Without endRestartGroup the group opened at the top would stay
            // open in the composer.
            if (StringsKt.isBlank(str)) {
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new dq(str, $changed, 6));
                    return;
                }
                return;
            }
            Modifier companion = Modifier.Companion;
            Modifier headerModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), LayoutDimens.dateHeaderHeight), DrawConstants.rowBackground, RectangleShapeKt.getRectangleShape());
            Alignment topStart = ba.a;
            MeasurePolicy measurePolicy = g20.c(topStart, false);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            $composer.startReplaceGroup(-1448566490);
            if (StringsKt.isBlank(str)) {
                $composer.endReplaceGroup();
            } else {
                String today = StringResources_androidKt.stringResource(R.string.today, $composer, 0);
                String tomorrow = StringResources_androidKt.stringResource(R.string.tomorrow, $composer, 0);
                String yesterday = StringResources_androidKt.stringResource(R.string.yesterday, $composer, 0);
                // The cached text is recomputed when the input reads different or when any of the
                // three localized words differs from the previous pass. The non-short-circuit |
                // makes all three changed() calls run on every pass, so each keeps its slot.
                boolean invalid = (($dirty & 0xe ^ 6) > 4 && $composer.changed(str) || ($dirty & 6) == 4) | $composer.changed(today)
                        | $composer.changed(tomorrow) | $composer.changed(yesterday);
                Object cached = $composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    // Prefix a day-month date matching today, tomorrow or yesterday with that word
                    up2 match = m54.a(datePattern, str);
                    if (match != null) {
                        String matched = match.a.group();
                        matched.getClass();
                        // Calendar field 6 is Calendar.DAY_OF_YEAR. After formatting today, the
                        // calendar moves one day forward for tomorrow, then two days back, which
                        // lands on the day before today. Calendar.add carries across month and
                        // year ends, so the first and last days of a year format correctly.
                        Calendar calendar = Calendar.getInstance();
                        DateFormat format = new SimpleDateFormat("dd-MM", Locale.getDefault());
                        String todayText = format.format(calendar.getTime());
                        calendar.add(6, 1);
                        String tomorrowText = format.format(calendar.getTime());
                        calendar.add(6, -2);
                        String yesterdayText = format.format(calendar.getTime());
                        // dayLabel starts as today's word and is kept only when the match equals
                        // today's text. Otherwise tomorrow and then yesterday are tried, in that
                        // order, and a match equal to none of them sets the label to null.
                        String dayLabel = today;
                        if (!matched.equals(todayText)) {
                            if (matched.equals(tomorrowText)) {
                                dayLabel = tomorrow;
                            } else if (matched.equals(yesterdayText)) {
                                dayLabel = yesterday;
                            } else {
                                dayLabel = null;
                            }
                        }
                        // With a label, the cached text is the result of qf1.j(dayLabel, ", ",
                        // str), used only when xu4.w(str, dayLabel, false) returns false. In every
                        // other case, including a null label or no match, the input is cached
                        // unchanged.
                        if (dayLabel != null && !xu4.w(str, dayLabel, false)) {
                            cached = qf1.j(dayLabel, ", ", str);
                        } else {
                            cached = displayText;
                        }
                    } else {
                        cached = displayText;
                    }
                    // The result is stored even when it equals the input, so the pattern search
                    // and calendar work are skipped until invalid is true again.
                    $composer.updateRememberedValue(cached);
                }
                displayText = (String) cached;
                $composer.endReplaceGroup();
            }
            long textColor = DrawConstants.primaryText;
            long textSize = LayoutDimens.dateHeaderTextSize;
            FontWeight textWeight = FontWeight.Companion.getW500();
            // The text is placed at the box's top start, with dateHeaderStart and dateHeaderTop as
            // its insets.
            r35.b(displayText,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.b.a.a(companion, topStart),
                    LayoutDimens.dateHeaderStart, LayoutDimens.dateHeaderTop, 0.0F, 0.0F, 12), textColor, textSize,
                    textWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 199680, 3120, 120784);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dq(str, $changed, 7));
        }
    }

    /**
     * Draws one tab. When isScheduleVisible is true, an indicator shape is drawn first, followed
     * by a clickable rounded tab whose width depends on the tab type. Its background and label
     * colour switch with isScheduleVisible. type is never compared here: its slot comes only from
     * $changed, and TabBar passes 6, marking it static.
     */
    public static final void TabButton(DetailTab type, String label, long color, boolean isScheduleVisible,
            Function0 onClick, Composer composer, int $changed) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1685573857);
        // Slot 0 (type) is taken as the caller gives it. The other four slots are always compared,
        // whatever $changed says.
        int $dirty = $changed | ($composer.changed(label) ? 32 : 16) | ($composer.changed(color) ? 256 : 128)
                | ($composer.changed(isScheduleVisible) ? 2048 : 1024) | ($composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 includes the low bit of type's slot. The body can be skipped only when the caller
        // marks type same or static, which TabBar's value 6 does.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            MeasurePolicy measurePolicy = g20.c(ba.b, false);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized = ph3.L($composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, materialized);
            Object empty = Composer.Companion.getEmpty();
            if (isScheduleVisible) {
                $composer.startReplaceGroup(-922766208);
                // The indicator's vertical shift is tabIndicatorOffset minus tabRowTop. This node
                // lives inside TabBar's row, which is already moved down by tabRowTop, so
                // subtracting it measures the offset from the bar rather than from the row.
                Modifier indicator = androidx.compose.foundation.a.b(nq3.s(g40.K(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.h(companion,
                        0.0F, LayoutDimens.tabIndicatorOffset - LayoutDimens.tabRowTop, 1), LayoutDimens.tabIndicatorSize),
                        45.0F), ta4.a(LayoutDimens.tabCornerRadius)), DrawConstants.headerBackground, shape);
                Object semantics = $composer.rememberedValue();
                if (semantics == empty) {
                    semantics = new RadioNoOpHandler(17);
                    $composer.updateRememberedValue(semantics);
                }
                // The indicator goes through ClearAndSetSemanticsElement with a remembered
                // RadioNoOpHandler(17). Compose's clear-and-set semantics drops the semantics of
                // the element and its descendants and applies only what that block sets.
                Function1 clearSemantics = (Function1) semantics;
                AtomicInteger idCounter = ai4.a;
                g20.a(indicator.then(new ClearAndSetSemanticsElement(clearSemantics)), $composer, 0);
            } else {
                $composer.startReplaceGroup(-1005696695);
            }
            $composer.endReplaceGroup();
            // Ordinals 0 and 1 use tabWidth and ordinal 2 uses tabWidthWide. Any other ordinal
            // calls j.a() and returns at once.
            int ordinal = type.ordinal();
            float tabWidth;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    j.a();
                    return;
                }
                tabWidth = LayoutDimens.tabWidthWide;
            } else {
                tabWidth = LayoutDimens.tabWidth;
            }
            // The selected tab uses selectedTabBackground. Any other tab uses vd0.i as its
            // background.
            Modifier tabModifier = androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.s(companion,
                    tabWidth, 0.0F, 2), LayoutDimens.tabHeight), ta4.a(LayoutDimens.tabCornerRadius)),
                    isScheduleVisible ? DrawConstants.selectedTabBackground : vd0.i, shape);
            Object interactionSource = $composer.rememberedValue();
            Modifier clickableTab = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(tabModifier,
                    (MutableInteractionSource) (interactionSource == empty ? qf1.e($composer) : interactionSource), null, false, null,
                    onClick, 28), LayoutDimens.tabPaddingH, 0.0F, 2);
            MeasurePolicy tabMeasurePolicy = g20.c(ba.e, false);
            int tabKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap tabLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier tabMaterialized = ph3.L($composer, clickableTab);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, tabMeasurePolicy);
            qu4.m($composer, setLocalMap, tabLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), tabKey)) {
                qf1.q(tabKey, $composer, tabKey, setCompositeKey);
            }
            qu4.m($composer, setModifier, tabMaterialized);
            // A selected tab draws its label in primaryText. Otherwise the caller's color is used.
            // The flag term $dirty >> 3 & 0xe moves label from slot 1 here to TabLabel's slot 0.
            TabLabel(label, isScheduleVisible ? DrawConstants.primaryText : color, $composer, $dirty >> 3 & 0xe);
            // The first endNode closes the clickable tab box, and the second closes the outer box
            // started at the top. This order mirrors the two startReusableNode calls.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabButtonRestart(type, label, color, isScheduleVisible, onClick, $changed));
        }
    }

    /**
     * Draws the tab label with tabTextSize and weight W500. label and color are its only tracked
     * inputs, so the text is rebuilt only when one of them reads different.
     */
    public static final void TabLabel(String label, long color, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(593517783);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(label) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(color) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // $dirty << 3 & 0x380 moves color from slot 1 to the text call's slot 2. label keeps
            // slot 0 through $dirty & 0xe.
            r35.b(label, null, color, LayoutDimens.tabTextSize, FontWeight.Companion.getW500(), 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    $composer, $dirty & 0xe | 0x30c00 | $dirty << 3 & 0x380, 3456, 118738);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabLabelRestart(label, color, $changed));
        }
    }

    /**
     * Draws the tab bar: an outer box, an inner box with the header background, and a row holding
     * the schedule, history and about tabs separated by tabSpacing spacers. A tab counts as
     * selected when state equals its DetailTab constant. Each tab's click is a DetailTabClick
     * around onClick, distinguished by the integers 12, 13 and 14.
     */
    public static final void TabBar(DetailTab state, Function1 onClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(975130221);
        // state is compared by ordinal, and only when the caller left its slot clear. onClick is
        // always compared by identity.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.changed(state.ordinal()) ? 4 : 2) : $changed)
                | ($composer.changedInstance(onClick) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier barModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), 0.0F, LayoutDimens.tabBarTop, 0.0F, 0.0F, 13), LayoutDimens.tabBarHeight);
            Alignment topStart = ba.a;
            MeasurePolicy measurePolicy = g20.c(topStart, false);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, barModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, materialized);
            Modifier innerModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), LayoutDimens.tabBarInnerHeight), DrawConstants.headerBackground, RectangleShapeKt.getRectangleShape());
            MeasurePolicy innerMeasurePolicy = g20.c(topStart, false);
            int innerKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ph3.L($composer, innerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, innerMeasurePolicy);
            qu4.m($composer, setLocalMap, innerLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), innerKey)) {
                qf1.q(innerKey, $composer, innerKey, setCompositeKey);
            }
            qu4.m($composer, setModifier, innerMaterialized);
            Modifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                    LayoutDimens.tabRowStart, LayoutDimens.tabRowTop, 0.0F, 0.0F, 12);
            Alignment.Vertical centerVertically = ba.k;
            MeasurePolicy rowMeasurePolicy = za4.a(gr.a, centerVertically, $composer, 48);
            int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ph3.L($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, rowMeasurePolicy);
            qu4.m($composer, setLocalMap, rowLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKey);
            }
            qu4.m($composer, setModifier, rowMaterialized);
            String label = StringResources_androidKt.stringResource(R.string.schedule, $composer, 0);
            long labelColor = DrawConstants.accentText;
            DetailTab scheduleTab = DetailTab.SCHEDULE;
            boolean schedule = state == scheduleTab;
            // All three click handlers depend only on onClick. Each is rebuilt when onClick's slot
            // (0x70) equals 32, meaning different; otherwise the stored object is reused.
            int clickBits = $dirty & 0x70;
            int scheduleInvalid = clickBits == 32 ? 1 : 0;
            Object scheduleClick = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scheduleInvalid != 0 || scheduleClick == empty) {
                scheduleClick = new DetailTabClick(onClick, 12);
                $composer.updateRememberedValue(scheduleClick);
            }
            // $changed 6 marks TabButton's type slot static, which it needs because TabButton
            // never compares type itself.
            TabButton(scheduleTab, label, labelColor, schedule, (Function0) scheduleClick, $composer, 6);
            float spacing = LayoutDimens.tabSpacing;
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(companion, spacing), $composer, 0);
            String label2 = StringResources_androidKt.stringResource(R.string.history, $composer, 0);
            DetailTab historyTab = DetailTab.HISTORY;
            boolean history = state == historyTab;
            int historyInvalid = clickBits == 32 ? 1 : 0;
            Object historyClick = $composer.rememberedValue();
            if (historyInvalid != 0 || historyClick == empty) {
                historyClick = new DetailTabClick(onClick, 13);
                $composer.updateRememberedValue(historyClick);
            }
            TabButton(historyTab, label2, labelColor, history, (Function0) historyClick, $composer, 6);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(companion, spacing), $composer, 0);
            String label3 = StringResources_androidKt.stringResource(R.string.about, $composer, 0);
            DetailTab aboutTab = DetailTab.ABOUT;
            boolean about = state == aboutTab;
            int aboutInvalid = clickBits == 32 ? 1 : 0;
            Object aboutClick = $composer.rememberedValue();
            if (aboutInvalid != 0 || aboutClick == empty) {
                aboutClick = new DetailTabClick(onClick, 14);
                $composer.updateRememberedValue(aboutClick);
            }
            TabButton(aboutTab, label3, labelColor, about, (Function0) aboutClick, $composer, 6);
            // The three endNode calls close the row, the inner box and the outer box, in reverse
            // order of opening.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabBarRestart($changed, 9, state, onClick));
        }
    }

    /**
     * Builds a top bar through dn.b with the same height and colour arguments as ToggleScaffold.
     * The title slot is dq(label, 5), the navigation slot NavigationIconContent(5, onClick) and
     * the actions slot ComposableRenderer(5, onLongClick), each a remembered composable lambda.
     */
    public static final void DetailTopBar(String label, Function0 onClick, Function0 onLongClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1049174016);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onLongClick) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            dn.b(ComposableLambdaKt.rememberComposableLambda(-832484924, true, new dq(label, 5), $composer, 0), null, ComposableLambdaKt.rememberComposableLambda(-1539081530, true, new NavigationIconContent(5, onClick), $composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(1781687023, true, new ComposableRenderer(5, onLongClick), $composer, 0), DensityUtils.scaledDp(64.0F, $composer),
                    DensityUtils.scaledInsets(wt4.e($composer), $composer),
                    wt4.i(DrawConstants.headerBackground, $composer), $composer, 3462);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block ai takes $changed first, followed by the label and the two
            // callbacks.
            scope.updateScope(new ai($changed, 11, label, onClick, onLongClick));
        }
    }

    /**
     * Derives one value from progress through fd.s with the bounds 0 and 1, then builds two
     * remembered blocks from it: ProgressFractionBlocks 6, applied to the modifier through the
     * graphics call, and ProgressFractionBlocks 7, passed to nq3.d. Both are recreated only when
     * that derived value reads different.
     */
    public static final void ProgressRing(float progress, Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-197279258);
        int $dirty = ($composer.changed(progress) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            float fractionToShow = fd.s(progress, 0.0F, 1.0F);
            // The check runs on the derived value, not on progress. Two progress values that
            // derive to the same result reuse the stored blocks.
            boolean layerChanged = $composer.changed(fractionToShow);
            Object layerBlock = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new ProgressFractionBlocks(fractionToShow, 6);
                $composer.updateRememberedValue(layerBlock);
            }
            Modifier layered = androidx.compose.ui.graphics.a.a(modifier, (Function1) layerBlock);
            boolean drawChanged = $composer.changed(fractionToShow);
            Object drawBlock = $composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new ProgressFractionBlocks(fractionToShow, 7);
                $composer.updateRememberedValue(drawBlock);
            }
            nq3.d(0, $composer, (Function1) drawBlock, layered);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressRingRestart(progress, modifier, $changed, 0));
        }
    }

    /**
     * Draws a clickable chip: a ChipIndicator, the name text, and a ProgressRing driven by an
     * animated value unless hideIndicator is set. wide switches every size between the chip and
     * wideChip sets of LayoutDimens and changes the text style.
     */
    public static final void FilterChip(String name, boolean selected, boolean hideIndicator, boolean wide,
            Function0 onClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1550232077);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(name) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(selected) ? 32 : 16;
        }
        // hideIndicator (slot 2) is never compared here, so its bits come from $changed as given.
        // Because 0x2493 includes that slot's low bit, the body is skipped only when the caller
        // marks hideIndicator same or static.
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(wide) ? 2048 : 1024;
        }
        int $dirtyFull = ($changed & 0x6000) == 0 ? $dirty | ($composer.changedInstance(onClick) ? 16384 : 8192) : $dirty;
        if ($composer.shouldExecute(($dirtyFull & 0x2493) != 9362, $dirtyFull & 1)) {
            // ik.b gets a target of 1 when selected and 0 otherwise, along with ph3.g0(220, 6,
            // null) and the label "radioFilterActionProgress". The resulting State feeds
            // ProgressRing below.
            State progress = ik.b(selected ? 1.0F : 0.0F, ph3.g0(220, 6, null), "radioFilterActionProgress", $composer, 3120,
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
            Modifier companion = Modifier.Companion;
            Modifier chipModifier = androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.d.h(companion, height),
                    minWidth, 0.0F, 2);
            Object interactionSource = $composer.rememberedValue();
            Modifier clickableChip = androidx.compose.foundation.a.d(chipModifier,
                    (MutableInteractionSource) (interactionSource == Composer.Companion.getEmpty() ? qf1.e($composer) : interactionSource), null, false, null,
                    onClick, 28);
            MeasurePolicy measurePolicy = g20.c(ba.a, false);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, clickableChip);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // ChipIndicator gets selected as shouldRotate and the inverse of hideIndicator as
            // visible, along with the chosen stroke and size. $dirtyFull >> 3 & 0xe moves selected
            // from slot 1 to slot 0. Its other slots stay uncertain, so it compares them itself.
            ChipIndicator(selected, !hideIndicator, indicatorStroke, indicatorSize, boxScope.b(), $composer,
                    $dirtyFull >> 3 & 0xe);
            long textColor = DrawConstants.primaryText;
            // Wide chips use a TextStyles.i45 style built from textSize with a
            // NoFontPaddingPlatformStyle. Regular chips use TextStyle's default.
            TextStyle style = wide ? TextStyles.i45(0L, textSize, null, 0L, null, 0, textSize, new NoFontPaddingPlatformStyle(), 16121853) : TextStyle.Companion.getDefault();
            Alignment centerStart = ba.d;
            // With the indicator hidden, the text uses the plain start and end insets instead of
            // the ones that leave room for it.
            r35.b(name, androidx.compose.foundation.layout.a.n(boxScope.a(companion, centerStart),
                    hideIndicator ? plainTextStart : textStart, 0.0F, hideIndicator ? plainTextEnd : textEnd, 0.0F, 10),
                    textColor, textSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, $composer,
                    $dirtyFull & 0xe, 3120, 55280);
            if (!hideIndicator) {
                $composer.startReplaceGroup(713077748);
                // The animated value is read here during composition, so each change of the
                // animation recomposes this chip and passes the new value to ProgressRing.
                ProgressRing(((Number) progress.getValue()).floatValue(),
                        androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.g(boxScope.a(companion,
                        centerStart), 0.0F, 0.0F), indicatorSize), $composer, 0);
            } else {
                $composer.startReplaceGroup(676686197);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bq(name, selected, hideIndicator, wide, onClick, $changed, 1));
        }
    }

    /**
     * Builds one ChipIndicatorDrawBlock from strokeWidth, visible, size and shouldRotate, keeps it
     * in the slot table, and passes it to nq3.d with the modifier.
     */
    public static final void ChipIndicator(boolean shouldRotate, boolean visible, float strokeWidth, float size,
            Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1792314989);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(shouldRotate) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(visible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(strokeWidth) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(size) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        }
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // The block is rebuilt when any of its four inputs reads different: stroke (0x380
            // equal to 256), visible (0x70 equal to 32), size (0x1c00 equal to 2048) or
            // shouldRotate (0xe equal to 4). A change to the modifier alone keeps the block.
            int invalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0)
                    | (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object drawBlock = $composer.rememberedValue();
            if (invalid != 0 || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new ChipIndicatorDrawBlock(strokeWidth, visible, size, shouldRotate);
                $composer.updateRememberedValue(drawBlock);
            }
            // $dirty >> 12 & 0xe moves the modifier's slot 4 to slot 0 of the nq3.d call.
            nq3.d($dirty >> 12 & 0xe, $composer, (Function1) drawBlock, modifier);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipIndicatorRestart(shouldRotate, visible, strokeWidth, size, modifier, $changed));
        }
    }

    /**
     * Draws a full-width box with a clickable arrow, passed to v10.d, whose content is
     * ExpandArrowContent. ik.b receives a target of 180 when shouldRotate and 0 otherwise, along
     * with ph3.g0(250, 6, null), and the resulting State goes to that content.
     */
    public static final void ExpandArrow(boolean shouldRotate, boolean wide, Function0 onClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-321503004);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(shouldRotate) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(wide) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            State rotation = ik.b(shouldRotate ? 180.0F : 0.0F, ph3.g0(250, 6, null), "radioFilterArrowRotation",
                    $composer, 3120, 20);
            float rowHeight = wide ? LayoutDimens.wideArrowRowHeight : LayoutDimens.arrowRowHeight;
            float iconSize = wide ? LayoutDimens.wideArrowIconSize : LayoutDimens.arrowIconSize;
            float iconPadding = wide ? LayoutDimens.wideArrowIconPadding : LayoutDimens.arrowIconPadding;
            Modifier rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F),
                    rowHeight);
            MeasurePolicy measurePolicy = g20.c(ba.e, false);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // $dirty >> 6 & 0xe moves onClick from slot 2 to v10.d's slot 0.
            v10.d(onClick, null, false, null,
                    ComposableLambdaKt.rememberComposableLambda(-2099072121, true, new ExpandArrowContent(shouldRotate, iconSize, iconPadding, rotation), $composer, 0), $composer,
                    $dirty >> 6 & 0xe | 0x30000, 30);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExpandArrowRestart(shouldRotate, wide, onClick, $changed, 2));
        }
    }

    /**
     * Draws the filter panel as a column. It holds an expand or collapse label, a wrapped group of
     * chips built by RadioFilterSlots from recentSearches, selectedTags and onArtistRemove, a
     * section passed with expanded to androidx.compose.animation.b.c whose content
     * CountryChipsContent uses uniqueLabels, selectedArtists and onLabelRemove, and an ExpandArrow
     * at the bottom.
     */
    public static final void FilterPanel(List selectedTags, List selectedArtists, Set recentSearches, Set uniqueLabels,
            boolean expanded, Function0 onClick, Function1 onArtistRemove, Function1 onLabelRemove, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1768347357);
        // Eight slots, every one always compared. The lists and sets use identity through
        // changedInstance, so a new collection with equal contents still counts as changed.
        int $dirty = $changed | ($composer.changedInstance(selectedTags) ? 4 : 2) | ($composer.changedInstance(selectedArtists) ? 32 : 16)
                | ($composer.changedInstance(recentSearches) ? 256 : 128) | ($composer.changedInstance(uniqueLabels) ? 2048 : 1024)
                | ($composer.changed(expanded) ? 16384 : 8192) | ($composer.changedInstance(onClick) ? 131072 : 65536)
                | ($composer.changedInstance(onArtistRemove) ? 1048576 : 524288) | ($composer.changedInstance(onLabelRemove) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the low bit of eight slots, and 4793490 is 0x492492, meaning
        // all eight read same.
        if ($composer.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            boolean isLandscape = DensityUtils.isLandscape($composer);
            // Each spacing and text size is chosen once from the landscape flag. The same flag
            // also reaches both chip lambdas and ExpandArrow's wide argument.
            float paddingH = isLandscape ? LayoutDimens.wideFilterPaddingH : LayoutDimens.filterPaddingH;
            float paddingTop = isLandscape ? LayoutDimens.wideFilterPaddingTop : LayoutDimens.filterPaddingTop;
            long labelSize = isLandscape ? LayoutDimens.wideFilterLabelSize : LayoutDimens.filterLabelSize;
            float labelBottom = isLandscape ? LayoutDimens.wideFilterLabelBottom : LayoutDimens.filterLabelBottom;
            float chipSpacingH = isLandscape ? LayoutDimens.wideFilterChipSpacingH : LayoutDimens.filterChipSpacingH;
            float chipSpacingV = isLandscape ? LayoutDimens.wideFilterChipSpacingV : LayoutDimens.filterChipSpacingV;
            float groupSpacing = isLandscape ? LayoutDimens.wideFilterGroupSpacing : LayoutDimens.filterGroupSpacing;
            Modifier companion = Modifier.Companion;
            Modifier panelModifier = androidx.compose.foundation.layout.a.n(androidx.compose.animation.a.c(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), DrawConstants.screenBackground, RectangleShapeKt.getRectangleShape()), ph3.g0(250, 6, null)), paddingH, paddingTop, paddingH,
                    0.0F, 8);
            MeasurePolicy measurePolicy = he0.a(gr.c, ba.m, $composer, 0);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, panelModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The label shows the collapse string while expanded and the expand string otherwise.
            String label = StringResources_androidKt.stringResource(expanded ? R.string.collapse : R.string.expand, $composer, 0);
            long labelColor = DrawConstants.secondaryText;
            FontWeight labelWeight = FontWeight.Companion.getW500();
            r35.b(label, androidx.compose.foundation.layout.a.n(companion, 0.0F, 0.0F, 0.0F, labelBottom, 7), labelColor,
                    labelSize, labelWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 196608, 3120, 120784);
            Modifier flowModifier = androidx.compose.foundation.layout.d.f(companion, 1.0F);
            er horizontalArrangement = new er(chipSpacingH, true, new zq(0));
            er verticalArrangement = new er(chipSpacingV, true, new zq(0));
            // When collapsed, xk1.b receives 2 for maxLines; when expanded it receives
            // Integer.MAX_VALUE.
            int maxLines = expanded ? Integer.MAX_VALUE : 2;
            xk1.b(flowModifier, horizontalArrangement, verticalArrangement, null, 0, maxLines,
                    ComposableLambdaKt.rememberComposableLambda(-1665195678, true, new RadioFilterSlots(recentSearches, isLandscape, onArtistRemove, selectedTags, 0), $composer, 0),
                    $composer, 1572870, 24);
            boolean landscape;
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-315192753, true, new CountryChipsContent(groupSpacing, labelBottom, labelSize, chipSpacingH, chipSpacingV,
                    uniqueLabels, landscape = isLandscape, onLabelRemove, selectedArtists), $composer, 0);
            int shifted = $dirty >> 9;
            androidx.compose.animation.b.c(expanded, null, null, null, null, content, $composer, 0x180006 | shifted & 0x70,
                    30);
            // ExpandArrow gets expanded as shouldRotate and landscape as wide. $dirty >> 12 & 0xe
            // moves expanded from slot 4 to slot 0, and shifted & 0x380 moves onClick from slot 5
            // to slot 2. The wide slot stays uncertain, so ExpandArrow compares it itself.
            ExpandArrow(expanded, landscape, onClick, $composer, $dirty >> 12 & 0xe | shifted & 0x380);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterPanelOrRadioScreenRestart(selectedTags, selectedArtists, recentSearches, uniqueLabels, expanded, onClick,
                    onArtistRemove, onLabelRemove, $changed));
        }
    }

    /**
     * Shows a StatusRow with the holder's title and artist, showStatus false and ItemStatus.IDLE.
     * The value 3456 (0xd80) marks those last two slots static, since they are constants.
     */
    public static final void PlainStatusRow(RadioCurrent holder, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1389593712);
        int $dirty = ($composer.changed(holder) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            StatusRow(holder.getDisplayTitle(), holder.getDisplayArtist(), false, ItemStatus.IDLE, $composer, 3456);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(holder, $changed, 14));
        }
    }

    /**
     * Draws a row with a users icon, a spacer and the listener count as grouped digits. Icon size,
     * text size, spacing and highlighted default to LayoutDimens values and true through $default
     * bits 2 to 0x80.
     */
    public static final void ListenerCount(int count, float iconWidth, float iconHeight, long textSize, float spacing,
            boolean highlighted, Modifier modifier, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1312837374);
        int $dirtyCount = $changed | ($composer.changed(count) ? 4 : 2);
        int defaultIconWidth = $default & 2;
        int $dirtyWidth;
        if (defaultIconWidth != 0) {
            $dirtyWidth = $dirtyCount | 0x30;
        } else {
            $dirtyWidth = $dirtyCount | ($composer.changed(iconWidth) ? 32 : 16);
        }
        int defaultIconHeight = $default & 4;
        int $dirtyHeight;
        if (defaultIconHeight != 0) {
            $dirtyHeight = $dirtyWidth | 0x180;
        } else {
            $dirtyHeight = $dirtyWidth | ($composer.changed(iconHeight) ? 256 : 128);
        }
        int defaultTextSize = $default & 8;
        int $dirtyTextSize;
        if (defaultTextSize != 0) {
            $dirtyTextSize = $dirtyHeight | 0xc00;
        } else {
            $dirtyTextSize = $dirtyHeight | ($composer.changed(textSize) ? 2048 : 1024);
        }
        int defaultSpacing = $default & 0x10;
        int $dirtySpacing;
        if (defaultSpacing != 0) {
            $dirtySpacing = $dirtyTextSize | 0x6000;
        } else {
            $dirtySpacing = $dirtyTextSize | ($composer.changed(spacing) ? 16384 : 8192);
        }
        int defaultOffset = $default & 0x20;
        int $dirtyOffset = $dirtySpacing | (defaultOffset != 0 ? 196608 : $composer.changed(0.0F) ? 131072 : 65536);
        int defaultOffset2 = $default & 0x40;
        int $dirty = $dirtyOffset | (defaultOffset2 != 0 ? 1572864 : $composer.changed(0.0F) ? 1048576 : 524288);
        int defaultHighlighted = $default & 0x80;
        if (defaultHighlighted != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(highlighted) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(modifier) ? 67108864 : 33554432;
        }
        // Nine slots are tested with 0x2492493 against 38347922 (0x2492492).
        if ($composer.shouldExecute(($dirty & 0x2492493) != 38347922, $dirty & 1)) {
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
            // A defaulted highlighted becomes true, which selects the TextStyles.i45 style for the
            // count below.
            if (defaultHighlighted != 0) {
                highlighted = true;
            }
            Alignment.Vertical centerVertically = ba.k;
            MeasurePolicy measurePolicy = za4.a(gr.a, centerVertically, $composer, 48);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter usersIcon = o75.Q(R.drawable.ic_users, 6, $composer);
            // The listeners string is the icon's content description, so the icon is announced
            // even though the count text follows it.
            String description = StringResources_androidKt.stringResource(R.string.listeners, $composer, 0);
            Modifier companion = Modifier.Companion;
            ImageKt.Image(usersIcon, description,
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.p(companion, iconWidth,
                    iconHeight), 0.0F, 0.0F, 1), null, null, 0.0F, null, $composer, 0, 120);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(companion, spacing), $composer, 0);
            // Grouped digits separated by spaces; negative counts show as zero
            String countText = String.format(Locale.US, "%,d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(count >= 0 ? count : 0)}, 1)).replace(',', ' ');
            // Worked example: a count of 1234567 formats as "1,234,567" under Locale.US and
            // becomes "1 234 567". Locale.US keeps the separator a comma whatever the device
            // language, so the replace always finds it. A count of -5 shows "0".
            countText.getClass();
            long textColor = DrawConstants.countText;
            // Highlighted counts use a TextStyles.i45 style sized from textSize. Other counts use
            // TextStyle's default.
            TextStyle style = highlighted ? TextStyles.i45(0L, textSize, null, 0L, null, 0, textSize, new NoFontPaddingPlatformStyle(), 16121853) : TextStyle.Companion.getDefault();
            // $dirty & 0x1c00 passes textSize's slot to the text call unchanged.
            r35.b(countText, androidx.compose.foundation.layout.a.h(companion, 0.0F, 0.0F, 1), textColor, textSize, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, style, $composer, $dirty & 0x1c00, 3072, 57328);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListenerCountRestart(count, iconWidth, iconHeight, textSize, spacing, highlighted, modifier, $changed, $default));
        }
    }

    /**
     * A full-width box of loaderHeight that passes ds2.e a modifier of loaderSize with
     * progressColor and loaderStroke, the same call StatusButton uses for its ordinal-1 state.
     * With no parameters, the first shouldExecute argument is just $changed != 0.
     */
    public static final void LoadingIndicator(int $changed, Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1438418555);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier boxModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                    LayoutDimens.loaderHeight);
            MeasurePolicy measurePolicy = g20.c(ba.e, false);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            long color = DrawConstants.progressColor;
            float strokeWidth = LayoutDimens.loaderStroke;
            ds2.e(androidx.compose.foundation.layout.d.o(companion, LayoutDimens.loaderSize), color, strokeWidth, $composer,
                    390, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RadioLoadingIndicatorRestart($changed, 12));
        }
    }

    /**
     * Shows a column with the title text and, below it, a button that fires onClick, built by
     * p62.a with colours from k40.a. Its content lambda xt captures subtitle, so subtitle supplies
     * the button's content rather than a second line of text.
     */
    public static final void EmptyState(String title, String subtitle, Function0 onClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1218809707);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(subtitle) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(companion,
                    1.0F), LayoutDimens.emptyStateHeight), LayoutDimens.emptyStatePaddingH, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = ba.n;
            MeasurePolicy measurePolicy = he0.a(gr.d, centerHorizontally, $composer, 54);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            long textColor = DrawConstants.primaryText;
            r35.b(title, null, textColor, LayoutDimens.emptyStateTextSize, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0,
                    null, null, $composer, $dirty & 0xe | 0xc00, 0, 130546);
            Object defaultPadding = k40.a;
            ButtonColors buttonColors = k40.a(DrawConstants.buttonColor, textColor, 0L, 0L, $composer, 12);
            // $dirty >> 6 & 0xe moves onClick from slot 2 to p62.a's slot 0.
            p62.a(onClick, androidx.compose.foundation.layout.a.n(companion, 0.0F, LayoutDimens.emptyStateButtonTop, 0.0F,
                    0.0F, 13), false, null, buttonColors, null, null, ComposableLambdaKt.rememberComposableLambda(14793583, true, new xt(subtitle, 3), $composer, 0),
                    $composer, $dirty >> 6 & 0xe | 0x30000030, 492);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingFunction2(title, subtitle, onClick, $changed, 11));
        }
    }

    /**
     * Draws a clickable box that always holds a circle image, overlaid by a state-specific
     * element. Ordinal 1 gets ds2.e with progressSize and progressStroke. Ordinal 2 gets the
     * failed image. Any other ordinal gets the success image with successOffset applied. Every
     * size parameter is optional through $default bits 8 to 0x400, and the modifier through bit 4.
     */
    public static final void StatusButton(ItemStatus status, Function0 onAction, Modifier modifier, float size,
            float progressSize, float progressStroke, float failedWidth, float failedHeight, float successWidth,
            float successHeight, float successOffset, Composer composer, int $changed, int $changed1, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-730531409);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(status.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        Modifier resolvedModifier;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            resolvedModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            resolvedModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int defaultSize = $default & 8;
        if (defaultSize != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(size) ? 2048 : 1024;
        }
        int defaultProgressSize = $default & 0x10;
        if (defaultProgressSize != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(progressSize) ? 16384 : 8192;
        }
        int defaultProgressStroke = $default & 0x20;
        if (defaultProgressStroke != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(progressStroke) ? 131072 : 65536;
        }
        int defaultFailedWidth = $default & 0x40;
        if (defaultFailedWidth != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(failedWidth) ? 1048576 : 524288;
        }
        int defaultFailedHeight = $default & 0x80;
        if (defaultFailedHeight != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(failedHeight) ? 8388608 : 4194304;
        }
        int defaultSuccessWidth = $default & 0x100;
        if (defaultSuccessWidth != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(successWidth) ? 67108864 : 33554432;
        }
        int defaultSuccessHeight = $default & 0x200;
        if (defaultSuccessHeight != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(successHeight) ? 536870912 : 268435456;
        }
        int defaultSuccessOffset = $default & 0x400;
        // A defaulted successOffset replaces the whole second word with 6, its static pattern, so
        // nothing in $changed1 is used in that case.
        int $dirty1 = defaultSuccessOffset != 0 ? 6
                : ($changed1 & 6) == 0 ? $changed1 | ($composer.changed(successOffset) ? 4 : 2) : $changed1;
        // The body runs when any of the ten slots in $dirty, or the one slot in $dirty1, reads
        // different.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
            Modifier companion = Modifier.Companion;
            if (defaultModifier != 0) {
                resolvedModifier = companion;
            }
            if (defaultSize != 0) {
                size = LayoutDimens.statusButtonSize;
            }
            if (defaultProgressSize != 0) {
                progressSize = LayoutDimens.statusProgressSize;
            }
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
            // The size always comes from size, after its default is applied. The modifier, even
            // when it is the caller's, is sized again here.
            Modifier sized = androidx.compose.foundation.layout.d.o(resolvedModifier, size);
            Object interactionSource = $composer.rememberedValue();
            Modifier clickable = androidx.compose.foundation.a.d(sized,
                    (MutableInteractionSource) (interactionSource == Composer.Companion.getEmpty() ? qf1.e($composer) : interactionSource), null, false, null,
                    onAction, 28);
            MeasurePolicy measurePolicy = g20.c(ba.e, false);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageKt.Image(o75.Q(R.drawable.ic_circle, 6, $composer), null, androidx.compose.foundation.layout.b.a.b(), null,
                    null, 0.0F, null, $composer, 48, 120);
            // Only ordinals 1 and 2 are matched explicitly. Every other ordinal, including any
            // value added later to ItemStatus, takes the success branch.
            int ordinal = status.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    $composer.startReplaceGroup(584464460);
                    ImageKt.Image(o75.Q(R.drawable.ic_successful_circle, 6, $composer), StringResources_androidKt.stringResource(R.string.success_mark, $composer, 0),
                            androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.p(companion,
                            successWidth, successHeight), successOffset, 0.0F, 2), null, null, 0.0F, null, $composer, 0,
                            120);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(584064126);
                    ImageKt.Image(o75.Q(R.drawable.ic_failed_circle, 6, $composer), StringResources_androidKt.stringResource(R.string.failed_mark, $composer, 0),
                            androidx.compose.foundation.layout.d.p(companion, failedWidth, failedHeight), null, null, 0.0F,
                            null, $composer, 0, 120);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(583777128);
                long color = DrawConstants.progressColor;
                // $dirty >> 9 & 0x380 moves progressStroke from slot 5 to ds2.e's slot 2.
                ds2.e(androidx.compose.foundation.layout.d.o(companion, progressSize), color, progressStroke, $composer,
                        $dirty >> 9 & 0x380, 0);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusButtonRestart(status, onAction, resolvedModifier, size, progressSize, progressStroke, failedWidth,
                    failedHeight, successWidth, successHeight, successOffset, $changed, $changed1, $default));
        }
    }

    /**
     * Shows a StatusRow from the holder's title, subtitle and hasStatus() with the given status.
     * $dirty << 6 & 0x1c00 moves status from slot 1 here to StatusRow's slot 3.
     */
    public static final void HolderStatusRow(RadioScheduleItem holder, ItemStatus status, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-536843152);
        int $dirty = ($composer.changed(holder) ? 4 : 2) | $changed | ($composer.changed(status.ordinal()) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            StatusRow(holder.getTitle(), holder.getSubtitle(), holder.hasStatus(), status, $composer,
                    $dirty << 6 & 0x1c00);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda($changed, 15, holder, status));
        }
    }

    /**
     * Entry point for the station list. It obtains an ItemListViewModel from the nearest
     * ViewModelStoreOwner, reads five of its flows as State, launches one effect keyed by num and
     * another keyed by the playing and loading values, remembers a bound toggleAudioQuality
     * reference, and passes a content lambda and the "radio" tag to
     * MainScreenContent.AdaptiveLayout.
     */
    public static final void RadioScreen(ItemListViewModel viewModel, Integer num, String debugLabel, String subtitle,
            Function1 shareItem, Function1 downloadItem, Function1 onStateChange, boolean enabled, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-431623863);
        // The viewModel slot is fixed at 2 (same), and 0xd80000 marks onStateChange and enabled
        // static. Only num, debugLabel, subtitle, shareItem and downloadItem are actually
        // compared.
        int $dirty = $changed | 2 | ($composer.changed(num) ? 32 : 16) | ($composer.changed(debugLabel) ? 256 : 128)
                | ($composer.changed(subtitle) ? 2048 : 1024) | ($composer.changedInstance(shareItem) ? 16384 : 8192)
                | ($composer.changedInstance(downloadItem) ? 131072 : 65536) | 0xd80000;
        Function1 stateChangeHandler;
        boolean enabledValue;
        ItemListViewModel resolvedViewModel;
        if ($composer.shouldExecute((0x492493 & $dirty) != 4793490, $dirty & 1)) {
            $composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            ItemListViewModel model;
            int $dirtyAdjusted;
            // On a restart with valid defaults, the passed viewModel and onStateChange are kept.
            // Otherwise the view model is created or fetched from the owner, onStateChange becomes
            // a remembered RadioNoOpHandler(18), and enabled becomes true. Either way, the
            // viewModel slot bits are cleared in $dirtyAdjusted.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                model = viewModel;
                $dirtyAdjusted = $dirty & ~0xe;
                stateChangeHandler = onStateChange;
            } else {
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = tl2.a($composer);
                // With no owner, j30.p receives the message and the method returns at once,
                // without closing its groups.
                if (owner == null) {
                    j30.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = nq3.w(owner, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Extras come from the owner's defaults when it implements
                // HasDefaultViewModelProviderFactory, and iq0.b otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : iq0.b;
                ViewModel created = lu4.g(ItemListViewModel.class, owner, factory, extras, $composer);
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                model = (ItemListViewModel) created;
                $dirtyAdjusted = $dirty & ~0xe;
                Object defaultHandler = $composer.rememberedValue();
                if (defaultHandler == empty) {
                    defaultHandler = new RadioNoOpHandler(18);
                    $composer.updateRememberedValue(defaultHandler);
                }
                stateChangeHandler = (Function1) defaultHandler;
                enabled = true;
            }
            $composer.endDefaults();
            // Each bo5.i call takes a view model getter and the composer. Reading .getValue() on
            // the results during composition makes this screen recompose when they change.
            MutableState settingsState = (MutableState) bo5.i(model.getUiState(), $composer);
            MutableState radioListState = (MutableState) bo5.i(model.getListState(), $composer);
            MutableState isAscending = (MutableState) bo5.i(model.getHighQualityAudio(), $composer);
            MutableState isTagsFlow = (MutableState) bo5.i(model.getFilterState(), $composer);
            State isLiveFlow = bo5.i(model.getPlaybackState(), $composer);
            boolean numChanged = ($dirtyAdjusted & 0x70) == 32;
            // The station effect OpenStationEffect is rebuilt when the view model instance changes
            // or num's slot reads 32. ha1.c receives num as its key.
            boolean loadInvalid = $composer.changedInstance(model) | numChanged;
            Object loadEffect = $composer.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new OpenStationEffect(num, model, null, 17);
                $composer.updateRememberedValue(loadEffect);
            }
            ha1.c($composer, (Function2) loadEffect, num);
            Boolean playing = ((SettingsItemState) settingsState.getValue()).isPlaying;
            Boolean loading = ((SettingsItemState) settingsState.getValue()).isLoading();
            // The state-change effect ow captures stateChangeHandler and the settings State. ha1.e
            // receives the playing and loading values as keys, so a new pair of values restarts
            // it.
            boolean stateChanged = $composer.changed(settingsState);
            Object stateEffect = $composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new ow(stateChangeHandler, settingsState, null, 5);
                $composer.updateRememberedValue(stateEffect);
            }
            ha1.e(playing, loading, (Function2) stateEffect, $composer);
            OfflineState type = (OfflineState) isLiveFlow.getValue();
            boolean highQuality = (Boolean) isAscending.getValue();
            boolean modelChanged = $composer.changedInstance(model);
            Object toggle = $composer.rememberedValue();
            ItemListViewModel toggleOwner;
            // The toggle reference is bound to one view model instance and rebuilt only when that
            // instance changes, so AdaptiveLayout receives a stable callback.
            if (!modelChanged && toggle != empty) {
                toggleOwner = model;
            } else {
                ToggleAudioQualityReference toggleReference = new ToggleAudioQualityReference(0, toggleOwner = model, ItemListViewModel.class, "toggleAudioQuality",
                        "toggleAudioQuality()V", 0, 11);
                $composer.updateRememberedValue(toggleReference);
                toggle = toggleReference;
            }
            KFunction toggleFunction = (KFunction) toggle;
            Modifier modifier = androidx.compose.foundation.layout.d.d(Modifier.Companion, 1.0F);
            Function0 onToggleQuality = (Function0) toggleFunction;
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1160321247, true, new ScreenContentLambda3(resolvedViewModel = toggleOwner, enabledValue = enabled,
                    settingsState, downloadItem, radioListState, isTagsFlow, isAscending), $composer, 0);
            int shifted = $dirtyAdjusted >> 6;
            // shifted = $dirtyAdjusted >> 6 moves debugLabel, subtitle and shareItem from slots
            // 2-4 to AdaptiveLayout's slots 0-2.
            MainScreenContent.AdaptiveLayout(debugLabel, subtitle, shareItem, type, modifier, highQuality, onToggleQuality,
                    "radio", content, $composer, shifted & 0x380 | (shifted & 0xe | 0x6c06000 | shifted & 0x70) | 0x1000);
        } else {
            // A skipped pass records the arguments as passed, so the restart block captures the
            // same view model, handler and flag.
            $composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
            stateChangeHandler = onStateChange;
            enabledValue = enabled;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterPanelOrRadioScreenRestart(resolvedViewModel, num, debugLabel, subtitle, shareItem, downloadItem, stateChangeHandler,
                    enabledValue, $changed));
        }
    }

    /**
     * Shows a text field (vz.b) with a fixed height and rounded background. The keyboard search
     * action runs onLongClick, and the field's placeholder or decoration lambda is xt around the
     * current text.
     */
    public static final void SearchField(String text, Function1 onClick, Function0 onLongClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1033673192);
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16)
                | ($composer.changedInstance(onLongClick) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            TextStyle style = TextStyles.i45(DrawConstants.inputText, LayoutDimens.searchTextSize, null, 0L, null, 0, 0L, null,
                    16777212);
            sb2 keyboardOptions = new sb2(0, 3, 119);
            // The search action RadioSearchKeyAction wraps onLongClick and is rebuilt only when
            // onLongClick's slot (0x380) equals 256.
            int actionInvalid = ($dirty & 0x380) == 256 ? 1 : 0;
            Object searchAction = $composer.rememberedValue();
            if (actionInvalid != 0 || searchAction == Composer.Companion.getEmpty()) {
                searchAction = new RadioSearchKeyAction(4, onLongClick);
                $composer.updateRememberedValue(searchAction);
            }
            Function1 onSearchAction = (Function1) searchAction;
            rb2 keyboardActions = new rb2(null, onSearchAction, 47);
            vz.b(text, onClick,
                    androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(Modifier.Companion,
                    1.0F), LayoutDimens.searchFieldHeight), ta4.a(LayoutDimens.searchCornerRadius)),
                    DrawConstants.inputBackground, RectangleShapeKt.getRectangleShape()), false, style, keyboardOptions, keyboardActions, true, 0, 0,
                    null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1363038805, true, new xt(text, 4), $composer, 0), $composer,
                    $dirty & 0x70 | ($dirty & 0xe | 0x6180000), 196608, 32280);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RadioSearchFieldRestart(text, onClick, onLongClick, $changed, 0));
        }
    }

    /**
     * Shows the selected station's detail as a column: a DetailTopBar titled with the uppercased
     * name, then a list that fills the rest with bottomPadding at the bottom, whose content of is
     * built from state, the item and three callbacks. With no selected item it draws nothing.
     */
    public static final void ItemDetail(SettingsItemState state, float bottomPadding, Function0 onClick, Function0 onLongClick,
            Function1 onToggle, Function0 onCopy, Function1 onDismiss, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1905731387);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(bottomPadding) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onToggle) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onCopy) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ($composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            RadioStation item = state.getSelectedItem();
            // The early exit ends the restart group and registers a restart before returning.
            // ItemDetailRestart gets 0 here and 1 at the normal end.
            if (item == null) {
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ItemDetailRestart(state, bottomPadding, onClick, onLongClick, onToggle, onCopy, onDismiss, $changed, 0));
                    return;
                }
                return;
            }
            Modifier companion = Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            long background = DrawConstants.cardBackground;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier columnModifier = androidx.compose.foundation.a.b(fillModifier, background, shape);
            MeasurePolicy measurePolicy = he0.a(gr.c, ba.m, $composer, 0);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String upperCase = item.getName().toUpperCase(Locale.ROOT);
            upperCase.getClass();
            // $dirty >> 3 & 0x3f0 moves onClick and onLongClick from slots 2-3 to DetailTopBar's
            // slots 1-2. The label slot stays uncertain because the uppercased name is a new
            // string on every pass.
            DetailTopBar(upperCase, onClick, onLongClick, $composer, $dirty >> 3 & 0x3f0);
            Modifier listModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(companion, 1.0F)
                    .then(new LayoutWeightElement(1.0F, true)), DrawConstants.rowBackground, shape);
            PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(bottomPadding, 7);
            // The list content is rebuilt when the item instance changes, when state reads
            // different, or when onDismiss (0x380000), onToggle (0xe000) or onCopy (0x70000) reads
            // different. The item is checked separately because it is read from state rather than
            // passed in.
            boolean invalid = $composer.changedInstance(item) | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(state))
                    | (0x380000 & $dirty) == 1048576 | (0xe000 & $dirty) == 16384 | ($dirty & 0x70000) == 131072;
            Object listContent = $composer.rememberedValue();
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                of content = new of(state, item, onDismiss, onToggle, onCopy, 6);
                $composer.updateRememberedValue(content);
                listContent = content;
            }
            qe2.a(0, 506, null, null, $composer, null, (Function1) listContent, null, listModifier, null, contentPadding, false);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemDetailRestart(state, bottomPadding, onClick, onLongClick, onToggle, onCopy, onDismiss, $changed, 1));
        }
    }

    /**
     * Draws a row whose only child is a status box holding a StatusButton that fires
     * onStatusClick, followed by the title in the row's subtitle style.
     */
    public static final void CompactStatusRow(String title, ItemStatus status, Function0 onStatusClick, Composer composer,
            int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1349408338);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(status.ordinal()) ? 32 : 16)
                | ($composer.changedInstance(onStatusClick) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier wrapped = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.f(companion, 1.0F), 3);
            long rowBackground = DrawConstants.rowBackground;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier background = androidx.compose.foundation.a.b(wrapped, rowBackground, shape);
            float titleWidth = LayoutDimens.rowTitleWidth;
            float paddingV = LayoutDimens.rowPaddingV;
            // The row's start inset is rowTitleWidth, the width StatusRow gives its name text. Its
            // end inset is rowStatusEnd, with paddingV above and below.
            Modifier rowModifier = androidx.compose.foundation.layout.a.m(background, titleWidth, paddingV,
                    LayoutDimens.rowStatusEnd, paddingV);
            Arrangement.Horizontal arrangement = gr.a;
            Alignment.Vertical centerVertically = ba.k;
            MeasurePolicy measurePolicy = za4.a(arrangement, centerVertically, $composer, 48);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                qf1.q(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, materialized);
            Modifier statusModifier = androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.h(bb4.a(companion,
                    1.0F), LayoutDimens.rowStatusHeight), ta4.a(LayoutDimens.rowStatusCornerRadius)),
                    DrawConstants.statusBackground, shape);
            MeasurePolicy statusMeasurePolicy = za4.a(arrangement, centerVertically, $composer, 48);
            int statusKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap statusLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ph3.L($composer, statusModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, statusMeasurePolicy);
            qu4.m($composer, setLocalMap, statusLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), statusKey)) {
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
            // shifted = $dirty >> 3 moves status from slot 1 and onStatusClick from slot 2 to
            // StatusButton's slots 0 and 1. 0x36db6c00 marks slots 3-9 static for the fixed sizes,
            // 6 marks successOffset static, and the default mask 4 leaves the modifier to its
            // default.
            StatusButton(status, onStatusClick, null, buttonSize, progressSize, progressStroke, failedWidth, failedHeight,
                    successWidth, successHeight, successOffset, $composer, shifted & 0x70 | (shifted & 0xe | 0x36db6c00),
                    6, 4);
            long textColor = DrawConstants.primaryText;
            long subtitleSize = LayoutDimens.rowSubtitleSize;
            FontWeight textWeight = FontWeight.Companion.getW300();
            r35.b(title, androidx.compose.foundation.layout.a.n(bb4.a(companion, 1.0F), LayoutDimens.rowSubtitleStart, 0.0F,
                    LayoutDimens.rowSubtitleEnd, 0.0F, 10), textColor, subtitleSize, textWeight, 0L, null, null, 0L, 2,
                    false, 2, 0, null, null, $composer, $dirty & 0xe | 0x30c00, 3120, 120784);
            // The first endNode closes the status box and the second closes the row.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingFunction2(title, status, onStatusClick, $changed, 12));
        }
    }

    /**
     * Shows the station dialog through g40.b. It remembers two Boolean states, hasStopped and
     * isUpdating, both starting false, plus a coroutine scope and an interaction source. It runs
     * ne once with Unit as the key, and builds the dismiss request and the content from those
     * states.
     */
    public static final void ItemDialog(RadioStation item, ItemStatus status, Function0 onUpdate, Function0 onDismissAction,
            Function0 onConfirmAction, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-525355485);
        // onDismissAction's slot (0x1c00) is never compared here. SettingsScreen passes 3080,
        // which marks it static.
        int $dirty = $changed | ($composer.changedInstance(item) ? 4 : 2) | ($composer.changed(status.ordinal()) ? 32 : 16)
                | ($composer.changedInstance(onUpdate) ? 256 : 128) | ($composer.changedInstance(onConfirmAction) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            Object hasStoppedState = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hasStoppedState == empty) {
                hasStoppedState = vp5.A(Boolean.FALSE);
                $composer.updateRememberedValue(hasStoppedState);
            }
            MutableState hasStopped = (MutableState) hasStoppedState;
            Object isUpdatingState = $composer.rememberedValue();
            if (isUpdatingState == empty) {
                isUpdatingState = vp5.A(Boolean.FALSE);
                $composer.updateRememberedValue(isUpdatingState);
            }
            MutableState isUpdating = (MutableState) isUpdatingState;
            Object scopeState = $composer.rememberedValue();
            if (scopeState == empty) {
                scopeState = ha1.h($composer);
                $composer.updateRememberedValue(scopeState);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeState;
            Object interactionState = $composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionState == empty ? qf1.e($composer) : interactionState);
            Object resetEffect = $composer.rememberedValue();
            if (resetEffect == empty) {
                resetEffect = new ne(9, null, hasStopped);
                $composer.updateRememberedValue(resetEffect);
            }
            // Because the key is Unit, which never changes, ne is started once per entry into the
            // composition and not restarted on later passes.
            ha1.c($composer, (Function2) resetEffect, Unit.INSTANCE);
            boolean scopeChanged = $composer.changedInstance(coroutineScope);
            Object dismissRequest = $composer.rememberedValue();
            // The dismiss request captures onDismissAction, the scope and both flags. It is
            // rebuilt only when the scope instance changes.
            if (scopeChanged || dismissRequest == empty) {
                StationDialogDismissAction onDismissRequest = new StationDialogDismissAction(onDismissAction, coroutineScope, isUpdating, hasStopped, 0);
                $composer.updateRememberedValue(onDismissRequest);
                dismissRequest = onDismissRequest;
            }
            // The content lambda StationDialogOrSettingsRestart receives the scope, both actions,
            // the interaction source, both flags, the status and the station. The flag word 432 is
            // a fixed literal.
            g40.b((Function0) dismissRequest, new j11(3), ComposableLambdaKt.rememberComposableLambda(83474732, true, new StationDialogOrSettingsRestart(coroutineScope, onConfirmAction, onUpdate,
                    interactionSource, hasStopped, isUpdating, status, item), $composer, 0), $composer, 432);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cu(item, status, onUpdate, onDismissAction, onConfirmAction, $changed));
        }
    }

    // Launches the action once; does nothing while the first flag is already set
    public static final void runConfirm(CoroutineScope coroutineScope, MutableState isUpdating, MutableState hasStopped, Function0 onConfirmAction) {
        // Reading isUpdating first makes a second call do nothing while the flag is still true.
        if ((Boolean) isUpdating.getValue()) {
            return;
        }
        // Both flags are set before the launch, so code reading them after this call sees
        // isUpdating true and hasStopped false at once, even before the coroutine runs.
        isUpdating.setValue(Boolean.TRUE);
        hasStopped.setValue(Boolean.FALSE);
        // The action is wrapped in tp and launched in the given scope through f40.c. When the
        // scope is cancelled, its coroutines are cancelled with it.
        f40.c(coroutineScope, null, null, new tp(23, null, onConfirmAction), 3);
    }
}
