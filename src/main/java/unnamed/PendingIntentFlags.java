package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {

  // FLAG_MUTABLE on Android 12 and later (and on Android 11 previews of those), otherwise 0.
  public static final int mutabilityFlag;

  static {
    // A preview build keeps the older SDK_INT, so API 30 with a single-letter codename from S to Z
    // is treated like Android 12.
    mutabilityFlag =
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    || Build.VERSION.CODENAME.length() != 1
                    || Build.VERSION.CODENAME.charAt(0) < 'S'
                    || Build.VERSION.CODENAME.charAt(0) > 'Z'))
            ? 0
            : PendingIntent.FLAG_MUTABLE;
  }
}
