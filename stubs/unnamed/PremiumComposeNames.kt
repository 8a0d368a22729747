/*
 * Keeps material3's twelve checkbox colours as packed longs and turns them, through asColor, into
 * a real CheckboxColors in the same order. It also wraps Checkbox, AlertDialog, a white back-arrow
 * icon and RoundedCornerShape for Java callers.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3's CheckboxColors as the premium screen builds it: the twelve colours as raw longs under their names
 * (`new CheckboxColors(...)`, `defaults.checkedBoxColor`); `colors()` is the real one.
 */
class CheckboxColors(
    @JvmField val checkedCheckmarkColor: Long, @JvmField val uncheckedCheckmarkColor: Long,
    @JvmField val checkedBoxColor: Long, @JvmField val uncheckedBoxColor: Long,
    @JvmField val disabledCheckedBoxColor: Long, @JvmField val disabledUncheckedBoxColor: Long,
    @JvmField val disabledIndeterminateBoxColor: Long, @JvmField val checkedBorderColor: Long,
    @JvmField val uncheckedBorderColor: Long, @JvmField val disabledBorderColor: Long,
    @JvmField val disabledUncheckedBorderColor: Long, @JvmField val disabledIndeterminateBorderColor: Long,
) {
    fun colors(): androidx.compose.material3.CheckboxColors = androidx.compose.material3.CheckboxColors(
        checkedCheckmarkColor.asColor(), uncheckedCheckmarkColor.asColor(), checkedBoxColor.asColor(),
        uncheckedBoxColor.asColor(), disabledCheckedBoxColor.asColor(), disabledUncheckedBoxColor.asColor(),
        disabledIndeterminateBoxColor.asColor(), checkedBorderColor.asColor(), uncheckedBorderColor.asColor(),
        disabledBorderColor.asColor(), disabledUncheckedBorderColor.asColor(), disabledIndeterminateBorderColor.asColor(),
    )

    companion object {
        /** material3's default checkbox colours of a scheme (CheckboxDefaults.colors()). */
        @JvmStatic
        fun defaults(scheme: ColorScheme): CheckboxColors {
            val disabled = scheme.onSurface.copy(alpha = 0.38f).packed()
            val clear = Color.Transparent.packed()
            return CheckboxColors(
                scheme.onPrimary.packed(), clear, scheme.primary.packed(), clear, disabled, clear, disabled,
                scheme.primary.packed(), scheme.onSurfaceVariant.packed(), disabled, disabled, disabled,
            )
        }
    }
}

/** material3 composables as the premium screen calls them. */
object PremiumComposables {
    /** Checkbox(checked, onCheckedChange, colors). */
    @JvmStatic
    @Composable
    fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, colors: CheckboxColors) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, colors = colors.colors())
    }

    /** AlertDialog with an optional title, the text, the confirm button and an optional dismiss button. */
    @JvmStatic
    @Composable
    fun messageDialog(
        onDismiss: () -> Unit, title: String?, text: String, confirmText: String, onConfirm: () -> Unit,
        dismissText: String?, onDismissButton: (() -> Unit)?,
    ) {
        // A null dismissText leaves out the dismiss button; if dismissText is given but
        // onDismissButton is null, that button calls onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            dismissButton = dismissText?.let { label -> { TextButton(onClick = onDismissButton ?: onDismiss) { Text(label) } } },
            title = title?.let { t -> { Text(t) } },
            text = { Text(text) },
        )
    }

    /** The toolbar's back icon. */
    @JvmField
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White) }
}

/** RoundedCornerShape(radius.dp) under this name. */
object RoundedCorners {
    @JvmStatic
    fun shape(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))
}
