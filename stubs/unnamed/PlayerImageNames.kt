// Join: the full player's cover images (StateFlowFactory.loadImage / loadImageWithPlaceholder, R8's names of coil's
// AsyncImage), handed on to the real coil-compose AsyncImage.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage

object PlayerImages {
    /** AsyncImage(model, no description, imageLoader, modifier, contentScale, onSuccess). */
    @JvmStatic
    @Composable
    fun coverImage(
        model: Any?,
        imageLoader: ImageLoader,
        modifier: Modifier,
        contentScale: ContentScale,
        onSuccess: ((Any?) -> Unit)?,
    ) {
        AsyncImage(
            model = model,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = modifier,
            contentScale = contentScale,
            onSuccess = onSuccess?.let { callback -> { state -> callback(state) } },
        )
    }
}
