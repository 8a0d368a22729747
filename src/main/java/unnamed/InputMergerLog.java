/*
 * Holds one log tag, created from "InputMerger" during class initialization.
 */
package unnamed;

public abstract class InputMergerLog {

    public static final String TAG;

    static {
        TAG = WorkLogger.createLogTag("InputMerger");
    }
}
