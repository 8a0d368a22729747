package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Join: R8's name of androidx.compose.ui.text.font.FontWeight's weights. The fields follow the class's declaration
 * order after its instance field ({@code a} weight): {@code b} W100 ... {@code j} W900, the way {@code vd0} (Color)
 * starts its colours at {@code b} after its value field. Least sure of the whole table's weights (only looks hang on it).
 */
public final class un1 {
    private un1() {}

    public static final FontWeight b = FontWeight.Companion.getW100();
    public static final FontWeight c = FontWeight.Companion.getW200();
    public static final FontWeight d = FontWeight.Companion.getW300();
    public static final FontWeight e = FontWeight.Companion.getW400();
    public static final FontWeight f = FontWeight.Companion.getW500();
    public static final FontWeight g = FontWeight.Companion.getW600();
    public static final FontWeight h = FontWeight.Companion.getW700();
    public static final FontWeight i = FontWeight.Companion.getW800();
    public static final FontWeight j = FontWeight.Companion.getW900();
}
