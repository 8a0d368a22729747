/*
 * Wraps a deferred call on an ExperimentalBitmapProcessor as a Runnable. The kind chosen at
 * construction picks which of two static processor methods receives the stored processor and
 * integer when run executes.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;

public final class BitmapProcessorTask implements Runnable {
    public final int kind;
    public final ExperimentalBitmapProcessor processor;
    public final int value;

    public BitmapProcessorTask(ExperimentalBitmapProcessor experimentalBitmapProcessor, int i, int kind) {
        this.kind = kind;
        this.processor = experimentalBitmapProcessor;
        this.value = i;
    }

    @Override
    public final void run() {
        // Only kind 0 takes the first method; any other kind, negatives included, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                ExperimentalBitmapProcessor.i(this.processor, this.value);
                return;
            default:
                ExperimentalBitmapProcessor.f(this.processor, this.value);
                return;
        }
    }
}
