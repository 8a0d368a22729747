/*
 * Implements Logger on top of android.util.Log. Each level method writes under one fixed tag, and
 * a child logger joins its tag with a colon, so a logger tagged "Push" asked for "Worker" logs
 * under "Push:Worker".
 */
package unnamed;

import android.util.Log;

import com.vk.push.common.Logger;

public final class AndroidLogger implements Logger {
    public final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public final Logger createLogger(String tag) {
        // Dereferencing the child tag makes a null tag fail with NullPointerException before the
        // tag is built.
        tag.getClass();
        return new AndroidLogger(this.tag + ':' + tag);
    }

    @Override
    public final void debug(String message, Throwable error) {
        // A null message fails here with NullPointerException, and every level method has the same
        // guard; error is passed to Log unchecked.
        message.getClass();
        Log.d(this.tag, message, error);
    }

    @Override
    public final void error(String message, Throwable error) {
        message.getClass();
        Log.e(this.tag, message, error);
    }

    @Override
    public final void info(String message, Throwable error) {
        message.getClass();
        Log.i(this.tag, message, error);
    }

    @Override
    public final void verbose(String message, Throwable error) {
        message.getClass();
        Log.v(this.tag, message, error);
    }

    @Override
    public final void warn(String message, Throwable error) {
        message.getClass();
        Log.w(this.tag, message, error);
    }

    @Override
    public final Logger createLogger(Object owner) {
        // Object-based creation goes to the interface's default implementation, with this logger
        // as the receiver.
        owner.getClass();
        return Logger.DefaultImpls.createLogger(this, owner);
    }
}
