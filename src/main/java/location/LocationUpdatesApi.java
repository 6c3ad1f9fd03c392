package location;

import android.app.PendingIntent;

import kotlin.coroutines.Continuation;

/**
 * Requests or removes pending-intent updates and awaits a single location.
 */
public interface LocationUpdatesApi {
    kotlinx.coroutines.Job removeUpdates(PendingIntent pendingIntent);
    Object awaitLocation(long maxAge, int priority, long timeout, Continuation continuation);

    kotlinx.coroutines.Job requestUpdates(LocationRequestConfig request, PendingIntent intent, boolean flag);
}
