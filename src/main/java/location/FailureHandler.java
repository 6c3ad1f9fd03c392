package location;

import kotlin.coroutines.Continuation;

/**
 * Supplies a fallback LocationResult2, either generally or for the given data.
 */
public interface FailureHandler {
    public Object fallbackResult(Continuation<? super LocationResult2> continuation);
    public Object fallbackResultFor(LocationData data, LocationLookup.Options options, Continuation<? super LocationResult2> continuation);
}
