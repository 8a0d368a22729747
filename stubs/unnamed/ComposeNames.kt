// Joins of the Compose runtime/UI names that the decompiled Kotlin files use (the whole table, Java side too, is in
// stubs/COMPOSE-NAMES.md). The Kotlin files name the public Composer; R8's minified members of the composer are extensions that hand on to the real member.
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier

val Composer.S: Boolean get() = inserting
val Composer.T: Long get() = compositeKeyHashCode

fun Composer.A(): Boolean = defaultsInvalid
fun Composer.D(): Boolean = skipping
fun Composer.O(): Any? = rememberedValue()
fun Composer.R(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.U() = skipToGroupEnd()
fun Composer.W() = startDefaults()
fun Composer.a0(key: Int) = startReplaceGroup(key)
fun Composer.b0(key: Int) = startReplaceableGroup(key)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.c0(key: Int): Composer = startRestartGroup(key)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.e0() = startReusableNode()
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.l0(value: Any?) = updateRememberedValue(value)
fun Composer.o0() = useNode()
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.q() = endDefaults()
fun Composer.r() = endNode()
fun Composer.s() = endReplaceGroup()
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

// From player screens (the full player's press gesture, ExclusiveLaunchCoroutine.kt)

/** PressGestureScope.tryAwaitRelease() (true when released, false when cancelled). */
suspend fun androidx.compose.foundation.gestures.PressGestureScope.waitForRelease(): Boolean = tryAwaitRelease()
