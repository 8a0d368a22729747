/*
 * Frame callback that starts an animation transition at the frame time it receives, advances it
 * against the threshold, and publishes it through resultHolder. Each call builds a new
 * AnimationTransition from the scope's converter and current value, so earlier transitions in
 * resultHolder are replaced.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultUpdater implements Function1 {
    public final JobRef resultHolder;
    public final Object key;
    public final AnimationScopeState scope;
    public final AnimationClock clock;
    public final AnimationStateHolder stateHolder;
    public final float threshold;
    public final Function1 onChange;

    public ResultUpdater(
            JobRef resultHolder,
            Object key,
            AnimationScopeState scope,
            AnimationClock clock,
            AnimationStateHolder stateHolder,
            float threshold,
            Function1 onChange
    ) {
        this.resultHolder = resultHolder;
        this.key = key;
        this.scope = scope;
        this.clock = clock;
        this.stateHolder = stateHolder;
        this.threshold = threshold;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object value) {
        long time = (Long) value;
        AnimationScopeState scope = this.scope;
        VectorConverter begin = scope.converter();
        Object duration = scope.currentValue();
        AnimationStateHolder stateHolder = this.stateHolder;
        // The transition is given a StateUpdateLambda over stateHolder as its update callback.
        StateUpdateLambda updateCallback = new StateUpdateLambda(stateHolder, 1);
        Object key = this.key;
        AnimationClock clock = this.clock;
        // time is passed in two argument positions of the constructor.
        AnimationTransition transition = new AnimationTransition(
                key,
                begin,
                clock,
                time,
                duration,
                time,
                updateCallback
        );

        float threshold = this.threshold;
        AnimationScopeState capturedScope = this.scope;
        AnimationStateHolder capturedState = this.stateHolder;
        Function1 capturedOnChange = this.onChange;
        // advance runs before resultHolder is written, so the stored transition already reflects
        // this frame.
        AnimationSteps.advance(transition, time, threshold, capturedScope, capturedState, capturedOnChange);

        resultHolder.value = transition;

        return UnitValue.INSTANCE;
    }
}
