/*
 * Static helpers: string building in a fixed order, steps of a running hash, names for small
 * integer codes, security-provider checks and closeResource, which releases several kinds of
 * resource. Most hash steps add one field's hash to the running value and multiply, so chaining
 * them builds a hash one field at a time.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class WorkUtils implements SharedHelpers
{
    public static void appendFour(final StringBuilder sb, final String s, final String s2, final String s3, final String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * Unlike the multiplying steps below, this and the similar helpers only add n2 and n3 to the
     * value built from n.
     */
    public static int hashIntTriple(final int n, final int n2, final int n3) {
        return cd0.h(n) + n2 + n3;
    }

    public static int hashIntQuad(final int n, final int n2, final int n3, final int n4) {
        return cd0.i(n) + n2 + n3 + n4;
    }

    /**
     * Names codes 1 to 6; any other code, including 0 and negatives, returns the string "null",
     * not a null reference.
     */
    public static String networkTypeName(final int n) {
        switch (n) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Same scheme as networkTypeName: codes 1 to 6 are named, and anything else returns the string
     * "null".
     */
    public static String workStateName(final int n) {
        switch (n) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    /**
     * The argument is not read; the result is the negation of q55.a().
     */
    public static final boolean isLegacySecurityProvider(final int n) {
        return !q55.a();
    }

    /**
     * When q55.a() is false, this returns true without checking. Otherwise it asks Conscrypt by
     * reflection whether it is a BoringSSL FIPS build. Any exception, including a missing class,
     * passes a message to q55.a.info and counts as false.
     */
    public static final boolean isBoringSslFips(final int n) {
        if (q55.a()) {
            Boolean invoke;
            try {
                invoke = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
            }
            catch (Exception obj) {
                q55.a.info("Conscrypt is not available or does not support checking for FIPS build.");
                invoke = Boolean.FALSE;
            }
            if (!invoke) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for 3, 4 and 6, which workStateName names SUCCEEDED, FAILED and CANCELLED; every other
     * code gives false.
     */
    public static final boolean isTerminalState(final int n) {
        if (n != 3) {
            if (n != 4) {
                if (n != 6) {
                    return false;
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Codes 1 to 8 name a platform; any other code throws NullPointerException through throw null.
     */
    public static String getPlatformName(final int n) {
        switch (n) {
            case 1:
                return "kotlin";
            case 2:
                return "unity";
            case 3:
                return "flutter";
            case 4:
                return "unreal-engine";
            case 5:
                return "godot";
            case 6:
                return "react-native";
            case 7:
                return "construct";
            case 8:
                return "defold";
            default:
                throw null;
        }
    }

    public static int hashWrappedInt(final int n, final int n2, final int n3) {
        return ed0.m(n) + n2 + n3;
    }

    public static int hashWrappedIntQuad(final int n, final int n2, final int n3, final int n4) {
        return ed0.n(n) + n2 + n3 + n4;
    }

    /**
     * Running-hash step: add the field's hash to n, then multiply by n2. With n 1, n2 31 and the
     * long 5, the result is (1 + 5) * 31 = 186.
     */
    public static int hashLong(final int n, final int n2, final long n3) {
        return (n + Long.hashCode(n3)) * n2;
    }

    /**
     * Same step using String.hashCode; a null s throws NullPointerException.
     */
    public static int hashString(final int n, final int n2, final String s) {
        return (n + s.hashCode()) * n2;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int hashBoolean(final int n, final int n2, final boolean b) {
        return (n + Boolean.hashCode(b)) * n2;
    }

    public static int hashList(final List list, final int n, final int n2) {
        return (n + list.hashCode()) * n2;
    }

    /**
     * The output order differs from the parameter order (s, n, str, n2), so (1, 2, "a", "b") gives
     * a1b2.
     */
    public static String concatIntsAndStrings(final int n, final int n2, final String s, final String str) {
        return new StringBuilder(s).append(n).append(str).append(n2).toString();
    }

    public static String concatIntAndString(final int n, final String str) {
        return new StringBuilder(str).append(n).toString();
    }

    /**
     * s, then n, then str: (7, "id=", ";") gives id=7;.
     */
    public static String concatIntStrings(final int n, final String s, final String str) {
        return new StringBuilder(s).append(n).append(str).toString();
    }

    public static String concatLongAndString(final long n, final String str) {
        return new StringBuilder(str).append(n).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns the builder's whole
     * contents.
     */
    public static String appendLongAndString(final long n, final String s, final StringBuilder sb) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    /**
     * composer.a0(n) runs before and composer.p(b) after the nu4.n(i, composer2) call, and its
     * String is returned once both have run.
     */
    public static String buildSpecString(final vi0 composer, final int n, final int i, final vi0 composer2, final boolean b) {
        composer.a0(n);
        final String text = nu4.n(i, composer2);
        composer.p(b);
        return text;
    }

    /**
     * getCanonicalName returns null for local and anonymous classes, and the builder then receives
     * the text null.
     */
    public static String appendCanonicalName(final Class clazz, final StringBuilder sb) {
        sb.append(clazz.getCanonicalName());
        return sb.toString();
    }

    public static String concatStrings(final String str, final String s) {
        return str + s;
    }

    public static String appendStringAndChar(final StringBuilder sb, final String s, final char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder builderWithIntAndStrings(final int n, final String s, final String str) {
        return new StringBuilder(s).append(n).append(str);
    }

    public static StringBuilder builderWithLongAndStrings(final long n, final String s, final String str) {
        return new StringBuilder(s).append(n).append(str);
    }

    /**
     * Appends s, n, s2, n2 and s3 in that order, and returns the builder so the caller can keep
     * appending.
     */
    public static StringBuilder builderWithFields(final String s, final int n, final String s2, final int n2, final String s3) {
        return new StringBuilder(s).append(n).append(s2).append(n2).append(s3);
    }

    public static StringBuilder builderWithString(final String str, final String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static StringBuilder builderWithStrings(final String str, final String str2, final String str3, final String str4, final String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * vd0.h(lng) is appended as an Object, so its toString is what appears, followed by s.
     */
    public static void appendFormattedLong(final long lng, final String s, final StringBuilder sb) {
        sb.append((Object) vd0.h(lng));
        sb.append(s);
    }

    /**
     * Releases a resource according to its kind; a null argument matches none of the instanceof
     * checks and ends at v94.d().
     */
    public static void closeResource(final AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            final ExecutorService service = (ExecutorService) autoCloseable;
            // The shared common pool is never shut down here.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    int interrupted = 0;
                    // Waits in one-day steps until the executor terminates. The first interrupt
                    // escalates to shutdownNow, later ones only repeat the wait, and the thread's
                    // interrupt flag is set again after the loop.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        }
                        catch (InterruptedException obj) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        // TypedArray and MediaMetadataRetriever are freed with their own recycle and release
        // calls.
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        }
        v94.d();
    }
}
