/*
 * One-argument function for enter and exit animations, where kind picks the job. Kinds 0 and 2
 * choose the animation spec for a phase segment from the fade or scale settings. Kind 1 gives the
 * target alpha and kind 3 or above the target scale for a single phase. Enter settings apply on
 * the PreEnter-to-Visible segment and ordinal 0, exit settings on Visible-to-PostExit and ordinal
 * 2, and everything else uses defaults.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class TransitionLambda extends Lambda implements Function1 {

    public final int kind;
    public final EnterSpec enter;
    public final ExitSpec exit;

    public TransitionLambda(EnterSpec enter, ExitSpec exit, int i) {
        super(1);
        this.kind = i;
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionPhase postExit = TransitionPhase.PostExit;
        TransitionPhase visible = TransitionPhase.Visible;
        TransitionPhase preEnter = TransitionPhase.PreEnter;
        Float f = null;
        float f2 = 1.0f;
        EnterSpec enter = this.enter;
        ExitSpec exit = this.exit;
        switch (this.kind) {
            case 0: {
                PhaseSegment segment = (PhaseSegment) obj;
                FiniteSpec spec;
                // A fade whose animationSpec is null falls through to DEFAULT_SPEC, the same as
                // having no fade at all.
                if (segment.isTransitioningTo(preEnter, visible)) {
                    FadeSpec fade = enter.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.DEFAULT_SPEC;
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    FadeSpec fade = exit.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.DEFAULT_SPEC;
                } else {
                    spec = TransitionDefaults.DEFAULT_SPEC;
                }
                return spec;
            }
            case 1: {
                // Alpha is 1 unless that side has a fade: ordinal 0 with an enter fade or ordinal
                // 2 with an exit fade gives 0, and ordinal 1 always gives 1.
                int ordinal = ((TransitionPhase) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Ordinals above 2 call ImmutableGuard.unreachable and return null.
                            ImmutableGuard.unreachable();
                            return f;
                        }
                        if (exit.data.fade != null) {
                            f2 = 0.0f;
                        }
                    }
                } else if (enter.data.fade != null) {
                    f2 = 0.0f;
                }
                f = f2;
                return f;
            }
            case 2: {
                PhaseSegment segment = (PhaseSegment) obj;
                Object spec;
                if (segment.isTransitioningTo(preEnter, visible)) {
                    ScaleSpec scale = enter.data.scale;
                    // Unlike the fade case, a present scale's animationSpec is returned as is,
                    // even if it is null.
                    spec = scale != null ? scale.animationSpec : TransitionDefaults.DEFAULT_SPEC;
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    ScaleSpec scale = exit.data.scale;
                    spec = scale != null ? scale.animationSpec : TransitionDefaults.DEFAULT_SPEC;
                } else {
                    spec = TransitionDefaults.DEFAULT_SPEC;
                }
                return spec;
            }
            default: {
                // Scale defaults to 1. Ordinals 0 and 2 take initialScale from the enter or exit
                // scale when one exists, and ordinal 1 stays at 1.
                int ordinal2 = ((TransitionPhase) obj).ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            ImmutableGuard.unreachable();
                            return f;
                        }
                        ScaleSpec scale = exit.data.scale;
                        if (scale != null) {
                            f2 = scale.initialScale;
                        }
                    }
                } else {
                    ScaleSpec scale = enter.data.scale;
                    if (scale != null) {
                        f2 = scale.initialScale;
                    }
                }
                f = f2;
                return f;
            }
        }
    }
}
