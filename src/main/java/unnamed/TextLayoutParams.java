/*
 * Captures the paint, text direction, break strategy and hyphenation frequency of a
 * PrecomputedText.Params so that two sets of layout settings can be compared by value. equals
 * checks the line-breaking settings and selected paint attributes one by one, and hashCode and
 * toString read the same paint each time they run.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Text layout settings taken from {@link PrecomputedText.Params}, comparable by value.
 */
public final class TextLayoutParams {

    /**
     * Kept as the object that Params returned; equals, hashCode and toString read its attributes
     * on every call.
     */
    public final TextPaint paint;
    public final TextDirectionHeuristic direction;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * Reads the four settings once; params itself is not retained.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextLayoutParams)) return false;

        TextLayoutParams param = (TextLayoutParams) o;
        // Float attributes are compared with ==, so NaN never matches and 0.0 matches -0.0. Font
        // feature settings go through TextUtils.equals, which treats two nulls as equal. Typeface
        // is compared null-safely, and direction is compared by reference.
        return this.breakStrategy == param.breakStrategy
                && this.hyphenationFrequency == param.hyphenationFrequency
                && this.paint.getTextSize() == param.paint.getTextSize()
                && this.paint.getTextScaleX() == param.paint.getTextScaleX()
                && this.paint.getTextSkewX() == param.paint.getTextSkewX()
                && this.paint.getLetterSpacing() == param.paint.getLetterSpacing()
                && TextUtils.equals(this.paint.getFontFeatureSettings(),
                                    param.paint.getFontFeatureSettings())
                && this.paint.getFlags() == param.paint.getFlags()
                && this.paint.getTextLocales().equals(param.paint.getTextLocales())
                && (this.paint.getTypeface() == null
                ? param.paint.getTypeface() == null
                : this.paint.getTypeface().equals(param.paint.getTypeface()))
                && this.direction == param.direction;
    }

    @Override
    public final int hashCode() {
        // Boxes each value and combines them with Objects.hash; argument order is part of the
        // result, so reordering the arguments changes every hash.
        return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
                paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(),
                paint.getTypeface(), paint.isElegantTextHeight(), direction,
                breakStrategy, hyphenationFrequency);
    }

    @Override
    public final String toString() {
        // Debug text listing the paint attributes and layout settings; variation settings appear
        // here although equals does not compare them.
        return "{" +
                "textSize=" + paint.getTextSize() +
                ", textScaleX=" + paint.getTextScaleX() +
                ", textSkewX=" + paint.getTextSkewX() +
                ", letterSpacing=" + paint.getLetterSpacing() +
                ", elegantTextHeight=" + paint.isElegantTextHeight() +
                ", textLocale=" + paint.getTextLocales() +
                ", typeface=" + paint.getTypeface() +
                ", variationSettings=" + paint.getFontVariationSettings() +
                ", textDir=" + direction +
                ", breakStrategy=" + breakStrategy +
                ", hyphenationFrequency=" + hyphenationFrequency +
                "}";
    }
}
