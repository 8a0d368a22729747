/*
 * Turns artwork URLs into content URIs backed by an on-disk image cache, and fills that cache by
 * downloading over HTTP or copying files from the app's own directories. resolveArtworkUri hashes
 * a remote URL into a cache key and records the key and URL in ArtworkCache.completedLoads. If no
 * cached file exists yet, it starts a background fetch in its coroutine scope and returns the URI
 * without waiting. fetchArtworkFile later serves a key, downloading it synchronously through
 * downloadArtwork when the file is still missing. pendingKeys is shared by both paths, so only one
 * caller starts a load for a key at a time. downloadArtwork writes through a temporary file, moves
 * it into place and then prunes the cache to 256 images.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import unnamed.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ArtworkUriResolver {

    /**
     * Supplies the package name for built URIs and locates the cache, files and cache directories.
     */
    public final Context context;

    /**
     * Client used for the blocking GET requests in downloadArtwork.
     */
    public final OkHttpClient httpClient;

    /**
     * Built from a new job plus the IO dispatcher; the background fetches started by
     * resolveArtworkUri run in it.
     */
    public final CoroutineScope scope;

    /**
     * Concurrent set of keys that have a load in flight. add returns false when the key is already
     * present, so resolveArtworkUri and fetchArtworkFile only start a load for a key no one else
     * has claimed.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> pendingKeys;

    public ArtworkUriResolver(Context context, OkHttpClient httpClient) {
        this.context = context;
        this.httpClient = httpClient;
        kotlinx.coroutines.CompletableJob scopeJob = JobFactory.create();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = DefaultDispatcher2.instance;
        this.scope = CoroutineBuilders.createScope( CoroutineContextKt.plusElement( scopeJob, IoDispatcher.IO ) );
        this.pendingKeys = ConcurrentHashMap.newKeySet();
    }

    // Copies the stream, refusing anything larger than 5 MiB.
    public static void copyLimited(InputStream inputStream, FileOutputStream fileOutputStream) throws IOException {
        // Reads in 8 KiB chunks and counts the bytes before writing, so the chunk that crosses the
        // limit is never written. A 5242880-byte stream copies fully, but one byte more throws
        // after the earlier chunks are already in the output, leaving a partial file that the
        // caller must delete.
        byte[] buffer = new byte[8192];
        long bytes = 0;
        while (true) {
            int read = inputStream.read(buffer);
            if (read < 0) {
                return;
            }
            bytes += (long) read;
            if (bytes > 5242880L) {
                break;
            }
            fileOutputStream.write(buffer, 0, read);
        }
        throw new IOException("Обложка превышает допустимый размер");
    }

    /**
     * Builds an android.resource URI for a resource in this package, addressed by a fixed numeric
     * path segment; used when no usable URL is given.
     */
    public final Uri defaultArtworkUri() {
        Uri build = new Uri.Builder().scheme("android.resource").authority(this.context.getPackageName()).appendPath("2131230882").build();
        return build;
    }

    /**
     * Gives the default artwork for null or blank input, and returns content and android.resource
     * URIs unchanged. Any other URL gets a content URI keyed by its hash, and a background fetch
     * starts when the cached image is missing; the method does not wait for that fetch.
     */
    public final Uri resolveArtworkUri(String rawUrl) {
        try {
            String candidate = rawUrl;
            if (candidate != null) {
                String trimmedCandidate = StringUtils.trim(candidate).toString();
                // Text that is empty after trimming becomes null, so whitespace-only input falls
                // through to the default artwork.
                candidate = trimmedCandidate.length() > 0 ? trimmedCandidate : null;
                if (candidate != null) {
                    String scheme = Uri.parse( candidate ).getScheme();
                    if (scheme == null || StringUtils.isBlank( scheme )) {
                        // A URL with no scheme is treated as a path on the media host: leading
                        // slashes are stripped, the rest is appended to the base URL, and the
                        // result goes through ApiHosts.resolve.
                        candidate = ApiHosts.resolve( "https://media.example/" + StringUtils.trimStart( candidate, '/' ) );
                    }
                    Uri parsedUri = Uri.parse( candidate );
                    if (!Intrinsics.areEqual( parsedUri.getScheme(), "content" ) && !Intrinsics.areEqual( parsedUri.getScheme(), "android.resource" )) {
                        Regex keyPattern = ArtworkCache.KEY_VALIDATOR;
                        // The key is the SHA-256 digest of the final URL string in UTF-8,
                        // hex-joined by ArrayUtils.joinHex, so the same URL maps to the same cache
                        // file on every call.
                        MessageDigest digest = MessageDigest.getInstance( "SHA-256" );
                        byte[] urlBytes = candidate.getBytes( Charsets.UTF_8 );
                        byte[] hashBytes = digest.digest( urlBytes );
                        String cacheKey = ArrayUtils.joinHex( hashBytes, "", new ByteFormatter( 1 ), 30 );
                        // A key that fails KEY_VALIDATOR is reported and yields null instead of a
                        // URI.
                        if (ArtworkCache.KEY_VALIDATOR.matches( cacheKey )) {
                            // Recording the key with its URL here is what lets fetchArtworkFile
                            // later download a key it receives without the URL.
                            ArtworkCache.completedLoads.put( cacheKey, candidate );
                            Context appContext = this.context;
                            File cacheFile = ArtworkCache.getImageFile( appContext, cacheKey );
                            // A fetch starts only when the file is missing or empty and this call
                            // wins the pendingKeys claim. Resolving the same URL again while the
                            // first fetch is in flight just returns the URI.
                            if ((!cacheFile.isFile() || cacheFile.length() <= 0) && this.pendingKeys.add( cacheKey )) {
                                CompletableFuture<File> future = ArtworkCache.startLoad( cacheKey );
                                BuildersKt.launch( this.scope, null, null, new ArtworkFetchTask( this, parsedUri, cacheKey, future, cacheFile, null ), 3 );
                            }
                            // The URI uses an authority made of the package name plus a fixed
                            // suffix, with path artwork/<key> and a fixed revision parameter, so
                            // the key travels in its last path segment.
                            Uri uri = new Uri.Builder().scheme( "content" ).authority( appContext.getPackageName() + "." + "android-auto-artwork" ).appendPath( "artwork" ).appendPath( cacheKey ).appendQueryParameter( "revision", "ready-v3" ).build();
                            return uri;
                        }
                        CoroutineErrors.reportError( "Некорректный ключ обложки" );
                        return null;
                    }
                    return parsedUri;
                }
            }
            return defaultArtworkUri();
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones from MessageDigest, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sorts the .img files newest first with FileAgeComparator and keeps the first 256, deleting the rest. An
     * unreadable directory is treated as empty.
     */
    public final void pruneCache() {
        Regex artworkKeyPattern = ArtworkCache.KEY_VALIDATOR;
        File[] cacheFiles = ArtworkCache.getCacheDir( this.context ).listFiles();
        if (cacheFiles == null) {
            cacheFiles = new File[0];
        }
        ArrayList imageFiles = new ArrayList<>();
        for (File file : cacheFiles) {
            String name = file.getName();
            if(TextUtils2.endsWith( name, ".img", false )) {
                imageFiles.add( file );
            }
        }
        Iterable sortedFiles = (Iterable) CollectionsKt.sortedWith( imageFiles, new FileAgeComparator( 8 ) );
        // With 300 images, the 44 past the first 256 in sorted order are deleted; with 256 or
        // fewer, nothing is deleted.
        for (File file : (List<File>) CollectionsKt.drop( sortedFiles, 256 )) {
            file.delete();
        }
    }

    /**
     * Returns the cached image for a key, downloading it synchronously on the calling thread when
     * it is missing. Returns null for an invalid key, a key with no recorded URL, or a failed
     * download.
     */
    public final File fetchArtworkFile(String key) {
        Regex artworkKeyPattern = ArtworkCache.KEY_VALIDATOR;
        Context appContext = this.context;
        File cachedFile = ArtworkCache.getImageFile( appContext, key );
        // Fast path: a valid key whose file already has content is served without touching
        // pendingKeys.
        if (ArtworkCache.KEY_VALIDATOR.matches( key ) && cachedFile.isFile() && cachedFile.length() > 0) {
            return cachedFile;
        }
        if (ArtworkCache.KEY_VALIDATOR.matches( key )) {
            // Only keys whose URL was recorded in completedLoads, as resolveArtworkUri does, can
            // be fetched; any other key gives null.
            String sourceUrl = (String) ArtworkCache.completedLoads.get( key );
            if (sourceUrl != null) {
                Uri sourceUri = Uri.parse( sourceUrl );
                if (sourceUri != null) {
                    // Another load already holds this key, so this call defers to
                    // ArtworkCache.getCachedFile instead of downloading a second time.
                    if (!this.pendingKeys.add( key )) {
                        return ArtworkCache.getCachedFile( appContext, key );
                    }
                    CompletableFuture<File> future = ArtworkCache.startLoad( key );
                    try {
                        // downloadArtwork can return without writing anything: for an unhandled
                        // scheme, a rejected response or a file outside the allowed directories.
                        // That is why the file is checked again here rather than assumed to exist.
                        downloadArtwork( sourceUri, key );
                        return (cachedFile.isFile() && cachedFile.length() > 0) ? cachedFile : null;
                    } catch (Exception error) {
                        Log.w( "ArtworkUriResolver", "Не удалось загрузить обложку по запросу " + sourceUri, error );
                        return null;
                    } finally {
                        // Runs on every exit path. completeLoad receives the future and the file,
                        // then the key is released so a later call can retry a failed download.
                        ArtworkCache.completeLoad( key, future, cachedFile );
                        this.pendingKeys.remove( key );
                    }
                }
            }
            return null;
        }
        CoroutineErrors.reportError( "Некорректный ключ обложки" );
        return null;
    }

    /**
     * Fetches an http or https URI, or copies a file URI from the app's files or cache directory,
     * into the cache image for the key. A null scheme, other schemes and rejected sources return
     * without writing. Blocks on network and disk I/O.
     */
    public final void downloadArtwork(Uri sourceUri, String key) {
        try {
            String scheme = sourceUri.getScheme();
            String schemeLower = null;
            if (scheme != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale, so
                // locale-specific case rules cannot change the scheme comparison.
                String schemeLower2 = scheme.toLowerCase(Locale.ROOT);
                schemeLower = schemeLower2;
            }
            if (schemeLower == null) {
                return;
            }
            Object unit = Unit.INSTANCE;
            Context appContext = this.context;
            // The switch goes by the scheme's hash code, and each case confirms the scheme with
            // equals before acting; any other string that lands in a case simply returns.
            switch (schemeLower.hashCode()) {
                case 99617003:
                    if (schemeLower.equals( "https" ) || schemeLower.equals( "http" )) {
                        Request.Builder builder = new Request.Builder();
                        String urlText = sourceUri.toString();
                        builder.url( urlText );
                        builder.method( "GET", null );
                        Request request = builder.build();
                        OkHttpClient httpClient = this.httpClient;
                        // execute is OkHttp's blocking call, so this method has to run off the
                        // main thread.
                        Response response = httpClient.newCall( request ).execute();
                        try {
                            if (response.isSuccessful()) {
                                ResponseBody body = response.body();
                                // A body that declares more than 5 MiB is skipped without being
                                // read. An unknown length is reported as -1, which passes this
                                // check, and copyLimited then enforces the limit.
                                if (body != null && body.contentLength() <= 5242880L) {
                                    // Data goes to a temporary file first, and the image file is
                                    // only touched after the whole copy has finished.
                                    File tempFile = ArtworkCache.getTempFile( appContext, key );
                                    File imageFile = ArtworkCache.getImageFile( appContext, key );
                                    Object outcome = unit;
                                    try {
                                        InputStream inputStream = body.source().inputStream();
                                        try {
                                            FileOutputStream output = new FileOutputStream( tempFile );
                                            try {
                                                copyLimited( inputStream, output );
                                            } catch (Throwable error) {
                                                AlphaModifierKt.closeFinally(output, error);
                                                throw error;
                                            }
                                            output.close();
                                        } catch (Throwable error) {
                                            AlphaModifierKt.closeFinally(inputStream, error);
                                            throw error;
                                        }
                                        inputStream.close();
                                        if (!tempFile.renameTo(imageFile)) {
                                            FileMover.moveReplacing(tempFile, imageFile, true);
                                            tempFile.delete();
                                        }
                                        // Pruning after each successful write keeps the cache to
                                        // the newest 256 images.
                                        pruneCache();
                                    } catch (Throwable error) {
                                        // A failure in the copy, move or prune is captured instead
                                        // of thrown, so the response below is still closed
                                        // normally and the leftover temporary file is removed.
                                        outcome = new Result.Failure(error);
                                    }
                                    // A failed copy leaves the temporary file behind.
                                    if (ResultWrapper.exceptionOrNull(outcome) != null) {
                                        tempFile.delete();
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            // On an exception the response is closed through closeFinally with the
                            // error, and the error then propagates; otherwise it is closed after
                            // the block.
                            AlphaModifierKt.closeFinally( response, error );
                            throw error;
                        }
                        response.close();
                    }
                    return;
                case 3143036:
                    if (schemeLower.equals( "file" )) {
                        // A file URI without a path, or one that points at something other than a
                        // regular file, is ignored.
                        String filePath = sourceUri.getPath();
                        if (filePath == null) {
                            return;
                        }
                        File localFile = new File(filePath);
                        if (!localFile.isFile()) {
                            return;
                        }
                        Object canonicalResult;
                        try {
                            // Canonicalizing resolves .. segments and symbolic links, so the
                            // directory check below sees the real location; a file that cannot be
                            // canonicalized is ignored.
                            canonicalResult = localFile.getCanonicalFile();
                        } catch (Throwable error) {
                            canonicalResult = new Result.Failure(error);
                        }
                        File canonicalFile = (File) (canonicalResult instanceof Result.Failure ? null : canonicalResult);
                        if (canonicalFile == null) {
                            return;
                        }
                        // Both app directories are canonicalized the same way, and any that fail
                        // are dropped from the allowed roots.
                        Iterable roots = (Iterable) ListUtils.listOf(new File[]{ appContext.getFilesDir(), appContext.getCacheDir() });
                        ArrayList<File> canonicalRoots = new ArrayList<>();
                        for (File root : (Iterable<File>) roots) {
                            Object result;
                            try {
                                result = root.getCanonicalFile();
                            } catch (Throwable error) {
                                result = new Result.Failure(error);
                            }
                            if (result instanceof Result.Failure) {
                                result = null;
                            }
                            File canonical = (File) result;
                            if (canonical != null) {
                                canonicalRoots.add(canonical);
                            }
                        }
                        if (!canonicalRoots.isEmpty()) {
                            // Only files inside the app's own files or cache directory are copied.
                            for (File root : canonicalRoots) {
                                // A match is either the root itself or a path that starts with the
                                // root plus a separator. For root /data/app/files, the path
                                // /data/app/files/x is accepted and /data/app/files2/x is
                                // rejected.
                                if (!Intrinsics.areEqual( canonicalFile.getPath(), root.getPath() )) {
                                    String localPath = canonicalFile.getPath();
                                    if (!TextUtils2.startsWith( localPath, root.getPath() + File.separator, false )) {
                                        continue;
                                    }
                                }
                                // Files over 5 MiB are refused before being opened; copyLimited
                                // still stops a file that grows during the copy.
                                if (localFile.length() > 5242880) {
                                    return;
                                }
                                File tempFile2 = ArtworkCache.getTempFile( appContext, key );
                                File imageFile2 = ArtworkCache.getImageFile( appContext, key );
                                Object outcome = unit;
                                try {
                                    InputStream input = new FileInputStream( localFile );
                                    try {
                                        FileOutputStream output2 = new FileOutputStream( tempFile2 );
                                        try {
                                            copyLimited( input, output2 );
                                        } catch (Throwable error) {
                                            AlphaModifierKt.closeFinally(output2, error);
                                            throw error;
                                        }
                                        output2.close();
                                    } catch (Throwable error) {
                                        AlphaModifierKt.closeFinally(input, error);
                                        throw error;
                                    }
                                    input.close();
                                    if (!tempFile2.renameTo(imageFile2)) {
                                        FileMover.moveReplacing(tempFile2, imageFile2, true);
                                        tempFile2.delete();
                                    }
                                    pruneCache();
                                } catch (Throwable error) {
                                    outcome = new Result.Failure(error);
                                }
                                if (ResultWrapper.exceptionOrNull(outcome) != null) {
                                    tempFile2.delete();
                                }
                                // Returns after the first matching root; a file under no root
                                // leaves the loop and nothing is written.
                                return;
                            }
                        }
                    }
                    return;
                case 3213448:
                    // Repeats the network download path for a plain http scheme that reaches this
                    // case.
                    if (schemeLower.equals( "http" )) {
                        Request.Builder builder2 = new Request.Builder();
                        String urlText2 = sourceUri.toString();
                        builder2.url( urlText2 );
                        builder2.method( "GET", null );
                        Request request2 = builder2.build();
                        OkHttpClient httpClient2 = this.httpClient;
                        Response response2 = httpClient2.newCall( request2 ).execute();
                        try {
                            if (response2.isSuccessful()) {
                                ResponseBody body = response2.body();
                                if (body != null && body.contentLength() <= 5242880L) {
                                    File tempFile = ArtworkCache.getTempFile( appContext, key );
                                    File imageFile = ArtworkCache.getImageFile( appContext, key );
                                    Object outcome = unit;
                                    try {
                                        InputStream inputStream = body.source().inputStream();
                                        try {
                                            FileOutputStream output = new FileOutputStream( tempFile );
                                            try {
                                                copyLimited( inputStream, output );
                                            } catch (Throwable error) {
                                                AlphaModifierKt.closeFinally(output, error);
                                                throw error;
                                            }
                                            output.close();
                                        } catch (Throwable error) {
                                            AlphaModifierKt.closeFinally(inputStream, error);
                                            throw error;
                                        }
                                        inputStream.close();
                                        if (!tempFile.renameTo(imageFile)) {
                                            FileMover.moveReplacing(tempFile, imageFile, true);
                                            tempFile.delete();
                                        }
                                        pruneCache();
                                    } catch (Throwable error) {
                                        outcome = new Result.Failure(error);
                                    }
                                    if (ResultWrapper.exceptionOrNull(outcome) != null) {
                                        tempFile.delete();
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            AlphaModifierKt.closeFinally( response2, error );
                            throw error;
                        }
                        response2.close();
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as it is. Callers write
        // throw sneakyThrow(...) so the compiler treats the statement as never completing.
        throw (T) thrown;
    }
}
