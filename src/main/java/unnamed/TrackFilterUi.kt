/*
 * Builds the Compose UI for a track search screen with style and type filter chips. SearchScreen
 * collects the shared view model's flows, derives layout values such as player padding, an
 * animated offset and whether the filter panel may show, and passes them to SearchContent inside
 * ScreenScaffold. FilterPanel turns the search state's type and style ids into localized
 * SearchItem labels sorted by a locale collator; it shows types in one flowing section and groups
 * styles under their first letter. FilterContent shows a horizontally scrolling bar of chosen
 * chips, reading pending selections while the panel is open and applied ones otherwise. Chips size
 * themselves by measuring their text, and every toggle leaves through a callback instead of
 * changing state here.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import java.text.Collator
import java.util.Locale

import ru.dj.android.data.model.MusicStyle
import ru.dj.android.data.model.MusicType
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Track
import ru.dj.android.R

// Chip width: measured single-line text width plus padding, at least the minimum width, plus a fixed extra.
@Composable
fun measureTextWidth(
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    minTextWidth: Dp,
    horizontalPadding: Dp
): Dp {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val style = TextStyle(fontSize = fontSize, fontWeight = fontWeight)
    // The measurement is cached and redone only when the text, size, weight or measurer changes,
    // so recompositions caused by other state do not re-measure.
    val textWidth = remember(text, fontSize, fontWeight, textMeasurer) {
        // With wrapping off and one line, the width is the full natural width of the text in
        // pixels, even when it is wider than the space the chip will get.
        textMeasurer.measure(AnnotatedString(text), style, softWrap = false, maxLines = 1).size.width
    }
    // Worked example: 120 px at density 2 gives 60 dp; with 24 dp padding that is 84 dp; against a
    // 40 dp minimum the result is 84 dp before the extra width is added.
    val width = with(density) { textWidth.toDp() } + horizontalPadding
    return maxOf(width, minTextWidth) + LayoutDimens.chipExtraWidth
}

/**
 * Flattens the styles of every track into an id-to-name map in first-seen order. Tracks whose
 * styles are null add nothing, and an empty list gives an empty map. When an id repeats, the
 * LinkedHashMap keeps the id's first position but stores the name seen last.
 */
fun buildStyleNameMap(tracks: List<Track>): LinkedHashMap<Long, String> {
    val styles = tracks
        .flatMap { it.styles ?: emptyList() }
        .associateTo(LinkedHashMap()) { it.id to it.name }

    return styles
}

/**
 * Returns playback progress in 0..1 from the first source that applies. The first is the passed
 * progress, used only for the current track when its duration is known, and it is returned
 * unclamped. The second is the view model's player state for this track, clamped. The third is the
 * stored position divided by the track's duration, clamped. Otherwise the result is 0.
 */
fun trackProgress(
    track: Track,
    currentTrackId: String,
    progress: PlaybackProgress,
    sharedViewModel: ShareTrackViewModel
): Float {
    // A zero duration skips this source even for the current track, so the player state or stored
    // position is tried next.
    if (currentTrackId == track.id && progress.durationMs > 0L) {
        return progress.progress
    }
    val player = sharedViewModel.playerState.value
    if (player.currentTrackId == track.id) {
        return player.progress.coerceIn(0f, 1f)
    }
    val position = sharedViewModel.positions.positionOf(track.id)
    // displayDuration is preferred over duration. When both are null the value is 0, which skips
    // the division and returns 0f. Example: position 30 with duration 120 gives 0.25, and position
    // 150 with duration 120 is clamped to 1.
    val duration = (track.displayDuration ?: track.duration ?: 0).toFloat()
    if (duration > 0f) {
        return (position / duration).coerceIn(0f, 1f)
    }
    return 0f
}

/**
 * Style names from the style list override those derived from tracks, because putAll runs last.
 * Ids that appear only in the style list are appended after the track ids. Example: tracks {5:"A"}
 * and styles {5:"B", 7:"C"} give {5:"B", 7:"C"}, with 5 keeping its first position.
 */
fun mergeStyleNames(styles: List<MusicStyle>, tracks: List<Track>): LinkedHashMap<Long, String> {
    val fromTracks = buildStyleNameMap(tracks)
    val fromStyles = styles.associate { it.id to it.name }
    return LinkedHashMap(fromTracks).apply { putAll(fromStyles) }
}

/**
 * Removes duplicate ids, resolves a display label per id, and returns SearchItems sorted by the
 * locale collator. A style uses its name from the map, or else the id's digits. A type uses the
 * localized type name and falls back to the style map and then the id's digits when that name is
 * blank.
 */
fun buildLabels(
    ids: List<Long>,
    type: DataType,
    styleNames: Map<Long, String>,
    context: Context
) =
    ids.distinct().map { longId ->
        val localized = when (type) {
            DataType.Style -> styleNames[longId] ?: longId.toString()
            DataType.Type -> {
                val typeName = typeNameOf(context, longId)
                if (typeName.isBlank()) styleNames[longId] ?: longId.toString() else typeName
            }
        }
        // The first letter comes from the resolved label, so a label that fell back to digits is
        // grouped under its first digit.
        SearchItem(longId, localized, firstLetter(localized))
    }.sortedWith(labelComparator())

/**
 * Leading whitespace is trimmed before taking the first character. Example: " rock" gives "R",
 * "90s" gives "9", and a blank string gives an empty result.
 */
fun firstLetter(text: String): String =
    text.trim().firstOrNull()?.uppercaseChar()?.toString() ?: ""

/**
 * PRIMARY strength ignores case and accent differences in the default locale, so "Électro" and
 * "electro" compare equal. A new collator is built on each call. With sortedWith, which is stable,
 * equal names keep their input order.
 */
fun labelComparator(): Comparator<SearchItem> {
    val collator = Collator.getInstance(Locale.getDefault())
    collator.strength = Collator.PRIMARY
    return Comparator { first, second -> collator.compare(first.name, second.name) }
}

/**
 * A tappable selection chip used inside the panel's flow sections. Its width is the measured title
 * plus padding, never below the minimum for its data type. Unlike measureTextWidth, no
 * chipExtraWidth is added. The Box stacks the badge or icon background under the label, and a tap
 * shows no ripple because the indication is null.
 */
@Composable
fun TrackItem(
    title: String,
    isPositive: Boolean,
    dataType: DataType,
    mediaTypeId: Long,
    onClick: () -> Unit
) {
    // Type chips and style chips have separate minimum width, padding and text inset values. The
    // filter-bar chips use yet another set.
    val metrics = when (dataType) {
        DataType.Style -> ChipMetrics(
            LayoutDimens.styleChipMinWidth,
            LayoutDimens.styleChipHorizontalPadding,
            LayoutDimens.styleChipStartPadding,
            LayoutDimens.styleChipEndPadding
        )
        DataType.Type -> ChipMetrics(
            LayoutDimens.typeChipMinWidth,
            LayoutDimens.typeChipHorizontalPadding,
            LayoutDimens.typeChipStartPadding,
            LayoutDimens.typeChipEndPadding
        )
    }
    val fontSize = LayoutDimens.chipTextSize.asTextUnit()
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.Normal)
    // Only the title and measurer are keys, because font size and weight are fixed here.
    val textWidth = remember(title, textMeasurer) {
        textMeasurer.measure(AnnotatedString(title), style, softWrap = false, maxLines = 1).size.width
    }
    // Example: a 50 dp title with 16 dp padding against a 72 dp minimum gives 72 dp, while a 90 dp
    // title gives 106 dp.
    val width = maxOf(with(density) { textWidth.toDp() } + metrics.horizontalPadding, metrics.minWidth)
    val color = if (isPositive) DrawConstants.chipTextSelected else DrawConstants.chipText

    Box(
        modifier = Modifier
            .height(LayoutDimens.chipHeight.dp)
            .width(width)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // Drawn first so the label paints on top. Selection changes only the badge state and the
        // text color.
        TypePane(
            color = isPositive,
            dataType = dataType,
            typeId = mediaTypeId,
            modifier = Modifier.fillMaxSize()
        )
        // The label fills the chip and is inset by the start and end padding. Visible overflow
        // with no wrapping lets a long title draw past the chip's edge instead of being cut or
        // wrapped.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .padding(start = metrics.startPadding, end = metrics.endPadding),
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Places one TrackItem per item in a flowing layout with compact padding. An item shows as
 * selected when its id is in the set, and a tap reports that id through onToggle.
 */
@Composable
fun TypeSection(
    ids: List<SearchItem>,
    selected: Set<Long>,
    dataType: DataType,
    onToggle: (Long) -> Unit
) {
    ExpandableCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LayoutDimens.compactSectionStartPadding,
                top = LayoutDimens.compactSectionTopPadding,
                end = LayoutDimens.compactSectionEndPadding
            ),
        cardWidth = LayoutDimens.chipSpacing.dp,
        cardHeight = LayoutDimens.chipLineSpacing
    ) {
        // Items are laid out in the order given, so any sorting must happen before this call.
        ids.forEach { item ->
            TrackItem(item.name, item.id in selected, dataType, item.id) { onToggle(item.id) }
        }
    }
}

/**
 * Clamps once so the graphics layer and the ring see the same value. Example: 1.3 draws as a full
 * ring and -0.2 as an empty one. Callers pass 0f, 1f or an animated value.
 */
@Composable
fun ProgressIndicator(progress: Float, modifier: Modifier) {
    val clamped = progress.coerceIn(0f, 1f)
    Canvas(modifier = modifier.graphicsLayer { applyProgressLayer(clamped) }) {
        drawProgressRing(clamped)
    }
}

/**
 * Chooses the chip background. A style gets a badge reflecting selection. A type gets an icon
 * whose tint comes from six listed ids, and any other id gets the default tint. FilterChip repeats
 * the same id-to-color mapping, so a new id has to be added in both places.
 */
@Composable
fun TypePane(color: Boolean, dataType: DataType, typeId: Long, modifier: Modifier) {
    when (dataType) {
        DataType.Style -> ColorBadge(color, modifier)
        DataType.Type -> {
            val tint = when (typeId) {
                324881L -> DrawConstants.typeColor1
                323893L -> DrawConstants.typeColor2
                395594L -> DrawConstants.typeColor3
                324886L -> DrawConstants.typeColor4
                323892L -> DrawConstants.typeColor5
                324885L -> DrawConstants.typeColor6
                else -> DrawConstants.typeColorDefault
            }
            TintedIcon(color, tint, modifier)
        }
    }
}

/**
 * SectionHeader draws this in place of the empty progress ring while the filter panel is open.
 */
@Composable
fun ExpandedIndicator(modifier: Modifier) {
    Canvas(modifier = modifier) {
        drawExpandedIndicator()
    }
}

// Flow layout that wraps its children using the given spacings.
@Composable
fun ExpandableCard(
    modifier: Modifier,
    cardWidth: Dp,
    cardHeight: Dp,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // The measure policy is rebuilt only when a spacing or the density changes. This keeps Layout
    // from receiving a new policy, and remeasuring, on every recomposition.
    val measurePolicy = remember(cardWidth, density, cardHeight) {
        ChipFlowMeasurePolicy(density, cardWidth, cardHeight)
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * Same flow of TrackItems as TypeSection, but the top padding and both spacings switch with
 * orientation. The portrait values are converted with .dp, and the wide values are used as given.
 * FilterPanel uses this for the type list, and GroupedStyles uses it for each letter group.
 */
@Composable
fun StyleSection(
    ids: List<SearchItem>,
    selectedStyleIds: Set<Long>,
    dataType: DataType,
    onStyleSelected: (Long) -> Unit
) {
    val isWide = isLandscape()

    val topPadding = if (isWide) LayoutDimens.sectionTopPaddingWide else LayoutDimens.sectionTopPadding.dp
    val cardW = if (isWide) LayoutDimens.chipSpacingWide else LayoutDimens.chipSpacing.dp
    val cardH = if (isWide) LayoutDimens.chipLineSpacingWide else LayoutDimens.chipLineSpacing

    ExpandableCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LayoutDimens.sectionStartPadding,
                top = topPadding,
                end = LayoutDimens.sectionEndPadding
            ),
        cardWidth = cardW,
        cardHeight = cardH
    ) {
        ids.forEach { item ->
            TrackItem(item.name, item.id in selectedStyleIds, dataType, item.id) { onStyleSelected(item.id) }
        }
    }
}

/**
 * A bottom action bar: reset on the left and a caller-supplied apply label on the right. Each
 * takes half the width through weight(1f) and fills the row height, so the whole half is tappable.
 * Padding the column for the navigation bar keeps the row above the system bar.
 */
@Composable
fun ToggleRow(
    onReset: () -> Unit,
    applyLabel: String,
    onApply: () -> Unit,
    modifier: Modifier
) {
    val isWide = isLandscape()
    val rowHeight = if (isWide) LayoutDimens.actionsRowHeightWide else LayoutDimens.actionsRowHeight
    val horizontalPadding =
        if (isWide) LayoutDimens.actionsHorizontalPaddingWide else LayoutDimens.actionsHorizontalPadding

    Column(modifier = modifier.fillMaxWidth().navigationBarsPadding()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight)
                .background(DrawConstants.actionsBackground)
                .padding(horizontal = horizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onReset() }
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = stringResource(R.string.search_reset),
                    color = DrawConstants.resetText,
                    fontSize = LayoutDimens.actionsTextSize,
                    fontWeight = FontWeight.Medium
                )
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onApply() }
                    ),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    text = applyLabel,
                    color = Color(DrawConstants.accentText.toULong()),
                    fontSize = LayoutDimens.actionsTextSize,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Builds the filter panel from the search state. Type entries come from typeItems, with each name
 * replaced by its localized form when that is not blank, if the state's types list is non-empty.
 * Otherwise they come from bare typeIds. Style entries come from styleItems, or are rebuilt from
 * styleIds with names taken from the tracks when the styles list is empty.
 */
@Composable
fun FilterPanel(
    cs: SearchState,
    onSearchStyleSelected: (Long) -> Unit,
    onSearchTypeSelected: (Long) -> Unit
) {

    val context = LocalContext.current
    val isWide = isLandscape()
    // Each spacing value has a portrait and a wide variant chosen by orientation.
    val bottomPadding = if (isWide) LayoutDimens.panelBottomPaddingWide else LayoutDimens.panelBottomPadding
    val titleStart = if (isWide) LayoutDimens.panelTitleStartPaddingWide else LayoutDimens.panelTitleStartPadding
    val typeTitleTop = if (isWide) LayoutDimens.typeTitleTopPaddingWide else LayoutDimens.typeTitleTopPadding
    val typeTitleBottom = if (isWide) LayoutDimens.typeTitleBottomPaddingWide else LayoutDimens.typeTitleBottomPadding
    val styleTitleTop = if (isWide) LayoutDimens.styleTitleTopPaddingWide else LayoutDimens.styleTitleTopPadding
    val styleTitleBottom =
        if (isWide) LayoutDimens.styleTitleBottomPaddingWide else LayoutDimens.styleTitleBottomPadding

    val dataTypes = if (cs.types.isNotEmpty()) {
        cs.typeItems.map { media ->
            val localized = typeNameOf(context, media.id)
            media.copy(name = if (localized.isBlank()) media.name else localized)
        }
    } else {
        // Without type objects, each id becomes a MusicType whose name is the localized name or,
        // failing that, the id's digits.
        cs.typeIds.map { id ->
            val longId = id.toLong()
            val localized = typeNameOf(context, longId)
            MusicType(
                id = longId,
                name = if (localized.isBlank()) longId.toString() else localized
            )
        }
    }

    // Style names derived from tracks fill in when there is no style list. Ids missing from every
    // track show as digits.
    val allStyles = if (cs.styles.isEmpty()) {
        val styleNames = buildStyleNameMap(cs.tracks)
        cs.styleIds.map { id ->
            val longId = id.toLong()
            MusicStyle(id = longId, name = styleNames[longId] ?: longId.toString())
        }
    } else {
        cs.styleItems
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DrawConstants.panelBackground)
            .padding(bottom = bottomPadding)
    ) {
        // Each heading and its section are shown only when that list has entries, so an empty list
        // leaves no blank title.
        if (dataTypes.isNotEmpty()) {
            Text(
                text = stringResource(R.string.search_filter_types),
                modifier = Modifier.padding(start = titleStart, top = typeTitleTop, bottom = typeTitleBottom),
                color = Color(DrawConstants.secondaryText.toULong()),
                fontSize = LayoutDimens.panelTitleTextSize,
                fontWeight = FontWeight.SemiBold
            )
            // Types reuse StyleSection with DataType.Type, so their chips take type metrics and
            // tinted icons. They are sorted with the same collator as styles.
            StyleSection(
                ids = dataTypes.map {
                    SearchItem(it.id, it.name, firstLetter(it.name))
                }.sortedWith(labelComparator()),
                selectedStyleIds = cs.selectedTypeIds,
                dataType = DataType.Type,
                onStyleSelected = onSearchTypeSelected
            )
        }
        if (allStyles.isNotEmpty()) {
            Text(
                text = stringResource(R.string.search_filter_styles),
                modifier = Modifier.padding(start = titleStart, top = styleTitleTop, bottom = styleTitleBottom),
                color = Color(DrawConstants.secondaryText.toULong()),
                fontSize = LayoutDimens.panelTitleTextSize,
                fontWeight = FontWeight.SemiBold
            )
            // Sorting before grouping matters. groupBy keeps first-seen key order, so the letter
            // groups follow collator order and the items inside each group stay sorted.
            GroupedStyles(
                styles = allStyles.map {
                    SearchItem(it.id, it.name, firstLetter(it.name))
                }.sortedWith(labelComparator()),
                selectedIds = cs.selectedStyleIds,
                onStyleCheckChanged = onSearchStyleSelected
            )
        }
    }
}

/**
 * Shows styles under first-letter headers, each followed by its own flowing section. Example:
 * sorted "acid", "Ambient", "Bass" gives A: [acid, Ambient] and B: [Bass]. Regrouping happens only
 * when the styles list changes by equality. Items with an empty first letter share one group whose
 * header text is empty.
 */
@Composable
fun GroupedStyles(
    styles: List<SearchItem>,
    selectedIds: Set<Long>,
    onStyleCheckChanged: (Long) -> Unit
) {
    val groups = remember(styles) { styles.groupBy { it.firstLetter } }
    val isWide = isLandscape()
    val headerStart = if (isWide) LayoutDimens.groupHeaderStartPaddingWide else LayoutDimens.groupHeaderStartPadding
    val headerTop = if (isWide) LayoutDimens.groupHeaderTopPaddingWide else LayoutDimens.groupHeaderTopPadding
    val headerBottom = if (isWide) LayoutDimens.groupHeaderBottomPaddingWide else LayoutDimens.groupHeaderBottomPadding

    Column(modifier = Modifier.fillMaxWidth()) {
        groups.forEach { (letter, items) ->
            Text(
                text = letter,
                modifier = Modifier.padding(start = headerStart, top = headerTop, bottom = headerBottom),
                color = DrawConstants.groupHeaderText,
                fontSize = LayoutDimens.groupHeaderTextSize,
                fontWeight = FontWeight.Bold
            )
            StyleSection(items, selectedIds, DataType.Style, onStyleCheckChanged)
        }
    }
}

/**
 * A fixed-height bar with a top divider and a horizontally scrolling row: a header, then type
 * chips, then style chips. While the panel is open it lists pending selected ids; otherwise it
 * lists applied ids. A header tap calls onClose when the panel is open and onReset when it is
 * closed.
 */
@Composable
fun FilterContent(
    cs: SearchState,
    onChipToggled: (Long) -> Unit,
    onTypeToggled: (Long) -> Unit,
    onReset: () -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val barHeight = if (isLandscape()) LayoutDimens.filterBarHeightWide else LayoutDimens.filterBarHeight

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight)
            .background(DrawConstants.barBackground)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 0.dp)
                .fillMaxWidth()
                .height(LayoutDimens.filterBarDividerHeight)
                .background(DrawConstants.barDivider)
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .horizontalScroll(rememberScrollState())
                .padding(start = LayoutDimens.filterBarStartPadding, end = LayoutDimens.filterBarEndPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val isOpen = cs.isFilterPanelOpen
            SectionHeader(
                text = stringResource(R.string.search_filters),
                showDivider = cs.isFilterPanelOpen,
                onClick = { if (cs.isFilterPanelOpen) onClose() else onReset() }
            )
            Spacer(modifier = Modifier.width(LayoutDimens.filterBarChipSpacing))

            val typeIds = if (isOpen) cs.selectedTypeIds else cs.appliedTypeIds
            // The sort key uses the typeNameOf name, or typeTitleOf only when that name is blank,
            // and the first letter always comes from typeNameOf. The chip itself shows
            // typeTitleOf, so the sort order and the visible text can rest on different names.
            typeIds.map { id ->
                var name = typeNameOf(context, id)
                if (name.isBlank()) {
                    name = typeTitleOf(context, id)
                }
                SearchItem(id, name, firstLetter(typeNameOf(context, id)))
            }.sortedWith(labelComparator()).forEach { t ->
                val typeId = t.id
                // Every chip listed here is selected. With showCheck set on a type chip,
                // FilterChip takes its compact checked layout.
                FilterChip(
                    text = typeTitleOf(context, typeId),
                    isSelected = true,
                    dataType = DataType.Type,
                    itemId = typeId,
                    showCheck = true,
                    onClick = { onTypeToggled(typeId) }
                )
                Spacer(modifier = Modifier.width(LayoutDimens.filterBarChipSpacing))
            }

            // The merged name map is rebuilt only when the styles or tracks change. Otherwise it
            // is reused across recompositions of the bar.
            val resolveStyleName = remember(cs.styles, cs.tracks) { mergeStyleNames(cs.styleItems, cs.tracks) }
            val styleIds = if (isOpen) cs.selectedStyleIds else cs.appliedStyleIds
            // Ids absent from both name sources show their digits and sort by them.
            styleIds.map { id ->
                val name = resolveStyleName[id] ?: id.toString()
                SearchItem(id, name, firstLetter(name))
            }.sortedWith(labelComparator()).forEach { s ->
                val styleId = s.id
                // Style chips keep showCheck false, so they take the measured layout with the
                // animated ring.
                FilterChip(
                    text = s.name,
                    isSelected = true,
                    dataType = DataType.Style,
                    itemId = styleId,
                    onClick = { onChipToggled(styleId) }
                )
                Spacer(modifier = Modifier.width(LayoutDimens.filterBarChipSpacing))
            }

            // show helper text when nothing chosen yet
            if (styleIds.isEmpty() && typeIds.isEmpty()) {
                Text(
                    text = stringResource(R.string.search_filters_empty),
                    modifier = Modifier.padding(start = LayoutDimens.emptyTextStartPadding),
                    color = DrawConstants.emptyText,
                    fontSize = LayoutDimens.headerTextSize,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Keeps a portrait-height gap below the list and collapses it to zero in landscape.
 */
@Composable
fun EmptyStatusSpacer() {
    val isWide = isLandscape()
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (isWide) 0.dp else LayoutDimens.statusSpacerHeight)
    )
}

/**
 * A header chip sized by measureTextWidth, drawn over an unselected badge. The indicator shows the
 * expanded mark when showDivider is true and an empty ring otherwise. Unlike the chips, the text
 * is ellipsized, because the width comes from header metrics.
 */
@Composable
fun SectionHeader(
    text: String,
    showDivider: Boolean,
    onClick: () -> Unit
) {
    val fontSize = LayoutDimens.headerTextSize
    val headerWidth = measureTextWidth(
        text = text,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        minTextWidth = LayoutDimens.headerMinWidth,
        horizontalPadding = LayoutDimens.headerHorizontalPadding
    )

    Box(
        modifier = Modifier
            .width(headerWidth)
            .height(LayoutDimens.chipHeight.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        ColorBadge(false, Modifier.fillMaxSize())
        if (showDivider) {
            ExpandedIndicator(Modifier.align(Alignment.CenterStart).size(LayoutDimens.chipIndicatorSize.dp))
        } else {
            ProgressIndicator(0f, Modifier.align(Alignment.CenterStart).size(LayoutDimens.chipIndicatorSize.dp))
        }

        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = LayoutDimens.headerTextStartPadding),
            color = Color(DrawConstants.secondaryText.toULong()),
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Entry screen for search. It gathers every flow from the shared view model as Compose state,
 * derives padding, the offset and panel visibility, and syncs scroll and panel state back through
 * effects. It then renders SearchContent inside ScreenScaffold. The state holders themselves, not
 * their values, are passed on, so SearchContent reads them where it needs them.
 */
@Composable
fun SearchScreen(
    sharedViewModel: ShareTrackViewModel = hiltViewModel(),
    searchQuery: String,
    accentColor: String,
    setQuery: (String) -> Unit,
    onClear: () -> Unit,
    notifyOutside: (Boolean) -> Unit,
    showFilters: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val searchCS = sharedViewModel.searchState.collectAsState()
    val playerCS = sharedViewModel.playerState.collectAsState()
    val typeTags = sharedViewModel.isHighQuality.collectAsState()
    val flatTags = sharedViewModel.audioQuality.collectAsState()
    val mediaTags = sharedViewModel.suggestions.collectAsState()
    // collectAsState needs an initial value here, so a placeholder progress stands in until the
    // first emission.
    val playback = sharedViewModel.playbackProgress.collectAsState(PlaybackProgress.initial(""))

    val isLandscape = isLandscape()
    val listState = rememberLazyListState()
    val filtersExpanded = remember { mutableStateOf(false) }
    // Space is reserved only for a visible, collapsed player; an expanded or hidden player gets
    // none.
    val playerHeight = if (playerCS.value.isVisible && !playerCS.value.isExpanded) {
        if (isLandscape) LayoutDimens.playerPaddingWide else LayoutDimens.playerPadding
    } else {
        0.dp
    }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every change of
    // the first visible index.
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // The condition holds only when the panel is closed and a collapsed player is visible. The
    // target is the orientation's filter offset when the panel is open, and the player offset
    // otherwise.
    val switchHeight = animatedDpIf(
        !searchCS.value.isFilterPanelOpen && playerCS.value.isVisible && !playerCS.value.isExpanded,
        if (searchCS.value.isFilterPanelOpen) {
            if (isLandscape) LayoutDimens.filterOffsetWide else LayoutDimens.filterOffset
        } else {
            LayoutDimens.playerOffset
        }
    )

    // True when either the type matches or the style matches are non-empty.
    val filtersBusy =
        !(searchCS.value.typeMatches.isEmpty() && searchCS.value.styleMatches.isEmpty())
    // False only when the track list is empty and visibleTracks() also returns nothing.
    val hasTracks =
        !(searchCS.value.tracks.firstOrNull() == null && searchCS.value.visibleTracks().isEmpty())
    // Example: not loading, no tracks, no search yet, but one style match gives true; once tracks
    // arrive it becomes false.
    val panelVisible =
        !searchCS.value.isLoading && !hasTracks && (searchCS.value.hasSearched || filtersBusy)

    val scrolled = isScrolled.value
    // The effect is keyed on the boolean, so it restarts and reports to the view model only when
    // scrolled flips.
    LaunchedEffect(scrolled) {
        sharedViewModel.setListScrolled(isScrolled.value)
    }
    // Re-runs the panel sync whenever the open flag in the search state or the local expanded flag
    // changes. Both flags are passed as live state holders.
    LaunchedEffect(searchCS.value.isFilterPanelOpen, filtersExpanded.value) {
        syncFilterPanel(isLandscape, listState, filtersExpanded, searchCS)
    }

    ScreenScaffold(
        searchQuery,
        accentColor,
        setQuery,
        flatTags.value,
        Modifier.fillMaxSize(),
        typeTags.value,
        sharedViewModel::toggleAudioQuality,
        "search"
    ) {
        // All state is passed positionally, so the argument order must match SearchContent's
        // parameter order exactly.
        SearchContent(
            sharedViewModel,
            showFilters,
            isLandscape,
            playerHeight,
            onClear,
            switchHeight,
            listState,
            searchCS,
            playerCS,
            mediaTags,
            playback,
            flatTags,
            notifyOutside,
            panelVisible,
            filtersBusy,
            context,
            typeTags,
            filtersExpanded
        )
    }
}

/**
 * A fixed-height title strip with its text aligned to the bottom-left corner. Height, bottom inset
 * and text height switch with orientation, and the caller supplies the start inset.
 */
@Composable
fun SectionTitle(text: String, startPadding: Dp) {
    val isWide = isLandscape()
    val height = if (isWide) LayoutDimens.sectionTitleHeightWide else LayoutDimens.sectionTitleHeight
    val bottomPadding =
        if (isWide) LayoutDimens.sectionTitleBottomPaddingWide else LayoutDimens.sectionTitleBottomPadding
    val textHeight = if (isWide) LayoutDimens.sectionTitleTextHeightWide else LayoutDimens.sectionTitleTextHeight

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(DrawConstants.sectionTitleBackground),
        contentAlignment = Alignment.BottomStart
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(start = startPadding, bottom = bottomPadding)
                .height(textHeight),
            color = DrawConstants.sectionTitleText,
            fontSize = LayoutDimens.sectionTitleTextSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun FilterChip(
    text: String,
    isSelected: Boolean,
    dataType: DataType,
    itemId: Long,
    showCheck: Boolean = false,
    onClick: () -> Unit
) {
    // The Animatable starts at the current selection, so the first composition shows the final
    // state without animating from the other end.
    val selAnim = remember { Animatable(if (isSelected) 1f else 0f) }
    val isAnimating = remember { mutableStateOf(false) }
    // Rebuilt only when onClick changes, so the clickable always invokes the latest callback.
    val handleClick: () -> Unit = remember(onClick) { { onClick() } }

    // Each selection change restarts the animation toward 1 or 0. A change during a running
    // animation cancels it and continues from the current value.
    LaunchedEffect(isSelected) {
        isAnimating.value = true
        selAnim.animateTo(if (isSelected) 1f else 0f)
        isAnimating.value = false
    }

    // A selected type chip with showCheck uses a fixed compact layout. It shows a colored dot at
    // the end with the text squeezed into the dot's box, and a full ring at the start. The early
    // return skips the measured layout below.
    if (showCheck && isSelected && dataType == DataType.Type) {
        val dotSize = LayoutDimens.checkedDotSize
        Box(
            modifier = Modifier
                .width(LayoutDimens.checkedChipWidth + dotSize)
                .height(LayoutDimens.chipHeight.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { handleClick() }
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            // Must stay in step with the id-to-color mapping in TypePane.
            val typeColor = when (itemId) {
                324881L -> DrawConstants.typeColor1
                323893L -> DrawConstants.typeColor2
                395594L -> DrawConstants.typeColor3
                324886L -> DrawConstants.typeColor4
                323892L -> DrawConstants.typeColor5
                324885L -> DrawConstants.typeColor6
                else -> DrawConstants.typeColorDefault
            }
            ColorDot(typeColor, Modifier.align(Alignment.CenterEnd).size(dotSize))
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(dotSize)
                    .padding(top = LayoutDimens.checkedTextTopPadding),
                color = DrawConstants.chipTextSelected,
                fontSize = LayoutDimens.checkedTextSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            ProgressIndicator(1f, Modifier.align(Alignment.CenterStart).size(LayoutDimens.chipIndicatorSize.dp))
        }
        return
    }

    // The filter bar has its own chip metrics, separate from the panel's TrackItem values.
    val metrics = when (dataType) {
        DataType.Style -> ChipMetrics(
            LayoutDimens.filterStyleChipMinWidth,
            LayoutDimens.filterStyleChipHorizontalPadding,
            LayoutDimens.filterStyleChipStartPadding,
            LayoutDimens.filterStyleChipEndPadding
        )
        DataType.Type -> ChipMetrics(
            LayoutDimens.filterTypeChipMinWidth,
            LayoutDimens.filterTypeChipHorizontalPadding,
            LayoutDimens.filterTypeChipStartPadding,
            LayoutDimens.filterTypeChipEndPadding
        )
    }
    val fontSize = LayoutDimens.chipTextSize.asTextUnit()
    // Because it goes through measureTextWidth, this width includes chipExtraWidth, unlike
    // TrackItem.
    val chipWidth = measureTextWidth(text, fontSize, FontWeight.Normal, metrics.minWidth, metrics.horizontalPadding)
    // Any selected chip gets the selected text color, whatever its data type.
    val textColor = if (isSelected && dataType == DataType.Type) {
        DrawConstants.chipTextSelected
    } else if (isSelected) {
        DrawConstants.chipTextSelected
    } else {
        DrawConstants.chipText
    }

    Box(
        modifier = Modifier
            .height(LayoutDimens.chipHeight.dp)
            .width(chipWidth)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { handleClick() }
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        TypePane(isSelected, dataType, itemId, Modifier.fillMaxSize())
        // The ring follows the animated value, so a toggle fills or empties it smoothly instead of
        // jumping.
        ProgressIndicator(selAnim.value, Modifier.align(Alignment.CenterStart).size(LayoutDimens.chipIndicatorSize.dp))
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .padding(start = metrics.startPadding, end = metrics.endPadding),
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * A search bar with a rounded text field, a search icon, a hint, a clear icon and a cancel action.
 * In expanded width it skips the status-bar padding and adds top padding to the row instead.
 */
@Composable
fun SearchField(query: String, setQuery: (String) -> Unit, onClear: () -> Unit) {
    val isLandscape = isExpandedWidth()
    val fieldHeight = if (isLandscape) LayoutDimens.searchBarHeightLandscape else LayoutDimens.searchBarHeight

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DrawConstants.barBackground)
            .then(if (isLandscape) Modifier else Modifier.statusBarsPadding())
            .height(fieldHeight)
    ) {
        val rowPadding = LayoutDimens.searchRowHorizontalPadding
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(LayoutDimens.searchRowHeight)
                .padding(
                    start = rowPadding,
                    top = if (isLandscape) LayoutDimens.searchRowVerticalPadding else 0.dp,
                    end = rowPadding,
                    bottom = LayoutDimens.searchRowVerticalPadding
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(LayoutDimens.searchFieldHeight.dp)
                    .clip(RoundedCornerShape(LayoutDimens.searchFieldCornerRadius))
                    .background(DrawConstants.searchFieldBackground),
                contentAlignment = Alignment.CenterStart
            ) {
                val textStart = LayoutDimens.searchTextStartPadding
                // The end inset widens while the query is non-empty, leaving room for the clear
                // icon drawn over the field's end.
                BasicTextField(
                    value = query,
                    onValueChange = setQuery,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = textStart,
                            end = if (query.isNotEmpty()) {
                                LayoutDimens.searchTextEndPaddingWithClear
                            } else {
                                LayoutDimens.searchTextEndPadding
                            }
                        ),
                    textStyle = TextStyle(
                        color = DrawConstants.searchText,
                        fontSize = LayoutDimens.searchTextSize.asTextUnit(),
                        fontWeight = FontWeight.Medium
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { }),
                    singleLine = true
                )
                // The icon is drawn over the field's start. Typed text begins at the start inset.
                Image(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = LayoutDimens.searchIconStartPadding)
                        .size(LayoutDimens.searchIconSize),
                    colorFilter = ColorFilter.tint(Color(DrawConstants.secondaryText.toULong()))
                )
                // BasicTextField has no placeholder, so the hint is overlaid only while the query
                // is empty.
                if (query.isEmpty()) {
                    Text(
                        text = stringResource(R.string.search_hint),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = textStart, end = LayoutDimens.searchTextEndPadding),
                        color = Color(DrawConstants.secondaryText.toULong()),
                        fontSize = LayoutDimens.searchTextSize.asTextUnit(),
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The clear icon only resets the query through setQuery; the Cancel action beside
                // the field calls onClear instead.
                if (query.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(R.string.search_clear),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = LayoutDimens.clearIconEndPadding)
                            .size(LayoutDimens.clearIconSize)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { setQuery("") }
                            ),
                        tint = DrawConstants.clearIconTint
                    )
                }
            }
            // Padding is applied after clickable, so the tap area covers the full cancel height,
            // including the top inset.
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .width(LayoutDimens.cancelWidth)
                    .height(LayoutDimens.cancelHeight)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClear() }
                    )
                    .padding(top = LayoutDimens.cancelTopPadding),
                color = DrawConstants.cancelText,
                fontSize = LayoutDimens.cancelTextSize,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Style chip background, drawn with the selection state.
 */
@Composable
fun ColorBadge(selected: Boolean, modifier: Modifier) {
    Canvas(modifier = modifier) {
        drawStyleBadge(selected)
    }
}

/**
 * Chooses the row below the results, testing conditions in order. With more than 5 results outside
 * search mode, it shows a tappable "all results" row with the count, an icon and a bottom divider.
 * Example: 6 gives the row and 5 falls to the spacer. In search mode it shows a spinner while more
 * results load, and otherwise a divider strip. Every remaining case gets EmptyStatusSpacer.
 */
@Composable
fun StatusRows(cs: SearchState, onHeaderClick: () -> Unit) {
    when {
        cs.totalCount > 5 && !cs.isSearchMode -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LayoutDimens.statusRowHeight)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onHeaderClick() }
                    )
            ) {
                val textColor = Color(DrawConstants.accentText.toULong())
                val textSize = LayoutDimens.statusTextSize.asTextUnit()
                val horizontalPadding = LayoutDimens.statusHorizontalPadding
                Text(
                    text = stringResource(R.string.search_all_results),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = horizontalPadding),
                    color = textColor,
                    fontSize = textSize,
                    fontWeight = FontWeight.SemiBold
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = cs.totalCount.toString(),
                        modifier = Modifier.padding(end = LayoutDimens.statusCountEndPadding),
                        color = textColor,
                        fontSize = textSize,
                        fontWeight = FontWeight.SemiBold
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_search_more),
                        contentDescription = null,
                        modifier = Modifier.size(LayoutDimens.statusIconWidth, LayoutDimens.statusIconHeight),
                        colorFilter = ColorFilter.tint(textColor)
                    )
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = LayoutDimens.statusDividerHorizontalPadding)
                        .fillMaxWidth()
                        .height(LayoutDimens.statusDividerHeight)
                        .background(DrawConstants.listDivider)
                )
            }
        }
        // This must come before the plain search-mode case, which would otherwise always match
        // first.
        cs.isSearchMode && cs.isLoadingMore -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LayoutDimens.statusRowHeight),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(LayoutDimens.loaderSize.dp),
                    color = DrawConstants.loaderColor,
                    strokeWidth = LayoutDimens.loaderStrokeWidth
                )
            }
        }
        cs.isSearchMode -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LayoutDimens.statusSpacerHeight)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = LayoutDimens.statusDividerHorizontalPadding)
                        .fillMaxWidth()
                        .height(LayoutDimens.statusDividerHeight)
                        .background(DrawConstants.listDivider)
                )
            }
        }
        else -> EmptyStatusSpacer()
    }
}

@Composable
fun ColorDot(color: Color, modifier: Modifier) {
    // drawCircle's defaults center the circle and use half the smaller side as radius, so the dot
    // fills the square size it is given.
    Canvas(modifier = modifier) {
        drawCircle(color)
    }
}

/**
 * Type chip background, drawn with the chosen tint and the selection state.
 */
@Composable
fun TintedIcon(
    color: Boolean,
    tint: Color,
    modifier: Modifier
) {
    Canvas(modifier = modifier) {
        drawTypeBadge(tint, color)
    }
}
