/*
 * Packs many unrelated zero-argument actions into one Kotlin Function0. The constructor stores an
 * integer kind and a payload object, and invoke switches on kind, casts the payload to the type
 * that branch needs and runs that branch. Most branches are short reads, toggles or forwarding
 * calls. Kind 9 decodes an image into a drawable with sampling, density scaling and EXIF flip and
 * rotation, and kind 28 collects class-path roots from plain directories and from jar files whose
 * zip central directory it parses itself. Every throwable raised by a branch leaves invoke
 * unchanged through rethrow, and a payload of the wrong type fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vk.push.common.DefaultLogger;
import com.vk.push.common.logger.LoggerProvider;
import com.vk.push.common.messaging.RemoteMessage;
import com.vk.push.core.data.source.ManifestDataSource;
import com.vk.push.core.filedatastore.FileDataSource;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import ru.rustore.sdk.pushclient.internal.arbiter.ArbiterBroadcastReceiver;

/**
 * Each instance performs only the one action chosen by its kind, so the same class can be handed
 * out wherever a Function0 is expected.
 */
public final class TaskHolder extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default case, which reads a BooleanState.
     */
    public final int kind;
    /**
     * Argument of the chosen branch, cast anew on every call of invoke to the type that kind
     * expects; for kind 14 it is itself the result.
     */
    public final Object payload;

    public TaskHolder(int kind, Object payload) {
        // Passes arity 0 to Lambda, matching Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so any throwable, checked ones included, reaches
        // rethrow at the end unchanged.
        try {
            switch (this.kind) {
                case 0:
                    {
                        Context context = (Context) this.payload;
                        // Kind 0 resolves the provider for the given Context through the shared
                        // ServiceLocator instance and returns its settings field.
                        return ServiceLocator.instance.providerFor(context).settings;
                    }
                case 1:
                    // Kind 1 hands the holder's value and a null second argument to
                    // AppRuntime.setup, then returns Unit like the other side-effect branches.
                    AppRuntime.setup(((ValueHolder) this.payload).value, null);
                    return Unit.INSTANCE;
                case 2:
                    {
                        MutableBoolFlow flow = ((ToggleHolder) this.payload).flow;
                        // Kind 2 writes back the negation of the flow's current boolean, so two
                        // calls in a row restore the original value; the unboxing cast throws
                        // NullPointerException if the flow holds null.
                        flow.setValue(!(Boolean) flow.getValue());
                        return Unit.INSTANCE;
                    }
                case 3:
                    CloseableLifetime.cleanup((CleanerHolder) this.payload);
                    return Unit.INSTANCE;
                case 4:
                    // Kind 4 has no effect and only returns Unit.
                    return Unit.INSTANCE;
                case 5:
                    {
                        FlowHolder holder = (FlowHolder) this.payload;
                        Object state = holder.sourceFlow.current();
                        ExitState postExit = ExitState.PostExit;
                        // Kind 5 yields true only when both the source flow's current state and
                        // the exit flow's value are the PostExit constant, compared by reference.
                        return state == postExit && holder.exitFlow.getValue() == postExit;
                    }
                case 6:
                    {
                        ArbiterBroadcastReceiver receiver = (ArbiterBroadcastReceiver) this.payload;
                        LoggerFactory factory = DeviceLeaseTag.logFactory;
                        // Kind 6 builds a logger for the receiver from the provider of
                        // DeviceLeaseTag.logFactory, or, while that static is null, from a new
                        // DefaultLogger tagged VkpnsClientSdk created on each such call.
                        return (factory != null ? factory.provider : new DefaultLogger("VkpnsClientSdk")).createLogger(receiver);
                    }
                case 7:
                    // Kind 7 returns the session's current request state, cast to RequestConfig; a
                    // value of another type throws ClassCastException.
                    return (RequestConfig) ((SessionHolder) this.payload).requestState.getValue();
                case 8:
                    ((InvalidatableNode) this.payload).invalidateMeasurements();
                    return Unit.INSTANCE;
                case 9:
                    {
                        GuardedSourceLoader loader = (GuardedSourceLoader) this.payload;
                        // Kind 9 decodes the loader's source in two BitmapFactory passes: a
                        // bounds-only pass that fills outWidth, outHeight, outMimeType and
                        // outConfig, then a full decode configured from those values, the request
                        // options and the EXIF orientation.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        ImageRequestOptions2 requestOptions = loader.gate;
                        ImageSource source = loader.source;
                        RawSource raw = source.openRaw();
                        // All reads go through counting, which keeps any read failure in its error
                        // field; that field is checked after each pass and rethrown, so a failed
                        // read ends the decode with its own exception rather than with a null
                        // bitmap.
                        CapturingSource counting = new CapturingSource(raw);
                        PeekableSource buffered = new PeekableSource(counting);
                        options.inJustDecodeBounds = true;
                        // The bounds pass reads from a peek of buffered, as does the EXIF pass
                        // below, while the full decode reads buffered itself.
                        PeekableSource peeked = buffered.peek();
                        BitmapFactory.decodeStream(new SourceInputStream(peeked, 1), null, options);
                        // A failure during the bounds pass is thrown here, before any option for
                        // the real decode is set.
                        Exception readError = (Exception) counting.error;
                        if (readError != null) {
                            throw readError;
                        }
                        options.inJustDecodeBounds = false;
                        Paint unusedPaint = PaintHolder.DEFAULT;
                        String outMimeType = options.outMimeType;
                        Set supported = MimeTypes.SUPPORTED;
                        ExifInfo exif;
                        // EXIF is read only for MIME types in MimeTypes.SUPPORTED; any other type,
                        // or a null type when the bounds pass found no image, takes ExifInfo.NONE.
                        if (outMimeType != null && MimeTypes.SUPPORTED.contains(outMimeType)) {
                            // Read the EXIF orientation to derive flip and rotation.
                            boolean debug = ExifReader.DEBUG;
                            PeekableSource exifSource = buffered.peek();
                            SourceInputStream exifStream = new SourceInputStream(exifSource, 1);
                            TrackingInputStream trackingStream = new TrackingInputStream(exifStream);
                            ExifReader reader = new ExifReader(trackingStream);
                            ExifTag tag = reader.getTag("Orientation");
                            int orientation;
                            // A missing Orientation tag, or a value whose parse throws
                            // NumberFormatException, counts as orientation 1.
                            if (tag != null) {
                                try {
                                    orientation = tag.readValue(reader.byteOrder);
                                } catch (NumberFormatException ex) {
                                    orientation = 1;
                                }
                            } else {
                                orientation = 1;
                            }
                            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones, so they set
                            // flip; 4, 5 and 7 also get a rotation from the switch below.
                            boolean flip = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            // The tag is looked up and parsed a second time for the rotation, with
                            // the same fallback of 1.
                            ExifTag tag2 = reader.getTag("Orientation");
                            int orientation2;
                            if (tag2 != null) {
                                try {
                                    orientation2 = tag2.readValue(reader.byteOrder);
                                } catch (NumberFormatException ex2) {
                                    orientation2 = 1;
                                }
                            } else {
                                orientation2 = 1;
                            }
                            int rotation;
                            // Example: orientation 6 gives rotation 90 with no flip, 7 gives
                            // rotation 90 with flip, and 1, 2 or any value outside 1 to 8 gives 0.
                            switch (orientation2) {
                                case 3:
                                case 4:
                                    rotation = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotation = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotation = 90;
                                    break;
                                default:
                                    rotation = 0;
                                    break;
                            }
                            exif = new ExifInfo(flip, rotation);
                        } else {
                            exif = ExifInfo.NONE;
                        }
                        int rotation = exif.rotation;
                        boolean flip = exif.flip;
                        // Throws a read failure from the EXIF pass before the full decode starts.
                        Exception readError2 = (Exception) counting.error;
                        if (readError2 != null) {
                            throw readError2;
                        }
                        options.inMutable = false;
                        ColorSpace colorSpace = requestOptions.colorSpace;
                        Context context = requestOptions.context;
                        TargetSize scale = requestOptions.transformations;
                        // The colour space is set only when one is requested; otherwise the field
                        // keeps BitmapFactory's default.
                        if (colorSpace != null) {
                            options.inPreferredColorSpace = colorSpace;
                        }
                        // inPremultiplied follows allowConversion from the request options.
                        options.inPremultiplied = requestOptions.allowConversion;
                        Bitmap.Config targetConfig = requestOptions.config;
                        // A flipped or rotated image is redrawn through a software Canvas below,
                        // so a missing config or HARDWARE becomes ARGB_8888 here; any other
                        // requested config is kept.
                        if ((flip || rotation > 0) && (targetConfig == null || targetConfig == Bitmap.Config.HARDWARE)) {
                            targetConfig = Bitmap.Config.ARGB_8888;
                        }
                        // With allowRgb565 set, an ARGB_8888 target drops to RGB_565 only for JPEG
                        // input, a format without alpha; the MIME type comes from the bounds pass.
                        if (requestOptions.allowRgb565 && targetConfig == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                            targetConfig = Bitmap.Config.RGB_565;
                        }
                        Bitmap.Config outConfig = options.outConfig;
                        Bitmap.Config config = Bitmap.Config.RGBA_F16;
                        // If the bounds pass reported RGBA_F16 and the target is not HARDWARE, the
                        // decode stays in RGBA_F16 whatever config was chosen above; otherwise the
                        // chosen target is used.
                        options.inPreferredConfig = outConfig == config && targetConfig != Bitmap.Config.HARDWARE ? config : targetConfig;
                        FloatBits decoder = source.decoderKind();
                        boolean defaultFlag;
                        // Sampling and scaling are computed from the bounds unless the source is a
                        // DensityDecoder and the requested size is ORIGINAL, which goes to the
                        // density branch further down.
                        if (!(decoder instanceof DensityDecoder) || !Intrinsics.areEqual(scale, TargetSize.ORIGINAL)) {
                            int outWidth = options.outWidth;
                            int outHeight;
                            // Both bounds must be positive; when the bounds pass found no size,
                            // the image is decoded with no sampling and no scaling.
                            if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                                // After the next two steps rotatedWidth holds the width and
                                // outWidth the height as they will be after rotation, swapped for
                                // 90 or 270. Example: a 4000 by 3000 image with rotation 90 gives
                                // width 3000 and height 4000.
                                int rotatedWidth;
                                if (rotation != 90 && rotation != 270) {
                                    rotatedWidth = outWidth;
                                } else {
                                    rotatedWidth = outHeight;
                                }
                                if (rotation != 90 && rotation != 270) {
                                    outWidth = outHeight;
                                }
                                FitMode precision = requestOptions.precision;
                                TargetSize originalScale = TargetSize.ORIGINAL;
                                int targetWidth;
                                // ORIGINAL keeps the image's own rotated size as the target; any
                                // other size is resolved with the precision mode.
                                if (Intrinsics.areEqual(scale, originalScale)) {
                                    targetWidth = rotatedWidth;
                                } else {
                                    targetWidth = Dimensions.resolve(scale.width, precision);
                                }
                                int targetHeight;
                                if (Intrinsics.areEqual(scale, originalScale)) {
                                    targetHeight = outWidth;
                                } else {
                                    targetHeight = Dimensions.resolve(scale.height, precision);
                                }
                                // Each ratio of source to target is rounded down to a power of
                                // two. Example: 4000 by 3000 toward 1000 by 1000 gives ratios 4
                                // and 3, so samples 4 and 2; precision ordinal 0 takes the
                                // smaller, 2, and ordinal 1 the larger, 4.
                                int widthSample = Integer.highestOneBit(rotatedWidth / targetWidth);
                                int heightSample = Integer.highestOneBit(outWidth / targetHeight);
                                int ordinal = precision.ordinal();
                                int sampleSize;
                                // Only ordinals 0 and 1 are handled; any other precision calls
                                // ImmutableGuard.fail, and if that returns, invoke returns null.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        ImmutableGuard.fail();
                                        return null;
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                // A ratio below 1, as when the target is larger than the image,
                                // gives highestOneBit of 0; the floor of 1 means no sampling.
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sizeD = sampleSize;
                                // The remaining scale is the target over the sampled size.
                                // Continuing the example: with sample 2, 1000 over 2000 is 0.5 and
                                // 1000 over 1500 about 0.667, and ordinal 0 takes the larger,
                                // about 0.667; with sample 4, ordinal 1 takes the smaller of 1.0
                                // and about 1.333, which is 1.0.
                                double scaleW = targetWidth / (rotatedWidth / sizeD);
                                double scaleH = targetHeight / (outWidth / sizeD);
                                int ordinal2 = precision.ordinal();
                                double scaleValue;
                                if (ordinal2 != 0) {
                                    if (ordinal2 != 1) {
                                        ImmutableGuard.fail();
                                        return null;
                                    }
                                    scaleValue = Math.min(scaleW, scaleH);
                                } else {
                                    scaleValue = Math.max(scaleW, scaleH);
                                }
                                // With allowHardware set, any upscaling is cut back to 1.0, so
                                // those images are never enlarged here.
                                if (requestOptions.allowHardware && scaleValue > 1.0) {
                                    scaleValue = 1.0;
                                }
                                boolean notScaled;
                                if (scaleValue == 1.0) {
                                    notScaled = true;
                                } else {
                                    notScaled = false;
                                }
                                // inScaled is on only when a scale other than exactly 1.0 remains.
                                options.inScaled = !notScaled;
                                if (!notScaled) {
                                    // The scale is expressed as inTargetDensity over inDensity,
                                    // with the larger of the two pinned at Integer.MAX_VALUE.
                                    // Example: 0.667 gives inDensity MAX_VALUE and inTargetDensity
                                    // about two thirds of it; 2.0 gives inDensity about half of
                                    // MAX_VALUE and inTargetDensity MAX_VALUE.
                                    if (scaleValue > 1.0) {
                                        options.inDensity = FloatBits.toInt(2.147483647E9 / scaleValue);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = FloatBits.toInt(2.147483647E9 * scaleValue);
                                    }
                                }
                                defaultFlag = false;
                            } else {
                                options.inSampleSize = 1;
                                defaultFlag = false;
                                options.inScaled = false;
                            }
                        } else {
                            // Density branch: the whole image is decoded and scaled by
                            // BitmapFactory from the decoder's density to the display's
                            // densityDpi.
                            options.inSampleSize = 1;
                            options.inScaled = true;
                            options.inDensity = ((DensityDecoder) decoder).density;
                            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                            defaultFlag = false;
                        }
                        Bitmap decoded;
                        try {
                            // If decodeStream throws, buffered is closed via closeFinally with
                            // that throwable before it propagates; on a normal return it is closed
                            // just after.
                            decoded = BitmapFactory.decodeStream(new SourceInputStream(buffered, 1), null, options);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                Closeables.closeFinally(buffered, error);
                            }
                        }
                        buffered.close();
                        // A read failure during the full decode is thrown even when decodeStream
                        // returned a bitmap.
                        Exception decodeError = (Exception) counting.error;
                        if (decodeError != null) {
                            throw decodeError;
                        }
                        if (decoded != null) {
                            // The bitmap's density is set to the display density, so the drawable
                            // built from it below needs no further density scaling.
                            decoded.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                            if (flip || rotation > 0) {
                                // Flip and rotation are applied by drawing the decoded bitmap
                                // through a matrix into a new bitmap, after which the decoded one
                                // is recycled and replaced.
                                Matrix matrix = new Matrix();
                                float centerX = decoded.getWidth() / 2.0F;
                                float centerY = decoded.getHeight() / 2.0F;
                                if (flip) {
                                    // Mirroring is applied before rotation, and both pivot on the
                                    // bitmap's centre.
                                    matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                                }
                                if (rotation > 0) {
                                    matrix.postRotate(rotation, centerX, centerY);
                                }
                                float w = decoded.getWidth();
                                float h = decoded.getHeight();
                                RectF bounds = new RectF(0.0F, 0.0F, w, h);
                                // Rotating about the centre can move the bounds off the origin, so
                                // the mapped rect's top-left is shifted back to 0,0. Example: 400
                                // by 300 rotated 90 about 200,150 maps to left 50 and top -50, so
                                // the matrix moves by -50 and 50 and the image fits a 300 by 400
                                // bitmap.
                                matrix.mapRect(bounds);
                                float left = bounds.left;
                                if (left != 0.0F || bounds.top != 0.0F) {
                                    matrix.postTranslate(-left, -bounds.top);
                                }
                                Bitmap rotated;
                                // The new bitmap swaps width and height only for 90 and 270; it
                                // keeps the source config, or ARGB_8888 when getConfig returns
                                // null.
                                if (rotation != 90 && rotation != 270) {
                                    int width = decoded.getWidth();
                                    int height = decoded.getHeight();
                                    Bitmap.Config sourceConfig = decoded.getConfig();
                                    rotated = Bitmap.createBitmap(width, height,
                                            sourceConfig == null ? Bitmap.Config.ARGB_8888 : sourceConfig);
                                } else {
                                    int height = decoded.getHeight();
                                    int width = decoded.getWidth();
                                    Bitmap.Config sourceConfig = decoded.getConfig();
                                    rotated = Bitmap.createBitmap(height, width,
                                            sourceConfig == null ? Bitmap.Config.ARGB_8888 : sourceConfig);
                                }
                                new Canvas(rotated).drawBitmap(decoded, matrix, PaintHolder.DEFAULT);
                                decoded.recycle();
                                decoded = rotated;
                            }
                            Resources resources = context.getResources();
                            BitmapDrawable drawable = new BitmapDrawable(resources, decoded);
                            // The flag returned with the drawable is true when sampling above 1 or
                            // density scaling was set for the decode.
                            boolean scaledFlag = options.inSampleSize > 1 || options.inScaled ? true : defaultFlag;
                            return new DecodedDrawable(drawable, scaledFlag);
                        }
                        // A null bitmap with no captured read error means the data could not be
                        // decoded; it is reported through CoroutineErrors.reportError, and if that
                        // returns, invoke returns null.
                        CoroutineErrors.reportError("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                case 10:
                    ((Flusher) this.payload).flush();
                    return Unit.INSTANCE;
                case 11:
                    {
                        CallbackHolder holder = (CallbackHolder) this.payload;
                        // Kind 11 makes a new ChainedLambda from 1 and the holder on each call, so
                        // callers never share one instance.
                        return new ChainedLambda(1, holder);
                    }
                case 12:
                    // Kind 12 gets or creates the data source's file through FileDataSource's
                    // static accessor.
                    return FileDataSource._access$getOrCreateFile((FileDataSource) this.payload);
                case 13:
                    {
                        ((ServiceHolder) this.payload).stop();
                        return Unit.INSTANCE;
                    }
                case 14:
                    // Kind 14 returns the payload as is, so each call hands back the same list
                    // instance.
                    return (List) this.payload;
                case 15:
                    // Kind 15 asks the provider for a logger and creates one tagged
                    // ImageDownloader.
                    return ((LoggerProvider) this.payload).provideLogger().createLogger("ImageDownloader");
                case 16:
                    {
                        Object systemService = ((View) ((Pair2) this.payload).view).getContext().getSystemService("input_method");
                        // Kind 16 looks up the input method service from the view's Context; the
                        // getClass call throws NullPointerException when the service is null,
                        // before the cast.
                        systemService.getClass();
                        return (InputMethodManager) systemService;
                    }
                case 17:
                    {
                        ViewController controller = ((ItemData) this.payload).controller;
                        // Kind 17 marks the controller's root node dirty and, when an owner
                        // exists, flags it pending; with no owner only the node is marked.
                        controller.rootNode.dirty = true;
                        OwnerState owner = controller.owner;
                        if (owner != null) {
                            owner.pending = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        DialogHolder holder = (DialogHolder) this.payload;
                        // Kind 18 resets the scroll state only while the holder is not dismissed
                        // and a scroll state is set; that state must be a ScrollController or the
                        // cast fails.
                        if (!(Boolean) holder.dismissed.getValue()) {
                            ScrollStateBase scrollState = holder.scrollState;
                            if (scrollState != null) {
                                ((ScrollController) scrollState).reset();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    // Kind 19 returns the manifest meta-data bundle through ManifestDataSource's
                    // static accessor.
                    return ManifestDataSource._access$getMetaDataBundle((ManifestDataSource) this.payload);
                case 20:
                    {
                        SubtreeInvalidator invalidator = (SubtreeInvalidator) this.payload;
                        ObjectBuffer dirtyNodes = invalidator.dirtyNodes;
                        ObjectBuffer pendingNodes = invalidator.pendingNodes;
                        ObjectBuffer lookaheadNodes = invalidator.lookaheadNodes;
                        // Kind 20 clears the scheduled flag first, then drains two pairs of
                        // buffers: layoutNodes with lookaheadNodes, and pendingNodes with
                        // dirtyNodes.
                        invalidator.isScheduled = false;
                        HashSet matches = new HashSet<>();
                        ObjectBuffer layoutNodes = invalidator.layoutNodes;
                        Object[] layoutElements = layoutNodes.elements;
                        int layoutCount = layoutNodes.size;
                        for (int i = 0; i < layoutCount; i++) {
                            ItemData item = (ItemData) layoutElements[i];
                            // Entries are paired by index, so lookaheadNodes must hold a matching
                            // position at every index below layoutCount, and dirtyNodes likewise
                            // for pendingNodes.
                            NodePosition position = (NodePosition) lookaheadNodes.elements[i];
                            LayoutNodeBase node = item.layout.node;
                            // Only nodes still dirty contribute; collectSubtreeMatches adds its
                            // finds to the shared set.
                            if (node.isDirty) {
                                SubtreeInvalidator.collectSubtreeMatches(node, position, matches);
                            }
                        }
                        // Both buffers of a pair are cleared together after the walk, keeping
                        // their indexes aligned for the next round.
                        layoutNodes.clear();
                        lookaheadNodes.clear();
                        Object[] pendingElements = pendingNodes.elements;
                        int pendingCount = pendingNodes.size;
                        for (int i = 0; i < pendingCount; i++) {
                            LayoutNodeBase node = (InvalidatableNode) pendingElements[i];
                            NodePosition position = (NodePosition) dirtyNodes.elements[i];
                            if (node.isDirty) {
                                SubtreeInvalidator.collectSubtreeMatches(node, position, matches);
                            }
                        }
                        pendingNodes.clear();
                        dirtyNodes.clear();
                        // The set drops duplicates, so a node reached from several dirty nodes is
                        // invalidated once, in no set order; invalidation runs only after all four
                        // buffers are cleared.
                        for (InvalidatableNode layoutNode : (HashSet<InvalidatableNode>) matches) {
                            layoutNode.invalidateMeasurements();
                        }
                        return Unit.INSTANCE;
                    }
                case 21:
                    // Kind 21 returns the stored result without computing anything.
                    return ((ResultHolder) this.payload).result;
                case 22:
                    // Kind 22 calls produce on every invoke; no value is cached.
                    return ((Producer) this.payload).produce();
                case 23:
                    {
                        Function1 block = (Function1) this.payload;
                        TransformableView view = PositionKey.sharedNode;
                        // Kind 23 lets the block configure the static shared node, then stores in
                        // result the value computed from arg1, arg3 and arg2 in that argument
                        // order; every instance of this kind works on that one node.
                        block.invoke(view);
                        view.result = view.calc.compute(view.arg1, view.arg3, view.arg2);
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        PopupHost host = (PopupHost) this.payload;
                        PopupContent content = PopupHost.findContent(host);
                        // Kind 24 is true only when the host has popup content, that content is
                        // visible, and the host reports a non-null content size.
                        return (content != null && content.isVisible() ? content : null) != null && host.getPopupContentSize_bOM6tXw() != null;
                    }
                case 25:
                    {
                        // Kind 25 takes a file from the payload and accepts it only with the
                        // extension preferences_pb, turning its absolute form into a FilePath; any
                        // other extension is reported through reportMismatch and, if that returns,
                        // yields null.
                        File file = (File) ((SwitchedLambda) this.payload).invoke();
                        FilePath result;
                        if (FileNames.extensionOf(file).equals("preferences_pb")) {
                            String separator = FilePath.SEPARATOR;
                            File absoluteFile = file.getAbsoluteFile();
                            absoluteFile.getClass();
                            result = IntLimiter.of(absoluteFile);
                        } else {
                            CoroutineErrors.reportMismatch("File extension for file: ", file,
                                    " does not match required extension for Preferences file: preferences_pb");
                            result = null;
                        }
                        return result;
                    }
                case 26:
                    {
                        PositionedNode node = (PositionedNode) this.payload;
                        // Kind 26 clears pendingDispatch before dispatching, so the reference is
                        // gone even if dispatch throws; the trace section is closed in finally on
                        // every path.
                        node.pendingDispatch = null;
                        Trace.beginSection("OnPositionedDispatch");
                        try {
                            node.dispatchPositioned();
                        } finally {
                            Trace.endSection();
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        Object empty = EmptyList.INSTANCE;
                        RemoteMessage message = (RemoteMessage) this.payload;
                        // Kind 27 pairs the message's key list with its value list by position,
                        // treating a missing list as empty; zip stops at the shorter list.
                        // Example: keys a, b, c with values 1, 2 give pairs a to 1 and b to 2, and
                        // c is dropped.
                        Object stringArrayList = message.a.getStringArrayList("vk.data_key");
                        if (stringArrayList == null) {
                            stringArrayList = empty;
                        }
                        ArrayList<String> stringArrayList1 = message.a.getStringArrayList("vk.data_value");
                        if (stringArrayList1 != null) {
                            empty = stringArrayList1;
                        }
                        return MapCopies.copy(CollectionsKt.zip((Iterable) stringArrayList, (Iterable) empty));
                    }
                case 28:
                    {
                        ClassPathScanner scanner = (ClassPathScanner) this.payload;
                        // Kind 28 returns class-path roots: one pair for each file-protocol
                        // directory the loader reports for the empty resource name, then one for
                        // each local jar whose manifest it reports.
                        ClassLoader loader = scanner.loader;
                        FileSystemProvider fileSystem = scanner.fileSystem;
                        // Directory URLs with any protocol other than file give no pair and are
                        // skipped.
                        Enumeration<URL> dirUrls = loader.getResources("");
                        dirUrls.getClass();
                        ArrayList dirUrlList = Collections.list(dirUrls);
                        dirUrlList.getClass();
                        ArrayList dirEntries = new ArrayList<>();
                        int dirCount = dirUrlList.size();
                        int index = 0;
                        while (index < dirCount) {
                            Object item = dirUrlList.get(index);
                            index++;
                            URL url = (URL) item;
                            url.getClass();
                            ChannelPair pair;
                            if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                                pair = null;
                            } else {
                                String separator = FilePath.SEPARATOR;
                                // toURI can throw URISyntaxException for a malformed URL; it
                                // leaves invoke through rethrow and ends the whole scan.
                                URI uri = url.toURI();
                                FilePath path = IntLimiter.of(new File(uri));
                                pair = new ChannelPair(fileSystem, path);
                            }
                            if (pair != null) {
                                dirEntries.add(pair);
                            }
                        }
                        Enumeration<URL> manifestUrls = loader.getResources("META-INF/MANIFEST.MF");
                        manifestUrls.getClass();
                        ArrayList manifestUrlList = Collections.list(manifestUrls);
                        manifestUrlList.getClass();
                        ArrayList manifestEntries = new ArrayList<>();
                        int manifestCount = manifestUrlList.size();
                        int manifestIndex = 0;
                        while (manifestIndex < manifestCount) {
                            Object item = manifestUrlList.get(manifestIndex);
                            manifestIndex++;
                            URL url = (URL) item;
                            url.getClass();
                            String urlString = url.toString();
                            urlString.getClass();
                            ChannelPair pair;
                            manifest: {
                                // Only manifests inside local jars, with URLs starting jar:file:,
                                // are opened; any other URL, or one with no exclamation mark,
                                // gives no pair.
                                if (TextUtils2.startsWith(urlString, "jar:file:", false)) {
                                    int bang = urlString.lastIndexOf("!", urlString.length() - 1);
                                    if (bang != -1) {
                                        String separator = FilePath.SEPARATOR;
                                        // The jar location is the text between the four-character
                                        // jar: prefix and the last exclamation mark. Example:
                                        // jar:file:/app/lib.jar!/META-INF/MANIFEST.MF yields
                                        // file:/app/lib.jar.
                                        URI uri = URI.create(urlString.substring(4, bang));
                                        FilePath path = IntLimiter.of(new File(uri));
                                        ZipReader zip = fileSystem.open(path);
                                        // Any failure while reading the zip is stored in failure
                                        // and thrown after the loop with zip closed via
                                        // closeFinally; on success zip is closed normally.
                                        Throwable failure;
                                        eocdSearch: {
                                            long minOffset;
                                            long scanFrom;
                                            long eocdOffset;
                                            try {
                                                long zipSize = zip.size();
                                                // The end of central directory record has 22 fixed
                                                // bytes and may be followed by a comment whose
                                                // length fits in two bytes, so the search starts 22
                                                // bytes before the end and moves back one byte at a
                                                // time to size minus 65558, floored at 0; a file
                                                // under 22 bytes is not a zip.
                                                eocdOffset = zipSize - 22L;
                                                if (eocdOffset < 0L) {
                                                    String msg = "not a zip: size=" + zip.size();
                                                    throw new IOException(msg);
                                                }
                                                minOffset = Math.max(zipSize - 65558L, 0L);
                                                // scanFrom serves below as the count of central
                                                // directory entries read so far.
                                                scanFrom = 0L;
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break eocdSearch;
                                            }
                                            // Scan backwards for the end of central directory record.
                                            while (true) {
                                                PeekableSource eocdSource;
                                                try {
                                                    ChunkSource chunk = zip.source(eocdOffset);
                                                    eocdSource = new PeekableSource(chunk);
                                                } catch (Throwable e1) {
                                                    failure = e1;
                                                    break;
                                                }
                                                int commentLen;
                                                EocdRecord eocd;
                                                eocdFound: {
                                                    try {
                                                        // A match of the signature at the current offset is
                                                        // taken as the record; otherwise this offset is
                                                        // abandoned.
                                                        if (eocdSource.readInt() == 101010256) {
                                                            int diskNo = eocdSource.readShort() & 0xffff;
                                                            int diskCdNo = eocdSource.readShort() & 0xffff;
                                                            long entriesOnDisk = eocdSource.readShort() & 0xffff;
                                                            // The entries on this disk must equal the total
                                                            // entries and both disk numbers must be 0; an
                                                            // archive split across disks is rejected.
                                                            if (entriesOnDisk != (eocdSource.readShort() & 0xffff) || diskNo != 0 || diskCdNo != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            // The four skipped bytes are the directory size
                                                            // field; the next four-byte value, masked to
                                                            // unsigned, is stored as the record's second field
                                                            // and read back later as cdOffset.
                                                            eocdSource.skip(4L);
                                                            long cdSize = eocdSource.readInt() & 0xffffffffL;
                                                            commentLen = eocdSource.readShort() & 0xffff;
                                                            eocd = new EocdRecord(entriesOnDisk, cdSize, commentLen);
                                                            eocdSource.skipOver(commentLen);
                                                            break eocdFound;
                                                        }
                                                    } catch (Throwable e1) {
                                                        try {
                                                            eocdSource.close();
                                                            throw e1;
                                                        } catch (Throwable e2) {
                                                            failure = e2;
                                                            break;
                                                        }
                                                    }
                                                    try {
                                                        eocdSource.close();
                                                        // No signature here: close this source and retry one
                                                        // byte earlier, failing once the offset falls below
                                                        // minOffset.
                                                        eocdOffset += -1L;
                                                        if (eocdOffset < minOffset) {
                                                            throw new IOException("not a zip: end of central directory signature not found");
                                                        }
                                                        continue;
                                                    } catch (Throwable e1) {
                                                        failure = e1;
                                                        break;
                                                    }
                                                }
                                                // A zip64 locator, if present, replaces the record's counts and offset.
                                                eocdLocator: {
                                                    PeekableSource locatorSource;
                                                    try {
                                                        eocdSource.close();
                                                        // A zip64 locator, if present, sits in the 20 bytes
                                                        // just before the record; an offset of 0 or less
                                                        // leaves no room for one.
                                                        long locatorOffset = eocdOffset - 20L;
                                                        if (locatorOffset <= 0L) {
                                                            break eocdLocator;
                                                        }
                                                        ChunkSource chunk = zip.source(locatorOffset);
                                                        locatorSource = new PeekableSource(chunk);
                                                    } catch (Throwable e1) {
                                                        failure = e1;
                                                        break;
                                                    }
                                                    zip64Found: {
                                                        Throwable e1;
                                                        zip64Locator: {
                                                            PeekableSource zip64Source;
                                                            try {
                                                                // Without the locator signature the 32-bit values
                                                                // from the plain record stand.
                                                                if (locatorSource.readInt() != 117853008) {
                                                                    break zip64Found;
                                                                }
                                                                int diskNo = locatorSource.readInt();
                                                                long zip64Offset = locatorSource.readLong();
                                                                // The locator must report disk 0 and a total of 1
                                                                // disk; its long value is the offset of the zip64
                                                                // record.
                                                                if (locatorSource.readInt() != 1 || diskNo != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                ChunkSource chunk = zip.source(zip64Offset);
                                                                zip64Source = new PeekableSource(chunk);
                                                            } catch (Throwable e2) {
                                                                e1 = e2;
                                                                break zip64Locator;
                                                            }
                                                            try {
                                                                int zip64Sig = zip64Source.readInt();
                                                                if (zip64Sig != 101075792) {
                                                                    String msg = "bad zip: expected " + ZipIo.format(101075792)
                                                                            + " but was " + ZipIo.format(zip64Sig);
                                                                    throw new IOException(msg);
                                                                }
                                                                // Skips 12 bytes to the disk numbers, then requires
                                                                // equal entry counts and disk 0 as for the plain
                                                                // record; after 8 more skipped bytes the next long
                                                                // becomes the second field, so the 64-bit count and
                                                                // offset replace the 32-bit ones while the comment
                                                                // length is kept.
                                                                zip64Source.skip(12L);
                                                                int diskNo1 = zip64Source.readInt();
                                                                int diskNo2 = zip64Source.readInt();
                                                                long zip64Entries = zip64Source.readLong();
                                                                if (zip64Entries != zip64Source.readLong() || diskNo1 != 0 || diskNo2 != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                zip64Source.skip(8L);
                                                                long zip64Size = zip64Source.readLong();
                                                                eocd = new EocdRecord(zip64Entries, zip64Size, commentLen);
                                                            } catch (Throwable e2) {
                                                                try {
                                                                    throw e2;
                                                                } catch (Throwable e3) {
                                                                    try {
                                                                        Closeables.closeFinally(zip64Source, e2);
                                                                        throw e3;
                                                                    } catch (Throwable e4) {
                                                                        e1 = e4;
                                                                        break zip64Locator;
                                                                    }
                                                                }
                                                            }
                                                            try {
                                                                zip64Source.close();
                                                                break zip64Found;
                                                            } catch (Throwable e2) {
                                                                e1 = e2;
                                                            }
                                                        }
                                                        try {
                                                            throw e1;
                                                        } catch (Throwable e2) {
                                                            try {
                                                                Closeables.closeFinally(locatorSource, e1);
                                                                throw e2;
                                                            } catch (Throwable e3) {
                                                                failure = e3;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    try {
                                                        locatorSource.close();
                                                    } catch (Throwable e1) {
                                                        failure = e1;
                                                        break;
                                                    }
                                                }
                                                // Read the central directory entries.
                                                ArrayList localHeaders;
                                                PeekableSource cdSource;
                                                long cdOffset;
                                                try {
                                                    // Central directory entries are read from the
                                                    // record's cdOffset, eocd.count times.
                                                    cdOffset = eocd.cdOffset;
                                                    localHeaders = new ArrayList<>();
                                                    ChunkSource chunk = zip.source(cdOffset);
                                                    cdSource = new PeekableSource(chunk);
                                                } catch (Throwable e1) {
                                                    failure = e1;
                                                    break;
                                                }
                                                try {
                                                    long count = eocd.count;
                                                    for (; scanFrom < count; scanFrom += 1L) {
                                                        ZipHeader header = ZipIo.readHeader(cdSource);
                                                        // Each entry's local header must lie before the
                                                        // central directory; one that does not stops the
                                                        // scan with an IOException.
                                                        if (header.localOffset >= cdOffset) {
                                                            throw new IOException("bad zip: local file header offset >= central directory offset");
                                                        }
                                                        FilePath unusedRoot = ClassPathScanner.ROOT;
                                                        // Only headers whose names ZipEntryFilter accepts
                                                        // are kept; they become the map handed to
                                                        // ZipFileEntries.
                                                        if (ZipEntryFilter.accept(header.name)) {
                                                            localHeaders.add(header);
                                                        }
                                                    }
                                                } catch (Throwable e1) {
                                                    try {
                                                        throw e1;
                                                    } catch (Throwable e2) {
                                                        try {
                                                            Closeables.closeFinally(cdSource, e1);
                                                            throw e2;
                                                        } catch (Throwable e3) {
                                                            failure = e3;
                                                            break;
                                                        }
                                                    }
                                                }
                                                ZipFileEntries entries;
                                                try {
                                                    cdSource.close();
                                                    LinkedHashMap entryMap = ZipIo.toMap(localHeaders);
                                                    entries = new ZipFileEntries(path, fileSystem, entryMap);
                                                } catch (Throwable e1) {
                                                    failure = e1;
                                                    break;
                                                }
                                                // On success the channel is closed and the jar
                                                // contributes its entries paired with
                                                // ClassPathScanner.ROOT.
                                                zip.close();
                                                FilePath rootPath = ClassPathScanner.ROOT;
                                                pair = new ChannelPair(entries, rootPath);
                                                break manifest;
                                            }
                                        }
                                        // Reached only after a failure: the stored throwable is
                                        // rethrown with zip closed via closeFinally, so an
                                        // unreadable jar aborts the whole scan instead of being
                                        // skipped.
                                        Throwable e1 = failure;
                                        try {
                                            throw e1;
                                        } finally {
                                            Closeables.closeFinally(zip, e1);
                                        }
                                    }
                                }
                                pair = null;
                            }
                            if (pair != null) {
                                manifestEntries.add(pair);
                            }
                        }
                        // Directory roots come first, then jar roots, each in the order the loader
                        // reported them.
                        return CollectionsKt.plus(dirEntries, manifestEntries);
                    }
                default:
                    // Covers every kind outside 0 to 28 and returns the state's value cast to
                    // StateResult.
                    return (StateResult) ((BooleanState) this.payload).getValue();
            }
        } catch (Throwable undeclared) {
            // rethrow throws on its own, so this throw statement is never reached; it lets the
            // catch block end in a throw.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the given throwable unchanged: the cast to T is unchecked and erased, so checked
     * exceptions escape without being declared or wrapped, and the RuntimeException return type is
     * never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
