/*
 * Analytics event reporting the result of a master-host request. getParams turns the stored result
 * into a parameter map, and equality, hashing and toString all depend on that result alone.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.vk.push.common.analytics.BaseAnalyticsEvent;
import com.vk.push.core.analytics.ExtensionsKt;

public final class MasterHostRequestResultEvent extends BaseAnalyticsEvent {

    public final Object result;

    public MasterHostRequestResultEvent(Object requestResult) {
        super("vkcm_sdk_client_requested_master_host");
        this.result = requestResult;
    }

    @Override
    public final Object getParams(Continuation suspendContinuation) {
        ParamsBuilder analyticsParams = new ParamsBuilder();
        Object requestResult = this.result;
        // Hands the builder, the result and the two AnalyticsLambdas to ExtensionsKt.setResult to
        // fill in the parameters; nothing suspends, so the map is returned directly.
        ExtensionsKt.setResult(analyticsParams, requestResult, AnalyticsLambdas.RESULT_SUCCESS, AnalyticsLambdas.RESULT_FAILURE);
        return analyticsParams.build();
    }

    @Override
    public final int hashCode() {
        Object requestResult = this.result;
        // A null result hashes to 0, which agrees with areEqual treating two null results as
        // equal.
        if (requestResult == null) {
            return 0;
        }
        return requestResult.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MasterHostRequestResultEvent)) {
            return false;
        }
        MasterHostRequestResultEvent result = (MasterHostRequestResultEvent) other;
        return Intrinsics.areEqual(this.result, result.result);
    }

    @Override
    public final String toString() {
        // The result is rendered through ResultWrapper.valueString rather than its own toString.
        return "MasterHostRequestResultEvent(result=" + ResultWrapper.valueString(this.result) + ")";
    }
}
