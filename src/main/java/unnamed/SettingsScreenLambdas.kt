// The lambda classes that SettingsScreen.kt constructs under R8's names and that exist nowhere else: each is
// written from its call site (what the screen remembers it as, what it captures) with the kinds the screen passes.
// Restart lambdas call the same composable again with the same arguments.
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ru.dj.android.R

/**
 * Restarts pass their first flags word through here: bit 0 is set before
 * IntUtils.updateChangedFlags, so a stored 6 goes in as 7. Later flags words in the multi-word
 * restarts skip the extra bit.
 */
private fun flags(changed: Int) = IntUtils.updateChangedFlags(changed or 1)

/**
 * Colours are kept as packed Long values; converting to ULong keeps every bit, so a Long with the
 * high bit set, which is negative, still gives the same packed colour.
 */
private fun AppColor(packed: Long) = Color(packed.toULong())

/** Runs composable content from a restart-style lambda, with the composer it was handed. */
private fun compose(composer: Composer, changed: Int, content: @androidx.compose.runtime.Composable () -> Unit) {
    // The cast relies on a composable lambda being callable as a function of composer and flags;
    // content then runs with the composer and flags handed to this lambda.
    @Suppress("UNCHECKED_CAST")
    (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** Restarts: 13 HeaderTitle, 14 QualityBadge, 15 SettingsSpacer. */
class SettingsPartRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The flags Compose passes are ignored in favour of the stored changed. Any kind other than 13
     * or 14, not only 15, replays SettingsSpacer.
     */
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        13 -> HeaderTitle(flags(changed), composer)
        14 -> QualityBadge(flags(changed), composer)
        else -> SettingsSpacer(flags(changed), composer)
    }
}

/** 26: the player's default selection change (does nothing); 27: SettingsSpacer's draw, the premium mark (an accent dot). */
class SettingsStatelessLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Only kind 27 draws; kind 26 and every other kind return Unit without reading arg, so arg
        // may be anything for them.
        if (kind == 27) {
            val scope = arg as DrawScope
            // drawCircle centres on the area by default; the radius is a quarter of the shorter
            // side, so a 40 by 20 area gets radius 5, a dot half as wide as the area is tall.
            scope.drawCircle(AppColor(AppColors.accent), radius = scope.size.minDimension / 4f)
        }
        return Unit
    }
}

/**
 * The screen's saveable states and one no-op: 0 the section (its enum name, MAIN at first), 1 and 2 the confirm and name
 * dialogs' visibility, 3 the password typed in the remove dialog, 4 whether it shows in clear, 5 the notice's dismiss.
 */
class SettingsStateInit(private val kind: Int) : () -> Any? {
    /**
     * Kinds 1, 2, 4 and any unlisted kind get a false Boolean state, and kind 5 returns plain
     * Unit. The section is stored as its enum name, the same form ViewModelLambda writes.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf<Any?>(SettingsSection.MAIN.name)
        3 -> mutableStateOf<Any?>("")
        5 -> Unit
        else -> mutableStateOf<Any?>(false)
    }
}

/** Closes the reset dialog. */
class CloseDialogAction(private val visible: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Every kind does the same: the visibility state becomes false and the dialog's other
        // states are left as they are.
        visible.value = false
        return Unit
    }
}

/**
 * 2 and 3: a dialog's confirm (the action, then the dialog closes); 4 and 5: the name dialog's dismiss and cancel (it
 * closes and the remove dialog it came from shows again).
 */
class DialogButtonAction(private val action: () -> Any?, private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The action runs first, so if it throws, the dialog state is left unchanged.
        action()
        // Kinds 2 and 3 write false, closing state's dialog; kinds 4 and 5 (and any higher) write
        // true, which for the name dialog's buttons is the remove dialog's visibility, showing it
        // again.
        state.value = kind >= 4
        return Unit
    }
}

/** The remove dialog's dismiss: it closes and forgets the password typed and its visibility. */
class RemoveDialogDismissAction(
    private val visible: MutableState<Any?>, private val password: MutableState<Any?>,
    private val showPassword: MutableState<Any?>, private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Clearing the typed password and its visibility means the next opening starts with an
        // empty, masked field.
        visible.value = false
        password.value = ""
        showPassword.value = false
        return Unit
    }
}

/** The remove dialog's confirm: the password typed goes to onRemoveConfirmed, then the dialog closes. */
class RemoveDialogConfirmAction(
    private val onDismiss: () -> Any?, private val onRemoveConfirmed: (Any?) -> Any?,
    private val password: MutableState<Any?>, private val showPassword: MutableState<Any?>, private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The password is read before onDismiss runs, so a dismiss that clears it, as
        // RemoveDialogDismissAction does, cannot blank what onRemoveConfirmed gets. The cast needs
        // a String, which kind 3's initial state and the field's edits keep.
        onRemoveConfirmed(password.value as String)
        onDismiss()
        return Unit
    }
}

/** The remove dialog's body: the password field (shown in clear on demand) and the way to the password reminder. */
class RemoveDialogContent(
    private val password: MutableState<Any?>, private val showPassword: MutableState<Any?>,
    private val onDismiss: () -> Any?, private val nameDialogVisible: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    /**
     * Lets this object stand where a (Composer, Int) lambda is expected; compose() runs the body
     * with the composer given.
     */
    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed) { content() }

    @androidx.compose.runtime.Composable
    private fun content() {
        // Read once per composition: the masking and the checkbox both follow it, and the checkbox
        // writes changes back to the same state.
        val shown = showPassword.value as Boolean
        Column {
            // Each edit goes straight into password, the state the confirm action reads; the
            // keyboard type asks for a password keyboard.
            OutlinedTextField(
                value = password.value as String,
                onValueChange = { password.value = it },
                label = { Text(stringResource(R.string.settings_password)) },
                singleLine = true,
                visualTransformation = if (shown) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = shown, onCheckedChange = { showPassword.value = it })
                Text(stringResource(R.string.settings_show_password))
            }
            // onDismiss runs before the name dialog's state turns true; DialogButtonAction kinds 4
            // and 5 make the reverse trip back to this dialog.
            TextButton(onClick = {
                onDismiss()
                nameDialogVisible.value = true
            }) { Text(stringResource(R.string.settings_forgot_password)) }
        }
    }
}

/** Opens a link (its text) in the browser. */
class BrowserLinkAction(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(link: Any?): Any? {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an Activity. A
        // link that is not a String fails the cast before anything starts.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link as String)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // With no app able to open the link, ActivityNotFoundException is caught and the click
            // does nothing; any other exception still propagates.
            context.startActivity(view)
        } catch (e: ActivityNotFoundException) {
        }
        return Unit
    }
}

/** The player's quality switch: the stream quality flips. */
class PlayerStreamQualityToggle(private val onChange: (Any?) -> Any?, private val state: EqualizerState, private val kind: Int) : () -> Any? {
    /**
     * Negates the state captured when this action was built, not a live value, and returns
     * whatever onChange returns.
     */
    override fun invoke(): Any? = onChange(!state.highQualityStream)
}

/** The scaffold's quality switch on the view model: the stream quality flips. */
class ScaffoldStreamQualityToggle(private val viewModel: EqualiserViewModel, private val state: androidx.compose.runtime.State<*>, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        // Reads state.value at click time, so unlike PlayerStreamQualityToggle it negates whatever
        // the view model last published.
        viewModel.setHighQualityStream(!(state.value as EqualizerState).highQualityStream)
        return Unit
    }
}

/** One band's slider: its level goes to the band's index. */
class BandLevelChangeAction(private val onLevelChange: (Any?, Any?) -> Any?, private val index: Int, private val kind: Int) : (Any?) -> Any? {
    /**
     * The band index is fixed per instance, so each slider needs its own action; the level passes
     * through as given.
     */
    override fun invoke(level: Any?): Any? = onLevelChange.invoke(index, level)
}

/** The slider's measured size, kept packed (width high, height low) as p52 (wi's kind 21). */
class MeasuredSizeAction(private val size: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(measured: Any?): Any? {
        val s = measured as IntSize
        // Width goes in the upper 32 bits and height in the lower; the mask keeps the height's
        // sign bits out of the upper half. Example: 3 by 5 packs to 0x0000000300000005, then is
        // wrapped in p52.
        size.value = p52((s.width.toLong() shl 32) or (s.height.toLong() and 0xffffffffL))
        return Unit
    }
}

/** The slider's gesture: a press and each move set the level under the pointer (snapToValue). */
class SliderGestureHandler(
    private val enabled: Boolean, private val thumbSize: Float, private val onValueChange: (Any?) -> Any?,
    private val sizeState: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // awaitEachGesture runs this block once per gesture, starting again after all pointers
            // lift; only the first pointer down is followed.
            val down = awaitFirstDown()
            // Half the thumb is subtracted so the thumb's centre lands under the finger: with
            // thumb 20, a touch at y 110 passes 100.
            snapToValue(thumbSize, enabled, onValueChange, sizeState, down.position.y - thumbSize / 2f)
            down.consume()
            while (true) {
                // The loop ends when the first pointer's change is missing from an event or it is
                // no longer pressed, which ends the gesture.
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                snapToValue(thumbSize, enabled, onValueChange, sizeState, change.position.y - thumbSize / 2f)
                // Consuming each handled change marks it as used for other pointer handlers.
                change.consume()
            }
        }
    }
}

/** The slider's drawing (aw's kind 1): the track and the thumb at the level (1 at the top). */
class SliderDrawing(private val thumbSize: Float, private val value: Float) :
    (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as DrawScope
        val width = scope.size.width
        // The thumb's travel is the height less one thumb, clamped at zero so an area shorter than
        // the thumb gives a zero-length track rather than a negative one.
        val range = (scope.size.height - thumbSize).coerceAtLeast(0f)
        val x = width / 2f
        // The track runs down the horizontal centre from half a thumb below the top to half a
        // thumb above the bottom, 2 px wide.
        scope.drawLine(AppColor(AppColors.textSecondary), Offset(x, thumbSize / 2f), Offset(x, thumbSize / 2f + range), 2f)
        // 1 sits at the top and 0 at the bottom, and the clamp keeps the thumb on the track.
        // Example: height 220 and thumb 20 give range 200; value 0.75 gives y = 10 + 200 × 0.25 =
        // 60.
        val y = thumbSize / 2f + range * (1f - value.coerceIn(0f, 1f))
        scope.drawCircle(AppColor(AppColors.accent), thumbSize / 2f, Offset(x, y))
        return Unit
    }
}

/** The band group's guides (a line at each gain label's position) and the curve through the levels. */
class BandCurveDrawing(private val levels: List<*>, private val guides: List<*>?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as DrawScope
        val w = scope.size.width
        val h = scope.size.height
        guides?.forEach {
            // Positions are 0–1 fractions measured from the bottom: 0.25 on a 200 px tall area
            // draws at y 150.
            val y = h * (1f - (it as GainLabel).position)
            scope.drawLine(AppColor(AppColors.divider), Offset(0f, y), Offset(w, y), 1f)
        }
        if (levels.isNotEmpty()) {
            // Each level gets an equal column with its point at the column's centre: 4 levels over
            // 400 px give x = 50, 150, 250, 350.
            val step = w / levels.size
            var previous: Offset? = null
            levels.forEachIndexed { i, level ->
                val point = Offset(step * (i + 0.5f), h * (1f - (level as Number).toFloat()))
                // Each segment joins a point to the one before it, so a single level draws no
                // line.
                previous?.let { scope.drawLine(AppColor(AppColors.accent), it, point, 3f) }
                previous = point
            }
        }
        return Unit
    }
}

/**
 * The effects: 3 the premium check's answer before deleting the account (READY opens the remove dialog,
 * REQUIRES_SUBSCRIPTION_CANCELLATION the confirm dialog; then the view model forgets it), 4 the band sliders follow
 * the levels given (each animates to its level).
 */
class SettingsScreenEffect(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    continuation: Continuation<*>?, private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The five-argument form sets fourth to null; only gate's REQUIRES_SUBSCRIPTION_CANCELLATION
     * branch reads fourth, and follow never does.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Int) :
        this(first, second, third, null, continuation, kind)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Kind 3 runs gate and every other kind runs follow. startCoroutineUninterceptedOrReturn
        // runs the block at once on the caller's thread; neither branch suspends, so it completes
        // within this call and returns Unit.
        val block: suspend () -> Unit = { if (kind == 3) gate() else follow(scope) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * first is the state snapshot, third and fourth the two dialogs' visibility states, and second
     * the call that follows an opened dialog.
     */
    private fun gate() {
        val state = first as EqualizerState
        // Any other status returns before any write: no dialog opens and second is not called.
        val dialog = when (state.status) {
            PremiumActionStatus.READY -> third
            PremiumActionStatus.REQUIRES_SUBSCRIPTION_CANCELLATION -> fourth
            else -> return
        }
        (dialog as MutableState<Any?>).value = true
        (second as () -> Any?)()
    }

    private fun follow(scope: CoroutineScope) {
        val animatables = second as List<*>
        val levels = third as List<*>
        // Each animatable pairs with the level at its index; a missing level falls back to 0.5 and
        // all are clamped to 0–1. Example: three animatables with levels [0.2, 1.4] go to 0.2, 1.0
        // and 0.5.
        animatables.forEachIndexed { i, item ->
            val level = ((levels.getOrNull(i) ?: 0.5f) as Number).toFloat().coerceIn(0f, 1f)
            // Each animation is launched as its own coroutine on scope, so they run together and
            // follow returns before any finishes.
            scope.launch { (item as Animatable<Float, AnimationVector1D>).animateTo(level) }
        }
    }
}

/** The top bar's title: the section's name, larger on large screens. */
class SettingsTopBarTitle(private val titleRes: Int, private val large: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed) { title() }

    @androidx.compose.runtime.Composable
    private fun title() = Text(stringResource(titleRes), fontSize = if (large) 24.sp else 20.sp)
}

/**
 * 16: the top bar's navigation icon (the main section opens the menu, a subsection goes back to the main one);
 * 17: TagList's restart.
 */
class hq private constructor(
    private val kind: Int, private val changed: Int, private val a: Any?, private val b: Any?, private val c: Any?,
    unused: Unit,
) : (Composer, Int) -> Unit {
    /**
     * Navigation form: a is the section, b the menu action and c the back action; the stored flags
     * are 0 because navigation runs with the flags Compose passes.
     */
    constructor(section: SettingsSection, onMenu: () -> Any?, onBack: () -> Any?, kind: Int) :
        this(kind, 0, section, onMenu, onBack, Unit)
    /**
     * List form: a, b and c hold levels, guides and modifier, and changed keeps the caller's flags
     * for TagList's replay.
     */
    constructor(changed: Int, kind: Int, levels: ArrayList<*>, guides: List<*>?, modifier: Modifier) :
        this(kind, changed, levels, guides, modifier, Unit)

    /**
     * Only kind 17 replays TagList; every other kind draws the navigation icon.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 17) {
            TagList(a as ArrayList<*>, b as List<*>?, c as Modifier, composer, flags(changed))
        } else {
            compose(composer, ignored) { navigation() }
        }
    }

    @androidx.compose.runtime.Composable
    private fun navigation() {
        // The section is compared with the MAIN enum value, so this form needs the enum itself,
        // not its name string. MAIN picks b and the menu icon; any other section picks c and the
        // back arrow.
        val main = a == SettingsSection.MAIN
        val action = (if (main) b else c) as () -> Any?
        androidx.compose.material3.IconButton(onClick = { action() }) {
            Icon(if (main) Icons.Filled.Menu else Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}

/** The equaliser section's list (of's kind 7): the band group, then the presets (the one in use ticked). */
class EqualizerListContent(
    private val state: EqualizerState, private val presets: List<*>, private val onEnabledChange: (Any?) -> Any?,
    private val onLevelChange: (Any?, Any?) -> Any?, private val onPresetSelect: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as LazyListScope
        // The fixed keys keep these items' state across list changes. Preset keys are the name
        // with a prefix, so preset names must be distinct, since a lazy list rejects duplicate
        // keys.
        scope.item(key = "bands") {
            // A null presetName shows as an empty title; the trailing 0 is the flags for a fresh
            // call.
            SliderGroup(state.enabled, state.bandLevels, state.presetName ?: "", onEnabledChange, onLevelChange, currentComposer, 0)
        }
        scope.item(key = "presets") { SectionTitle(stringResource(R.string.settings_presets), currentComposer, 0) }
        presets.forEach { item ->
            val preset = item as EqualizerPreset
            scope.item(key = "preset-" + preset.name) {
                // A row is ticked when its name equals state.presetName, so with no preset name no
                // row is ticked; the click hands the whole preset to onPresetSelect.
                OptionItem(
                    preset.name, null, null, null, preset.name == state.presetName, null, false, 0L, null,
                    { onPresetSelect(preset) }, currentComposer, 0, 0x1ec,
                )
            }
        }
        return Unit
    }
}

/** A quality section's list: standard or high quality, the one chosen ticked. */
class QualityListContent(private val rowHeight: Float, private val checked: Boolean, private val onCheckedChange: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as LazyListScope
        // A spacer rowHeight dp tall leads the list.
        scope.item { Spacer(Modifier.height(rowHeight.dp)) }
        scope.item {
            // Exactly one row is ticked: standard when checked is false, high when true. Each
            // click sends its row's fixed value rather than a toggle, so tapping the ticked row
            // sends the value it already has.
            OptionItem(
                stringResource(R.string.settings_quality_standard), null, null, null, !checked, null, false, 0L, null,
                { onCheckedChange(false) }, currentComposer, 0, 0x1ec,
            )
        }
        scope.item {
            OptionItem(
                stringResource(R.string.settings_quality_high), null, null, OptionBadgeType.HIGH_QUALITY, checked, null,
                false, 0L, null, { onCheckedChange(true) }, currentComposer, 0, 0x1e4,
            )
        }
        return Unit
    }
}

/**
 * The main section's list: the subscription, the equaliser and the two quality sections, downloads over mobile data,
 * the two links, sharing the app, account deletion and log-out.
 */
class MainSectionListContent(
    private val state: EqualizerState, private val onSubscription: () -> Any?, private val onEqualizer: () -> Any?,
    private val onStreamQuality: () -> Any?, private val onCellularChange: (Any?) -> Any?,
    private val onDownloadQuality: () -> Any?, private val onFirstLink: () -> Any?, private val onSecondLink: () -> Any?,
    private val onShare: () -> Any?, private val onDeleteAccount: () -> Any?, private val onLogOut: () -> Any?,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as LazyListScope
        // Items are listed in screen order and have no keys, so the list keys them by position.
        scope.item { HeaderTitle(0, currentComposer) }
        row(scope, R.string.settings_subscription, null, onSubscription)
        scope.item {
            // The equaliser row's subtitle reads on or off from state.enabled; the row itself only
            // opens the section.
            val on = stringResource(if (state.enabled) R.string.settings_on else R.string.settings_off)
            OptionItem(
                stringResource(R.string.settings_equalizer_row), null, on, OptionBadgeType.PREMIUM, false, null, false, 0L,
                null, onEqualizer, currentComposer, 0, 0x1f0,
            )
        }
        scope.item {
            OptionItem(
                stringResource(R.string.settings_stream_quality_row), null, null, OptionBadgeType.HIGH_QUALITY, false, null,
                false, 0L, null, onStreamQuality, currentComposer, 0, 0x1f4,
            )
        }
        scope.item {
            OptionItem(
                stringResource(R.string.settings_download_quality_row), null, null, OptionBadgeType.HIGH_QUALITY, false,
                null, false, 0L, null, onDownloadQuality, currentComposer, 0, 0x1f4,
            )
        }
        scope.item {
            // The only switch row: the switch's own change goes to onCellularChange as is, while a
            // click on the row sends the negation of state.downloadUseCellular as captured with
            // this list.
            OptionItem(
                stringResource(R.string.settings_download_cellular), null, null, null, false, state.downloadUseCellular,
                false, 0L, onCellularChange, { onCellularChange(!state.downloadUseCellular) }, currentComposer, 0, 0xdc,
            )
        }
        row(scope, R.string.settings_first_link_row, null, onFirstLink)
        row(scope, R.string.settings_second_link_row, null, onSecondLink)
        row(scope, R.string.settings_share_row, null, onShare)
        // Only account deletion passes a colour, AppColors.errorColor; row() switches the last
        // argument when a colour is given.
        row(scope, R.string.settings_delete_account_row, AppColors.errorColor, onDeleteAccount)
        row(scope, R.string.settings_log_out_row, null, onLogOut)
        scope.item {
            // A null version shows as empty text, still taking its fixed 32 dp height.
            Text(
                state.version ?: "", color = AppColor(AppColors.textSecondary), fontSize = 12.sp,
                modifier = Modifier.fillMaxWidth().height(32.dp),
            )
        }
        return Unit
    }

    /**
     * Builds the plain rows: a null colour goes to OptionItem as 0L.
     */
    private fun row(scope: LazyListScope, title: Int, color: Long?, onClick: () -> Any?) {
        scope.item {
            OptionItem(
                stringResource(title), null, null, null, false, null, false, color ?: 0L, null, onClick, currentComposer, 0,
                if (color == null) 0x1fc else 0x17c,
            )
        }
    }
}

/** Restart of SettingsScreen. */
class SettingsScreenRestart(
    private val section: SettingsSection, private val uiState: EqualizerState, private val items: List<*>,
    private val playerState: PlayerUiState, private val trackInfo: OfflineState, private val selectedIds: Set<*>?,
    private val displayName: String?, private val a0: () -> Any?, private val a1: () -> Any?, private val a2: () -> Any?, private val a3: () -> Any?,
    private val a4: () -> Any?, private val a5: () -> Any?, private val b0: (Any?) -> Any?, private val b1: (Any?, Any?) -> Any?, private val b2: (Any?) -> Any?,
    private val b3: (Any?) -> Any?, private val b4: (Any?) -> Any?, private val b5: (Any?) -> Any?, private val a6: () -> Any?, private val a7: () -> Any?,
    private val a8: () -> Any?, private val a9: () -> Any?, private val a10: () -> Any?, private val b6: (Any?) -> Any?, private val b7: (Any?) -> Any?,
    private val a11: () -> Any?, private val p0: () -> Any?, private val p1: () -> Any?, private val p2: () -> Any?, private val p3: () -> Any?,
    private val p4: () -> Any?, private val p5: () -> Any?, private val p6: () -> Any?, private val p7: () -> Any?, private val p8: () -> Any?,
    private val p9: () -> Any?, private val p10: () -> Any?, private val c0: (Any?) -> Any?, private val c1: (Any?) -> Any?, private val p11: () -> Any?,
    private val c2: ((Any?) -> Any?)?, private val p12: () -> Any?, private val c3: (Any?) -> Any?, private val changed: Int, private val changed1: Int,
    private val changed2: Int, private val changed3: Int, private val changed4: Int, private val defaults: Int,
    private val defaults1: Int,
) : (Composer, Int) -> Unit {
    // Only the first flags word gets bit 0 through flags(); the other four go through
    // updateChangedFlags as they are, and both defaults words pass unchanged.
    override fun invoke(composer: Composer, ignored: Int) = SettingsScreen(
        section, uiState, items, playerState, trackInfo, selectedIds, displayName, a0, a1, a2, a3, a4, a5, b0, b1, b2, b3,
        b4, b5, a6, a7, a8, a9, a10, b6, b7, a11, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c0, c1, p11, c2, p12, c3,
        composer, flags(changed), IntUtils.updateChangedFlags(changed1), IntUtils.updateChangedFlags(changed2),
        IntUtils.updateChangedFlags(changed3), IntUtils.updateChangedFlags(changed4), defaults, defaults1,
    )
}

/** Restart of LabeledSlider. */
class LabeledSliderRestart(
    private val value: Float, private val label: String, private val enabled: Boolean, private val alpha: Float,
    private val onValueChange: (Any?) -> Any?, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        LabeledSlider(value, label, enabled, alpha, onValueChange, modifier, composer, flags(changed))
}

/** Restart of SliderGroup. */
class SliderGroupRestart(
    private val enabled: Boolean, private val levels: List<*>, private val title: String, private val onEnabledChange: (Any?) -> Any?,
    private val onLevelChange: (Any?, Any?) -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SliderGroup(enabled, levels, title, onEnabledChange, onLevelChange, composer, flags(changed))
}

/** Restart of ToggleRow. */
class ToggleRowRestart(
    private val uiState: EqualizerState, private val items: List<*>, private val bottomPadding: Float,
    private val onItemSelect: (Any?) -> Any?, private val onItemValueChange: (Any?, Any?) -> Any?, private val onItemToggle: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ToggleRow(uiState, items, bottomPadding, onItemSelect, onItemValueChange, onItemToggle, composer, flags(changed))
}

/** Restart of ControlPanel. */
class ControlPanelRestart(
    private val uiState: EqualizerState, private val bottomPadding: Float, private val a0: () -> Any?, private val a1: () -> Any?,
    private val a2: () -> Any?, private val a3: () -> Any?, private val onValueChange: (Any?) -> Any?, private val a4: () -> Any?, private val a5: () -> Any?,
    private val a6: () -> Any?, private val a7: () -> Any?, private val onResetClick: () -> Any?, private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * As with SettingsScreenRestart, only the first flags word gets bit 0.
     */
    override fun invoke(composer: Composer, ignored: Int) = ControlPanel(
        uiState, bottomPadding, a0, a1, a2, a3, onValueChange, a4, a5, a6, a7, onResetClick, composer, flags(changed),
        IntUtils.updateChangedFlags(changed1),
    )
}

/** Restart of IconButton (the quality section's list). */
class IconButtonRestart(private val checked: Boolean, private val bottomPadding: Float, private val onCheckedChange: (Any?) -> Any?, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        IconButton(checked, bottomPadding, onCheckedChange, composer, flags(changed))
}

/** Restart of OptionItem. */
class OptionItemRestart(
    private val title: String, private val modifier: Modifier?, private val subtitle: String?,
    private val badge: OptionBadgeType?, private val selected: Boolean, private val switchChecked: Boolean?,
    private val highlighted: Boolean, private val titleColor: Long, private val onCheckedChange: ((Any?) -> Any?)?,
    private val onClick: (() -> Any?)?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * defaults passes back unchanged, so the same parameters take their default values in the
     * replay.
     */
    override fun invoke(composer: Composer, ignored: Int) = OptionItem(
        title, modifier, subtitle, badge, selected, switchChecked, highlighted, titleColor, onCheckedChange, onClick,
        composer, flags(changed), defaults,
    )
}

/** Restart of OptionIcon. */
class OptionIconRestart(private val badge: OptionBadgeType, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The replay is the same for every kind.
     */
    override fun invoke(composer: Composer, ignored: Int) = OptionIcon(badge, composer, flags(changed))
}

/** Restart of SettingsRoute (StationDialogOrSettingsRestart's second form). */
class SettingsRouteRestart(
    private val viewModel: EqualiserViewModel?, private val title: String, private val subtitle: String,
    private val userName: String, private val onNavigate: (Any?) -> Any?, private val onBack: () -> Any?, private val onNoticeConfirmed: () -> Any?,
    private val onOpen: (Any?) -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsRoute(viewModel, title, subtitle, userName, onNavigate, onBack, onNoticeConfirmed, onOpen, composer, flags(changed))
}

/** Restart of DraggableSlider. */
class DraggableSliderRestart(
    private val value: Float, private val enabled: Boolean, private val onValueChange: (Any?) -> Any?, private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DraggableSlider(value, enabled, onValueChange, modifier, composer, flags(changed))
}

/** Opens the equaliser section (1), only with the EQUALIZER feature (premium), as the view model's equaliser calls. */
class ViewModelLambda(private val viewModel: EqualiserViewModel, private val section: MutableState<Any?>, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        // The section changes only when the EQUALIZER flag is on; otherwise the click does
        // nothing. The state gets the enum's name, the form SettingsStateInit kind 0 starts with.
        if (viewModel.appConfig.isEnabled(FeatureFlag.EQUALIZER)) {
            section.value = SettingsSection.EQUALIZER.name
        }
        return Unit
    }
}

/** Opens a link (1, 2: the two links' texts). */
class BoundLambda(private val onOpenLink: (Any?) -> Any?, private val link: String, private val kind: Int) : () -> Any? {
    /**
     * The link is fixed when the action is built; the result of onOpenLink is returned as is.
     */
    override fun invoke(): Any? = onOpenLink(link)
}

/** The player's chart-tracks action (6): handed on to the route's onOpen. */
class BindingHandler(private val onOpen: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = onOpen(arg)
}

/**
 * The settings view model's references without arguments (R8's `o54`), by kind, as EqualizerScreenContent and
 * SettingsRoute name them: 9, 10 clearPasswordReminderResult, 11 requestAccountDeletion (the premium check, unless one
 * runs), 12 consumeAccountDeletionGate, 13 togglePlayPause, 14 nextTrack, 15 previousTrack, 16 showFullPlayer,
 * 17 showMiniPlayer, 18 seekForward, 19 seekBackward, 20 pauseForScrub, 21 resumeAfterScrub, 22 pauseForSwipe,
 * 23 resumeAfterSwipe, 24 toggleCurrentTrackLike, 25 toggleCurrentTrackOffline, 26, 27 clearError. Kinds 9-12, 18, 19,
 * 26 and 27 are ActionReferenceInvoker's (left out, another version's twin: its other kinds up to 25 do other
 * things) on the built members; the others do what their names say.
 */
class UnitReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        // receiver is the reference's bound receiver and must be an EqualiserViewModel or the cast
        // throws; the playback calls below go to its presets property.
        val vm = receiver as EqualiserViewModel
        val player = vm.presets
        // Kinds 9 and 10 clear the equaliser; 26, 27 and any kind not listed fall to the final
        // branch and reset it.
        when (kind) {
            9, 10 -> vm.clearEqualiser()
            // While isLoading is true the tap does nothing, so a check is not launched on top of
            // one already marked as loading.
            11 -> if (!(vm.state.value as EqualizerState).isLoading) {
                Builders.launch(vm.viewModelScope, null, null, PlaybackActionCoroutine(vm, null, 2), 3)
            }
            // Writes a copy of the current state with status IDLE, so SettingsScreenEffect's gate,
            // which acts only on READY or REQUIRES_SUBSCRIPTION_CANCELLATION, opens nothing for
            // it.
            12 -> vm.state.value = EqualizerState.copy(
                vm.state.value as EqualizerState, false, null, null, false, false, false, false, false,
                PremiumActionStatus.IDLE, false, null, null, 7679,
            )
            13 -> player.togglePlayPause()
            // The skips are launched on the player's scope, so these kinds return before the skip
            // happens: 1 for kind 14, -1 for 15.
            14 -> player.scope.launch { player.skipTracks(1) }
            15 -> player.scope.launch { player.skipTracks(-1) }
            16 -> player.setFullscreen(true)
            17 -> player.setFullscreen(false)
            // Kinds 18 and 19 both launch PlaybackActionCoroutine on the view model's scope and
            // differ only in the kind passed, 4 or 3.
            18 -> Builders.launch(vm.viewModelScope, null, null, PlaybackActionCoroutine(vm, null, 4), 3)
            19 -> Builders.launch(vm.viewModelScope, null, null, PlaybackActionCoroutine(vm, null, 3), 3)
            // Scrub and swipe share one pause and one resume.
            20, 22 -> player.onPause()
            21, 23 -> player.resumeIfPaused()
            24 -> player.toggleRating()
            // Kind 25 does nothing when there is no current track.
            25 -> (vm.presetFlow.value as PlayerUiState).currentTrack?.let { vm.streams.toggleTrack(it) }
            else -> vm.resetEqualiser()
        }
        return Unit
    }
}

/** ViewModelAction's launched action (2, the log-out dialog's confirm): the session ends, then [action] (the way out). */
class ActionCoroutine(
    private val viewModel: EqualiserViewModel, private val action: () -> Any?, continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // logout runs before action, so the way out only follows an ended session; if logout
        // throws, action does not run.
        val block: suspend () -> Unit = {
            viewModel.eqEngine.logout()
            action()
        }
        // Runs the block at once on the caller's thread; if it suspends, COROUTINE_SUSPENDED is
        // returned and the continuation resumes it later.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
