/*
 * Runs one of several bodies, chosen by kind, over a single captured object. Kind 21 asks the
 * captured SessionPrefs' context for a private prefs file, and every other kind throws.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged no-argument lambdas over one captured value, told apart by kind: 21 opens SessionPrefs'
 * file, the app's plain prefs "dj_android_prefs".
 */
public final class SingleCaptureLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object capture;

    public SingleCaptureLambda(int kind, Object capture) {
        super(0);
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
                // The capture must be a SessionPrefs, or the cast throws ClassCastException.
                return ((SessionPrefs) this.capture).context.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE);
            default:
                throw new IllegalStateException("SingleCaptureLambda kind " + this.kind);
        }
    }
}
