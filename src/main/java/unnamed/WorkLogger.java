/*
 * Level-filtered wrapper over android.util.Log, shared through getInstance, which creates a
 * level-3 instance under lock on the first call. Each log method writes only when level is at or
 * below its priority number (3 debug, 4 info, 5 warning, 6 error, matching the Log constants), so
 * level 4 drops debug output. Its nh5 side holds velocity unchanged and switches values after a
 * delay derived from the level.
 */
package unnamed;

import android.util.Log;

public final class WorkLogger implements nh5
{
    public int level;
    public static volatile WorkLogger instance;
    public static final Object lock;
    
    static {
        lock = new Object();
    }
    
    public static WorkLogger getInstance() {
        synchronized (lock) {
            if (WorkLogger.instance == null) {
                WorkLogger.instance = new WorkLogger(3);
            }
            return WorkLogger.instance;
        }
    }
    
    /**
     * The tag is WM- plus at most 20 characters of s, 23 in all; a 25-character name keeps only
     * its first 20 characters.
     */
    public static String createLogTag(final String s) {
        final int length = s.length();
        final StringBuilder sb = new StringBuilder(0x16 + 0x1);
        sb.append("WM-");
        if (length >= 0x14) {
            sb.append(s.substring(0x0, 0x14));
        }
        else {
            sb.append(s);
        }
        return sb.toString();
    }
    
    public void debug(final String s, final String s2) {
        if (this.level <= 0x3) {
            Log.d(s, s2);
        }
    }
    
    public void error(final String s, final String s2) {
        if (this.level <= 0x6) {
            Log.e(s, s2);
        }
    }
    
    public void errorWithException(final String s, final String s2, final Throwable t) {
        if (this.level <= 6) {
            Log.e(s, s2, t);
        }
    }
    
    public void info(final String s, final String s2) {
        if (this.level <= 0x4) {
            Log.i(s, s2);
        }
    }
    
    /**
     * Returns initialVelocity unchanged for any n.
     */
    @Override
    public yl h(final long n, final yl initialValue, final yl targetValue, final yl initialVelocity) {
        return initialVelocity;
    }
    
    public void warning(final String s, final String s2) {
        if (this.level <= 0x5) {
            Log.w(s, s2);
        }
    }
    
    @Override
    public int n() {
        return this.level;
    }
    
    @Override
    public int p() {
        return 0;
    }
    
    /**
     * Switches from initialValue to targetValue once n reaches level times 1,000,000: with level
     * 3, n of 2,999,999 gives the initial value and 3,000,000 gives the target.
     */
    @Override
    public yl q(final long n, final yl initialValue, final yl targetValue, final yl initialVelocity) {
        if (n < this.level * 1000000L) {
            return initialValue;
        }
        return targetValue;
    }
    
    public WorkLogger(final int level) {
        super();
        this.level = level;
    }
    
    /**
     * This constructor leaves level at 0, so every log method writes.
     */
    public WorkLogger() {}
}
