// Join: R8's minified name of androidx.compose.foundation.layout.BoxWithConstraintsScope's members as the radio station
// row (StationItemContent) reads them, called by full name. Mapping: stubs/COMPOSE-NAMES.md ("From radio").

package androidx.compose.foundation.layout

/** An object so that the Java code calls `androidx.compose.foundation.layout.c.c(scope)`. */
object c {
    /** `scope.c()`: the scope's maxWidth, as a raw Dp float. */
    @JvmStatic fun c(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
