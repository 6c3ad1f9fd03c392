package location;

import kotlin.coroutines.Continuation;

/**
 * Supplies a fallback LocationResult, either generally or for the given data.
 */
public interface FailureHandler {
    public Object fallbackResult(Continuation<? super LocationResult> continuation);
    public Object fallbackResultFor(LocationData data, LocationLookup.Options options, Continuation<? super LocationResult> continuation);
}
