package location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Stateless, so one instance can serve any number of callers.
 */
public final class ApiRetryPolicy {
    // true only for an ApiException carrying one of these status codes
    public final boolean isRetryable(Throwable e) {

        if (e instanceof ApiException) {
            return kotlin.collections.CollectionsKt.listOf(new Integer[]{
                    CommonStatusCodes.INTERNAL_ERROR,
                    CommonStatusCodes.API_NOT_CONNECTED,
                    CommonStatusCodes.REMOTE_EXCEPTION,
                    CommonStatusCodes.CONNECTION_SUSPENDED_DURING_CALL,
                    CommonStatusCodes.RECONNECTION_TIMED_OUT}).contains(((ApiException) e).getStatusCode());
        }

        return false;
    }
}
