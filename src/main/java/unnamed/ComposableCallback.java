/*
 * Keeps every argument of one TextComponents.TextItem call so that call can run again later.
 * invoke takes the composer as its first argument and reads the second as an Integer. It then
 * calls TextItem again with the stored values and that composer, and returns ge5.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class ComposableCallback implements Function2
{
    public final String text;
    public final float alpha;
    public final hw2 modifier;
    public final int maxLines;
    public final float scale;
    public final long duration;
    public final boolean enabled;
    public final RequestConfig shape;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;
    public final int changed;
    
    public ComposableCallback(final String text, final float alpha, final hw2 modifier, final int maxLines, final float scale, final long duration, final boolean enabled, final RequestConfig shape, final Function0 onClick, final Function0 onLongClick, final int flags, final int changed) {
        this.text = text;
        this.alpha = alpha;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.scale = scale;
        this.duration = duration;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object obj) {
        final oi0 composer = (oi0)o;
        ((Integer)obj).intValue();
        // Bit 0 is set on the stored flags before they go through g40.P, and the result is passed
        // as the changed-flags argument; the stored changed value goes in unaltered as the last
        // argument.
        final int changedFlags = g40.P(this.flags | 0x1);
        TextComponents.TextItem(this.text, this.alpha, this.modifier, this.maxLines, this.scale, this.duration, this.enabled, this.shape, this.onClick, this.onLongClick, composer, changedFlags, this.changed);
        return ge5.a;
    }
}
