/*
 * Bundles implementations of several media and crypto single-method interfaces in one class.
 * Several methods pass their arguments straight to a static helper of the matching Media3 type,
 * and getDecoderInfos picks its path from the sdkVersion value given at construction. parseKey
 * turns a serialized HMAC key record into a key object after checking its type URL and version,
 * and createPrimitive builds an HMAC primitive only when the FIPS check passes. The static helpers
 * wrap casts, field reads and exception throwing. throwSecurityException, throwSecurityError and
 * throwIoException raise checked exceptions through sneakyThrow without a throws clause.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.MediaParser;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.os.Bundle;

import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.UUID;

public final class MediaComponentsProvider implements ExoMediaDrm.Provider, HardwareBufferFrame.ReleaseCallback, SupportCheck, PrimitiveCreator, Id3Decoder.FramePredicate, KeyParsingHandler, LoudnessCodecController.LoudnessParameterUpdateListener, MediaCodecSelector, ProgressiveMediaExtractor.Factory {
    /**
     * Only getDecoderInfos reads this value. Build.VERSION_CODES.LOLLIPOP (21) takes the
     * MediaCodecUtil path, and every other value takes the MediaCodecSelector.a path.
     */
    public final int sdkVersion;

    public MediaComponentsProvider(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public boolean isSupported() {
        // Always reports false and consults no state.
        return false;
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean secureRequired, boolean tunnelingRequired) throws MediaCodecUtil.DecoderQueryException {
        switch (sdkVersion) {
            case Build.VERSION_CODES.LOLLIPOP: {
                return MediaCodecUtil.getDecoderInfos(mimeType, secureRequired, tunnelingRequired);
            }
            default:
                return MediaCodecSelector.a(mimeType, secureRequired, tunnelingRequired);

        }
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return LoudnessCodecController.LoudnessParameterUpdateListener.e(bundle);
    }

    @Override
    public KeyEntity parseKey(SerializedForm serialized)
            throws GeneralSecurityException {
        // The cast is unchecked, so a SerializedForm that is not a ProtoKeyRecord fails with
        // ClassCastException before the type URL is looked at.
        ProtoKeyRecord proto = (ProtoKeyRecord) serialized;
        // Only the Tink HmacKey type URL is parsed; any other URL goes to ErrorReporter.fail.
        if (proto.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
                HmacKeyProto data = HmacKeyProto.parseFrom(proto.serializedValue, ExtensionRegistryHolder.getGlobalRegistry());
                // A version other than 0 is rejected with GeneralSecurityException. The catch
                // below does not handle that type, so it reaches the caller unchanged.
                if (data.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                FragmentParamsBuilder builder = new FragmentParamsBuilder();
                builder.keySize = null;
                builder.tagSize = null;
                builder.hashType = null;
                builder.variant = HmacVariantValues.DEFAULT;
                // The key size is the length of the raw key bytes, so a 32-byte key value gives
                // keySize 32. Tag size and hash type come from the params, and the variant comes
                // from the record's output prefix.
                builder.keySize = data.getKeyValue().size();
                builder.tagSize = data.getParams().getTagSize();
                builder.hashType = HmacProtoConverter.toHashType(data.getParams().getHash());
                builder.variant = HmacProtoConverter.toVariant(proto.outputPrefix);
                HmacParams params = builder.build();
                KeyBuilder keyBuilder = new KeyBuilder(17, false);
                keyBuilder.keyBytes = null;
                keyBuilder.idRequirement = null;
                keyBuilder.parameters = params;
                // The raw key bytes are wrapped in a SecretBytesHolder, and the record's
                // idRequirement is carried over before the key is built.
                byte[] keyBytes = data.getKeyValue().toByteArray();
                keyBuilder.keyBytes = new SecretBytesHolder(10, ByteWrapper.wrap(keyBytes));
                keyBuilder.idRequirement = proto.idRequirement;
                return keyBuilder.build();
            } catch (ProtoParseException | IllegalArgumentException e) {
                throwSecurityException("Parsing HmacKey failed");
                // throwSecurityException always throws, so this return only satisfies the
                // compiler.
                return null;
            }
        } else {
            ErrorReporter.fail("Wrong type URL in call to HmacProtoSerialization.parseKey");
            return null;
        }
    }

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }

    @Override
    public Object createPrimitive(KeyEntity key) {
        // The cast requires an HmacKeyEntity; any other key type fails with ClassCastException.
        HmacKeyEntity hmacKey = (HmacKeyEntity) key;
        HmacPrimitive mac = new HmacPrimitive(hmacKey);
        // The primitive is built first and returned only when FipsCompatibility.isCompatible(2)
        // passes. Otherwise a GeneralSecurityException is raised and the built object is dropped.
        if (FipsCompatibility.isCompatible(2)) {
            return mac;
        }
        throwSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        return null;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public boolean evaluate(int majorVersion, int minorVersion, int revision, int frameId, int headerSize) {
        return Id3Decoder.a(majorVersion, minorVersion, revision, frameId, headerSize);
    }

    @Override
    public void release(SyncFenceCompat fenceCompat) {
        HardwareBufferFrame.a(fenceCompat);
    }

    public static boolean isForegroundServiceException(Object obj) {
        // instanceof is false for null, so a null argument yields false.
        return obj instanceof ForegroundServiceStartNotAllowedException;
    }

    public static void throwIoException(String msg) {
        throw sneakyThrow(new IOException(msg));
    }

    public static ForegroundServiceStartNotAllowedException asForegroundServiceException(Object obj) {
        // The cast is unchecked: null passes through as null, and any other non-matching object
        // throws ClassCastException.
        return (ForegroundServiceStartNotAllowedException) obj;
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIllegalState(Object value, String prefix) {
        // The message is the prefix followed by the string form of value. For example, prefix
        // "index " and value 7 give "index 7", and a null value prints as "null".
        throw new IllegalStateException((prefix + value).toString());
    }

    public static MediaParser.SeekPoint seekPointStart() {
        return MediaParser.SeekPoint.START;
    }

    public static MediaParser.SeekPoint asSeekPoint(Object obj) {
        return (MediaParser.SeekPoint) obj;
    }

    public static void throwStateError(Object value, String prefix) {
        // Builds its message the same way as throwIllegalState.
        throw new IllegalStateException(prefix + value);
    }

    public static void throwUnsupported(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    public static long seekPointPosition(MediaParser.SeekPoint seekPoint) {
        // Returns the seek point's byte offset.
        return seekPoint.position;
    }

    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwSecurityException(String msg) {
        // Raises the checked GeneralSecurityException through sneakyThrow, so this method needs no
        // throws clause.
        throw sneakyThrow(new GeneralSecurityException(msg));
    }

    public static void throwSecurityError(Object value, String prefix) {
        // The message is the prefix plus the string form of value, thrown as a checked
        // GeneralSecurityException through sneakyThrow.
        throw sneakyThrow(new GeneralSecurityException(prefix + value));
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no runtime check and the original throwable is
        // rethrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
