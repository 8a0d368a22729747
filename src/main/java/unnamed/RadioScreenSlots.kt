// The radio screen's slot contents, list contents and effects (RadioScreenKt): R8's lambda classes that exist
// nowhere in the tree, written from their use (stubs/COMPOSE-NAMES.md, "From radio (the screen's slots)"). Each class keeps
// the name and constructor the Java code calls; the composable bodies hand back to RadioScreenKt's own rows.
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ru.dj.android.R
import ru.dj.android.data.radio.RadioStation

/** A packed colour of DrawConstants as a Color. */
private fun color(packed: Long) = Color(packed.toULong())

/** Calls a Kotlin composable lambda from a Java-shaped invoke (the composer passed on, nothing known unchanged). */
@Suppress("UNCHECKED_CAST")
private fun <A> slot(body: @Composable (A) -> Unit, arg: A, composer: Composer) {
    // A ComposableLambda is invoked with the argument, the composer and the changed flags. Any
    // other value is cast to a function of those same three arguments, and the cast throws if it
    // is not one.
    val lambda: Any = body
    if (lambda is ComposableLambda) {
        // Passing 0 as changed marks the argument as uncertain, so the body compares it with its
        // remembered value itself.
        lambda.invoke(arg, composer, 0)
    } else {
        (lambda as Function3<A, Composer, Int, Unit>).invoke(arg, composer, 0)
    }
}

/** A filter chip of the radio screen (RadioScreenKt.FilterChip), "All" first when [id] is null. */
@Composable
private fun chip(name: String, selected: Boolean, wide: Boolean, onClick: () -> Unit) {
    // FilterChip always gets false as its third argument and 0 as its flags; only the name, the
    // selected state, wide and the click vary.
    RadioScreenKt.FilterChip(name, selected, false, wide, onClick, currentComposer, 0)
}

/** ToggleScaffold's title: the search field over the search text (edits go to [onValueChange], the IME action searches). */
class SearchTitleContent(
    private val searchActive: Boolean, private val filter: String, private val onValueChange: Function1<String, Unit>,
    private val onSearch: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The composer given to invoke is passed on, so the field joins the caller's composition;
        // the caller's changed flags are replaced by 0.
        RadioScreenKt.SearchField(filter, onValueChange, onSearch, composer, 0)
    }
}

/**
 * Built once for the file and shared by every instance. The button reads onClick from the
 * NavigationIconContent it receives, so one lambda serves every screen.
 */
private val backButton: @Composable (NavigationIconContent) -> Unit = { s ->
    IconButton(onClick = { s.onClick() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.radio_back), tint = color(DrawConstants.primaryText))
    }
}

/**
 * Tinted plain white and given no content description, unlike the back button, which takes its
 * tint from DrawConstants and its description from a string resource.
 */
private val menuButton: @Composable (NavigationIconContent) -> Unit = { s ->
    IconButton(onClick = { s.onClick() }) { Icon(Icons.Filled.Menu, contentDescription = null, tint = Color.White) }
}

/**
 * The top bars' navigation icon, calling [onClick]: 1 the home screen's, the menu (it opens the side menu); 4 the radio
 * screen's and 5 the station card's, back.
 */
class NavigationIconContent(private val kind: Int, internal val onClick: Function0<Unit>) : Function2<Composer, Int, Unit> {
    /**
     * Only kind 1 gets the menu; every other kind, not just 4 and 5, gets the back arrow. The
     * instance itself is passed as the slot's argument, which is how the button reaches onClick.
     */
    override fun invoke(composer: Composer, changed: Int) = slot(if (kind == 1) menuButton else backButton, this, composer)
}

/**
 * Chosen only when styles is null, which holds just for the first constructor, so the three
 * callbacks used here are set and the !! reads succeed.
 */
private val searchActions: @Composable (RadioFilterSlots) -> Unit = { s ->
    if (s.searchActive) {
        // Clears the search text and searches again without it.
        IconButton(onClick = { s.onValueChange!!("") ; s.onSearch!!() }) {
            Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.radio_search_clear), tint = color(DrawConstants.primaryText))
        }
    } else {
        // With no search text, the button hands over to onAction and runs no search itself.
        IconButton(onClick = { s.onAction!!() }) {
            Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.radio_search), tint = color(DrawConstants.primaryText))
        }
    }
}

/**
 * Chosen only when styles is non-null, which holds just for the second constructor, so
 * selectedIds, onToggle and styles are all set here.
 */
private val styleChips: @Composable (RadioFilterSlots) -> Unit = { s ->
    val selected = s.selectedIds!!
    chip(stringResource(R.string.filter_all), selected.isEmpty(), s.wide) { s.onToggle!!(null) }
    for (style in s.styles!!) {
        // A style is marked when its id is in the chosen set, and its tap passes that id to
        // onToggle, which decides whether to add or remove it.
        chip(style.title, style.id in selected, s.wide) { s.onToggle!!(style.id) }
    }
}

/**
 * Two slots of the radio screen: ToggleScaffold's actions (clear the search text while it is set, else the screen's
 * search action) and FilterPanel's style chips (kind 0: "All" and each style, chosen ones marked; a tap toggles it).
 */
class RadioFilterSlots private constructor(
    internal val searchActive: Boolean, internal val onValueChange: Function1<String, Unit>?, internal val onSearch: Function0<Unit>?,
    internal val onAction: Function0<Unit>?, internal val selectedIds: Set<*>?, internal val wide: Boolean,
    internal val onToggle: Function1<Int?, Unit>?, internal val styles: List<RadioStyle>?,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Search form: styles stays null, so invoke draws the search actions.
     */
    constructor(searchActive: Boolean, onValueChange: Function1<String, Unit>, onSearch: Function0<Unit>, onAction: Function0<Unit>) :
        this(searchActive, onValueChange, onSearch, onAction, null, false, null, null)

    /**
     * Chip form: styles is non-null even when the list is empty, so invoke draws chips. An empty
     * list leaves only the All chip.
     */
    constructor(selectedIds: Set<*>, wide: Boolean, onToggle: Function1<Int?, Unit>, styles: List<RadioStyle>, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(false, null, null, null, selectedIds, wide, onToggle, styles)

    /**
     * Neither the scope argument nor the changed flags affect the result; the choice rests only on
     * whether styles is null.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        slot(if (styles == null) searchActions else styleChips, this, composer)
}

/**
 * A column holding a spacer, the countries label, and then a flow row that wraps the chips onto as
 * many lines as the width needs.
 */
private val countrySection: @Composable (CountryChipsContent) -> Unit = { s ->
    Column(Modifier.fillMaxWidth()) {
        // groupSpacing and the other Float fields are all read as dp values.
        Spacer(Modifier.height(s.groupSpacing.dp))
        r35.b(stringResource(R.string.radio_countries), Modifier.padding(bottom = s.labelBottom.dp), DrawConstants.secondaryText,
            s.labelSize, androidx.compose.ui.text.font.FontWeight.Medium, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            currentComposer, 196608, 3120, 120784)
        // Horizontal and vertical gaps come from two separate fields, so the space between wrapped
        // lines can differ from the space between chips on one line.
        FlowRow(
            Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(s.chipSpacingH.dp),
            verticalArrangement = Arrangement.spacedBy(s.chipSpacingV.dp),
        ) {
            // As with the styles, All is marked only while no country is chosen, and its tap
            // passes null.
            chip(stringResource(R.string.filter_all), s.selectedIds.isEmpty(), s.wide) { s.onToggle(null) }
            for (country in s.countries) {
                // A country's tap passes its id, and onToggle decides whether that adds or removes
                // it.
                chip(country.title, country.id in s.selectedIds, s.wide) { s.onToggle(country.id) }
            }
        }
    }
}

/** FilterPanel's expandable part: the countries, "All" and each one, chosen ones marked; a tap toggles it. */
class CountryChipsContent(
    internal val groupSpacing: Float, internal val labelBottom: Float, internal val labelSize: Long,
    internal val chipSpacingH: Float, internal val chipSpacingV: Float, internal val selectedIds: Set<*>,
    internal val wide: Boolean, internal val onToggle: Function1<Int?, Unit>, internal val countries: List<RadioStyle>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The AnimatedVisibilityScope and the changed flags are not passed on, so the section draws
     * the same at every stage of the animation around it.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = slot(countrySection, this, composer)
}

/**
 * rotation is read during composition, so each change of its animated value recomposes the icon.
 * Its value must be a Float, or the cast throws.
 */
private val expandArrow: @Composable (ExpandArrowContent) -> Unit = { s ->
    Icon(
        Icons.Filled.KeyboardArrowDown,
        contentDescription = null,
        tint = color(DrawConstants.secondaryText),
        modifier = Modifier.padding(s.iconPadding.dp).size(s.iconSize.dp).rotate(s.rotation.value as Float),
    )
}

/** ExpandArrow's button content: the arrow, turned by the animated [rotation]. */
class ExpandArrowContent(
    @Suppress("UNUSED_PARAMETER") shouldRotate: Boolean, internal val iconSize: Float, internal val iconPadding: Float,
    internal val rotation: State<*>,
) : Function2<Composer, Int, Unit> {
    /**
     * The instance is the slot's argument, supplying the arrow's size, its padding and the
     * rotation state.
     */
    override fun invoke(composer: Composer, changed: Int) = slot(expandArrow, this, composer)
}

/**
 * The button label is the text as given, drawn in Text's default style.
 */
private val buttonText: @Composable (xt) -> Unit = { s -> Text(s.text) }

/**
 * The argument is a pair, split by destructuring: the xt holding the current text, and the inner
 * text field to draw.
 */
private val searchDecoration: @Composable (Pair<xt, Function2<Composer, Int, Unit>>) -> Unit = { (s, innerTextField) ->
    Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
        // The hint is drawn first, so the inner field sits on top of it in the same box; it shows
        // only while the text is empty.
        if (s.text.isEmpty()) {
            Text(stringResource(R.string.radio_search_hint), color = color(DrawConstants.secondaryText))
        }
        // The inner field must be invoked here for the text field to show and take input.
        innerTextField.invoke(currentComposer, 0)
    }
}

/** Two slots with a text: 3 EmptyState's button label; 4 SearchField's decoration (the hint while the text is empty). */
class xt(internal val text: String, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Kind 4 reads arg as the inner text field. Every other kind, not only 3, ignores arg and
     * draws the button label.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?, composer: Composer, changed: Int) {
        if (kind == 4) {
            slot(searchDecoration, this to (arg as Function2<Composer, Int, Unit>), composer)
        } else {
            slot(buttonText, this, composer)
        }
    }
}

/**
 * SettingsSection's list: the filter panel, then the loader, the error (retry), the empty state (search again) or
 * the stations (a tap on the picture or its button plays or stops the station, a tap on the card opens its dialog).
 */
class StationListContent(
    // The second flag is RadioScreen's `enabled` (ScreenContentLambda3 hands it on as SettingsScreen's sixth argument).
    private val state: SettingsItemState, @Suppress("UNUSED_PARAMETER") enabled: Boolean, private val landscape: Boolean,
    private val onToggleFilters: Function0<Unit>, private val onToggleStyle: Function1<Int?, Unit>,
    private val onToggleCountry: Function1<Int?, Unit>, private val onRetry: Function0<Unit>,
    private val onRefresh: Function0<Unit>, private val onPlay: Function1<RadioStation, Unit>,
    private val onOpen: Function1<RadioStation, Unit>,
) : Function1<LazyListScope, Unit> {
    /**
     * Fills a lazy list: the filter panel always comes first, followed by exactly one branch of
     * the when below. So one state never shows the loader and the stations together.
     */
    override fun invoke(scope: LazyListScope) {
        // Keyed items let the list keep each item's own state when the branch below changes.
        scope.item(key = "filters") {
            RadioScreenKt.FilterPanel(
                state.labels, state.primaryLabels, state.selectedLabels, state.selectedPrimaryLabels, state.filtersExpanded,
                onToggleFilters, onToggleStyle, onToggleCountry, currentComposer, 0,
            )
        }
        when {
            (state.isLoading || state.isRefreshing) && state.items.isEmpty() -> scope.item(key = "loading") {
                // The loader shows only while there are no stations. A refresh with 12 stations
                // already listed takes the else branch, so they stay on screen.
                RadioScreenKt.LoadingIndicator(0, currentComposer)
            }
            // An error shows only when the list is empty; with stations listed, the error is not
            // shown and the stations stay.
            state.error != null && state.items.isEmpty() -> scope.item(key = "error") {
                RadioScreenKt.EmptyState(
                    stringResource(R.string.radio_error), stringResource(R.string.radio_retry), onRetry, currentComposer, 0,
                )
            }
            // The empty state's button calls onRefresh, not onRetry. In the else branch each
            // station row is keyed by its id, so ids in items must be unique or the lazy list
            // throws.
            state.items.isEmpty() -> scope.item(key = "empty") {
                RadioScreenKt.EmptyState(
                    stringResource(R.string.radio_empty), stringResource(R.string.radio_refresh), onRefresh, currentComposer, 0,
                )
            }
            else -> scope.items(state.items, key = { it.id }) { station ->
                RadioScreenKt.ItemRow(
                    station, state.getStatus(station.id), { onPlay(station) }, { onOpen(station) },
                    false, landscape, currentComposer, 0, 0,
                )
            }
        }
    }
}

/**
 * ItemDetail's list (of's kind 6): the station's card (its button plays or stops it), the tabs, then the tab's rows:
 * the schedule by day, what it played, or the station's description; the loader while it loads, a retry on failure.
 */
class StationDetailList(
    private val state: SettingsItemState, private val item: RadioStation, private val onPlay: Function1<RadioStation, Unit>,
    private val onTab: Function1<DetailTab, Unit>, private val onReload: Function0<Unit>, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function1<LazyListScope, Unit> {
    /**
     * Lays out the open station's card and tab bar first, then one of three things: the loader,
     * the load error, or the chosen tab's rows.
     */
    override fun invoke(scope: LazyListScope) {
        // Worked out once and used for the card: the player's status while the player holds this
        // station, otherwise IDLE.
        val status = state.getStatus(item.id)
        scope.item(key = "card") { RadioScreenKt.ItemCard(item, status, { onPlay(item) }, currentComposer, 0) }
        scope.item(key = "tabs") { RadioScreenKt.TabBar(state.tab, onTab, currentComposer, 0) }
        // detail may be null, for example while the station still loads. Each tab then falls back
        // to an empty list or passes null on.
        val detail = state.detail
        when {
            // Loading comes before a load error, and both come before the tabs. A status of
            // NO_STREAM does not stop the tabs from showing.
            state.isLoading -> scope.item(key = "loading") { RadioScreenKt.LoadingIndicator(0, currentComposer) }
            // The error's button calls onReload, which loads this station's detail again.
            state.status == StreamStatus.LOAD -> scope.item(key = "error") {
                RadioScreenKt.EmptyState(
                    stringResource(R.string.radio_error), stringResource(R.string.radio_retry), onReload, currentComposer, 0,
                )
            }
            // The schedule by day: a date header, then the day's rows (RenderLambda kind 0, the station's status on the
            // row that has one).
            state.tab == DetailTab.SCHEDULE -> detail?.schedule.orEmpty().groupBy { it.day }.forEach { (day, rows) ->
                scope.item(key = "day$day") { RadioScreenKt.DateHeader(day, currentComposer, 0) }
                // groupBy keeps days in first-seen order and lists each day once, so the day$day
                // keys are unique. Each group's renderer gets only that day's rows, so its index
                // counts from 0 within the day.
                val renderer = RenderLambda(rows, state, item, 0)
                // These rows carry no keys, so the list tracks them by position.
                scope.items(rows.size) { index -> renderer.invoke(this, index, currentComposer, 0) }
            }
            // Keys come from the index, so three played rows get played0, played1 and played2.
            state.tab == DetailTab.HISTORY -> detail?.history.orEmpty().forEachIndexed { index, row ->
                scope.item(key = "played$index") { RadioScreenKt.PlainStatusRow(row, currentComposer, 0) }
            }
            else -> scope.item(key = "about") { RadioScreenKt.ItemInfo(detail, item, currentComposer, 0) }
        }
    }
}

/** R8's merged list contents: the radio station's card and tabs (6, StationDetailList), the equaliser's list (7). */
@Suppress("UNCHECKED_CAST")
class of(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : Function1<LazyListScope, Unit> {
    /**
     * Chosen once, at construction: kind 6 builds the station card's list and every other kind the
     * equaliser's. The casts throw immediately if the arguments do not match that kind.
     */
    private val content: (LazyListScope) -> Any? = if (kind == 6) {
        StationDetailList(
            first as SettingsItemState, second as RadioStation, third as Function1<RadioStation, Unit>,
            fourth as Function1<DetailTab, Unit>, fifth as Function0<Unit>, kind,
        )
    } else {
        EqualizerListContent(
            first as EqualizerState, second as List<*>, third as (Any?) -> Any?, fourth as (Any?, Any?) -> Any?,
            fifth as (Any?) -> Any?, kind,
        )
    }

    /**
     * Each call lays out the chosen content again in the given scope, and its return value is
     * dropped.
     */
    override fun invoke(scope: LazyListScope) {
        content(scope)
    }
}

/**
 * The dialog's body is a column with a rounded card background, 16 dp of padding and centred
 * children: the name, the play button, then the open button.
 */
private val stationDialog: @Composable (StationDialogContent) -> Unit = { s ->
    Column(
        Modifier.fillMaxWidth().background(color(DrawConstants.cardBackground), RoundedCornerShape(16.dp)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(s.item.name, color = color(DrawConstants.primaryText))
        Spacer(Modifier.height(12.dp))
        RadioScreenKt.StatusButton(s.status, s.onPlay, Modifier, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, currentComposer, 0, 0, 0x7f8)
        Spacer(Modifier.height(12.dp))
        // The open button goes through runConfirm with the dialog's scope and its two flags,
        // rather than calling onOpen directly.
        TextButton(onClick = { RadioScreenKt.runConfirm(s.scope, s.isUpdating, s.hasStopped, s.onOpen) }) {
            Text(stringResource(R.string.radio_open), color = color(DrawConstants.accentText))
        }
    }
}

/** ItemDialog's content (StationDialogOrSettingsRestart's first form): the station's name, its play button, and the button that opens its card (once). */
class StationDialogContent(
    internal val scope: CoroutineScope, internal val onOpen: Function0<Unit>, internal val onPlay: Function0<Unit>,
    @Suppress("UNUSED_PARAMETER") interactionSource: MutableInteractionSource, internal val hasStopped: MutableState<Any?>,
    internal val isUpdating: MutableState<Any?>, internal val status: ItemStatus, internal val item: RadioStation,
) : Function2<Composer, Int, Unit> {
    /**
     * The instance is the slot's argument, so everything the dialog draws comes from its fields.
     */
    override fun invoke(composer: Composer, changed: Int) = slot(stationDialog, this, composer)
}

/** R8's merged composable contents: the radio station dialog's (StationDialogContent) and the settings route's restart. */
class StationDialogOrSettingsRestart private constructor(private val content: (Composer, Int) -> Unit) : Function2<Composer, Int, Unit> {
    /**
     * Dialog form: wraps a new StationDialogContent built from the same arguments.
     */
    constructor(
        scope: CoroutineScope, onOpen: Function0<Unit>, onPlay: Function0<Unit>, interactionSource: MutableInteractionSource,
        hasStopped: MutableState<Any?>, isUpdating: MutableState<Any?>, status: ItemStatus, item: RadioStation,
    ) : this(StationDialogContent(scope, onOpen, onPlay, interactionSource, hasStopped, isUpdating, status, item))

    /**
     * Settings form: wraps a SettingsRouteRestart built from the same arguments, the changed flags
     * included.
     */
    constructor(
        viewModel: EqualiserViewModel?, title: String, subtitle: String, userName: String, onNavigate: (Any?) -> Any?, onBack: () -> Any?,
        onNoticeConfirmed: () -> Any?, onOpen: (Any?) -> Any?, changed: Int,
    ) : this(SettingsRouteRestart(viewModel, title, subtitle, userName, onNavigate, onBack, onNoticeConfirmed, onOpen, changed))

    /**
     * Both forms come down to one (Composer, Int) function fixed at construction, so invoke does
     * no branching.
     */
    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}

/**
 * R8's merged blocks of a fraction: ProgressRing's (clamped) 6 the layer (hidden at 0), 7 the ring's arc from the top; the
 * settings slider's semantics, its level in 0..1 (12).
 */
class ProgressFractionBlocks(private val fraction: Float, private val kind: Int) : Function1<Any, Unit> {
    /**
     * The scope's type depends on kind: a semantics receiver for 12, a graphics layer for 6, and a
     * draw scope for every other kind.
     */
    override fun invoke(scope: Any) {
        // A fraction of 0 or below hides the layer completely under kind 6, while any positive
        // value, even 0.01, shows it at full alpha.
        if (kind == 12) {
            (scope as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f)
        } else if (kind == 6) {
            (scope as GraphicsLayerScope).alpha = if (fraction > 0f) 1f else 0f
        } else {
            // Every kind other than 12 and 6, not just 7, lands here and draws the arc.
            val draw = scope as DrawScope
            // A 2 dp stroke converted to pixels; insetting by half of it on each side keeps the
            // line inside the bounds.
            val stroke = 2.dp.toPxIn(draw)
            // The arc starts at -90 degrees, the top, and sweeps clockwise by 360 × fraction. A
            // fraction of 0.25 sweeps 90 degrees and ends at three o'clock.
            draw.drawArc(
                color(DrawConstants.accentText), -90f, 360f * fraction, false,
                topLeft = Offset(stroke / 2, stroke / 2),
                size = Size(draw.size.width - stroke, draw.size.height - stroke), style = Stroke(stroke),
            )
        }
    }
}

/**
 * Converts a Dp to pixels with the draw scope's density.
 */
private fun androidx.compose.ui.unit.Dp.toPxIn(scope: DrawScope) = with(scope) { toPx() }

/**
 * ChipIndicator's drawing over the whole chip: while [visible], a ring of [size] at the chip's start, vertically centred,
 * where FilterChip puts its progress ring (centre start) and before the text's start padding; filled in the middle while
 * [filled], the chosen chip.
 */
class ChipIndicatorDrawBlock(
    private val strokeWidth: Float, private val visible: Boolean, private val size: Float, private val filled: Boolean,
) : Function1<DrawScope, Unit> {
    /**
     * Draws nothing while visible is false.
     */
    override fun invoke(scope: DrawScope) {
        if (!visible) return
        val stroke = strokeWidth.dp.toPxIn(scope)
        val diameter = size.dp.toPxIn(scope)
        // Taking off the stroke before halving keeps the ring within its diameter. For example,
        // size 16 dp and stroke 2 dp at density 2 give a 32 px diameter and a 4 px stroke, so the
        // radius is 14 px and the outer edge sits 16 px from the centre.
        val radius = (diameter - stroke) / 2
        // The centre sits half a diameter from the start edge and halfway down, so the ring
        // touches the start edge and is vertically centred whatever the chip's height.
        val center = Offset(diameter / 2, scope.size.height / 2)
        scope.drawCircle(color(DrawConstants.accentText), radius, center, style = Stroke(stroke))
        // The fill is a solid dot with half the ring's radius, 7 px in the example above.
        if (filled) scope.drawCircle(color(DrawConstants.accentText), radius / 2, center)
    }
}

/** RadioScreen's load effect (17), keyed on [stationId]: opens that station's card once the list holds it. */
internal class OpenStationEffect(
    private val stationId: Int?, private val model: ItemListViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Without a station id the effect ends at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val id = stationId ?: return
        // Suspends until the list first holds a station with that id. If it never does, the effect
        // waits until its coroutine is cancelled.
        val station = model.uiState.map { state -> state.items.firstOrNull { it.id == id } }.filterNotNull().first()
        // Runs at most once per run of the effect, because first stops collecting after the first
        // match.
        model.openStationDetail(station)
    }
}

/**
 * R8's merged effect blocks: RadioScreen's state-change effect (5), keyed on the playing and loading flags, and
 * TrackComposables.TrackPlayerScreen's seeking report (0): each hands the state's value to [onStateChange].
 */
class ow(
    private val onStateChange: Function1<Any?, Unit>, private val state: State<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the state's value once and hands it over; later changes are not collected by this
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onStateChange(state.value)
    }
}

/** ItemDialog's reset effect (9), run once as it opens: the stop flag starts clear. */
class ne(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val hasStopped: MutableState<Any?>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Clears the stop flag that StationDialogDismissAction sets.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        hasStopped.value = false
    }
}

/** ItemDialog's dismiss request: closes the dialog unless its confirm runs (then it closes by itself). */
class StationDialogDismissAction(
    private val onDismiss: Function0<Unit>, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val isUpdating: MutableState<Any?>, private val hasStopped: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Only the Boolean true blocks the dismiss; null or false lets it through.
        if (isUpdating.value == true) return
        // The stop flag is set before onDismiss runs, so anything reacting to the dismissal
        // already sees it.
        hasStopped.value = true
        onDismiss()
    }
}

/** RadioScreenKt.runConfirm's job (23): runs the confirm action. */
class tp(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val action: Function0<Unit>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Runs the action once inside the launched coroutine; the job ends when the action returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}

/** The station row's card click (StationItemContent, kind 0): a haptic tick, then [onClick] (the station's dialog). */
class CardClickLambda(
    private val haptic: androidx.compose.ui.hapticfeedback.HapticFeedback, private val onClick: Function0<Unit>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Unit> {
    /**
     * Requests the haptic tick, of the LongPress type, before calling onClick.
     */
    override fun invoke() {
        haptic.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
        onClick()
    }
}

/** The station row's card long click (StationItemContent, kind 19): does nothing. */
class SimpleLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    /**
     * The body is empty, so a long click is accepted and nothing happens.
     */
    override fun invoke() {}
}

/** The icon of the station card's top-bar action (ComposableRenderer kind 5: the screen's search action, as ToggleScaffold's). */
object IconColors {
    /**
     * Created once, when IconColors is first used, and shared by every caller; the changed flags
     * it receives are not passed on, and it draws actionIcon.
     */
    @JvmField
    val iconContent: Any = androidx.compose.runtime.internal.composableLambdaInstance(-1_502_005, false) { composer: Composer, changed: Int ->
        slot(actionIcon, Unit, composer)
    }
}

/**
 * Takes Unit because it needs no data, and uses the same icon, description and tint as the search
 * button in searchActions.
 */
private val actionIcon: @Composable (Unit) -> Unit = {
    Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.radio_search), tint = color(DrawConstants.primaryText))
}
