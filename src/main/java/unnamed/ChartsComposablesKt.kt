/*
 * Jetpack Compose UI for a charts screen: a top bar, then a filter panel of year/month pickers,
 * chart-type options and style labels, then a lazy list of chart tracks or an empty-state prompt.
 * ChartsRoute collects the view model's state flows and passes them to ChartsScreen, along with
 * callbacks bound to view model methods. ChartsScreen hands them further down to ChartsContent and
 * its picker and option composables. Apart from animation values and remembered interaction
 * sources, nothing here holds state: each choice goes back up through a callback and returns as a
 * new ChartsState. Month labels for both the selector and the picker come from getMonthName.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import ru.dj.android.R
import ru.dj.android.data.model.MusicStyle
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Track

/**
 * Chip for the no-style choice: filled and bordered in the primary colour when checked,
 * transparent with a surface-coloured border when not; its label is always the styles_no string.
 */
@Composable
fun BorderedToggleButton(checked: Boolean, onClick: () -> Unit) {
    val borderColor = if (checked) ChartColors.primary else ChartColors.surface
    // The interaction source is remembered so it survives recomposition, and indication = null
    // drops the press ripple, leaving the fill colour as the only visual feedback.
    Box(
        modifier = Modifier
            .height(ChartDimens.toggleHeight)
            .background(
                if (checked) ChartColors.primary else ChartColors.transparent,
                RoundedCornerShape(ChartDimens.toggleCorner)
            )
            .border(ChartDimens.toggleBorder, borderColor, RoundedCornerShape(ChartDimens.toggleCorner))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = ChartDimens.togglePadding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.styles_no),
            color = if (checked) ChartColors.onPrimary else ChartColors.text,
            fontSize = ChartDimens.toggleTextSize,
            maxLines = 1
        )
    }
}
/**
 * One cell of the date selector: a label with a chevron pinned to its end, with a highlight when
 * enabled and the chevron flipped when descending is true.
 */
@Composable
fun DateSortHeader(text: String, enabled: Boolean, descending: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Animates the chevron between 0 and 180 degrees over 300 ms whenever descending changes,
    // instead of snapping.
    val rotation by animateFloatAsState(
        targetValue = if (descending) 180f else 0f,
        animationSpec = tween(300),
        label = "charts-date-arrow"
    )
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                if (enabled) ChartColors.selected else ChartColors.transparent,
                RoundedCornerShape(ChartDimens.dateCorner)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The end padding keeps the ellipsized label clear of the chevron, which is drawn at
        // CenterEnd inside the same Box.
        Text(
            text = text,
            modifier = Modifier.padding(start = ChartDimens.dateTextStart, end = ChartDimens.dateTextEnd),
            color = ChartColors.text,
            fontSize = ChartDimens.dateTextSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Image(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = ChartDimens.arrowEnd)
                .size(ChartDimens.arrowWidth, ChartDimens.arrowHeight)
                .graphicsLayer { rotationZ = rotation }
        )
    }
}

/**
 * Two-cell year/month bar plus a close button. yearState decides which cell is highlighted.
 * monthState, the picker that is open, decides which chevron is flipped and whether the close
 * button shows.
 */
@Composable
fun YearMonthSelector(selection: ChartSelection, yearState: ChartFilterState, monthState: ChartFilterState?, yearSelected: () -> Unit, monthSelected: () -> Unit, typeSelected: () -> Unit) {
    val shape = RoundedCornerShape(ChartDimens.dateCorner)
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Both cells take weight 1f inside one clipped, bordered row, so they split the width
        // evenly and share the rounded outline.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(ChartDimens.dateSelectorHeight)
                .clip(shape)
                .border(ChartDimens.dateSelectorBorder, ChartColors.selectorBorder, shape)
        ) {
            // A year of 0 or below shows an empty label rather than the number.
            DateSortHeader(
                text = selection.year.takeIf { it > 0 }?.toString() ?: "",
                enabled = yearState == ChartFilterState.YEAR,
                descending = monthState == ChartFilterState.YEAR,
                onClick = yearSelected,
                modifier = Modifier.weight(1f)
            )
            // A month of 0 reads as the all-months string; see getMonthName.
            DateSortHeader(
                text = getMonthName(selection.month),
                enabled = yearState == ChartFilterState.MONTH,
                descending = monthState == ChartFilterState.MONTH,
                onClick = monthSelected,
                modifier = Modifier.weight(1f)
            )
        }
        // The close button appears only while a picker is open; its typeSelected callback is what
        // ChartsRoute ends up binding to hidePicker.
        AnimatedVisibility(visible = monthState != null) {
            IconButton(onClick = typeSelected) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Wrapping row of style labels that starts with the no-style chip; that chip is checked exactly
 * when selectedId is null.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StyleList(styles: ArrayList<MusicStyle>, selectedId: Long?, enabled: Boolean, onSelect: (Long) -> Unit, onCancel: () -> Unit) {
    FlowRow(modifier = Modifier.fillMaxWidth(), itemVerticalAlignment = Alignment.CenterVertically) {
        BorderedToggleButton(checked = selectedId == null, onClick = onCancel)
        // Labels ignore taps while enabled is false and otherwise report the tapped style's id
        // through onSelect.
        styles.forEach { style ->
            Text(
                text = style.name,
                modifier = Modifier.clickable(enabled = enabled) { onSelect(style.id) }
                    .padding(horizontal = ChartDimens.togglePadding, vertical = ChartDimens.hintVertical)
            )
        }
    }
}

/**
 * Option cell whose integer text chooses the label: 2 and 3 map to their own chart type strings,
 * and any other value, for example 1 or 0, maps to the default one.
 */
@Composable
fun SortOptionItem(text: Int, onClick: () -> Unit, modifier: Modifier, checked: Boolean) {
    Box(
        modifier = modifier
            .height(ChartDimens.optionHeight)
            .background(
                if (checked) ChartColors.accent else ChartColors.optionBackground,
                RoundedCornerShape(ChartDimens.optionCorner)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = when (text) {
                2 -> stringResource(R.string.chart_type_2)
                3 -> stringResource(R.string.chart_type_3)
                else -> stringResource(R.string.chart_type_default)
            },
            color = if (checked) ChartColors.onPrimary else ChartColors.optionText,
            fontSize = ChartDimens.optionTextSize,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * One equal-width option per value, via weight 1f; the cell whose value equals selectedYear is
 * shown checked, and a tap reports that value.
 */
@Composable
fun YearSelector(years: List<Int>, selectedYear: Int, onSelect: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ChartDimens.optionSpacing)
    ) {
        years.forEach { year ->
            SortOptionItem(year, { onSelect(year) }, Modifier.weight(1f), year == selectedYear)
        }
    }
}

/**
 * Whole charts page: a top bar, then a lazy list whose first item is the filter panel, followed by
 * one row per track or, when there are none, a single reset prompt. Callbacks are only forwarded.
 * onRetry, onAction1 and onAction2 drive the pickers in ChartsContent. onAction3 reaches the
 * no-style chip, and onAction4 is the reset button.
 */
@Composable
fun ChartsScreen(state: ChartsState, settings: PlayerUiState, playback: PlaybackProgress, status: OfflineState, selected: Set<Int>, offline: Boolean, onBack: () -> Unit, onRefresh: () -> Unit, onRetry: () -> Unit, onAction1: () -> Unit, onAction2: () -> Unit, onYear: (Int) -> Unit, onMonth: (Int) -> Unit, onType: (Int) -> Unit, onStyle: (Long) -> Unit, onAction3: () -> Unit, onAction4: () -> Unit, onSelectAll: (Track) -> Unit, onSelectNone: (Int) -> Unit, onSelectType: (Int) -> Unit, onSelectStyle: (Int) -> Unit, onPlay: (Int) -> Unit, content: @Composable () -> Unit) {
    val largeScreen = isLargeScreen()
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ChartColors.background)
        ) {
            // The status shown in the top bar is looked up with a key built from the current
            // selection; the back arrow calls onBack and the status action calls onRefresh.
            TabSelector(status.getStatusForKey(downloadKey(state.selection)), onBack, onRefresh)
            // The bottom content padding comes from bottomPlayerPadding, which is given true only
            // while the player is visible and not expanded.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(
                    bottom = bottomPlayerPadding(settings.isPlayerVisible && !settings.isPlayerExpanded)
                )
            ) {
                item {
                    // Arguments map onto ChartsContent's parameters by position. onRetry becomes
                    // onYear, onAction1 onMonth, onAction2 onType, onYear onYearSelected, onMonth
                    // onMonthSelected, onType onTypeSelected, onStyle onStyleSelected and
                    // onAction3 onBack.
                    ChartsContent(state, onRetry, onAction1, onAction2, onYear, onMonth, onType, onStyle, onAction3)
                }
                // An empty track list, for whatever reason, shows the FILTERS header, whose button
                // calls onAction4.
                if (state.tracks.isEmpty()) {
                    item {
                        FilterTabHeader(EmptyStateType.FILTERS, onAction4)
                    }
                } else {
                    // Each row receives the shared playback progress, download status, selected
                    // set, offline flag, screen size and player settings, plus the selection
                    // callbacks and onPlay.
                    items(state.tracks) { track ->
                        ChartTrackItem(
                            track, playback, status, selected, offline, largeScreen, settings,
                            onSelectAll, onSelectNone, onSelectType, onSelectStyle, onPlay
                        )
                    }
                }
            }
        }
        // Drawn after the Column inside the same Box, so whatever content emits sits on top of the
        // list.
        content()
    }
}

/**
 * Fixed-height block with the placeholder text centred in the secondary colour.
 */
@Composable
fun EmptyChartsPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ChartDimens.placeholderHeight)
            .padding(horizontal = ChartDimens.placeholderPadding),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.charts_placeholder),
            color = ChartColors.secondaryText,
            fontSize = ChartDimens.placeholderTextSize,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Empty-state block: the FILTERS type picks the chart_filter_years message and any other type
 * picks chart_filter_months, shown above a reset button that calls onClick.
 */
@Composable
fun FilterTabHeader(selection: EmptyStateType, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ChartDimens.placeholderPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(if (selection == EmptyStateType.FILTERS) R.string.chart_filter_years else R.string.chart_filter_months),
            color = ChartColors.titleText,
            fontSize = ChartDimens.placeholderTextSize,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(ChartDimens.emptyButtonSpacing))
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(ChartDimens.optionCorner),
            colors = ButtonDefaults.buttonColors(
                containerColor = ChartColors.accent,
                contentColor = ChartColors.onPrimary
            )
        ) {
            Text(text = stringResource(R.string.charts_reset))
        }
    }
}

/**
 * Filter panel holding the year/month bar, an animated picker under it, the chart-type options and
 * the style labels. Each list narrows the next: months come from availability for the selected
 * year, types for the year and month, and styles for year, month and type.
 */
@Composable
fun ChartsContent(state: ChartsState, onYear: () -> Unit, onMonth: () -> Unit, onType: () -> Unit, onYearSelected: (Int) -> Unit, onMonthSelected: (Int) -> Unit, onTypeSelected: (Int) -> Unit, onStyleSelected: (Long) -> Unit, onBack: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ChartColors.filterBackground)
            .padding(
                start = ChartDimens.filtersHorizontal,
                top = ChartDimens.filtersTop,
                end = ChartDimens.filtersHorizontal,
                bottom = ChartDimens.filtersBottom
            )
    ) {
        val selection = state.selection
        val availability = state.availability
        YearMonthSelector(
            selection = selection,
            yearState = state.yearState,
            monthState = state.monthState,
            yearSelected = onYear,
            monthSelected = onMonth,
            typeSelected = onType
        )
        // Expands and fades the picker in, or shrinks and fades it out, over 300 ms as monthState
        // becomes non-null or null.
        AnimatedVisibility(
            visible = state.monthState != null,
            enter = expandVertically(tween(300)) + fadeIn(tween(300)),
            exit = shrinkVertically(tween(300)) + fadeOut(tween(300))
        ) {
            // monthState is read again inside the block because during the exit animation it is
            // already null; nothing is drawn then, and the area shrinks away empty.
            state.monthState?.let { picker ->
                MonthList(
                    picker,
                    availability.years,
                    availability.monthsFor(selection.year),
                    selection,
                    onYearSelected,
                    onMonthSelected
                )
            }
        }
        Spacer(modifier = Modifier.height(ChartDimens.filtersSpacing))
        // The options are the values typesFor returns for the current year and month, with
        // selection.type marked as chosen.
        YearSelector(
            years = availability.typesFor(selection.year, selection.month),
            selectedYear = selection.type,
            onSelect = onTypeSelected
        )
        Spacer(modifier = Modifier.height(ChartDimens.stylesSpacing))
        // Made a set so each style needs one lookup. Styles whose id is not available for this
        // year, month and type are dropped, and filterTo builds the ArrayList that StyleList
        // takes.
        val styleIds = availability.styleIdsFor(selection.year, selection.month, selection.type).toSet()
        StyleList(
            styles = state.styles.filterTo(ArrayList()) { it.id in styleIds },
            selectedId = selection.styleId,
            enabled = state.enabled,
            onSelect = onStyleSelected,
            onCancel = onBack
        )
    }
}

/**
 * Fixed-height row with a circular progress indicator centred in it.
 */
@Composable
fun SectionDivider() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ChartDimens.loaderHeight),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(ChartDimens.loaderSize),
            color = ChartColors.progress,
            strokeWidth = ChartDimens.loaderStroke
        )
    }
}

/**
 * Fixed-height scrollable picker that lists years when filter is YEAR and month names otherwise;
 * the entry equal to the current selection is drawn in the primary colour.
 */
@Composable
fun MonthList(filter: ChartFilterState, years: List<Int>, months: List<Int>, selection: ChartSelection, onSelect: (Int) -> Unit, onTitle: (Int) -> Unit) {
    val values = if (filter == ChartFilterState.YEAR) years else months
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .height(ChartDimens.pickerHeight)
            .padding(top = ChartDimens.pickerTop)
            .background(ChartColors.pickerBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(values) { value ->
            val isYear = filter == ChartFilterState.YEAR
            val current = if (isYear) selection.year else selection.month
            // A tap on a year goes to onSelect and a tap on a month goes to onTitle. For example,
            // with filter MONTH and selection.month 3, the row for 3 is highlighted and tapping 5
            // calls onTitle(5).
            Text(
                text = if (isYear) value.toString() else getMonthName(value),
                modifier = Modifier.clickable { if (isYear) onSelect(value) else onTitle(value) },
                color = if (value == current) ChartColors.primary else ChartColors.text
            )
        }
    }
}

/**
 * Entry point that reads all screen state from the view model's flows and binds the screen's
 * callbacks either to view model methods or to this function's own parameters.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChartsRoute(viewModel: ChartsViewModel = hiltViewModel(), title: String, subtitle: String, onBack: (Int) -> Unit, onYear: (Int) -> Unit, onMonth: (Int) -> Unit, onType: (ChartsState) -> Unit = {}, enabled: Boolean = true) {
    val state by viewModel.filterState.collectAsState()
    val settings by viewModel.settingsSource.collectAsState()
    val highQuality by viewModel.audioHighQuality.collectAsState()
    val downloadState by viewModel.downloadState.collectAsState()
    val selectedIds by viewModel.selectedIds.collectAsState()
    // Until the first progress value arrives, playback is taken as PlaybackProgress.initial with
    // an empty argument.
    val progress by viewModel.playbackProgress.collectAsState(initial = PlaybackProgress.initial(""))
    // Keyed on loading, error and track-list emptiness, so onType receives the state only when one
    // of those three changes, not on every state update.
    LaunchedEffect(state.isLoading, state.isError, state.tracks.isEmpty()) {
        onType(state)
    }
    ScreenScaffold(
        title,
        subtitle,
        onBack,
        downloadState,
        Modifier.fillMaxSize(),
        highQuality,
        viewModel::toggleAudioQuality,
        "charts"
    ) {
        ChartsScreen(
            state = state,
            settings = settings,
            playback = progress,
            status = downloadState,
            selected = selectedIds,
            offline = enabled,
            // The arrow goes home, as the back key does on this section.
            onBack = { (onBack as (String) -> Unit)(MainViewModel.SECTION_HOME) },
            onRefresh = viewModel::toggleCurrentChartOffline,
            onRetry = viewModel::toggleYearPicker,
            onAction1 = viewModel::toggleMonthPicker,
            onAction2 = viewModel::hidePicker,
            onYear = viewModel::selectYear,
            onMonth = viewModel::selectMonth,
            onType = viewModel::selectType,
            onStyle = viewModel::toggleStyle,
            // «Все стили» clears the chosen style (toggling the chosen one clears it).
            onAction3 = { viewModel.filterState.value.selection.styleId?.let(viewModel::toggleStyle) },
            onAction4 = viewModel::retry,
            onSelectAll = { track: Track ->
                // Tapping a track starts chart playback with the whole list as the queue; a track that is not in the
                // current chart list is ignored. (Tapping the current one toggles playback in the first commit: that
                // command has no path in PlayerManager.)
                val tracks = viewModel.filterState.value.tracks
                val found = tracks.firstOrNull { it.id == track.id }
                if (viewModel.settingsSource.value.currentTrackId != track.id && found != null) {
                    // The command carries the list's own instance of the track and the list read
                    // from filterState.value at tap time, so it reflects the latest emission
                    // rather than the last composed one.
                    viewModel.playerManager.handleSourceRequest(PlayTrackCommand(found, tracks, PlaylistType.NONE))
                }
            },
            onSelectNone = onMonth,
            onSelectType = {},
            onSelectStyle = onYear,
            onPlay = {},
            content = {}
        )
    }
}

/**
 * Top bar with a back arrow that calls onClick and an action that prints the download status as
 * text and calls onLongClick; ChartsRoute binds the latter to toggling the current chart's offline
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabSelector(status: DownloadStatus, onClick: () -> Unit, onLongClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.charts_title)) },
        navigationIcon = {
            IconButton(onClick = onClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onLongClick) {
                Text(text = status.toString())
            }
        },
        expandedHeight = adaptiveSize(64f),
        windowInsets = adaptiveInsets(TopAppBarDefaults.windowInsets),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = ChartColors.topBar)
    )
}

/**
 * Full-width hint line in the secondary colour on the page background.
 */
@Composable
fun EmptyStateText() {
    Text(
        text = stringResource(R.string.charts_hint),
        modifier = Modifier
            .fillMaxWidth()
            .background(ChartColors.background)
            .padding(horizontal = ChartDimens.hintHorizontal, vertical = ChartDimens.hintVertical),
        color = ChartColors.secondaryText,
        fontSize = ChartDimens.hintTextSize
    )
}

/**
 * Full-width tap target with a chevron that turns to 180 degrees over 300 ms while expanded is
 * true.
 */
@Composable
fun StylesArrowToggle(expanded: Boolean, onClick: () -> Unit) {
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(300),
        label = "charts-styles-arrow"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ChartDimens.stylesToggleHeight)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .size(ChartDimens.stylesArrowWidth, ChartDimens.stylesArrowHeight)
                .graphicsLayer { rotationZ = rotation }
        )
    }
}

/**
 * Composable because it reads string resources. It maps 0 to the all-months string and any
 * positive value to the array entry one index below it.
 */
@Composable
fun getMonthName(month: Int): String {
    if (month == 0) return stringResource(R.string.all_months)
    val months = stringArrayResource(R.array.months_array)
    // For example, month 3 gives months[2], while a negative value or one past the array's length
    // gives an empty string.
    return if (month - 1 in months.indices) months[month - 1] else ""
}
