/*
 * Holds the arguments of one ItemFinder.content call, so that call can be run again later with a
 * Composer; each run returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements TwoArgFunction {
    public final String $tag;
    public final Modifier $style;
    public final TextStyle $text;
    public final Function1 $onValueChanged;
    public final int $visualTransformation;
    public final boolean $readOnly;
    public final int $singleLine;
    public final int $maxLines;
    public final int $changed;

    public ContentLambda(String str, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, int i4) {
        this.$tag = str;
        this.$style = modifier;
        this.$text = textStyle;
        this.$onValueChanged = function1;
        this.$visualTransformation = i;
        this.$readOnly = z;
        this.$singleLine = i2;
        this.$maxLines = i3;
        this.$changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer: a null throws NullPointerException and any other
        // type throws ClassCastException, and its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit (value 1) is ORed into the captured flags before
        // IntUtils.updateChangedFlags, and that result, not the raw field, goes to
        // ItemFinder.content.
        int updateChangedFlags = IntUtils.updateChangedFlags(this.$changed | 1);
        ItemFinder.content(this.$tag, this.$style, this.$text, this.$onValueChanged, this.$visualTransformation, this.$readOnly, this.$singleLine, this.$maxLines, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
