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
}
