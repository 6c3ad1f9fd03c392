package location;

import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Every method takes a Continuation, so callers must treat each as a suspend call.
 */
public interface LocationRepository {
    Object fetchStatus(Continuation<? super Unit> continuation);
    Object fetchConfig(Continuation<? super Unit> continuation);
    Object syncPending(Continuation<? super Unit> continuation);
    Object storeLocation(Location location, Continuation<? super Unit> continuation);
    CompletableDeferred observeLocations(LocationFilter filter);
}
