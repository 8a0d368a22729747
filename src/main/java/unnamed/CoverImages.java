/*
 * Renders a flippable cover-art card with Compose, plus a Track variant, and also holds unrelated
 * helpers: JSON name/data parsing, a default ColorSet builder, ring drawing, a bidi-aware text
 * offset search and a UTF-8 codec. TrackCoverImage remembers a cover request built from the Track
 * and then calls CoverImage, remapping its change flags so each slot lines up with CoverImage's
 * parameter order. CoverImage remembers its request, animates a rotation angle, and swaps clip
 * shape and overlay once the angle passes 90. getOffsetForHorizontal measures the edges of each
 * character, splits the line into bidi runs and walks text segments until one passes the caller's
 * inclusion test. The only instance state is variant, which the three codec methods read to pick
 * an array-based path or a path built on UnsafeBytes; the second path of isValidUtf8 hands
 * truncated tails to incompleteTailState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.nio.charset.Charset;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.dj.android.data.model.Track;

/**
 * Instances carry only variant for the three UTF-8 methods; the composables and the layout, JSON,
 * color and drawing helpers are static and use no instance state.
 */
public final class CoverImages {
    // 0 selects the plain array-based UTF-8 codec, any other value the charset/unsafe-based one.
    public final int variant;

    public CoverImages(int variant) {
        this.variant = variant;
    }

    /**
     * Emits a box whose content is an async image, rotated by an animated flip angle; the front
     * face gets a color overlay and the back face a rounded clip. changedFlags carries the
     * caller's change state in three-bit slots (slot k at bits 3k+1 to 3k+3, in parameter order,
     * with bit 0 separate). In defaultFlags, 0x40 defaults flipped, 0x80 defaults request, and
     * 0x100 and 0x200 default the two callbacks.
     */
    public static final void CoverImage(String imageUrl, float size, UiModifier modifier, int overlayColor,
            float overlayAmount, long backgroundColor, boolean flipped, ImageLoadRequest request,
            Function0 onPrimaryAction, Function0 onSecondaryAction, ComposerApi composerApi,
            int changedFlags, int defaultFlags) {
        ComposerEngine composer = (ComposerEngine) composerApi;
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // executing path and the skipping path.
        composer.startRestartGroup(1643447376);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter owns one slot. When the caller left a slot at zero, the composer is
        // asked: for imageUrl, 4 records changed and 2 unchanged, and later slots use the same
        // pair shifted left by three (32/16, 256/128, 2048/1024 and so on). Slots the caller
        // already filled are kept as given.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInt(overlayColor) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedFloat(overlayAmount) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedLong(backgroundColor) ? 131072 : 65536;
        }
        // When bit 0x40 asks for the default flipped value, its slot (bits 19 to 21) gets both low
        // bits, 0x180000. The skip test below reads that as unchanged, and flipped is not
        // compared.
        int flippedDefault = defaultFlags & 0x40;
        if (flippedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changedBoolean(flipped) ? 1048576 : 524288;
        }
        // Same handling for the request slot (bits 22 to 24) when bit 0x80 asks for the default. A
        // defaulted request becomes null below, which selects the request built from imageUrl.
        int requestDefault = defaultFlags & 0x80;
        if (requestDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(request) ? 8388608 : 4194304;
        }
        Function0 primaryAction;
        ImageLoadRequest givenRequest;
        Function0 secondaryAction;
        // Mask 0x492493 picks bit 0 and the low bit of each of the first eight slots. The second
        // argument is false only when bit 0 is clear and all eight low bits are set, which gives
        // 0x492492. Example: every slot reporting 2, 16, 128 and so on matches. One changed slot
        // (4 instead of 2) clears a low bit, so the comparison differs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Bit 0 of changedFlags together with defaults that are still valid means defaults
            // were resolved on an earlier pass. The defaults group is then skipped and the passed
            // values are used unchanged.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                givenRequest = request;
                primaryAction = onPrimaryAction;
                secondaryAction = onSecondaryAction;
            } else {
                // First pass, or defaults invalidated: each parameter whose defaultFlags bit is
                // set is replaced, flipped by false and request by null.
                if (flippedDefault != 0) {
                    flipped = false;
                }
                if (requestDefault != 0) {
                    givenRequest = null;
                } else {
                    givenRequest = request;
                }
                // The IndexedLambda is created only while the remembered slot still holds the
                // empty marker, so the same instance is reused on later passes instead of a new
                // one each time.
                if ((defaultFlags & 0x100) != 0) {
                    Object primaryRemembered = composer.rememberedValue();
                    if (primaryRemembered == empty) {
                        primaryRemembered = new IndexedLambda(15);
                        composer.updateRememberedValue(primaryRemembered);
                    }
                    primaryAction = (Function0) primaryRemembered;
                } else {
                    primaryAction = onPrimaryAction;
                }
                if ((defaultFlags & 0x200) != 0) {
                    Object secondaryRemembered = composer.rememberedValue();
                    if (secondaryRemembered == empty) {
                        secondaryRemembered = new IndexedLambda(16);
                        composer.updateRememberedValue(secondaryRemembered);
                    }
                    secondaryAction = (Function0) secondaryRemembered;
                } else {
                    secondaryAction = onSecondaryAction;
                }
            }
            composer.endDefaults();
            // Context is read from a composition local and compared below, so a new Context also
            // rebuilds the remembered request.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The request is rebuilt when the Context changed, when the imageUrl slot reads
            // exactly 4 (changed), or when the given request changed. Otherwise the request
            // remembered earlier is reused. On the first pass the slot holds the empty marker,
            // which forces a build.
            boolean requestChanged = composer.changed(context) | (dirty & 0xe) == 4 | composer.changed(givenRequest);
            Object remembered = composer.rememberedValue();
            if (requestChanged || remembered == empty) {
                // Without a caller request, one is built from imageUrl with network and disk
                // caching set to ENABLED and crossfade off. A non-null request is stored as is,
                // and imageUrl is not applied to it.
                if (givenRequest == null) {
                    ImageLoadRequestBuilder builder = new ImageLoadRequestBuilder(context);
                    builder.data = imageUrl;
                    builder.networkCachePolicy = builder.diskCachePolicy = CachePolicyMode.ENABLED;
                    builder.crossfade(false);
                    remembered = builder.build();
                } else {
                    remembered = givenRequest;
                }
                composer.updateRememberedValue(remembered);
            }
            ImageLoadRequest imageRequest = (ImageLoadRequest) remembered;
            // flipped only sets the target angle, 180 or 0. The value of the animated state, not
            // flipped itself, decides showBack and feeds the layer block below.
            float targetRotation = flipped ? 180.0F : 0.0F;
            AnimatedState rotation = AnimationHelpers.animateFloat(targetRotation, ComposeUtils.tween(300, 6, null),
                    "flipAnimation", composer, 3120, 20);
            // Past the half turn the back side of the card is visible.
            boolean showBack;
            // Example: with target 180, a current value of 45 keeps the front (RECTANGLE clip,
            // overlay drawn), and 120 shows the back (rounded(16) clip, no overlay). Exactly 90
            // still counts as front.
            if (((Number) rotation.getValue()).floatValue() > 90.0F) {
                showBack = true;
            } else {
                showBack = false;
            }
            UiModifier sized = androidx.compose.foundation.layout.d.k(modifier, size);
            boolean rotationChanged = composer.changed(rotation);
            // The layer lambda is built from the rotation state object, not from an angle read
            // here, so it is rebuilt only when the composer reports a different state object.
            Object layerBlock = composer.rememberedValue();
            if (rotationChanged || layerBlock == empty) {
                layerBlock = new StateBoundLambda(rotation, 4);
                composer.updateRememberedValue(layerBlock);
            }
            // Clip and background use the same shape, switched by showBack, so corners round only
            // while the back is visible.
            UiModifier card = androidx.compose.foundation.a.b(ModifierUtils.clip(
                    androidx.compose.ui.graphics.a.a(sized, (Function1) layerBlock),
                    showBack ? Shapes.rounded(16.0F) : Shapes.RECTANGLE), backgroundColor,
                    showBack ? Shapes.rounded(16.0F) : Shapes.RECTANGLE);
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier overlay;
            // Both branches open and close a replace group, each with its own key, so the two
            // layouts stay distinct in the composition when showBack flips.
            if (!showBack) {
                composer.startReplaceGroup(1610530204);
                // Set when the overlayAmount slot reads changed (16384), or when the overlayColor
                // slot reads changed (2048) or is undetermined. Example: a zero overlayColor slot
                // gives (0 ^ 0xc00) = 3072 > 2048, so changedInt is asked; an unchanged slot gives
                // 1024 ^ 3072 = 2048, not greater, so no call is made.
                int overlayChanged = ((dirty & 0xe000) == 16384 ? 1 : 0)
                        | ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(overlayColor)
                                || (dirty & 0xc00) == 2048 ? 1 : 0);
                Object drawBlock = composer.rememberedValue();
                if (overlayChanged != 0 || drawBlock == empty) {
                    drawBlock = new OverlayDrawBlock(overlayColor, overlayAmount);
                    composer.updateRememberedValue(drawBlock);
                }
                overlay = androidx.compose.ui.draw.a.c(root, (Function1) drawBlock);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1610929918);
                composer.end(false);
                overlay = root;
            }
            UiModifier combined = card.then(overlay);
            LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            // The compound key hash, the current locals and the materialized modifier are gathered
            // before the node starts, then pushed into it by the setters below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composer, combined);
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // A node is created while the composer is inserting and reused otherwise. The measure
            // policy, locals and modifier setters run on each pass, but the key hash is written
            // only on insert or when the remembered value differs from hashCode.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SharedHelpers.applySetter(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
            SharedHelpers.applySetter(composer, UiNodeSetters.SET_LOCALS, locals);
            KeyHashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.equalsValue(composer.rememberedValue(), hashCode)) {
                NodeHelpers.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            SharedHelpers.applySetter(composer, UiNodeSetters.SET_MODIFIER, materialized);
            // One painter from a fixed drawable resource is loaded and passed in all three painter
            // positions of AsyncImages.show.
            ImagePainter placeholder = PainterResources.load(2131231025, 6, composer);
            PictureLoader loader = PictureLoaders.DEFAULT.obtain(context);
            // Sized and clipped like the card, but the background here uses IMAGE_SHAPE instead of
            // the shape that depends on showBack.
            UiModifier imageModifier = androidx.compose.foundation.a.b(ModifierUtils.clip(
                    androidx.compose.foundation.layout.d.k(root, size),
                    showBack ? Shapes.rounded(16.0F) : Shapes.RECTANGLE), backgroundColor,
                    ShapeConstants.IMAGE_SHAPE);
            // The image layer lambda depends only on showBack, so it is rebuilt when the visible
            // side changes, not on every new angle.
            boolean sideChanged = composer.changedBoolean(showBack);
            Object imageLayerBlock = composer.rememberedValue();
            if (sideChanged || imageLayerBlock == empty) {
                imageLayerBlock = new FlagLambda(showBack, 2);
                composer.updateRememberedValue(imageLayerBlock);
            }
            AsyncImages.show(imageRequest, null, loader,
                    androidx.compose.ui.graphics.a.a(imageModifier, (Function1) imageLayerBlock), placeholder,
                    placeholder, placeholder, null, composer, 48, 48, 30592);
            // end(true) closes the node begun with startReusableNode.
            composer.end(true);
        } else {
            // Skipped pass: nothing is emitted, and the raw arguments are kept for the restart
            // block.
            composer.skipToGroupEnd();
            givenRequest = request;
            primaryAction = onPrimaryAction;
            secondaryAction = onSecondaryAction;
        }
        // When the composer returns a restart scope, its update block is a CoverImageRestart
        // holding the arguments, the resolved flipped, request and callbacks, and both flag words
        // as received.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CoverImageRestart(imageUrl, size, modifier, overlayColor, overlayAmount,
                    backgroundColor, flipped, givenRequest, primaryAction, secondaryAction, changedFlags,
                    defaultFlags);
        }
    }

    /**
     * Shows the big cover of a Track through CoverImage. The request is remembered per track id,
     * cover URL and Context, and built by SharedHelpers with a cache key made from "big", the
     * track and the URL. changedFlags uses CoverImage's slot layout without a request slot. There
     * are no defaultFlags; both callbacks are marked static.
     */
    public static final void TrackCoverImage(Track track, float size, UiModifier modifier, int overlayColor,
            float overlayAmount, long backgroundColor, boolean flipped, Function0 onPrimaryAction,
            Function0 onSecondaryAction, ComposerApi composerApi, int changedFlags) {
        ComposerEngine composer = (ComposerEngine) composerApi;
        composer.startRestartGroup(306756920);
        int dirty;
        // Slot 0 holds the track. Bit 8 in the caller's flags selects changedInstance instead of
        // changed for this comparison.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(track) : composer.changedInstance(track)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInt(overlayColor) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedFloat(overlayAmount) ? 16384 : 8192;
        }
        // backgroundColor is not compared here; an empty slot is only marked 0x10000. The whole
        // slot is masked out again before CoverImage is called, so CoverImage compares
        // backgroundColor itself.
        if ((0x30000 & changedFlags) == 0) {
            dirty |= 0x10000;
        }
        // flipped fills slot 6 (1048576 changed, 524288 unchanged). 0x6c00000 sets both low bits
        // of slots 7 and 8, so the two callbacks never force execution.
        int dirtyAll = ((0x180000 & changedFlags) == 0
                ? dirty | (composer.changedBoolean(flipped) ? 1048576 : 524288)
                : dirty) | 0x6c00000;
        Function0 primaryAction;
        Function0 secondaryAction;
        // Same skip rule as CoverImage, over nine slots: the second argument is false only when
        // bit 0 is clear and dirtyAll & 0x2492493 equals 0x2492492, that is, every slot's low bit
        // is set.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            int flags;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches drop the backgroundColor slot (bits 16 to 18) from flags.
                flags = dirtyAll & ~0x70000;
                primaryAction = onPrimaryAction;
                secondaryAction = onSecondaryAction;
            } else {
                // On a first pass, or with defaults invalidated, backgroundColor is overwritten
                // with Palette.DEFAULT_BACKGROUND, and both callbacks become remembered
                // IndexedLambda instances that are created only while their slot is empty.
                backgroundColor = Palette.DEFAULT_BACKGROUND;
                flags = dirtyAll & ~0x70000;
                Object primaryRemembered = composer.rememberedValue();
                if (primaryRemembered == empty) {
                    primaryRemembered = new IndexedLambda(13);
                    composer.updateRememberedValue(primaryRemembered);
                }
                primaryAction = (Function0) primaryRemembered;
                Object secondaryRemembered = composer.rememberedValue();
                if (secondaryRemembered == empty) {
                    secondaryRemembered = new IndexedLambda(14);
                    composer.updateRememberedValue(secondaryRemembered);
                }
                secondaryAction = (Function0) secondaryRemembered;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            String id = track.getId();
            String displayCoverBig = track.getDisplayCoverBig();
            boolean contextChanged = composer.changed(context);
            boolean requestChanged = composer.changed(id) | contextChanged | composer.changed(displayCoverBig);
            Object remembered = composer.rememberedValue();
            // Rebuilt only on the first pass or when the id, the display URL or the Context
            // changed. A track whose other fields change keeps the old request.
            if (requestChanged || remembered == empty) {
                remembered = SharedHelpers.buildCoverRequest(context, track.getDisplayCoverBig(),
                        SharedHelpers.coverCacheKey("big", track, track.getDisplayCoverBig()), 600);
                composer.updateRememberedValue(remembered);
            }
            ImageLoadRequest request = (ImageLoadRequest) remembered;
            String coverUrl = track.getDisplayCoverBig();
            // Shifting by three moves each slot one parameter later, leaving room for CoverImage's
            // request slot. 0x3ffff0 keeps slots 1 to 6 (size to flipped) in place and leaves bit
            // 0 and slot 0 clear, so coverUrl is compared afresh. Slot 7 moves to bits 25 to 27
            // and slot 8 to bits 28 to 30, and the request slot stays zero. Example: flags
            // 0x6c00000 becomes 0x36000000.
            int shifted = flags << 3;
            CoverImage(coverUrl, size, modifier, overlayColor, overlayAmount, backgroundColor, flipped, request,
                    primaryAction, secondaryAction, composer,
                    0x3ffff0 & flags | 0xe000000 & shifted | shifted & 0x70000000, 0);
        } else {
            // Skipped pass: the caller's callbacks and backgroundColor pass unchanged to the
            // restart block.
            composer.skipToGroupEnd();
            primaryAction = onPrimaryAction;
            secondaryAction = onSecondaryAction;
        }
        // The restart block keeps backgroundColor and the callbacks as resolved on this pass, with
        // the caller's original changedFlags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrackCoverImageRestart(track, size, modifier, overlayColor, overlayAmount,
                    backgroundColor, flipped, primaryAction, secondaryAction, changedFlags);
        }
    }

    /**
     * Parses a JSON object holding "name" and an object "data". JSONException is thrown if the
     * text does not parse, "name" is missing, or "data" is missing or not an object. Each data
     * entry becomes a ValuePair of key and value text, and the list goes through
     * CollectionUtils.toMap. Example: {"name":"a","data":{"x":1,"y":{"z":true}}} gives name "a"
     * and pairs (x, "1") and (y, "{\"z\":true}").
     */
    public static NamedData parseNamedData(String id, String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        String name = object.getString("name");
        JSONObject data = object.getJSONObject("data");
        ArrayList list = new ArrayList<>();
        Iterator<String> iterator = data.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // toString turns nested objects and arrays into JSON text, numbers and booleans into
            // their literals, and JSON null into "null", so each stored value is a String.
            String value = data.get(key).toString();
            list.add(new ValuePair(key, value));
        }
        Map map = CollectionUtils.toMap(list);
        return new NamedData(id, name, map);
    }

    /**
     * Builds a ColorSet of sixteen colors. The four given colors go to positions 1, 2, 5 and 6.
     * TRANSPARENT appears twice, tokens 11, 24 and 39 appear straight, and the rest are token
     * colors composited over the current scheme surface. The ColorSet constructor is positional,
     * so reordering arguments silently swaps color roles.
     */
    public static ColorSet defaultColors(long containerColor, long contentColor, long selectedContainerColor,
            long selectedContentColor, ComposerApi composer) {
        long transparent = ColorValues.TRANSPARENT;
        long themeColor11 = ThemeColors.fromToken(11, composer);
        long themeColor24 = ThemeColors.fromToken(24, composer);
        long themeColor39 = ThemeColors.fromToken(39, composer);
        long opaqueColor35 = ColorValues.withAlpha(ThemeColors.fromToken(35, composer), 1.0F);
        LocalKey localScheme = ThemeColors.LOCAL_SCHEME;
        // Each blended value reads the scheme from LOCAL_SCHEME again and composites a token color
        // over its surface, with the alpha replaced by 1.0, 0.12 or 0.38. Two pairs are computed
        // identically: blended18Dim with blended18DimSecond, and blended18Faint with
        // blended18FaintSecond.
        long blended35 = ColorMath.compositeOver(opaqueColor35,
                ((ThemeScheme) ((ComposerEngine) composer).consume(localScheme)).surface);
        long blended18Faint = ColorMath.compositeOver(
                ColorValues.withAlpha(ThemeColors.fromToken(18, composer), 0.12F),
                ((ThemeScheme) ((ComposerEngine) composer).consume(localScheme)).surface);
        long blended18Dim = ColorMath.compositeOver(
                ColorValues.withAlpha(ThemeColors.fromToken(18, composer), 0.38F),
                ((ThemeScheme) ((ComposerEngine) composer).consume(localScheme)).surface);
        long blended18DimSecond = ColorMath.compositeOver(
                ColorValues.withAlpha(ThemeColors.fromToken(18, composer), 0.38F),
                ((ThemeScheme) ((ComposerEngine) composer).consume(localScheme)).surface);
        long blended39Faint = ColorMath.compositeOver(
                ColorValues.withAlpha(ThemeColors.fromToken(39, composer), 0.12F),
                ((ThemeScheme) ((ComposerEngine) composer).consume(localScheme)).surface);
        long blended18FaintSecond = ColorMath.compositeOver(
                ColorValues.withAlpha(ThemeColors.fromToken(18, composer), 0.12F),
                ((ThemeScheme) ((ComposerEngine) composer).consume(localScheme)).surface);
        long blended39Dim = ColorMath.compositeOver(
                ColorValues.withAlpha(ThemeColors.fromToken(39, composer), 0.38F),
                ((ThemeScheme) ((ComposerEngine) composer).consume(localScheme)).surface);
        return new ColorSet(containerColor, contentColor, transparent, themeColor11, selectedContainerColor,
                selectedContentColor, themeColor24, themeColor39, blended35, blended18Faint, transparent,
                blended18Dim, blended18DimSecond, blended39Faint, blended18FaintSecond, blended39Dim);
    }

    // Draws a ring between the two radii as a stroked circle.
    public static final void drawRing(DrawCanvas scope, float scale, float alpha, int blendMode, long color,
            float outerRadius, float innerRadius) {
        // The stroke is centred on the mean radius and is as wide as the gap between the radii,
        // both scaled. Example: outer 10, inner 6, scale 2 give radius 16 and stroke width 8, so
        // the ring covers 12 to 20, which is inner times scale to outer times scale.
        DrawOps.drawCircle(scope, color, (outerRadius + innerRadius) * scale / 2.0F, 0L, alpha,
                new StrokeStyle((outerRadius - innerRadius) * scale, 0.0F, 0, 0, 30), blendMode, 36);
    }

    /**
     * positions holds two floats per offset from lineStart, the left edge and then the right edge,
     * so index 2k+1 is a right edge. Example: offset 5 with lineStart 3 reads positions[5], the
     * right edge of the third character.
     */
    public static final float endPosition(int offset, int lineStart, float[] positions) {
        return positions[(offset - lineStart) * 2 + 1];
    }

    /**
     * On one line, finds the first (fromStart) or last text segment whose box passes inclusion
     * against rect. A forward search returns the segment's start offset and a backward search its
     * end offset; -1 means no match or an empty line. Segments come from segmentFinder, boxes span
     * lineTop to lineBottom, and runs are visited in logical order, forward or reversed.
     */
    public static final int getOffsetForHorizontal(TextLayoutWrapper layoutWrapper, Layout layout,
            BidiLayoutHelper bidiHelper, int line, RectF rect, TextSegmentFinder segmentFinder,
            RectInclusion inclusion, boolean fromStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has nothing to measure, so control falls through to -1.
        if (lineStart != lineEnd) {
            // Left and right edge of every character on the line, two floats per offset.
            int size = (lineEnd - lineStart) * 2;
            float[] positions = new float[size];
            Layout wrappedLayout = layoutWrapper.layout;
            int offset = wrappedLayout.getLineStart(line);
            int contentEnd = layoutWrapper.lineContentEnd(line);
            // The array covers the whole line, but only offsets up to lineContentEnd are measured;
            // this check guarantees room for them.
            if (size < (contentEnd - offset) * 2) {
                Errors.illegalArgument(
                        "array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            HorizontalPositions horizontal = new HorizontalPositions(layoutWrapper);
            int ltrParagraph;
            // getParagraphDirection returns 1 for a left-to-right paragraph.
            if (wrappedLayout.getParagraphDirection(line) == 1) {
                ltrParagraph = 1;
            } else {
                ltrParagraph = 0;
            }
            int index = 0;
            for (; offset < contentEnd; offset++) {
                boolean rtlCharAt = wrappedLayout.isRtlCharAt(offset);
                float left;
                float right;
                // The value read at a character's own offset becomes its left edge for an LTR
                // character and its right edge for an RTL one; the value at offset + 1 gives the
                // other edge. The last argument is true exactly when the character's direction
                // matches the paragraph's.
                if (ltrParagraph != 0 && !rtlCharAt) {
                    left = horizontal.get(offset, false, false, true);
                    right = horizontal.get(offset + 1, true, true, true);
                } else if (ltrParagraph != 0 && rtlCharAt) {
                    right = horizontal.get(offset, false, false, false);
                    left = horizontal.get(offset + 1, true, true, false);
                } else if (rtlCharAt) {
                    right = horizontal.get(offset, false, false, true);
                    left = horizontal.get(offset + 1, true, true, true);
                } else {
                    left = horizontal.get(offset, false, false, false);
                    right = horizontal.get(offset + 1, true, true, false);
                }
                positions[index] = left;
                positions[index + 1] = right;
                index += 2;
            }
            // Runs follow the bidi layout's view of the line. createLineBidi takes offsets
            // relative to paragraphStart, so run starts and limits are shifted by runLineStart to
            // make them absolute like lineStart. An odd run level marks an RTL run.
            Layout bidiLayout = (Layout) bidiHelper.layout;
            int runLineStart = bidiLayout.getLineStart(line);
            int runLineEnd = bidiLayout.getLineEnd(line);
            int paragraph = bidiHelper.paragraphIndexAt(runLineStart, false);
            int paragraphStart = bidiHelper.paragraphStart(paragraph);
            Bidi bidi = bidiHelper.paragraphBidi(paragraph);
            Bidi lineBidi;
            BidiRun[] runs;
            if (bidi != null
                    && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart))
                            != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new BidiRun(lineBidi.getRunStart(run) + runLineStart,
                            lineBidi.getRunLimit(run) + runLineStart, lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // Without paragraph Bidi data, the whole line is one run whose direction comes
                // from its first character.
                runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, bidiLayout.isRtlCharAt(runLineStart))};
            }
            IndexProgression progression;
            // Forward visits runs 0 up to n-1 and backward visits n-1 down to 0. Either way the
            // loop returns at the latest on the last index.
            if (fromStart) {
                progression = new IndexRange(0, runs.length - 1, 1);
            } else {
                int lastRun = runs.length - 1;
                progression = new IndexProgression(lastRun, 0, -1);
            }
            int runIndex = progression.first;
            int lastIndex = progression.last;
            int step = progression.step;
            // An empty run array fails this test and yields -1.
            if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
                while (true) {
                    BidiRun run = runs[runIndex];
                    boolean runRtl = run.isRtl;
                    int runStart = run.start;
                    int runEnd = run.end;
                    float runLeft;
                    // Visual extent of a run: in an RTL run the leftmost glyph is the logically
                    // last one, so left comes from runEnd-1 and right from runStart. LTR is the
                    // reverse.
                    if (runRtl) {
                        runLeft = positions[(runEnd - 1 - lineStart) * 2];
                    } else {
                        runLeft = positions[(runStart - lineStart) * 2];
                    }
                    float runRight;
                    if (runRtl) {
                        runRight = endPosition(runStart, lineStart, positions);
                    } else {
                        runRight = endPosition(runEnd - 1, lineStart, positions);
                    }
                    float rectLeft = rect.left;
                    search: {
                        // Forward: only a run that overlaps rect horizontally can match. If rect
                        // begins at or before the run's logical start edge, the candidate is
                        // runStart; otherwise a binary search finds the character under rect's
                        // start edge.
                        if (fromStart) {
                            if (runRight >= rectLeft) {
                                float rectRight = rect.right;
                                if (runLeft <= rectRight) {
                                    int candidate;
                                    if (!runRtl && rectLeft <= runLeft || runRtl && rectRight >= runRight) {
                                        candidate = runStart;
                                    } else {
                                        // Example (LTR, lineStart 10, run 10 to 15, left edges 0,
                                        // 10, 20, 30, 40, rect.left 25): mid 12 has edge 20, not
                                        // past 25, so low = 12; mid 13 has 30 > 25, so high = 13.
                                        // The loop stops and candidate 12 is the character
                                        // spanning 20 to 30. RTL mirrors this with rect.right and
                                        // takes high.
                                        int high = runEnd;
                                        int low = runStart;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float position = positions[(mid - lineStart) * 2];
                                            if (!runRtl && position > rect.left || runRtl && position < rect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        candidate = runRtl ? high : low;
                                    }
                                    // The segment ending after candidate is found and clipped to
                                    // the run. runStart moves up to the segment's start if that
                                    // lies inside the run, and segmentEnd is capped at runEnd. A
                                    // segment starting at or past runEnd leaves nothing to test in
                                    // this run.
                                    int segmentEnd = segmentFinder.nextEndBoundary(candidate);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segmentFinder.previousStartBoundary(segmentEnd);
                                        if (segmentStart < runEnd) {
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            // Each tested box spans the full line height, and its
                                            // sides come from positions the same way as the run's
                                            // extent.
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentRect.left = runRtl
                                                        ? positions[(segmentEnd - 1 - lineStart) * 2]
                                                        : positions[(runStart - lineStart) * 2];
                                                float segmentRight;
                                                if (runRtl) {
                                                    segmentRight = endPosition(runStart, lineStart, positions);
                                                } else {
                                                    // Here segmentEnd is decremented to address the last
                                                    // character. It is reassigned before its next use,
                                                    // so the decrement does not carry into the next
                                                    // segment.
                                                    segmentEnd--;
                                                    segmentRight = endPosition(segmentEnd, lineStart, positions);
                                                }
                                                segmentRect.right = segmentRight;
                                                // A match leaves the segment's start in runStart,
                                                // which the check after the search block returns.
                                                if ((Boolean) inclusion.invoke(segmentRect, rect)) {
                                                    break search;
                                                }
                                                // No match: step to the next segment start, stop
                                                // once none exists or it leaves the run, and cap the
                                                // new segment's end at runEnd.
                                                runStart = segmentFinder.nextStartBoundary(runStart);
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break;
                                                }
                                                segmentEnd = segmentFinder.nextEndBoundary(runStart);
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when no segment matched; -1 makes the outer loop try
                            // the next run.
                            runStart = -1;
                        } else {
                            // Backward mirrors forward from rect's far edge. If rect reaches past
                            // the run's end edge, the candidate is the run's last character;
                            // otherwise a binary search runs on rect.right (LTR) or rect.left
                            // (RTL).
                            searchBackward: {
                                if (runRight >= rectLeft) {
                                    float rectRight = rect.right;
                                    if (runLeft <= rectRight) {
                                        int candidate;
                                        if (!runRtl && rectRight >= runRight || runRtl && rectLeft <= runLeft) {
                                            candidate = runEnd - 1;
                                        } else {
                                            int high = runEnd;
                                            int low = runStart;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float position = positions[(mid - lineStart) * 2];
                                                if (!runRtl && position > rect.right
                                                        || runRtl && position < rect.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            candidate = runRtl ? high : low;
                                        }
                                        // The segment holding candidate is found from the start
                                        // boundary before candidate + 1, then clipped into the run
                                        // from both sides.
                                        int segmentStart = segmentFinder.previousStartBoundary(candidate + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = segmentFinder.nextEndBoundary(segmentStart);
                                            if (segmentEnd > runStart) {
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                                if (segmentEnd <= runEnd) {
                                                    runEnd = segmentEnd;
                                                }
                                                RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    segmentRect.left = runRtl
                                                            ? positions[(runEnd - 1 - lineStart) * 2]
                                                            : positions[(segmentStart - lineStart) * 2];
                                                    segmentRect.right = runRtl
                                                            ? endPosition(segmentStart, lineStart, positions)
                                                            : endPosition(runEnd - 1, lineStart, positions);
                                                    // A match leaves the segment's end in runEnd, which
                                                    // is copied into runStart below and returned.
                                                    if ((Boolean) inclusion.invoke(segmentRect, rect)) {
                                                        break searchBackward;
                                                    }
                                                    // Otherwise step back to the previous segment end,
                                                    // stopping when none exists or it is not past
                                                    // runStart.
                                                    runEnd = segmentFinder.previousEndBoundary(runEnd);
                                                    if (runEnd == -1 || runEnd <= runStart) {
                                                        break;
                                                    }
                                                    segmentStart = segmentFinder.previousStartBoundary(runEnd);
                                                    if (segmentStart < runStart) {
                                                        segmentStart = runStart;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                runEnd = -1;
                            }
                            // Both outcomes land in runStart, so one check serves both directions.
                            runStart = runEnd;
                        }
                    }
                    if (runStart >= 0) {
                        return runStart;
                    }
                    // The last run in visit order without a match ends the search.
                    if (runIndex == lastIndex) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    /**
     * Gives the state for a multi-byte sequence cut off by the end of input. remaining counts the
     * bytes after the lead byte first, read from address. With none left, a lead above -12 yields
     * -1 and any other lead yields the lead byte itself. One or two bytes go to Utf8Support, and
     * any other count fails an assertion. isValidUtf8 only tests the result against 0.
     */
    public static int incompleteTailState(long address, byte[] bytes, int first, int remaining) {
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                return Utf8Support.stateForThreeBytes(first, UnsafeBytes.getByte(address, bytes),
                        UnsafeBytes.getByte(address + 1L, bytes));
            }
            return Utf8Support.stateForTwoBytes(first, UnsafeBytes.getByte(address, bytes));
        }
        CoverImages processor = Utf8Support.PROCESSOR;
        if (first > -12) {
            return -1;
        }
        return first;
    }

    /**
     * Decodes size bytes from index into a String, rejecting malformed UTF-8 with
     * ProtocolErrors.invalidUtf8. Variant 0 decodes by hand into a char array; other variants use
     * the platform decoder and then verify its output.
     */
    public final String decodeUtf8(byte[] bytes, int index, int size) {
        try {
            switch (variant) {
                case 0:
                    {
                        // OR-ing the three values gives a negative result if any of them is
                        // negative. Example: length 10, index 4, size 8 give 10 - 4 - 8 = -2, so
                        // the exception is thrown before any read.
                        if ((index | size | bytes.length - index - size) < 0) {
                            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                                    Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
                        }
                        int limit = index + size;
                        // size chars always suffice: a sequence never yields more chars than it
                        // has bytes, and four bytes give a two-char surrogate pair.
                        char[] chars = new char[size];
                        int count = 0;
                        // ASCII fast path.
                        while (index < limit) {
                            byte b = bytes[index];
                            if (b < 0) {
                                break;
                            }
                            index++;
                            chars[count] = (char) b;
                            count++;
                        }
                        // After the first non-ASCII byte, later ASCII runs are still copied in a
                        // tight inner loop, so only lead bytes take the slower branches.
                        while (index < limit) {
                            int next = index + 1;
                            byte b = bytes[index];
                            if (b >= 0) {
                                int pos = count + 1;
                                chars[count] = (char) b;
                                while (next < limit) {
                                    byte b1 = bytes[next];
                                    if (b1 < 0) {
                                        break;
                                    }
                                    next++;
                                    chars[pos] = (char) b1;
                                    pos++;
                                }
                                count = pos;
                                index = next;
                                continue;
                            }
                            // Bytes below -32 are continuation bytes or two-byte leads. Anything
                            // below -62 (continuation bytes and the overlong leads 0xC0, 0xC1) is
                            // rejected. A lead in the last position is truncated input.
                            if (b < -32) {
                                if (next >= limit) {
                                    throw ProtocolErrors.invalidUtf8();
                                }
                                index += 2;
                                byte b1 = bytes[next];
                                int pos = count + 1;
                                if (b < -62 || Utf8Bytes.isNotTrailingByte(b1)) {
                                    throw ProtocolErrors.invalidUtf8();
                                }
                                chars[count] = (char) (b1 & 0x3f | (b & 0x1f) << 6);
                                count = pos;
                                continue;
                            }
                            // Three-byte leads -32 to -17 (0xE0 to 0xEF) need two more bytes.
                            // After 0xE0 the second byte must be at least 0xA0 (-96) to exclude
                            // overlong forms; after 0xED it must be below 0xA0 so surrogate code
                            // points are refused.
                            if (b < -16) {
                                if (next >= limit - 1) {
                                    throw ProtocolErrors.invalidUtf8();
                                }
                                int third = index + 2;
                                byte b1 = bytes[next];
                                index += 3;
                                byte b2 = bytes[third];
                                int pos = count + 1;
                                if (Utf8Bytes.isNotTrailingByte(b1) || b == -32 && b1 < -96 || b == -19 && b1 >= -96
                                        || Utf8Bytes.isNotTrailingByte(b2)) {
                                    throw ProtocolErrors.invalidUtf8();
                                }
                                chars[count] = (char) ((b1 & 0x3f) << 6 | (b & 0xf) << 12 | b2 & 0x3f);
                                count = pos;
                                continue;
                            }
                            // The remaining leads are four-byte, so three continuation bytes must
                            // fit before limit.
                            if (next >= limit - 2) {
                                throw ProtocolErrors.invalidUtf8();
                            }
                            byte b1 = bytes[next];
                            int fourth = index + 3;
                            byte b2 = bytes[index + 2];
                            index += 4;
                            byte b3 = bytes[fourth];
                            int pos = count + 1;
                            // b1 + 112 + (b << 28) >> 30 is zero only when the lead and second
                            // byte put the code point in U+10000 to U+10FFFF. Overlong forms and
                            // values above U+10FFFF give a non-zero result.
                            if (Utf8Bytes.isNotTrailingByte(b1) || b1 + 112 + (b << 28) >> 30 != 0
                                    || Utf8Bytes.isNotTrailingByte(b2) || Utf8Bytes.isNotTrailingByte(b3)) {
                                throw ProtocolErrors.invalidUtf8();
                            }
                            // Example: F0 9F 98 80 gives 0x1F000 | 0x600 = 0x1F600. The next two
                            // lines then give (0x1F600 >>> 10) + 55232 = 0xD83D and (0x1F600 &
                            // 0x3ff) + 56320 = 0xDE00.
                            int codePoint = (b1 & 0x3f) << 12 | (b & 7) << 18 | (b2 & 0x3f) << 6 | b3 & 0x3f;
                            // Split the supplementary code point into a surrogate pair.
                            chars[count] = (char) ((codePoint >>> 10) + 55232);
                            chars[pos] = (char) ((codePoint & 0x3ff) + 56320);
                            count += 2;
                        }
                        return new String(chars, 0, count);
                    }
                default:
                    {
                        Charset charset;
                        // String's constructor replaces malformed input with U+FFFD instead of
                        // failing. A U+FFFD in the result is accepted only if re-encoding
                        // reproduces the input bytes exactly, which tells a genuine EF BF BD in
                        // the input apart from a replacement.
                        String s = new String(bytes, index, size, charset = TextCharsets.UTF_8);
                        if (s.contains("\ufffd")
                                && !Arrays.equals(s.getBytes(charset), Arrays.copyOfRange(bytes, index, size + index))) {
                            throw ProtocolErrors.invalidUtf8();
                        }
                        return s;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from either branch, the decode error included, is rethrown unchanged
            // through sneakyThrow. The throw keyword is there because the method must end in a
            // throw or return; sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encodes text as UTF-8 into bytes from offset, with room for length bytes, and returns the
     * index just past the last byte written, not the byte count. An unpaired surrogate throws
     * UnpairedSurrogateException, and running out of room throws ArrayIndexOutOfBoundsException.
     */
    public final int encodeUtf8(String text, byte[] bytes, int offset, int length) {
        switch (variant) {
            case 0:
                {
                    int textLength = text.length();
                    int limit = length + offset;
                    int index;
                    // ASCII prefix: one byte per char until a non-ASCII char or the limit stops
                    // it.
                    for (index = 0; index < textLength; index++) {
                        int position = index + offset;
                        if (position >= limit) {
                            break;
                        }
                        char c = text.charAt(index);
                        if (c >= '\u0080') {
                            break;
                        }
                        bytes[position] = (byte) c;
                    }
                    int out;
                    // If the whole string was ASCII and fit, out is offset + textLength. Otherwise
                    // encoding resumes at the first char not written, and remaining ASCII that no
                    // longer fits ends in the out-of-room failure below.
                    if (index == textLength) {
                        out = offset + textLength;
                    } else {
                        out = offset + index;
                        for (; index < textLength; index++) {
                            char c = text.charAt(index);
                            if (c < '\u0080' && out < limit) {
                                bytes[out] = (byte) c;
                                out++;
                            } else if (c < '\u0800' && out <= limit - 2) {
                                int second = out + 1;
                                bytes[out] = (byte) (c >>> 6 | 0x3c0);
                                out += 2;
                                bytes[second] = (byte) (c & 0x3f | 0x80);
                            } else {
                                // Entered for any surrogate, or for a BMP char needing three bytes
                                // when fewer than three remain. With at least four bytes free, a
                                // valid high/low pair is written as four bytes and the low char is
                                // skipped; a surrogate that does not start a pair throws
                                // UnpairedSurrogateException.
                                if (c >= '\ud800' && '\udfff' >= c || out > limit - 3) {
                                    if (out <= limit - 4) {
                                        int nextIndex = index + 1;
                                        if (nextIndex != text.length()) {
                                            char low = text.charAt(nextIndex);
                                            if (Character.isSurrogatePair(c, low)) {
                                                int codePoint = Character.toCodePoint(c, low);
                                                bytes[out] = (byte) (codePoint >>> 18 | 0xf0);
                                                bytes[out + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                                int fourth = out + 3;
                                                bytes[out + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                                out += 4;
                                                bytes[fourth] = (byte) (codePoint & 0x3f | 0x80);
                                                index = nextIndex;
                                                continue;
                                            }
                                            index = nextIndex;
                                        }
                                        throw new UnpairedSurrogateException(--index, textLength);
                                    }
                                    // Without room for four bytes, an unpaired surrogate is still
                                    // reported as such. A valid pair that does not fit, or a BMP
                                    // char without three free bytes, gets the out-of-room failure
                                    // naming the char and the output index.
                                    if ('\ud800' <= c && c <= '\udfff') {
                                        int nextIndex = index + 1;
                                        if (nextIndex == text.length()
                                                || !Character.isSurrogatePair(c, text.charAt(nextIndex))) {
                                            throw new UnpairedSurrogateException(index, textLength);
                                        }
                                    }
                                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index "
                                            + out);
                                }
                                // Three-byte form. Example: '€' (U+20AC) gives 2 | 0x1e0, which
                                // narrows to 0xE2, then 0x82 and 0xAC.
                                bytes[out] = (byte) (c >>> 12 | 0x1e0);
                                int third = out + 2;
                                bytes[out + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                                out += 3;
                                bytes[third] = (byte) (c & 0x3f | 0x80);
                            }
                        }
                    }
                    return out;
                }
            default:
                {
                    long out = offset;
                    long outLimit = length + out;
                    int textLength = text.length();
                    // This path checks bounds once up front: more chars than length, or a window
                    // running past the array's end, fails at once. With textLength no greater than
                    // length, the ASCII prefix loop needs no per-byte limit check.
                    if (textLength > length || bytes.length - length < offset) {
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + text.charAt(--textLength)
                                + " at index " + (offset + length));
                    }
                    int index = 0;
                    while (index < textLength) {
                        char c = text.charAt(index);
                        if (c >= '\u0080') {
                            break;
                        }
                        // putByte writes at out as a long position; after the prefix, the same
                        // three-way encoding as variant 0 follows.
                        UnsafeBytes.putByte(bytes, out, (byte) c);
                        index++;
                        out += 1L;
                    }
                    if (index != textLength) {
                        for (; index < textLength; index++) {
                            char c = text.charAt(index);
                            if (c < '\u0080' && out < outLimit) {
                                UnsafeBytes.putByte(bytes, out, (byte) c);
                                out += 1L;
                            } else if (c < '\u0800' && out <= outLimit - 2L) {
                                long second = out + 1L;
                                UnsafeBytes.putByte(bytes, out, (byte) (c >>> 6 | 0x3c0));
                                out += 2L;
                                UnsafeBytes.putByte(bytes, second, (byte) (c & 0x3f | 0x80));
                            } else {
                                if (c >= '\ud800' && '\udfff' >= c || out > outLimit - 3L) {
                                    // Same surrogate and room handling as variant 0; current keeps
                                    // the surrogate's index for the error reports.
                                    int current = index;
                                    if (out <= outLimit - 4L) {
                                        index = current + 1;
                                        if (index != textLength) {
                                            char low = text.charAt(index);
                                            if (Character.isSurrogatePair(c, low)) {
                                                int codePoint = Character.toCodePoint(c, low);
                                                UnsafeBytes.putByte(bytes, out, (byte) (codePoint >>> 18 | 0xf0));
                                                UnsafeBytes.putByte(bytes, out + 1L,
                                                        (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                                long fourth = out + 3L;
                                                UnsafeBytes.putByte(bytes, out + 2L,
                                                        (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                                out += 4L;
                                                UnsafeBytes.putByte(bytes, fourth, (byte) (codePoint & 0x3f | 0x80));
                                                continue;
                                            }
                                        } else {
                                            index = current;
                                        }
                                        throw new UnpairedSurrogateException(--index, textLength);
                                    }
                                    if ('\ud800' <= c && c <= '\udfff') {
                                        int nextIndex = current + 1;
                                        if (nextIndex == textLength
                                                || !Character.isSurrogatePair(c, text.charAt(nextIndex))) {
                                            throw new UnpairedSurrogateException(current, textLength);
                                        }
                                    }
                                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index "
                                            + out);
                                }
                                UnsafeBytes.putByte(bytes, out, (byte) (c >>> 12 | 0x1e0));
                                long third = out + 2L;
                                UnsafeBytes.putByte(bytes, out + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                                out += 3L;
                                UnsafeBytes.putByte(bytes, third, (byte) (c & 0x3f | 0x80));
                            }
                        }
                    }
                    // out never exceeds outLimit = offset + length, which the up-front check keeps
                    // within the array length, so the narrowing cast keeps the value.
                    return (int) out;
                }
        }
    }

    /**
     * Reports whether bytes from index up to limit form complete, well-formed UTF-8. Three
     * labelled blocks carry the outcome: leaving the switch sets state 0 (valid), breaking out of
     * incomplete stores the lead byte that ran off the end, and breaking out of result keeps -1 or
     * whatever state a branch set. Only state 0 returns true.
     */
    public boolean isValidUtf8(byte[] bytes, int index, int limit) {
        int variant = this.variant;
        int state = -1;
        result: {
            byte b;
            incomplete: {
                complete: switch (variant) {
                    case 0:
                        // Variant 0 skips the ASCII prefix; all-ASCII input breaks straight out of
                        // the switch as valid.
                        for (; index < limit && bytes[index] >= 0; index++) {}
                        if (index >= limit) {
                            break;
                        }
                        while (index < limit) {
                            int next = index + 1;
                            b = bytes[index];
                            if (b < 0) {
                                // Two-byte lead: a lead in the last position is incomplete; a
                                // value below -62 (continuation bytes and the overlong 0xC0, 0xC1)
                                // is invalid; the next byte must be a continuation, at most -65
                                // (0xBF).
                                if (b < -32) {
                                    if (next >= limit) {
                                        break incomplete;
                                    }
                                    if (b < -62) {
                                        break result;
                                    }
                                    index += 2;
                                    if (bytes[next] > -65) {
                                        break result;
                                    }
                                } else if (b < -16) {
                                    // A three-byte lead with fewer than two bytes after it takes
                                    // its tail state from Utf8Support.incompleteStateAt. Otherwise
                                    // the same 0xE0 and 0xED second-byte limits as in decodeUtf8
                                    // apply.
                                    if (next >= limit - 1) {
                                        state = Utf8Support.incompleteStateAt(bytes, next, limit);
                                        break result;
                                    }
                                    int third = index + 2;
                                    byte b1 = bytes[next];
                                    if (b1 > -65 || b == -32 && b1 < -96 || b == -19 && b1 >= -96) {
                                        break result;
                                    }
                                    index += 3;
                                    if (bytes[third] > -65) {
                                        break result;
                                    }
                                } else {
                                    // Four-byte lead: three bytes must follow, and the second byte
                                    // plus 112 goes through the same plane test as in decodeUtf8.
                                    if (next >= limit - 2) {
                                        state = Utf8Support.incompleteStateAt(bytes, next, limit);
                                        break result;
                                    }
                                    int third = index + 2;
                                    int second = bytes[next];
                                    if (second > -65) {
                                        break result;
                                    }
                                    second += 112;
                                    if (second + (b << 28) >> 30 != 0) {
                                        break result;
                                    }
                                    int fourth = index + 3;
                                    if (bytes[third] > -65) {
                                        break result;
                                    }
                                    index += 4;
                                    if (bytes[fourth] > -65) {
                                        break result;
                                    }
                                }
                            } else {
                                index = next;
                            }
                        }
                        // The loop reached limit without a failure, so control breaks to the valid
                        // outcome.
                        break;
                    default:
                        {
                            // A negative index or limit, or a limit past the array's end, throws
                            // before any read.
                            if ((index | limit | bytes.length - limit) < 0) {
                                throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d",
                                        Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(limit)));
                            }
                            long address = index;
                            int remaining = (int) (limit - address);
                            int skipped;
                            // Skip the leading ASCII bytes, eight at a time once aligned.
                            if (remaining >= 16) {
                                // unaligned counts the bytes up to the next multiple of eight in
                                // index; it is 8, not 0, when index is already a multiple.
                                // Example: index 3 gives 5 single-byte checks, then eight-byte
                                // words from index 8. Only inputs of 16 or more bytes use this
                                // scan.
                                int unaligned = 8 - ((int) address & 7);
                                long cursor = address;
                                skipped = 0;
                                scan: while (true) {
                                    if (skipped >= unaligned) {
                                        while (true) {
                                            int nextSkipped = skipped + 8;
                                            // A word is skipped only if all eight bytes lie within
                                            // remaining and none has its high bit set, that is,
                                            // the word masked with 0x8080808080808080 is zero.
                                            if (nextSkipped > remaining
                                                    || (UnsafeBytes.getLong(UnsafeBytes.BYTE_ARRAY_BASE_OFFSET + cursor,
                                                            bytes) & 0x8080808080808080L) != 0L) {
                                                break;
                                            }
                                            cursor += 8L;
                                            skipped = nextSkipped;
                                        }
                                        while (skipped < remaining) {
                                            long nextCursor = cursor + 1L;
                                            if (UnsafeBytes.getByte(cursor, bytes) < 0) {
                                                break scan;
                                            }
                                            skipped++;
                                            cursor = nextCursor;
                                        }
                                        // Every remaining byte was ASCII, so left becomes 0 below
                                        // and the input counts as valid.
                                        skipped = remaining;
                                        break;
                                    }
                                    long nextCursor = cursor + 1L;
                                    if (UnsafeBytes.getByte(cursor, bytes) < 0) {
                                        break;
                                    }
                                    skipped++;
                                    cursor = nextCursor;
                                }
                            } else {
                                skipped = 0;
                            }
                            // left counts the unread bytes from cursor. The inner loop consumes
                            // ASCII and stops just past the first negative byte, leaving that byte
                            // in b without subtracting it from left.
                            int left = remaining - skipped;
                            long cursor = address + skipped;
                            while (true) {
                                b = 0;
                                while (left > 0) {
                                    long nextCursor = cursor + 1L;
                                    b = UnsafeBytes.getByte(cursor, bytes);
                                    if (b < 0) {
                                        cursor = nextCursor;
                                        break;
                                    }
                                    left--;
                                    cursor = nextCursor;
                                }
                                // Nothing left after the ASCII: the input is valid.
                                if (left == 0) {
                                    break complete;
                                }
                                // rest is the number of bytes after lead b. A two-byte lead needs
                                // one; a lead below -62 or a second byte that is not a
                                // continuation breaks the loop with state still -1.
                                int rest = left - 1;
                                if (b < -32) {
                                    if (rest == 0) {
                                        break incomplete;
                                    }
                                    left -= 2;
                                    if (b >= -62) {
                                        long nextCursor = cursor + 1L;
                                        if (UnsafeBytes.getByte(cursor, bytes) > -65) {
                                            break;
                                        }
                                        cursor = nextCursor;
                                        continue;
                                    }
                                    break;
                                }
                                if (b < -16) {
                                    if (rest < 2) {
                                        // Fewer continuation bytes than needed:
                                        // incompleteTailState gives the state from the lead and
                                        // the bytes that are present.
                                        state = incompleteTailState(cursor, bytes, b, rest);
                                        break;
                                    }
                                    left -= 3;
                                    long nextCursor = cursor + 1L;
                                    byte second = UnsafeBytes.getByte(cursor, bytes);
                                    // Same second-byte limits for 0xE0 and 0xED as in variant 0;
                                    // then the third byte must be a continuation.
                                    if (second <= -65 && (b != -32 || second >= -96) && (b != -19 || second < -96)) {
                                        cursor += 2L;
                                        if (UnsafeBytes.getByte(nextCursor, bytes) > -65) {
                                            break;
                                        }
                                        continue;
                                    }
                                    break;
                                }
                                if (rest < 3) {
                                    state = incompleteTailState(cursor, bytes, b, rest);
                                    break;
                                }
                                left -= 4;
                                long nextCursor = cursor + 1L;
                                int second = UnsafeBytes.getByte(cursor, bytes);
                                if (second > -65) {
                                    break;
                                }
                                second += 112;
                                if (second + (b << 28) >> 30 != 0) {
                                    break;
                                }
                                long thirdCursor = cursor + 2L;
                                if (UnsafeBytes.getByte(nextCursor, bytes) > -65) {
                                    break;
                                }
                                cursor += 3L;
                                if (UnsafeBytes.getByte(thirdCursor, bytes) > -65) {
                                    break;
                                }
                            }
                            // Each break out of the loop arrives here with state still -1 or set
                            // by incompleteTailState.
                            break result;
                        }
                }
                // Valid input, reached from the end of the variant 0 loop or the paths where the
                // rest is all ASCII.
                state = 0;
                break result;
            }
            // A truncated two-byte lead: state takes the negative lead byte, so the result is
            // false.
            state = b;
        }
        return state == 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the throwable leaves with its own runtime
        // type and no throws clause is needed. The RuntimeException return type lets callers write
        // throw sneakyThrow(...), though the method never returns normally.
        throw (T) thrown;
    }
}
