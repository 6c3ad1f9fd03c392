package location;

import com.google.android.gms.common.api.ApiException;

/**
 * Stateless, so one instance can serve any number of callers.
 */
public final class ApiRetryPolicy {
    // true only for an ApiException carrying one of these status codes
    public final boolean isRetryable(Throwable e) {

        if (e instanceof ApiException) {
            return kotlin.collections.CollectionsKt.listOf(new Integer[]{8, 17, 19, 20, 22}).contains(((ApiException) e).getStatusCode());
        }

        return false;
    }
}
