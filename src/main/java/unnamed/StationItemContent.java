/*
 * Draws one radio station card inside a BoxWithConstraints. The card holds an artwork box with an
 * image and a status button, a logo, the upper-cased name, and either the description or the tag
 * badges. Below those come an optional description above a divider, the divider, a listener count,
 * the country and an optional click overlay. Every size, padding and font size comes from the
 * constructor, and isWide chooses between the wide and normal Dimens values. invoke follows the
 * Compose group protocol: each optional part is wrapped in replace groups that close before the
 * next part, and key 6476339 marks an empty branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.radio.RadioStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.text.StringsKt;
import ru.dj.android.R;

public final class StationItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * Passed to the artwork box's modifier, and also the offset passed to the click overlay.
     */
    public final float artworkSize;
    public final Function0 onStationClick;
    public final float startPadding;
    public final float logoTop;
    public final float logoWidth;
    public final float logoHeight;
    public final RadioStation station;
    public final float titleStartPadding;
    public final float endPadding;
    public final float titleOffset;
    public final float titleHeight;
    public final long titleFontSize;
    public final long titleLineHeight;
    public final boolean showDescription;
    public final long descriptionFontSize;
    public final float tagsHeight;
    public final float tagsTopPadding;
    public final int tagsMaxCount;
    /**
     * Chooses the wide Dimens for the play button and the listener count, zero spacing between
     * tags, and a tighter description style.
     */
    public final boolean isWide;
    public final float dividerTop;
    public final float descriptionHeight;
    public final float descriptionSpacing;
    public final float dividerHeight;
    public final float infoTop;
    public final float infoHeight;
    public final long countryFontSize;
    public final float countryWidth;
    /**
     * When null, no click overlay is drawn over the card.
     */
    public final Function0 onCardClick;
    /**
     * Used by the overlay's click modifier; the artwork uses its own remembered source instead.
     */
    public final MutableInteractionSource interactionSource;
    public final HapticFeedback callback;
    /**
     * Shown by the status button inside the artwork box.
     */
    public final ItemStatus playbackStatus;

    /**
     * Stores every layout value unchanged; none is checked or clamped here.
     */
    public StationItemContent(float artworkSize, Function0 onStationClick, float startPadding, float logoTop, float logoWidth,
            float logoHeight, RadioStation station, float titleStartPadding, float endPadding, float titleOffset,
            float titleHeight, long titleFontSize, long titleLineHeight, boolean showDescription, long descriptionFontSize,
            float tagsHeight, float tagsTopPadding, int tagsMaxCount, boolean isWide, float dividerTop,
            float descriptionHeight, float descriptionSpacing, float dividerHeight, float infoTop, float infoHeight,
            long countryFontSize, float countryWidth, Function0 onCardClick, MutableInteractionSource interactionSource,
            HapticFeedback callback, ItemStatus playbackStatus) {
        this.artworkSize = artworkSize;
        this.onStationClick = onStationClick;
        this.startPadding = startPadding;
        this.logoTop = logoTop;
        this.logoWidth = logoWidth;
        this.logoHeight = logoHeight;
        this.station = station;
        this.titleStartPadding = titleStartPadding;
        this.endPadding = endPadding;
        this.titleOffset = titleOffset;
        this.titleHeight = titleHeight;
        this.titleFontSize = titleFontSize;
        this.titleLineHeight = titleLineHeight;
        this.showDescription = showDescription;
        this.descriptionFontSize = descriptionFontSize;
        this.tagsHeight = tagsHeight;
        this.tagsTopPadding = tagsTopPadding;
        this.tagsMaxCount = tagsMaxCount;
        this.isWide = isWide;
        this.dividerTop = dividerTop;
        this.descriptionHeight = descriptionHeight;
        this.descriptionSpacing = descriptionSpacing;
        this.dividerHeight = dividerHeight;
        this.infoTop = infoTop;
        this.infoHeight = infoHeight;
        this.countryFontSize = countryFontSize;
        this.countryWidth = countryWidth;
        this.onCardClick = onCardClick;
        this.interactionSource = interactionSource;
        this.callback = callback;
        this.playbackStatus = playbackStatus;
    }

    /**
     * The arguments are the constraints scope, the Composer and the changed flags, and the result
     * is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When neither bit of mask 6 is set, the caller gave no verdict for the scope, so the
        // composer is asked: 4 means the scope changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // Skipping is allowed only when the masked flags equal 18. For example, 2|16 = 18 may
        // skip, while 4|16 = 20 masks to 16 and a set force bit gives 19, and both of those run.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, the whole card is skipped with skipToGroupEnd and the
        // previous output is kept.
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            BoxWithConstraintsScope constraints = scope;
            // Width read from the constraints scope; remaining is derived from it.
            float maxWidth = androidx.compose.foundation.layout.c.c(constraints);
            float artworkSize = this.artworkSize;
            // Width left beside the artwork, never below zero
            float remaining = Math.max(maxWidth - artworkSize, 0.0F);
            Modifier modifier = Modifier.Companion;
            Modifier artworkModifier = androidx.compose.foundation.layout.d.o(modifier, artworkSize);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuses the remembered interaction source, or creates one through
            // ComposeHelpers.createInteractionSource when the slot is empty.
            MutableInteractionSource source = (MutableInteractionSource) (remembered == empty ? ComposeHelpers.createInteractionSource(composerImpl) : remembered);
            Function0 onStationClick = this.onStationClick;
            // The artwork box is clickable and calls onStationClick, the same action the status
            // button gets.
            Modifier clickable = androidx.compose.foundation.a.d(artworkModifier, source, null, false, null, onStationClick, 28);
            MeasurePolicy layoutPolicy = BoxLayout.measurePolicy(ba.a, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ph3.L(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The artwork box is emitted as a layout node: a new node is created while inserting,
            // otherwise the existing one is reused. Its setters must run before its children and
            // before endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when the remembered value
            // differs, so unchanged recompositions skip the update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            RadioStation station = this.station;
            String imageUrl = station.getImageUrl();
            // A blank image URL, meaning empty or whitespace only, falls back to the station's
            // fallback image URL.
            String artworkUrl = StringsKt.isBlank(imageUrl) ? station.getFallbackImageUrl() : imageUrl;
            String name = station.getName();
            // Both painters load the same cover placeholder drawable.
            Painter placeholder = o75.Q(R.drawable.cover_placeholder, 6, composerImpl);
            Painter errorPainter = o75.Q(R.drawable.cover_placeholder, 6, composerImpl);
            // The image is drawn on AppColors.artworkBackground with the rectangle shape.
            ds2.b(artworkUrl, name, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifier, 1.0F), AppColors.artworkBackground, shape),
                    placeholder, errorPainter, composerImpl, 0);
            // Every play button dimension switches between the wide and normal Dimens values on
            // isWide.
            boolean wide = isWide;
            float buttonSize = wide ? Dimens.playButtonSizeWide : Dimens.playButtonSize;
            float iconSize = wide ? Dimens.playIconSizeWide : Dimens.playIconSize;
            float strokeWidth = wide ? Dimens.playStrokeWidthWide : Dimens.playStrokeWidth;
            float loaderSize = wide ? Dimens.playLoaderSizeWide : Dimens.playLoaderSize;
            float loaderStroke = wide ? Dimens.playLoaderStrokeWide : Dimens.playLoaderStroke;
            float buttonPadding = wide ? Dimens.playPaddingWide : Dimens.playPadding;
            float borderWidth = wide ? Dimens.playBorderWidthWide : Dimens.playBorderWidth;
            float elevation = wide ? Dimens.playElevationWide : Dimens.playElevation;
            Alignment center = ba.e;
            Modifier buttonModifier = androidx.compose.foundation.layout.b.a.a(modifier, center);
            // The status button sits in the artwork box, shows playbackStatus and calls
            // onStationClick.
            RadioScreenKt.StatusButton(playbackStatus, onStationClick, buttonModifier, buttonSize, iconSize, strokeWidth, loaderSize, loaderStroke,
                    buttonPadding, borderWidth, elevation, composerImpl, 0, 0, 0);
            // endNode closes the artwork box, so the elements after it are siblings in the outer
            // scope, not its children.
            composerImpl.endNode();
            Painter logo = o75.Q(R.drawable.ic_station_logo, 6, composerImpl);
            float startPadding = this.startPadding;
            float logoTop = this.logoTop;
            // The logo has a null content description, so accessibility services treat it as
            // decorative.
            ImageKt.Image(logo, null,
                    androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.a.g(modifier, startPadding, logoTop), this.logoWidth,
                    this.logoHeight), null, null, 0.0F, null, composerImpl, 48, 120);
            // Locale.ROOT keeps upper-casing independent of the device locale, so a name such as
            // "radio" becomes "RADIO" even under a Turkish locale.
            String title = station.getName().toUpperCase(Locale.ROOT);
            title.getClass();
            long titleColor = AppColors.titleColor;
            FontWeight semiBold = FontWeight.Companion.getW300();
            Modifier fullWidth = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
            float titleStartPadding = this.titleStartPadding;
            float endPadding = this.endPadding;
            // The vertical value passed is logoTop + titleOffset, for example 16 + 40 = 56, so
            // moving the logo moves the title with it.
            TextComposables.text(title,
                    androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(fullWidth,
                    titleStartPadding, 0.0F, endPadding, 0.0F, 10), 0.0F, logoTop + titleOffset, 1), titleHeight), titleColor, this.titleFontSize, semiBold, 0L, null, null, titleLineHeight, 2, false, 1, 0,
                    null, null, composerImpl, 196608, 3120, 119760);
            boolean showDescription = this.showDescription;
            long descriptionFontSize = this.descriptionFontSize;
            // With showDescription, the description takes the tags' place under the title; without
            // it, the tags appear here and the description moves above the divider.
            if (showDescription) {
                // Two nested groups open here and both close below, whichever inner branch runs;
                // an unbalanced start and end would corrupt the composer's slot table.
                composerImpl.startReplaceGroup(61074934);
                // A blank description emits only the empty group, so no text node appears.
                if (!StringsKt.isBlank(station.getDescription())) {
                    composerImpl.startReplaceGroup(61132284);
                    String description = station.getDescription();
                    FontWeight bold = FontWeight.Companion.getBold();
                    long lineHeight = Dimens.descriptionLineHeight;
                    TextComposables.text(description,
                            androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(modifier,
                            1.0F), startPadding, 0.0F, endPadding, 0.0F, 10), 0.0F, Dimens.descriptionTopPadding, 1), Dimens.descriptionBlockHeight), titleColor, descriptionFontSize, bold, 0L, null, null, lineHeight, 2,
                            false, 3, 0, null, null, composerImpl, 196608, 3126, 119760);
                } else {
                    composerImpl.startReplaceGroup(6476339);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(62020713);
                Iterable tags = (Iterable) station.getTags();
                // Only the titles of the RadioStyle tags are passed to the badge list, in tag
                // order.
                int capacity = CollectionUtils.sizeOrDefault(tags, 10);
                ArrayList tagNames = new ArrayList<>(capacity);
                for (RadioStyle tag : (Iterable<RadioStyle>) tags) {
                    tagNames.add(tag.getTitle());
                }
                Modifier tagsModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifier,
                        1.0F), tagsHeight), startPadding, 0.0F, endPadding, 0.0F, 10), 0.0F, tagsTopPadding, 1);
                // Wide cards use zero spacing between badges; normal cards use Dimens.tagsSpacing.
                float tagsSpacing = wide ? 0.0F : Dimens.tagsSpacing;
                BadgeComposables.itemList(tagNames, tagsModifier, tagsMaxCount, tagsSpacing, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            float dividerTop = this.dividerTop;
            // The description is drawn above the divider only when it was not already shown under
            // the title and is not blank.
            if (!showDescription && !StringsKt.isBlank(station.getDescription())) {
                composerImpl.startReplaceGroup(62758544);
                String description = station.getDescription();
                long descriptionColor = AppColors.descriptionColor;
                TextStyle descriptionStyle;
                // Wide cards use a style whose line height equals the description font size and
                // which has font padding turned off; other cards use the default style.
                if (wide) {
                    Object defaultStyle = TextStyle.Companion.getDefault();
                    NoFontPaddingPlatformStyle platformStyle = new NoFontPaddingPlatformStyle();
                    descriptionStyle = TextStyles.i45(0L, descriptionFontSize, null, 0L, null, 0, descriptionFontSize, platformStyle, 16121853);
                } else {
                    descriptionStyle = TextStyle.Companion.getDefault();
                }
                FontWeight medium = FontWeight.Companion.getW500();
                Modifier descriptionModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(modifier, 1.0F), startPadding,
                        0.0F, endPadding, 0.0F, 10);
                float descriptionHeight = this.descriptionHeight;
                // Its vertical value is dividerTop - descriptionHeight - descriptionSpacing. For
                // example, 120 - 40 - 8 = 72, so a text 40 tall ends 8 above the divider.
                TextComposables.text(description,
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(descriptionModifier, 0.0F,
                        dividerTop - descriptionHeight - descriptionSpacing, 1), descriptionHeight), descriptionColor, descriptionFontSize, medium, 0L, null, null, 0L, 2, false, 1, 0, null, descriptionStyle, composerImpl, 196608,
                        3120, 55248);
            } else {
                composerImpl.startReplaceGroup(6476339);
            }
            composerImpl.endReplaceGroup();
            // The divider is always drawn, whichever description or tag branch ran, using
            // dividerTop and dividerHeight with the same side paddings as the text.
            g20.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(modifier,
                    1.0F), startPadding, 0.0F, endPadding, 0.0F, 10), 0.0F, dividerTop, 1), dividerHeight), AppColors.dividerColor, shape), composerImpl, 0);
            int listeners = station.getListenerCount();
            float infoTop = this.infoTop;
            float infoHeight = this.infoHeight;
            // A listener count of zero or below shows nothing in the info row.
            if (listeners > 0) {
                composerImpl.startReplaceGroup(64265454);
                RadioScreenKt.ListenerCount(station.getListenerCount(), wide ? Dimens.listenersIconSizeWide : Dimens.listenersIconSize, wide ? Dimens.listenersIconSizeWide : Dimens.listenersIconSize,
                        wide ? Dimens.listenersTextSizeWide : Dimens.listenersTextSize,
                        wide ? Dimens.listenersSpacingWide : Dimens.listenersSpacing,
                        true,
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.g(modifier, startPadding, infoTop), infoHeight),
                        composerImpl, 12582912, 0);
            } else {
                composerImpl.startReplaceGroup(6476339);
            }
            composerImpl.endReplaceGroup();
            String country = station.getCountry();
            String countryName;
            if (country != null) {
                countryName = country;
            } else {
                countryName = null;
            }
            // A missing country becomes an empty string, so the text is still composed and the row
            // keeps its layout.
            String countryText = countryName == null ? "" : countryName;
            long countryColor = AppColors.countryColor;
            Object defaultStyle = TextStyle.Companion.getDefault();
            NoFontPaddingPlatformStyle platformStyle = new NoFontPaddingPlatformStyle();
            long lineHeight;
            long fontSize = lineHeight = countryFontSize;
            // The line height is set equal to countryFontSize, and platform font padding is turned
            // off.
            TextStyle countryStyle = TextStyles.i45(0L, fontSize, null, 0L, null, 0, lineHeight, platformStyle, 16121853);
            // The country label is inset only by endPadding and gets countryWidth, infoHeight and
            // infoTop.
            TextComposables.text(countryText,
                    androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.b.a.a(modifier,
                    ba.c), 0.0F, 0.0F, endPadding, 0.0F, 11), 0.0F, infoTop, 1), countryWidth), infoHeight), 2), countryColor, fontSize, null, 0L, null, new TextAlignment(6),
                    0L, 2, false, 1, 0, null, countryStyle, composerImpl, 0, 3120, 54768);
            Function0 onCardClick = this.onCardClick;
            // The overlay covers the card beside the artwork: it starts at artworkSize and is
            // remaining wide. For example, maxWidth 360 and artworkSize 120 give 240. When the
            // artwork is wider than the card, remaining is 0 and the overlay has no width.
            if (onCardClick != null) {
                composerImpl.startReplaceGroup(66836005);
                Modifier overlayModifier = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.h(modifier,
                        artworkSize, 0.0F, 2), remaining), 1.0F);
                HapticFeedback callback = this.callback;
                // The click handler is rebuilt and remembered again when the haptic callback
                // instance or onCardClick changes, so a stale lambda never fires.
                boolean handlerChanged = composerImpl.changedInstance(callback) | composerImpl.changed(onCardClick);
                Object clickHandler = composerImpl.rememberedValue();
                if (handlerChanged || clickHandler == empty) {
                    clickHandler = new CardClickLambda(callback, onCardClick, 0);
                    composerImpl.updateRememberedValue(clickHandler);
                }
                Function0 onClick = (Function0) clickHandler;
                // The long-click handler uses no fields, so it is created once and then reused
                // from the slot.
                Object longClickHandler = composerImpl.rememberedValue();
                if (longClickHandler == empty) {
                    longClickHandler = new SimpleLambda(19);
                    composerImpl.updateRememberedValue(longClickHandler);
                }
                Function0 onLongClick = (Function0) longClickHandler;
                // Taps on the overlay go to the remembered handler with the interactionSource
                // field, so the artwork and the rest of the card have separate click targets.
                g20.a(androidx.compose.foundation.a.f(overlayModifier, interactionSource, onClick, onLongClick, 444), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(6476339);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
