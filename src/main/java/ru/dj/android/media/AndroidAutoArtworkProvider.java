/*
 * Read-only content provider that serves artwork files to Android Auto through content URIs under
 * the app's own authority. Every entry point first passes the URI through getArtworkName, which
 * checks the scheme, authority and path and returns the artwork key. openFile then looks that key
 * up in ArtworkCache. On a miss it fetches the file through the ArtworkUriResolver from the Hilt
 * singleton graph, and when that throws it uses a standalone resolver instead. Insert, delete and
 * update always throw.
 */
package ru.dj.android.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ArtworkCache;
import unnamed.ArtworkUriResolver;
import unnamed.StringUtils;
import okhttp3.OkHttpClient;
import unnamed.od0;

/**
 * Провайдер обложек для элементов Android Auto.
 */
public final class AndroidAutoArtworkProvider extends ContentProvider {

    /**
     * Lets openFile pull the singleton ArtworkUriResolver from the application's Hilt component on
     * demand, since the provider has no injected fields.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ArtworkEntryPoint {
        @NotNull
        ArtworkUriResolver artworkUriResolver();
    }

    /**
     * Only validates the URI: a malformed one throws FileNotFoundException, and a valid one still
     * returns no cursor, so artwork is readable only through openFile.
     */
    @Nullable
    @Override
    public Cursor query(
            @NotNull final Uri uri,
            @Nullable final String[] projection,
            @Nullable final String selection,
            @Nullable final String[] selectionArgs,
            @Nullable final String sortOrder) {
        // Проверяет URI; при ошибке бросает FileNotFoundException.
        getArtworkName(uri);
        return null;
    }

    @Nullable
    @Override
    public String getType(@NotNull final Uri uri) {
        getArtworkName(uri);
        return "image/*";
    }

    @Nullable
    @Override
    public Uri insert(@NotNull final Uri uri, @Nullable final ContentValues values) {
        throw new UnsupportedOperationException(
                "Провайдер обложек доступен только для чтения");
    }

    @Override
    public int delete(@NotNull final Uri uri, @Nullable final String selection,
            @Nullable final String[] selectionArgs) {
        throw new UnsupportedOperationException(
                "Провайдер обложек доступен только для чтения");
    }

    @Override
    public int update(@NotNull final Uri uri, @Nullable final ContentValues values,
            @Nullable final String selection, @Nullable final String[] selectionArgs) {
        throw new UnsupportedOperationException(
                "Провайдер обложек доступен только для чтения");
    }

    /**
     * Reports failure when there is no context or when ArtworkCache.getFallbackFile throws, so a
     * problem there shows up when the provider is created.
     */
    @Override
    public boolean onCreate() {
        final Context context = getContext();
        if (context == null) {
            return false;
        }
        try {
            ArtworkCache.getFallbackFile(context);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    @NotNull
    @Override
    public ParcelFileDescriptor openFile(@NotNull final Uri uri, @NotNull final String mode)
            throws FileNotFoundException {
        // Only the exact mode "r" is accepted; "w", "rw" and even "rt" are refused.
        if (!"r".equals(mode)) {
            throw new FileNotFoundException(
                    "Провайдер обложек поддерживает только чтение");
        }
        final Context context = getContext();
        if (context == null) throw new FileNotFoundException("Контекст недоступен");
        final String artworkName = getArtworkName(uri);
        // The key has already matched KEY_VALIDATOR before it reaches the cache or the resolver.
        @Nullable File file = ArtworkCache.getCachedFile(context, artworkName);
        if (file == null) {
            try {
                final Context applicationContext =
                        Objects.requireNonNull(context.getApplicationContext());
                final ArtworkEntryPoint entryPoint =
                        EntryPointAccessors.fromApplication(
                                applicationContext,
                                ArtworkEntryPoint.class
                        );
                // A throw here, whether from the Hilt lookup or from this fetch, moves control to
                // the catch, so a failed fetch is tried once more with a fresh resolver. An
                // exception from that second attempt propagates to the caller.
                file = entryPoint.artworkUriResolver().fetchArtworkFile(artworkName);
            } catch (Throwable throwable) {
                // Без графа зависимостей обложка загружается отдельным экземпляром.
                file = new ArtworkUriResolver(
                        Objects.requireNonNull(context.getApplicationContext()),
                        new OkHttpClient()
                ).fetchArtworkFile(artworkName);
            }
            // A null file from either path becomes FileNotFoundException, the only checked failure
            // openFile declares.
            if (file == null) throw new FileNotFoundException("Не удалось загрузить обложку");
        }
        // The descriptor is opened read-only, which matches the mode check above.
        return Objects.requireNonNull(ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
        ));
    }

    /**
     * Checks every part of the URI before the key is used. It needs scheme "content", an authority
     * equal to the string built from the package name and ".android-auto-artwork", exactly two
     * path segments, "artwork" as the value od0.l0 gives for those segments, and a non-null key
     * from od0.m0 that matches ArtworkCache.KEY_VALIDATOR. Any mismatch throws
     * FileNotFoundException even though the signature declares no checked exception.
     */
    @NotNull
    public String getArtworkName(@NotNull final Uri uri) {
        @Nullable final Context context = getContext();
        final String authority = StringUtils.concatStrings(
                context != null ? context.getPackageName() : null,
                ".android-auto-artwork"
        );
        final List<String> pathSegments = uri.getPathSegments();
        final String artworkName = (String) od0.m0(1, pathSegments);
        if (!"content".equals(uri.getScheme())
                || !authority.equals(uri.getAuthority())
                || (pathSegments.size() != 2)
                || !"artwork".equals(od0.l0(pathSegments))
                || (artworkName == null)
                || !ArtworkCache.KEY_VALIDATOR.matches(artworkName)) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that this
            // branch ends.
            throw sneakyThrow(new FileNotFoundException("Некорректный URI обложки"));
        }
        return artworkName;
    }

    // Бросает проверяемое исключение без объявления его в throws.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable)
            throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original FileNotFoundException is thrown unchanged.
        throw (T) throwable;
    }
}
