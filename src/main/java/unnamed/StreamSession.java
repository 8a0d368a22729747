/*
 * Keeps at most one SessionWriter per stream. onStart replaces any current writer, onProgress
 * forwards buffers to that writer's sink, onComplete closes the sink, and onCancel cancels the
 * writer. active is true from start until cancel or complete.
 */
package unnamed;

public final class StreamSession extends SessionCallback {
    public CoreProvider config;
    public TwoArgFunction callback;
    public SessionWriter activeWriter;
    public boolean active;

    @Override
    public final void onCancel() {
        // The writer is cancelled first and then marked not open. The reference itself is kept.
        SessionWriter w = this.activeWriter;
        if (w != null) {
            w.cancel();
        }

        w = this.activeWriter;
        if (w != null) {
            w.open = false;
        }

        this.active = false;
    }

    @Override
    public final void onComplete() {
        SessionWriter w = this.activeWriter;
        // A writer already marked not open is cancelled and dropped, so the close below reaches
        // either a still-open writer or a new one.
        if (w != null && !w.open) {
            w.cancel();
            this.activeWriter = null;
            w = null;
        }

        if (w == null) {
            // With no usable writer, for example after a start with the enabled flag off, a writer
            // is built with false so that close still runs on a sink.
            w = new SessionWriter(this.config, false, this.callback, this);
            this.activeWriter = w;
        }

        ((ZstdFrameCheckSum) w.sink).close(null);
        w = this.activeWriter;
        if (w != null) {
            w.open = false;
        }

        this.active = false;
    }

    @Override
    public final void onProgress(StreamEvent streamBuffer) {
        SessionWriter w = this.activeWriter;
        // Buffers that arrive before any writer exists are dropped.
        if (w != null) {
            ((ZstdFrameCheckSum) w.sink).send(streamBuffer);
        }
    }

    @Override
    public final void onStart(StreamEvent streamBuffer) {
        SessionWriter w = this.activeWriter;
        // Any previous writer is cancelled before a new one can take its place. A new one is
        // created only when the enabled flag passed to the constructor is set.
        if (w != null) {
            w.cancel();
        }

        if (enabled) {
            this.activeWriter = new SessionWriter(this.config, true, this.callback, this);
        }

        this.active = true;
    }

    public StreamSession(boolean enabled) {
        super(enabled);
    }
}
