package location;

import android.app.PendingIntent;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

/**
 * Client of a location provider; each call gives a task for its result.
 */
public interface LocationClient {
    Task removeLocationUpdates(PendingIntent pendingIntent);

    Task removeLocationUpdates(LocationCallback callback);

    Task requestIntentUpdates(LocationRequestConfig request, PendingIntent intent);

    Task requestCallbackUpdates(LocationRequestConfig request, LocationCallback callback, Looper looper);

    Task getCurrentLocation(int priority, CancellationToken cancellationToken);

    Task getLastLocation();
}
