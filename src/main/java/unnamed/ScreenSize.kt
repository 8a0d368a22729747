@file:JvmName("ScreenSizeKt")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** True inside the main screen's wide layout (MainScreenContent.ResponsiveContent provides it around the section). */
@JvmField
val LOCAL_ADAPTIVE: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/** Whether the content shows inside the wide layout (LOCAL_ADAPTIVE's value here). */
fun isLargeScreen(composer: Composer): Boolean = composer.consume(LOCAL_ADAPTIVE)
