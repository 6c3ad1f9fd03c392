package location;

import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Repository that does no work. Every method returns at once, and its fields hold collaborators
 * that do nothing.
 */
public final class LocationManagerImpl implements LocationRepository {
    public final FailureHandler fallbackHandler;
    public final LocationConfig config;
    public final LocationPolicy gate;
    public final LocationPreferences preferences;
    public final LocationSource source;
    public final String name;

    /**
     * The name also becomes the message of every fallback failure.
     */
    public LocationManagerImpl(String str) {
        this.name = str;
        this.preferences = new PreferencesImpl();
        // Both fallbacks fail with an IllegalStateException that carries this manager's name, so a
        // failure can be traced to its instance.
        this.fallbackHandler = new FailureHandler() {
            @Override // location.FailureHandler
            public Object fallbackResult(Continuation<? super LocationResult> continuation) {
                return new LocationResult.LocationFailure(new IllegalStateException(getName()));
            }

            @Override // location.FailureHandler
            public Object fallbackResultFor(LocationData data, LocationLookup.Options options, Continuation<? super LocationResult> continuation) {
                return new LocationResult.LocationFailure(new IllegalStateException(getName()));
            }
        };
        this.config = LocationConfig.Companion.defaults();
        this.gate = new GateImpl();
        this.source = new LocationSourceImpl();
    }

    /**
     * Returning Unit directly ends the suspend call without ever suspending.
     */
    @Override // location.LocationRepository
    public Object fetchStatus(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // location.LocationRepository
    public Object fetchConfig(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // location.LocationRepository
    public Object syncPending(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // location.LocationRepository
    public Object storeLocation(Location location, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // location.LocationRepository
    public CompletableDeferred observeLocations(final LocationFilter filter) {
        return CompletableDeferredKt.CompletableDeferred(null);
    }

    public final String getName() {
        return this.name;
    }
}
