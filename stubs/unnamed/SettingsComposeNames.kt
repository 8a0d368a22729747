// Joins of the Compose and lifecycle names that the settings screen (SettingsScreen.kt) uses; each hands on to the
// real member. Mapping: stubs/COMPOSE-NAMES.md ("From settings").
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

typealias zu1 = HasDefaultViewModelProviderFactory
typealias kq0 = CreationExtras
typealias pz2 = MutableInteractionSource
typealias fz0 = Density

/** `owner.c()` = getDefaultViewModelCreationExtras(). */
fun HasDefaultViewModelProviderFactory.c(): CreationExtras = defaultViewModelCreationExtras

/** `density.h0(dp)` = the Dp (a raw float) in pixels. */
fun Density.h0(dp: Float): Float = dp.dp.toPx()

/** `state.getValue()` (the Java getter's name) = value. */
fun <T> State<T>.getValue(): T = value

/** `scope.d = block` (the restart lambda's field) = updateScope(block); the block is not read back. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block is only set")
    set(block) = updateScope(block)

/** The settings screen's sections (SettingsScreen's `SettingsSection`). */
typealias SettingsSection = QualityLevel

/** R8's boxed IntSize as the settings slider keeps it: `a` the packed size (width in the high 32 bits). */
class p52(@JvmField val a: Long)

/** A function reference as the code casts it before calling it (`o54`'s view-model references). */
typealias ea2 = kotlin.reflect.KFunction<*>

/** `xz4(n)` (R8's TextAlign constructor, as in TextAligns): the TextAlign of value n (1 Left … 6 End). */
fun xz4(value: Int): androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.values()[value - 1]
