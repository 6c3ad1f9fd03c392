package location;

import android.app.PendingIntent;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Requests or removes pending-intent updates and awaits a single location.
 */
public interface LocationUpdatesApi {
    Job removeUpdates(PendingIntent pendingIntent);
    Object awaitLocation(long maxAge, int priority, long timeout, Continuation continuation);

    Job requestUpdates(LocationRequestConfig request, PendingIntent intent, boolean flag);
}
