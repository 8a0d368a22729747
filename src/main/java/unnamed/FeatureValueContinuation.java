/*
 * Each resume through invokeSuspend stores the result, sets the top bit of resumeState and calls
 * FeatureManagerImpl.getFeatureValue again, passing a null feature and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.vk.push.core.feature.Feature;
import com.vk.push.core.feature.FeatureManagerImpl;

public final class FeatureValueContinuation extends ContinuationImpl {
    public Feature.StringFeature feature;
    public FeatureManagerImpl cachedFeatureManager;
    public Object result;
    public int resumeState;
    public final FeatureManagerImpl featureManager;

    public FeatureValueContinuation(FeatureManagerImpl previous, vn0 p) {
        super(p);
        this.featureManager = previous;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with -2147483648 sets bit 31 and keeps the other bits; for example, 1 becomes
        // 0x80000001.
        resumeState |= -2147483648;
        return featureManager.getFeatureValue((Feature.StringFeature) null, this);
    }
}
