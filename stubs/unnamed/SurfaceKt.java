package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/** Join: material3's modal bottom sheet and its remembered state as the comments screen calls them. */
public final class SurfaceKt {
    private SurfaceKt() {}

    public static SheetState rememberSheetState(Composer composer, int changed) {
        return CommentsComposables.rememberSheetState(composer, 0);
    }

    public static void modalSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float maxWidth,
            Shape shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object windowInsets,
            Object properties, Object content, Composer composer, int changed) {
        // maxWidth, contentColor, dragHandle, windowInsets and properties are dropped here, while
        // material3's ModalBottomSheet applies each of them.
        CommentsComposables.modalSheet(onDismissRequest, modifier, sheetState, shape, containerColor, scrimColor, content,
                composer, 0);
    }
}
