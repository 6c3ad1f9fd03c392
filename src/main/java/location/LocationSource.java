package location;

import android.content.Context;
import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Full location source. It adds status and error streams, tracking start and stop, and request
 * handling.
 */
public interface LocationSource extends LocationDataSource {
    Flow observeStatus();
    Flow observeErrors();

    String describeLocation(Location location);

    Object startTracking(Context context, Continuation<? super Unit> continuation);
    Object stopTracking(Context context, Continuation<? super Unit> continuation);

    /**
     * policy and availability let the result record how the location was obtained.
     */
    LocationData buildResult(Location location, LocationAccuracy policy, LocationProvider availability, String reason);


    Object handleRequest(ClientRequest request, Continuation continuation);
}
