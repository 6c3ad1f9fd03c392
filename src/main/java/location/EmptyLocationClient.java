package location;

import android.app.PendingIntent;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Does no location work. Every call returns a task that is already complete with a null result.
 * Callers waiting on it resume at once and must handle a null location or null value.
 */
public final class EmptyLocationClient implements LocationClient {
    @Override
    public Task removeLocationUpdates(PendingIntent pendingIntent) {
        return Tasks.forResult(null);
    }

    @Override
    public Task removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }

    @Override
    public Task requestIntentUpdates(LocationRequestConfig request, PendingIntent intent) {
        return Tasks.forResult(null);
    }

    @Override
    public Task requestCallbackUpdates(LocationRequestConfig request, LocationCallback callback, Looper looper) {
        return Tasks.forResult(null);
    }

    @Override
    public Task getCurrentLocation(int priority, CancellationToken cancellationToken) {
        return Tasks.forResult(null);
    }

    @Override
    public Task getLastLocation() {
        return Tasks.forResult(null);
    }
}
