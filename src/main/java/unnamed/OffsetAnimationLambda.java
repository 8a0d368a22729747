/*
 * Settles an offset to one of two ends. From the Float argument and the current offset it chooses
 * either the full size or zero, scales the animation time to the distance left, and launches a
 * settling coroutine on coreProvider. The coroutine also receives offsetState and visibleState,
 * and the launched job is written into jobHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class OffsetAnimationLambda implements Function1 {
    public final float openThreshold;
    public final float velocityThreshold;
    public final CoreProvider coreProvider;
    public final CacheSpaceSource offsetState;
    public final CacheSpaceSource sizeState;
    public final BooleanState visibleState;
    public final BooleanState jobHolder;

    public OffsetAnimationLambda(float openThreshold, float velocityThreshold, CoreProvider coreProvider, CacheSpaceSource offsetState, CacheSpaceSource sizeState, BooleanState visibleState, BooleanState jobHolder) {
        this.openThreshold = openThreshold;
        this.velocityThreshold = velocityThreshold;
        this.coreProvider = coreProvider;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.jobHolder = jobHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        float fFloatValue = (Float) obj;
        CacheSpaceSource cacheSpaceSource = this.offsetState;
        CacheUsageSource offsetSource = (CacheUsageSource) cacheSpaceSource;
        boolean z = true;
        // Goes to the open side when the offset is already at or past openThreshold or the
        // argument reaches velocityThreshold. Either condition alone is enough.
        if (!(offsetSource.current() >= this.openThreshold) && !(fFloatValue >= this.velocityThreshold)) {
            z = false;
        }
        CacheSpaceSource cacheSpaceSource2 = this.sizeState;
        float fCurrent = z ? ((CacheUsageSource) cacheSpaceSource2).current() : 0.0f;
        // The base duration is 250 when opening and 200 when closing, before scaling.
        int baseDuration = z ? 250 : 200;
        CacheUsageSource sizeSource = (CacheUsageSource) cacheSpaceSource2;
        float fCurrent3 = sizeSource.current();
        // Scale the duration by the share of the distance still to travel.
        float fClamp = fCurrent3 > 0.0f ? ContinuationIntrinsics.clamp(Math.abs(fCurrent - offsetSource.current()) / sizeSource.current(), 0.0f, 1.0f) : 1.0f;
        // A size of zero or less skips the division and keeps the full base. Example: size 300,
        // offset 150, opening gives |300 − 150| / 300 = 0.5, so 250 × 0.5 = 125.
        int iInt = FloatBits.toInt(baseDuration * fClamp);
        // Floored at 1, so an offset already at its target still gets a positive duration.
        int duration = iInt >= 1 ? iInt : 1;
        OffsetSettleCoroutine offsetSettleCoroutine = new OffsetSettleCoroutine(fCurrent, duration, z, cacheSpaceSource, this.visibleState, null);
        RenewalJob renewalJobLaunch = BuildersKt.launch(this.coreProvider, null, null, offsetSettleCoroutine, 3);
        // The new job replaces whatever jobHolder held before.
        this.jobHolder.setValue(renewalJobLaunch);
        return Unit.INSTANCE;
    }
}
