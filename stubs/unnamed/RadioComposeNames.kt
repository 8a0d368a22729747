// Joins of R8's Compose names that the radio screen (RadioScreenKt) calls with Dp/Color values or composable
// slots (stubs/COMPOSE-NAMES.md, "From radio"). The static names (dn, qe2, vz, wt4, ds2.e, g40.b) are small Java
// classes that hand on to these.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.imageLoader
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@OptIn(ExperimentalMaterial3Api::class)
object RadioComposeNames {
    /**
     * `dn.b`: material3 TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, colors) with the title in
     * [titleStyle] (the settings screen passes `wt4.e`, the radio screen the same through DensityUtils).
     */
    @Composable
    @JvmStatic
    fun topAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier?,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
        expandedHeight: Float,
        titleStyle: TextStyle,
        colors: TopAppBarColors,
    ) {
        TopAppBar(
            title = { ProvideTextStyle(titleStyle) { title() } }, modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon, actions = actions, expandedHeight = expandedHeight.dp, colors = colors,
        )
    }

    /** `wt4.e`: the top bar's title style (TopAppBar's default, titleLarge). */
    @Composable
    @JvmStatic
    fun topAppBarTitleStyle(): TextStyle = MaterialTheme.typography.titleLarge

    /**
     * `wt4.i(color)`: TopAppBarDefaults.topAppBarColors(containerColor = color) with white title and icons, the
     * content colour of the dark bars it colours (R8 kept only the container argument; the theme's defaults are dark).
     */
    @Composable
    @JvmStatic
    fun topAppBarColors(containerColor: Long): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color(containerColor.toULong()), navigationIconContentColor = Color.White,
        titleContentColor = Color.White, actionIconContentColor = Color.White,
    )

    /** `qe2.a`: LazyColumn(modifier, contentPadding, content) (the mask leaves the rest at their defaults). */
    @Composable
    @JvmStatic
    fun lazyColumn(modifier: Modifier, contentPadding: PaddingValues, content: LazyListScope.() -> Unit) {
        LazyColumn(modifier = modifier, contentPadding = contentPadding, content = content)
    }

    /** `vz.b`: BasicTextField(value, onValueChange, modifier, textStyle, keyboardOptions, keyboardActions, singleLine, decorationBox). */
    @Composable
    @JvmStatic
    fun basicTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
    ) {
        BasicTextField(
            value = value, onValueChange = onValueChange, modifier = modifier, textStyle = textStyle,
            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
            decorationBox = decorationBox,
        )
    }

    /** `ds2.e(modifier, color, strokeWidth)`: material3 CircularProgressIndicator. */
    @Composable
    @JvmStatic
    fun circularProgress(modifier: Modifier, color: Long, strokeWidth: Float) {
        CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidth.dp)
    }

    /** `g40.b(onDismissRequest, properties, content)`: ui's Dialog. */
    @Composable
    @JvmStatic
    fun dialog(onDismissRequest: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) {
        Dialog(onDismissRequest = onDismissRequest, properties = properties, content = content)
    }

    /** `new sb2(capitalization, imeAction, mask)`: KeyboardOptions with the IME action (3 = Search). */
    @JvmStatic
    fun keyboardOptions(imeAction: Int): KeyboardOptions =
        if (imeAction == 3) KeyboardOptions(imeAction = ImeAction.Search) else KeyboardOptions.Default

    /** `ds2.b`: a remote picture, cropped, with its placeholder and error painters. */
    @Composable
    @JvmStatic
    fun stationImage(model: Any?, description: String?, modifier: Modifier, placeholder: Painter?, error: Painter?) {
        // contentScale is always ContentScale.Crop here, whereas coil's AsyncImage defaults to
        // ContentScale.Fit when no scale is passed.
        AsyncImage(
            model = model, contentDescription = description, imageLoader = LocalContext.current.imageLoader,
            modifier = modifier, placeholder = placeholder, error = error, contentScale = ContentScale.Crop,
        )
    }
}
