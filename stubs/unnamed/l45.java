package unnamed;

/** Join: R8's name of androidx.compose.ui.unit.TextUnit's companion: {@code c} = TextUnit.Unspecified (packed: NaN, no unit). */
public final class l45 {
    private l45() {}

    public static final long c = 0x7FC00000L;
}
