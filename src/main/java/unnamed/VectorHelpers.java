/*
 * Builds drawable vector trees and resolves text styles. addChildren copies a tree of PathSpec and
 * GroupSpec nodes into PathElement and GroupElement objects, recursing into groups.
 * rememberVectorPainter keeps one VectorImagePainter per composer slot; it builds the painter with
 * addChildren and reuses it until the image's cacheKey or the screen density changes. typeToIndex
 * maps the single-bit values 1 to 256 to the indices 0 to 8. mergeTextStyle returns a new
 * TextStyleSpec in which unset attributes are replaced by defaults and the text direction is
 * resolved against the layout direction.
 */
package unnamed;

import android.graphics.Path;

public abstract class VectorHelpers {
    /**
     * Child i of the spec is inserted at position i of painter; a node that is neither a PathSpec
     * nor a GroupSpec produces no element.
     */
    public static final void addChildren(GroupElement painter, GroupSpec group) {
        int n = group.children.size();
        for (int i = 0; i < n; i++) {
            NodeSpec node = (NodeSpec) group.children.get(i);
            if (node instanceof PathSpec) {
                PathElement path = new PathElement();
                PathSpec pathNode = (PathSpec) node;
                path.pathData = pathNode.pathData;
                // Writes to path data, stroke width, cap, join, miter and the trim values also set
                // the matching dirty flag, and every property write is followed by invalidate.
                path.pathDataDirty = true;
                path.invalidate();
                int fillType = pathNode.fillType;
                // A fillType of 1 selects EVEN_ODD, and any other value selects WINDING.
                path.renderPath.androidPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path.invalidate();
                path.invalidate();
                path.fill = pathNode.fill;
                path.invalidate();
                path.fillAlpha = pathNode.fillAlpha;
                path.invalidate();
                path.stroke = pathNode.stroke;
                path.invalidate();
                path.strokeAlpha = pathNode.strokeAlpha;
                path.invalidate();
                path.strokeLineWidth = pathNode.strokeLineWidth;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineCap = pathNode.strokeLineCap;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineJoin = pathNode.strokeLineJoin;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineMiter = pathNode.strokeLineMiter;
                path.strokeDirty = true;
                path.invalidate();
                path.trimPathStart = pathNode.trimPathStart;
                path.trimPathDirty = true;
                path.invalidate();
                path.trimPathEnd = pathNode.trimPathEnd;
                path.trimPathDirty = true;
                path.invalidate();
                path.trimPathOffset = pathNode.trimPathOffset;
                path.trimPathDirty = true;
                path.invalidate();
                painter.insertAt(i, path);
            } else if (node instanceof GroupSpec) {
                GroupElement childPainter = new GroupElement();
                GroupSpec groupNode = (GroupSpec) node;
                childPainter.name = groupNode.name;
                childPainter.invalidate();
                // Each transform field (rotation, scale, translation, pivot) sets transformDirty,
                // and clipPathData sets clipPathDirty.
                childPainter.rotation = groupNode.rotation;
                childPainter.transformDirty = true;
                childPainter.invalidate();
                childPainter.scaleX = groupNode.scaleX;
                childPainter.transformDirty = true;
                childPainter.invalidate();
                childPainter.scaleY = groupNode.scaleY;
                childPainter.transformDirty = true;
                childPainter.invalidate();
                childPainter.translationX = groupNode.translationX;
                childPainter.transformDirty = true;
                childPainter.invalidate();
                childPainter.translationY = groupNode.translationY;
                childPainter.transformDirty = true;
                childPainter.invalidate();
                childPainter.pivotX = groupNode.pivotX;
                childPainter.transformDirty = true;
                childPainter.invalidate();
                childPainter.pivotY = groupNode.pivotY;
                childPainter.transformDirty = true;
                childPainter.invalidate();
                childPainter.clipPathData = groupNode.clipPathData;
                childPainter.clipPathDirty = true;
                childPainter.invalidate();
                // The child's subtree is filled before the child is inserted into painter, so
                // recursion depth follows the nesting of the spec.
                addChildren(childPainter, groupNode);
                painter.insertAt(i, childPainter);
            }
        }
    }

    public static int typeToIndex(int type) {
        // Example: type 16 is bit 4, so the result is 4. A value with no bit or several bits set,
        // such as 0 or 3, reaches the error helper with the type in its message, and 0 is returned
        // only if that helper returns.
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        CoroutineErrors.throwIllegalArgument(ModelSupport.appendInt(type, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    public static final VectorImagePainter rememberVectorPainter(VectorImage image, UiComposer composer) {
        LocalKey densityKey = UiLocals.localDensity;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        ScreenDensity density = (ScreenDensity) composerImpl.consume(densityKey);
        float cacheKey = image.cacheKey;
        float densityValue = density.getDensity();
        // floatToRawIntBits gives an int that widens with sign extension, but shifting left by 32
        // drops those extra bits. The density half is masked with 0xffffffffL so its sign cannot
        // spill into the upper half, which leaves the key with the cacheKey bits high and the
        // density bits low.
        long keyBits = Float.floatToRawIntBits(cacheKey);
        // The painter is rebuilt when the image key or the density changes.
        boolean changed = composerImpl.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object remembered = composerImpl.rememberedValue();
        // A new painter is built when the key changed or when the slot still holds
        // SlotMarkers.EMPTY.
        if (changed || remembered == SlotMarkers.EMPTY) {
            GroupElement root = new GroupElement();
            addChildren(root, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // Width pixels go in the high 32 bits and height pixels in the low 32, with the same
            // masking as the key.
            long sizeBits = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // A NaN viewport side falls back to the matching pixel size unpacked from sizeBits; if
            // widthPx is 48 and viewportWidth is NaN, the viewport width becomes 48.
            float resolvedViewportWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (sizeBits >> 32)) : viewportWidth;
            float resolvedViewportHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (sizeBits & 0xffffffffL)) : viewportHeight;
            long viewportBits = (long) Float.floatToRawIntBits(resolvedViewportWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedViewportHeight);
            VectorImagePainter painter = new VectorImagePainter(root);
            String name = image.name;
            long tintColor = image.tintColor;
            int tintBlendMode = image.tintBlendMode;
            // A tintColor equal to 16 gives no color filter; any other value gets a
            // TintColorFilter with the image's blend mode.
            TintColorFilter colorFilter = tintColor != 16L ? new TintColorFilter(tintColor, tintBlendMode) : null;
            boolean autoMirror = image.autoMirror;
            PackedSize size = new PackedSize(sizeBits);
            // Size, auto-mirror, color filter, viewport size and name are all set on the new
            // painter before it is stored.
            painter.sizeState.setValue(size);
            painter.autoMirrorState.setValue(autoMirror);
            VectorCanvasComponent vector = painter.vector;
            vector.colorFilterState.setValue(colorFilter);
            vector.viewportSizeState.setValue(new PackedSize(viewportBits));
            vector.name = name;
            // Storing the painter lets later calls with the same key return it unchanged without
            // rebuilding the tree.
            composerImpl.updateRememberedValue(painter);
            remembered = painter;
        }
        return (VectorImagePainter) remembered;
    }

    public static final TextStyleSpec mergeTextStyle(TextStyleSpec source, TextLayoutDirection direction) {
        Object defaultStyle = TextStyleSpec.DEFAULT;
        SpanStyleSpec span = source.spanStyle;
        ForegroundStyle defaultForeground = SpanStyleDefaults.foreground;
        ForegroundStyle foreground = span.foreground;
        // Each span attribute below is replaced by a default only when it is unset: null for
        // objects, UnspecifiedForeground for the foreground, and a sentinel number for packed
        // values.
        ForegroundStyle resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? SpanStyleDefaults.foreground : foreground;
        long fontSize = span.fontSize;
        TextUnitType[] unitTypes = TextUnitTypes.VALUES;
        // A packed unit without a type is unspecified.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanStyleDefaults.fontSize : fontSize;
        FontWeightValue fontWeight = span.fontWeight;
        FontWeightValue resolvedFontWeight = fontWeight == null ? FontWeightValue.NORMAL : fontWeight;
        FontStyleValue fontStyle = span.fontStyle;
        // A null fontStyle becomes value 0 and a null fontSynthesis becomes 65535, each wrapped in
        // a new instance.
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleValue resolvedFontStyle = new FontStyleValue(fontStyleValue);
        FontSynthesisValue fontSynthesis = span.fontSynthesis;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontSynthesisValue resolvedFontSynthesis = new FontSynthesisValue(fontSynthesisValue);
        FontFamilySpec fontFamily = span.fontFamily;
        FontFamilySpec resolvedFontFamily = fontFamily == null ? FontFamilySpec.DEFAULT : fontFamily;
        String featureSettings = span.fontFeatureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = span.letterSpacing;
        // Letter spacing uses the same unit-byte check as fontSize.
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanStyleDefaults.letterSpacing : letterSpacing;
        BaselineShiftValue baselineShift = span.baselineShift;
        float shift = baselineShift != null ? baselineShift.multiplier : 0.0F;
        BaselineShiftValue resolvedBaselineShift = new BaselineShiftValue(shift);
        GeometricTransform transform = span.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleListSpec localeList = span.localeList;
        // When no locale list is set, the platform provider's current locales are taken.
        if (localeList == null) {
            LocaleListSpec defaultLocales = LocaleListSpec.DEFAULT;
            localeList = LocaleProviders.platform.currentLocales();
        }
        long background = span.background;
        long resolvedBackground = background == 16L ? SpanStyleDefaults.background : background;
        DecorationSpec decoration = span.decoration;
        DecorationSpec resolvedDecoration = decoration == null ? DecorationSpec.NONE : decoration;
        ShadowSpec shadow = span.shadow;
        ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.NONE : shadow;
        // platformSpan is passed through unchanged, as are the paragraph's platformStyle and
        // lineHeightStyle and the source's platformStyle.
        PlatformSpanSpec platformSpan = span.platformStyle;
        DrawStyleSpec drawStyle = span.drawStyle;
        DrawStyleSpec resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        SpanStyleSpec resolvedSpan = new SpanStyleSpec(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform, localeList, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
        ParagraphStyleSpec paragraph = source.paragraphStyle;
        int defaultTextAlign = ParagraphStyleDefaults.textAlign;
        int textAlign = paragraph.textAlign;
        // textDirection starts at 5, which is the value kept when requestedDirection is 3 and the
        // layout ordinal is 1.
        int textDirection = 5;
        // An unset textAlign, Integer.MIN_VALUE, becomes 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int requestedDirection = paragraph.textDirection;
        // Content-dependent and unspecified directions follow the layout direction.
        if (requestedDirection == 3) {
            // Ordinal 0 gives 4 and ordinal 1 keeps 5; any other ordinal goes to the no-match
            // helper, and the method returns null if that helper returns.
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noBranchMatched();
                    return null;
                }
            } else {
                textDirection = 4;
            }
        } else if (requestedDirection == Integer.MIN_VALUE) {
            // For an unset direction, ordinal 0 gives 1 and ordinal 1 gives 2.
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noBranchMatched();
                    return null;
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            // Any other explicit direction is kept as given.
            textDirection = requestedDirection;
        }
        long lineHeight = paragraph.lineHeight;
        // Line height is kept only when its unit byte is nonzero, as for fontSize.
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphStyleDefaults.lineHeight : lineHeight;
        IndentSpec indent = paragraph.textIndent;
        IndentSpec resolvedIndent = indent == null ? IndentSpec.NONE : indent;
        PlatformParagraphSpec platformParagraph = paragraph.platformStyle;
        LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        // A lineBreak of 0 takes LineBreakValues.DEFAULT, and hyphens equal to Integer.MIN_VALUE
        // becomes 1.
        int resolvedLineBreak = lineBreak == 0 ? LineBreakValues.DEFAULT : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        TextMotionSpec textMotion = paragraph.textMotion;
        TextMotionSpec resolvedTextMotion = textMotion == null ? TextMotionSpec.DEFAULT : textMotion;
        ParagraphStyleSpec resolvedParagraph = new ParagraphStyleSpec(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);
        PlatformTextSpec platformText = source.platformStyle;
        return new TextStyleSpec(resolvedSpan, resolvedParagraph, platformText);
    }
}
