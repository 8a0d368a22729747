/*
 * Keeps artwork images in an "android_auto_artwork" folder under the app cache directory. Each
 * valid key gets one ".img" file and a ".tmp" path beside it, and the folder also holds a
 * "fallback.png" copied from the app's dj_logo drawable. pendingLoads tracks running loads as one
 * CompletableFuture per key: startLoad registers or joins it, completeLoad finishes and removes
 * it, and getCachedFile waits on it when no usable file is on disk yet. A file counts as usable
 * only when it is a regular file longer than zero bytes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;

public abstract class ArtworkCache {
    // A key is the SHA-256 of the artwork URL in lower-case hex, 64 characters.
    public static final Regex KEY_VALIDATOR = new Regex("[0-9a-f]{64}");
    /**
     * Maps a key to the future of its running load and is shared across threads. Entries are added
     * only with putIfAbsent and removed only with remove(key, future).
     */
    public static final ConcurrentHashMap pendingLoads = new ConcurrentHashMap();
    public static final ConcurrentHashMap completedLoads = new ConcurrentHashMap();

    /**
     * Returns the usable image file for key, or null. It checks the disk first, then waits up to
     * 5000 ms on a pending load, then checks the disk again, because the load may have written the
     * file even when its future gave null or failed.
     */
    public static File getCachedFile(Context context, String key) {
        context.getClass();
        File file = getImageFile(context, key);
        if (!file.isFile() || file.length() <= 0) {
            file = null;
        }
        if (file != null) {
            return file;
        }
        CompletableFuture completableFuture = (CompletableFuture) pendingLoads.get(key);
        if (completableFuture == null) {
            return null;
        }
        File file2 = null;
        try {
            file2 = (File) completableFuture.get(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption. The method
            // then falls back to the disk check.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // A failed or timed-out load falls back to the file on disk.
        }
        if (file2 != null && (!file2.isFile() || file2.length() <= 0)) {
            file2 = null;
        }
        if (file2 != null) {
            return file2;
        }
        File file3 = getImageFile(context, key);
        if (!file3.isFile() || file3.length() <= 0) {
            file3 = null;
        }
        return file3;
    }

    public static File getTempFile(Context context, String key) {
        context.getClass();
        if (KEY_VALIDATOR.matches(key)) {
            return new File(getCacheDir(context), key.concat(".tmp"));
        }
        j30.l("Некорректный ключ обложки");
        return null;
    }

    public static File getImageFile(Context context, String key) {
        context.getClass();
        if (KEY_VALIDATOR.matches(key)) {
            return new File(getCacheDir(context), key.concat(".img"));
        }
        j30.l("Некорректный ключ обложки");
        return null;
    }

    public static File getCacheDir(Context context) {
        context.getClass();
        File file = new File(context.getCacheDir(), "android_auto_artwork");
        // mkdirs runs on every call and its result is ignored; a folder that already exists is
        // left as it is.
        file.mkdirs();
        return file;
    }

    /**
     * Copies the dj_logo drawable through an android.resource URI only when fallback.png is
     * missing or empty, so later calls reuse the copy.
     */
    public static File getFallbackFile(Context context) throws IOException {
        File file = new File(getCacheDir(context), "fallback.png");
        if (file.isFile() && file.length() > 0) {
            return file;
        }
        InputStream inputStream = context.getContentResolver().openInputStream(new Uri.Builder().scheme("android.resource").authority(context.getPackageName()).appendPath("drawable").appendPath("dj_logo").build());
        if (inputStream == null) {
            throw new FileNotFoundException("Резервный логотип недоступен");
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies with an 8192-byte buffer. On any throwable, the open stream is passed to
                // ed5.t together with the throwable, which is then rethrown. On success both
                // streams are closed, output first.
                kotlin.io.ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
            } catch (Throwable th) {
                ed5.t(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
        } catch (Throwable th) {
            ed5.t(inputStream, th);
            throw th;
        }
        inputStream.close();
        return file;
    }

    /**
     * When a future is already pending for key, that one is returned, so concurrent loads of one
     * key share a single future. An invalid key yields null after j30.l is called.
     */
    public static CompletableFuture startLoad(String key) {
        if (KEY_VALIDATOR.matches(key)) {
            CompletableFuture completableFuture = new CompletableFuture();
            CompletableFuture completableFuture2 = (CompletableFuture) pendingLoads.putIfAbsent(key, completableFuture);
            return completableFuture2 == null ? completableFuture : completableFuture2;
        }
        j30.l("Некорректный ключ обложки");
        return null;
    }

    /**
     * Completes with file only if it is a non-empty regular file, otherwise with null, so waiters
     * in getCachedFile fall back to the disk. The two-argument remove drops the entry only while
     * it still maps to this future.
     */
    public static void completeLoad(String key, CompletableFuture future, File file) {
        future.complete(file.isFile() && file.length() > 0 ? file : null);
        pendingLoads.remove(key, future);
    }
}
