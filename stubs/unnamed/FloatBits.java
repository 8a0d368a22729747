package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Join: R8-merged name of static helpers; each method hands on to the real function (execute: androidx.sqlite.SQLite.execSQL). */
public final class FloatBits {
    private FloatBits() {}

    public static void execute(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    /** kotlin.math.roundToInt. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The sign-in screen's labels: its text fields' labels and placeholders, the e-mail step dialog's icon and title. */
    public static final androidx.compose.runtime.internal.ComposableLambda emailLabel = AuthLabel.lambda(0);
    public static final androidx.compose.runtime.internal.ComposableLambda emailPlaceholder = AuthLabel.lambda(1);
    public static final androidx.compose.runtime.internal.ComposableLambda passwordLabel = AuthLabel.lambda(2);
    public static final androidx.compose.runtime.internal.ComposableLambda passwordPlaceholder = AuthLabel.lambda(3);
    public static final androidx.compose.runtime.internal.ComposableLambda dialogIcon = AuthLabel.lambda(4);
    public static final androidx.compose.runtime.internal.ComposableLambda dialogTitle = AuthLabel.lambda(5);

    /** The full player: the composer's composite key hash (a long). */
    public static long currentCompositeKeyHash(androidx.compose.runtime.Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /** The full player: material3 HorizontalDivider(modifier, thickness, color). */
    public static void horizontalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color,
            androidx.compose.runtime.Composer composer, int changed) {
        // The caller's changed flags are dropped and 0 goes on instead, so each argument counts as
        // uncertain and is compared again, where HorizontalDivider would trust the caller's flags.
        PlayerScreensCompose.horizontalDivider(modifier, thickness, color, composer, 0);
    }
}
