/*
 * Loads a remote picture into a circular clip with the app-wide Coil image loader.
 */
@file:JvmName("MainScreenImagesKt")

package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.compose.AsyncImage

/** The main screen's round picture of an address (the profile's avatar), through the app-wide Coil loader. */
@Composable
fun RemoteImage(url: String, modifier: Modifier) {
    // Crop scales the picture to fill the bounds before the circle clips it; the null description
    // keeps it out of accessibility reading.
    AsyncImage(
        model = url,
        contentDescription = null,
        imageLoader = Coil.imageLoader(LocalContext.current),
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}
