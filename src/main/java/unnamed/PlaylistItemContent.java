/*
 * Lays out a radio station screen inside a BoxWithConstraints and chooses between two layouts from
 * the measured maximum width and height. When TrackComposables reports the wider case, two
 * remembered track-selection actions and the station data go to StreamPlayerScreen, and nothing
 * else is emitted. Otherwise it builds a column with a header button, a wave indicator, a title, a
 * page indicator, labels, a weighted controls area, a divider and a listener-count footer. It then
 * places a small rounded handle over the box below itemHeight. Compact spacing, cover size and
 * subtitle lines apply when the available height falls below a threshold.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.CoroutineScope;
import ru.dj.android.R;
import ru.dj.android.data.radio.RadioStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;
import androidx.compose.ui.node.ComposeUiNode;

public final class PlaylistItemContent implements Function3 {

    /**
     * Passed, with the measured size, to the check that picks the wide layout.
     */
    public final ThemeSpec theme;

    /**
     * Shared by the wide screen, the selection actions and the page indicator. changedInstance
     * compares it by identity when deciding whether to rebuild the actions.
     */
    public final ArrayList tracks;

    /**
     * The PagerState given to the page indicator, to StreamPlayerScreen and to both
     * TrackSelectionAction instances.
     */
    public final PagerState onTrackClick;

    public final ItemStatus shape;

    public final Function0 onPlayClick;

    /**
     * CoroutineScope handed to both TrackSelectionAction instances and used as one of their
     * remember keys.
     */
    public final CoroutineScope menuState;

    public final Function0 onMenuClick;

    public final RadioStation item;

    /**
     * Used by the wide screen and, in the tall layout, added to HANDLE_TOP_OFFSET to set how far
     * below the top the handle sits.
     */
    public final float itemHeight;

    public final boolean showDivider;

    public final Function0 onFavoriteClick;

    public final boolean isFavorite;

    public final boolean isExpanded;

    public final Function0 onMoreClick;

    /**
     * The second parameter becomes item, and the other parameters map to fields in the order
     * written. Nothing is copied or checked, so the tracks list is the caller's own instance.
     */
    public PlaylistItemContent(
            ThemeSpec themeSpec,
            RadioStation colorSpec,
            ArrayList arrayList,
            PagerState flowSource,
            ItemStatus swap,
            Function0 function0,
            CoroutineScope aiuState,
            Function0 function02,
            float f,
            boolean z,
            Function0 function03,
            boolean z2,
            boolean z3,
            Function0 function04) {
        this.theme = themeSpec;
        this.item = colorSpec;
        this.tracks = arrayList;
        this.onTrackClick = flowSource;
        this.shape = swap;
        this.onPlayClick = function0;
        this.menuState = aiuState;
        this.onMenuClick = function02;
        this.itemHeight = f;
        this.showDivider = z;
        this.onFavoriteClick = function03;
        this.isFavorite = z2;
        this.isExpanded = z3;
        this.onMoreClick = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // When the caller left the scope's change bits open (bits 1 and 2 both zero), the composer
        // decides them: 4 if the scope changed, 2 if it is the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The body may be skipped only when bits 0, 1 and 4 read exactly 18, that is bit 0 clear
        // with bits 1 and 4 set; e.g. flags 18 allow skipping and flags 20 do not.
        boolean nullCheck = (changedFlags & 19) != 18;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean shouldRun = composerImpl.shouldExecute(nullCheck, forceFlag);
        Unit unit7 = Unit.INSTANCE;
        if (shouldRun) {
            BoxWithConstraintsScope BoxWithConstraints = scope;
            float width = BoxScopes.maxWidth(BoxWithConstraints);
            float height = BoxScopes.maxHeight(BoxWithConstraints);
            // The wide check uses the theme and both maximum dimensions, and its result alone
            // decides which of the two layouts below is emitted.
            boolean isWider = TrackComposables.isAutomotiveWider(theme, width, height);
            RadioStation item = this.item;
            ArrayList tracks = this.tracks;
            PagerState onTrackClick = this.onTrackClick;
            Function0 onPlayClick = this.onPlayClick;
            Function0 onMenuClick = this.onMenuClick;
            float itemHeight = this.itemHeight;
            if (isWider) {
                composerImpl.startReplaceGroup(-177486826);
                // The first action is remembered against the pager state, the tracks and the
                // scope, and is rebuilt when any of them changed or the slot is still empty.
                boolean firstChanged = composerImpl.changed(onTrackClick) | composerImpl.changedInstance(tracks);
                CoroutineScope aiuState = this.menuState;
                firstChanged = firstChanged | composerImpl.changedInstance(aiuState);
                Object firstAction = composerImpl.rememberedValue();
                Object companion = Composer.Companion.getEmpty();
                if (firstChanged || firstAction == companion) {
                    firstAction = new TrackSelectionAction(onTrackClick, tracks, aiuState, 0);
                    composerImpl.updateRememberedValue(firstAction);
                }
                Function0 function0 = (Function0) firstAction;
                // The second remember repeats the same three checks because each changed call and
                // each rememberedValue read consumes the next slot. The two blocks must therefore
                // keep this order on every composition.
                boolean secondChanged = composerImpl.changed(onTrackClick)
                        | composerImpl.changedInstance(tracks)
                        | composerImpl.changedInstance(aiuState);
                Object secondAction = composerImpl.rememberedValue();
                if (secondChanged || secondAction == companion) {
                    secondAction = new TrackSelectionAction(onTrackClick, tracks, aiuState, 1);
                    composerImpl.updateRememberedValue(secondAction);
                }
                Function0 function04 = (Function0) secondAction;
                // The two actions differ only in the variant number (0 and 1) passed to
                // TrackSelectionAction, and StreamPlayerScreen receives them next to the play and
                // menu callbacks.
                TrackComposables.StreamPlayerScreen(
                        item,
                        tracks,
                        onTrackClick,
                        shape,
                        onPlayClick,
                        function0,
                        function04,
                        onMenuClick,
                        itemHeight,
                        null,
                        composerImpl,
                        8);
                composerImpl.endReplaceGroup();
                // The wide path ends here, so none of the tall layout's nodes are emitted.
                return unit7;
            }
            // An empty replace group is opened and closed on this path, at the same position where
            // the wide path opens its replace group.
            composerImpl.startReplaceGroup(-231434638);
            composerImpl.endReplaceGroup();
            // Low containers get the compact layout
            boolean isCompact = Float.compare(BoxScopes.maxHeight(BoxWithConstraints), LayoutDimens.COMPACT_HEIGHT_THRESHOLD) < 0;
            // Every spacing value from here to the footer padding follows the same
            // compact-or-regular choice, made once from isCompact.
            float headerTopPadding = isCompact ? LayoutDimens.HEADER_TOP_PADDING_COMPACT : LayoutDimens.HEADER_TOP_PADDING;
            float headerGap = isCompact ? LayoutDimens.HEADER_GAP_COMPACT : LayoutDimens.HEADER_GAP;
            float coverSize;
            if (isCompact) {
                // The compact cover size is 32% of the maximum height, clamped between the min and
                // max constants; e.g. a height of 400 gives 128 before clamping, and 128 is used
                // as is when it lies within both bounds.
                float dp = BoxScopes.maxHeight(BoxWithConstraints) * 0.32f;
                float dp2 = LayoutDimens.COVER_SIZE_MIN;
                coverSize = MathUtils.coerceIn(dp, dp2, LayoutDimens.COVER_SIZE_MAX);
            } else {
                coverSize = LayoutDimens.COVER_SIZE;
            }
            float labelGap = isCompact ? LayoutDimens.LABEL_GAP_COMPACT : LayoutDimens.SPACING_MEDIUM;
            float coversGap = isCompact ? LayoutDimens.COVERS_GAP_COMPACT : LayoutDimens.SPACING_MEDIUM;
            float subtitleGap = isCompact ? LayoutDimens.SUBTITLE_GAP_COMPACT : LayoutDimens.SPACING_SMALL;
            float detailsGap = isCompact ? LayoutDimens.DETAILS_GAP_COMPACT : LayoutDimens.SPACING_SMALL;
            float footerBottomPadding = isCompact ? LayoutDimens.FOOTER_BOTTOM_PADDING_COMPACT : LayoutDimens.FOOTER_BOTTOM_PADDING;
            float contentMaxSize = LayoutDimens.CONTENT_MAX_SIZE;
            Modifier modifierCompanion = Modifier.Companion;
            // The column's modifier chain starts from CONTENT_MAX_SIZE and 1.0f. It is then
            // centered in the box, padded for the navigation bar insets, and padded by
            // HORIZONTAL_PADDING.
            Modifier sizedModifier = androidx.compose.foundation.layout.d.d(
                    androidx.compose.foundation.layout.d.s(modifierCompanion, 0.0f, contentMaxSize, 1), 1.0f);
            Alignment center = BaseHolder.CENTER;
            Modifier alignedModifier = BoxWithConstraints.align(sizedModifier, center);
            WeakHashMap insetHolders = WindowInsetsHolder.viewHolders;
            Modifier insetModifier = InsetsPadding.windowInsetsPadding(
                    alignedModifier, InsetsPadding.navigationBars(composerImpl, 0));
            float horizontalPadding = LayoutDimens.HORIZONTAL_PADDING;
            Modifier modifier = androidx.compose.foundation.layout.a.l(insetModifier, horizontalPadding, 0.0f, 2);
            // Children stack from the top and are centered horizontally.
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    Arrangements.TOP,
                    BaseHolder.CENTER_HORIZONTALLY,
                    composerImpl,
                    48);
            // The usual node sequence follows. First the key hash, the locals and the materialized
            // modifier are read. Then a reusable node is started, created on first composition or
            // reused later, and given its policy, locals, key hash (only when inserting or
            // changed) and modifier. The same sequence repeats for the box, the controls row and
            // the footer row.
            int slotId = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierLayoutContent = ComposableDecorator.materialize(composerImpl, modifier);
            UiNode.companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !ComposeHelpers.isEqual(composerImpl.rememberedValue(), slotId)) {
                Errors.updateKeyHash(slotId, composerImpl, slotId, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, modifierLayoutContent);
            // The header button is aligned to the column's end and pushed down by
            // headerTopPadding.
            Modifier headerButtonModifier = androidx.compose.foundation.layout.a.n(
                    new HorizontalAlignElement(BaseHolder.END), 0.0f, headerTopPadding, 0.0f, 0.0f, 13);
            MediaTypes.iconButton(onMenuClick, headerButtonModifier, false, null, ScopeRunner.HEADER_BUTTON_ICON, composerImpl, 196608, 28);
            LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, headerGap));
            TrackInfoComposables.waveIndicator(
                    LayoutDimens.INDICATOR_BAR_WIDTH,
                    LayoutDimens.INDICATOR_MIN_HEIGHT,
                    LayoutDimens.INDICATOR_MAX_HEIGHT,
                    LayoutDimens.INDICATOR_SPACING,
                    0.0f,
                    null,
                    composerImpl,
                    3510,
                    48);
            LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, headerGap));
            String messageText = item.getName();
            // A null name shows as an empty title, and Locale.ROOT keeps the upper-casing
            // independent of the device language.
            String title = (messageText == null ? "" : messageText).toUpperCase(Locale.ROOT);
            long colorSet = DrawConstants.TITLE_COLOR;
            long textSize = LayoutDimens.TITLE_TEXT_SIZE;
            FontWeight regularWeight = FontWeight.Companion.getW400();
            TextComposables.text(title, androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f), colorSet, textSize,
                    regularWeight, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0, null, null, composerImpl, 199728,
                    3120, 120272);
            LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, coversGap));
            // The page indicator is driven by the same pager state as the wide layout and uses the
            // cover size chosen above.
            PlayerScreens.PageIndicator(tracks, onTrackClick, coverSize, showDivider, composerImpl, 0);
            LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, labelGap));
            TrackInfoComposables.itemLabel(item, StringResources.get(R.string.label_no_tracks, composerImpl), 0.0f,
                    composerImpl, 392);
            LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, subtitleGap));
            String subtitle = item.getSubtitle();
            FontWeight strongWeight = FontWeight.Companion.getW800();
            // Compact layouts cap the subtitle at one line and regular ones at two.
            int maxLines = isCompact ? 1 : 2;
            TextComposables.text(subtitle, androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f), colorSet,
                    textSize, strongWeight, 0L, null, new TextAlignment(3), 0L, 2, false, maxLines, 0, null, null,
                    composerImpl, 199728, 48, 120272);
            LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, detailsGap));
            // The caption comes from the track's start time: the first match of matchPattern if
            // there is one, otherwise the value cut by StringUtils.shorten with 5. With no track
            // or no start time the caption is empty.
            RadioCurrent details = item.getTrackRadio();
            String dateText;
            if (details != null) {
                String rawDate = details.getStartedAt();
                if (rawDate != null) {
                    RegexMatch patternMatchResult = RegexUtils.find(TrackInfoComposables.matchPattern, rawDate);
                    if (patternMatchResult != null) {
                        dateText = patternMatchResult.matcher.group();
                    } else {
                        dateText = StringUtils.shorten(5, rawDate);
                    }
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
            String shownDate = dateText == null ? "" : dateText;
            TextComposables.text(shownDate, null, DrawConstants.CAPTION_COLOR, LayoutDimens.CAPTION_TEXT_SIZE, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3072, 3072, 122866);
            // This box gets weight 1.0 within the column and centers its content, the controls
            // row.
            Modifier weightedModifier = WeightModifiers.weight(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f), 1.0f);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier parentData = ComposableDecorator.materialize(composerImpl, weightedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            if (composerImpl.getInserting() || !ComposeHelpers.isEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                Errors.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, parentData);
            Modifier controlsModifier = androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f);
            Arrangement.Horizontal arrangement = Arrangements.CENTER;
            Alignment.Vertical centerVertically = BaseHolder.CENTER_VERTICALLY;
            // Controls are centered horizontally and vertically, with equal spacers at both ends.
            MeasurePolicy controlsPolicy = RowLayout.measurePolicy(
                    arrangement,
                    centerVertically,
                    composerImpl,
                    54);
            int controlsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap controlsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier parentData2 = ComposableDecorator.materialize(composerImpl, controlsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, controlsPolicy);
            NodeUpdater.set(composerImpl, setLocals, controlsLocals);
            if (composerImpl.getInserting() || !ComposeHelpers.isEqual(composerImpl.rememberedValue(), controlsKeyHash)) {
                Errors.updateKeyHash(controlsKeyHash, composerImpl, controlsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, parentData2);
            float edgeSpacing = LayoutDimens.CONTROLS_EDGE_SPACING;
            LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d.o(modifierCompanion, edgeSpacing));
            float buttonWidth = LayoutDimens.CONTROL_BUTTON_WIDTH;
            Modifier element = androidx.compose.foundation.layout.d.o(modifierCompanion, buttonWidth);
            ComposableLambda leadingIcon = ScopeRunner.LEADING_CONTROL_ICON;
            // The leading button calls onFavoriteClick, the play/pause button gets isFavorite,
            // isExpanded and onPlayClick, and the trailing button calls onMoreClick.
            MediaTypes.iconButton(this.onFavoriteClick, element, false, null, leadingIcon, composerImpl, 196656, 28);
            PlayerScreens.PlayPauseButton(this.isFavorite, isExpanded, onPlayClick, 0.0f, composerImpl, 0, 8);
            Modifier trailingButtonModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, buttonWidth);
            ComposableLambda trailingIcon = ScopeRunner.TRAILING_CONTROL_ICON;
            MediaTypes.iconButton(onMoreClick, trailingButtonModifier, false, null, trailingIcon, composerImpl, 196656, 28);
            LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d.o(modifierCompanion, edgeSpacing));
            // The first endNode closes the controls row and the second closes its weighted box, in
            // reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
            Modifier dividerModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 0.0f, 5);
            Dividers.horizontalDivider(dividerModifier, LayoutDimens.DIVIDER_THICKNESS, DrawConstants.DIVIDER_COLOR,
                    composerImpl, 54);
            // The footer modifier takes horizontalPadding, FOOTER_TOP_PADDING and
            // footerBottomPadding, the last of which was chosen by isCompact.
            Modifier footerModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f), horizontalPadding,
                    LayoutDimens.FOOTER_TOP_PADDING, 0.0f, footerBottomPadding, 4);
            MeasurePolicy footerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int footerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier parentData3 = ComposableDecorator.materialize(composerImpl, footerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, footerPolicy);
            NodeUpdater.set(composerImpl, setLocals, footerLocals);
            if (composerImpl.getInserting() || !ComposeHelpers.isEqual(composerImpl.rememberedValue(), footerKeyHash)) {
                Errors.updateKeyHash(footerKeyHash, composerImpl, footerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, parentData3);
            ComposeHelpers.image(PainterResources.painter(R.drawable.ic_playing_list, 6, composerImpl),
                    StringResources.get(R.string.item_playlist_status, composerImpl),
                    androidx.compose.foundation.layout.d.p(modifierCompanion, LayoutDimens.STATUS_ICON_WIDTH,
                            LayoutDimens.STATUS_ICON_HEIGHT),
                    null, null, 0.0f, null, composerImpl, 384, 120);
            LayoutHelpers.spacer(composerImpl,
                    androidx.compose.foundation.layout.d.r(modifierCompanion, LayoutDimens.STATUS_ICON_GAP));
            // The listener count is shown as its plain decimal string, with no formatting or
            // grouping.
            String stringValue = String.valueOf(item.getListenerCount());
            long counterColor = DrawConstants.COUNTER_COLOR;
            long textSize5 = LayoutDimens.COUNTER_TEXT_SIZE;
            TextComposables.text(stringValue, null, counterColor, textSize5, regularWeight, 0L, null, null, 0L, 0, false,
                    1, 0, null,
                    PlayerScreensCompose.counterStyle(textSize5, textSize5),
                    composerImpl, 199680, 3072, 57298);
            // These close the footer row and then the column, matching the two nodes still open.
            composerImpl.endNode();
            composerImpl.endNode();
            // The handle is aligned to the top center of the outer box and offset down by
            // itemHeight plus HANDLE_TOP_OFFSET. It is sized by the handle constants, clipped to a
            // rounded shape and filled with HANDLE_COLOR.
            Modifier menuPlacement = ClipModifiers.clip(
                    androidx.compose.foundation.layout.d.p(
                            androidx.compose.foundation.layout.a.n(
                                    BoxWithConstraints.align(modifierCompanion, BaseHolder.TOP_CENTER), 0.0f,
                                    itemHeight + LayoutDimens.HANDLE_TOP_OFFSET, 0.0f, 0.0f, 13),
                            LayoutDimens.HANDLE_WIDTH,
                            LayoutDimens.HANDLE_HEIGHT),
                    RoundedShapes.rounded(LayoutDimens.HANDLE_CORNER_RADIUS));
            Modifier overlayModifier = androidx.compose.foundation.a.b(menuPlacement, DrawConstants.HANDLE_COLOR,
                    Shapes.RECTANGLE);
            // Emitted after the column into the same box, so it draws above the column's content.
            BoxLayout.box(overlayModifier, composerImpl, 0);
            return unit7;
        }
        // Skipping jumps past this group, so the composer's slots stay aligned with the skipped
        // body.
        composerImpl.skipToGroupEnd();
        return unit7;
    }
}
