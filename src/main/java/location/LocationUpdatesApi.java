package location;

import android.app.PendingIntent;

import kotlin.coroutines.Continuation;

/**
 * Requests or removes pending-intent updates and awaits a single location.
 */
public interface LocationUpdatesApi {
    Yc.O_2 removeUpdates(PendingIntent pendingIntent);
    Object awaitLocation(long maxAge, int priority, long timeout, Continuation continuation);

    Yc.O_2 requestUpdates(LocationRequestConfig request, PendingIntent intent, boolean flag);
}
