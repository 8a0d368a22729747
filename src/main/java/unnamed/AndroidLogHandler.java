/*
 * Sends java.util.logging records to Android's Log. Each record's level becomes an Android
 * priority, and its logger name becomes a tag. The message, with any stack trace appended, is
 * printed one line at a time. INSTANCE is a shared handler, and close and flush do nothing.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class AndroidLogHandler extends Handler {
    public static final AndroidLogHandler INSTANCE = new AndroidLogHandler();

    @Override
    public final void close() {}

    @Override
    public final void flush() {}

    @Override
    public final void publish(LogRecord r) {
        // Throws NullPointerException at once if the record is null; the same trick guards the
        // logger name and message below.
        r.getClass();
        CopyOnWriteArraySet handlers = AndroidLogging.loggers;
        String loggerName = r.getLoggerName();
        loggerName.getClass();
        int level;
        // WARNING and SEVERE map to Android WARN (5), INFO maps to INFO (4), and everything finer
        // maps to DEBUG (3).
        if (r.getLevel().intValue() > Level.INFO.intValue()) {
            level = 5;
        } else if (r.getLevel().intValue() == Level.INFO.intValue()) {
            level = 4;
        } else {
            level = 3;
        }
        String message = r.getMessage();
        message.getClass();
        Throwable t = r.getThrown();
        String tag = (String) AndroidLogging.tags.get(loggerName);
        // Logger names with no entry in AndroidLogging.tags get a tag built from the name through
        // limitLength with 23.
        if (tag == null) {
            tag = StringHelpers.limitLength(23, loggerName);
        }

        // Checked before the stack trace is turned into text, so suppressed records cost no string
        // building.
        if (Log.isLoggable(tag, level)) {
            if (t != null) {
                message += '\n' + Log.getStackTraceString(t);
            }
            // Print line by line, splitting lines into chunks of at most 4000 chars
            int length = message.length();
            int start = 0;
            while (start < length) {
                int lineEnd = StringHelpers.indexOf(message, '\n', start, 4);
                // With no further newline, the rest of the message is one final line.
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                do {
                    int end = Math.min(lineEnd, start + 4000);
                    Log.println(level, tag, message.substring(start, end));
                    if (end >= lineEnd) {
                        // The +1 steps over the newline itself. For a 9000-char line, chunks are
                        // 0-4000, 4000-8000 and 8000-9000, and then start becomes 9001.
                        start = end + 1;
                        break;
                    } else {
                        start = end;
                    }
                } while (true);
            }
        }
    }
}
