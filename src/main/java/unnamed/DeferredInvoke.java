/*
 * Wraps a one-argument function and a TrackGroup as a no-argument action. Calling invoke passes
 * the function either the group itself or the group's payload, depending on kind, and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke implements Function0
{
    public final int kind;
    public final Function1 track;
    public final TrackGroup item;

    public DeferredInvoke(Function1 function1, TrackGroup trackSection, int kind)
    {
        this.kind = kind;
        this.track = function1;
        this.item = trackSection;
    }

    @Override
    public final Object invoke()
    {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TrackGroup trackSection = this.item;
        Function1 function1 = this.track;
        switch (kind)
        {
            case 0:
                function1.invoke(trackSection);
                break;
            // Every kind other than 0 lands here, so kind 1 and kind 5 alike pass the payload
            // rather than the group.
            default:
                function1.invoke(trackSection.payload);
                break;
        }

        return unit;
    }
}
