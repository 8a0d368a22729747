/*
 * Supplies the function objects that the version-policy screen's composables are built from: a
 * no-op dismiss callback, the dialog's card content, and restart blocks. The content chooses
 * between the info section and the options by the state's runtime type. Each restart block calls
 * its composable again with the arguments it captured. It passes the captured changed flags with
 * the low bit set, run through IntUtils.updateChangedFlags, instead of the flags the caller
 * supplies.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The version-policy screen's (ConsentComponents) callbacks and restart blocks, written from its call sites.
 */

/** The policy dialog's dismiss request (kind 0): the dialog stays until the policy lets the app on, so nothing happens. */
class DismissAction(private val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}

/** The policy dialog's content: the integration error's section, or the update's options. */
class ConsentSectionContent(
    private val interactionSource: MutableInteractionSource, private val state: MessageState,
    private val onAccept: () -> Unit, private val onDecline: () -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * Held as a composable lambda so that invoke can run it with whatever composer and flags its
     * caller passes.
     */
    private val content: @Composable () -> Unit = {
        // A card of its own within the screen's width; taps on it do nothing (they do not reach what lies under the
        // dialog).
        Column(
            Modifier.padding(horizontal = 24.dp).fillMaxWidth()
                .background(Color(DrawConstants.dialogBackground.toULong()), RoundedCornerShape(LayoutDimens.dialogCornerRadius.dp))
                .clickable(interactionSource, null) {}.padding(24.dp),
        ) {
            // The state is matched by its runtime class. InvalidPolicy gets only onAccept, and
            // ActivePolicy gets both callbacks. Any other MessageState leaves the padded card
            // empty.
            when (val policy = state as Any) {
                is InvalidPolicy -> ConsentComponents.ConsentInfoSection(policy, onAccept, currentComposer, 0)
                is ActivePolicy -> ConsentComponents.ConsentOptions(policy, onAccept, onDecline, currentComposer, 0)
            }
        }
    }

    /**
     * The cast depends on the content lambda being a ComposableLambda at runtime; if it is not,
     * invoke throws ClassCastException before anything is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    }
}

/** Restarts of ConsentComponents' composables, each with the same arguments. */
class ConsentInfoSectionRestart(
    private val changed: Int, private val kind: Int, private val policy: InvalidPolicy, private val onToggle: () -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored and the captured changed value is reused, so a restart
     * repeats the first call's arguments exactly.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ConsentComponents.ConsentInfoSection(policy, onToggle, composer, IntUtils.updateChangedFlags(changed or 1))
}

class ConsentOptionsRestart(
    private val changed: Int, private val kind: Int, private val policy: ActivePolicy, private val onAgreeToggle: () -> Unit,
    private val onConsentToggle: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = ConsentComponents.ConsentOptions(
        policy, onAgreeToggle, onConsentToggle, composer, IntUtils.updateChangedFlags(changed or 1),
    )
}

class ConsentSectionRestart(
    private val state: MessageState, private val onAccept: () -> Unit, private val onDecline: () -> Unit,
    private val modifier: Modifier?, private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = ConsentComponents.ConsentSection(
        state, onAccept, onDecline, modifier, composer, IntUtils.updateChangedFlags(changed or 1),
    )
}

class ConsentSwitchRestart(
    private val text: String, private val loading: Boolean, private val enabled: Boolean, private val primary: Boolean,
    private val onClick: () -> Unit, private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = ConsentComponents.ConsentSwitch(
        text, loading, enabled, primary, onClick, composer, IntUtils.updateChangedFlags(changed or 1),
    )
}

/** Restarts of the texts: kind 0 BodyText, 1 TitleText, 2 SmallText. */
class TextRestart(private val text: String, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Computed once and shared by every branch. For example, changed 0 becomes 1 and changed 6
        // becomes 7, so the low bit is always set on a restart.
        val flags = IntUtils.updateChangedFlags(changed or 1)
        // Any kind other than 0 or 1 falls through to SmallText, so kind 2 and out-of-range kinds
        // render the same.
        when (kind) {
            0 -> ConsentComponents.BodyText(text, composer, flags)
            1 -> ConsentComponents.TitleText(text, composer, flags)
            else -> ConsentComponents.SmallText(text, composer, flags)
        }
    }
}
