package location;

import android.content.Context;
import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Source that does nothing. Tracking calls finish at once, lookups return null, and the getters
 * return the DEFAULT accuracy and provider.
 */
public final class LocationSourceImpl implements LocationSource {

    @Override // location.LocationSource
    public Flow observeStatus() {
        return FlowKt.emptyFlow();
    }

    @Override // location.LocationSource
    public Flow observeErrors() {
        return FlowKt.emptyFlow();
    }

    @Override // location.LocationSource
    public Object startTracking(Context context, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // location.LocationSource
    public Object stopTracking(Context context, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // location.LocationSource
    public LocationData buildResult(Location location, LocationAccuracy policy, LocationProvider availability, String reason) {
        // The passed location, policy and availability are ignored. Double.MAX_VALUE lies outside
        // any real latitude or longitude, so it cannot be mistaken for a fix.
        return new LocationData(Double.MAX_VALUE,Double.MAX_VALUE,LocationAccuracy.Companion.DEFAULT.toValue(),LocationProvider.Companion.DEFAULT.toValue(), reason, "");
    }

    @Override // location.LocationSource
    public Object handleRequest(ClientRequest clientRequest, Continuation continuation) {
        // Returns null rather than a result, so callers must not assume a value.
        return null;
    }

    @Override // location.LocationSource
    public String describeLocation(Location location) {
        return null;
    }

    @Override
    public Flow getEvents(){
        return FlowKt.emptyFlow();
    }

    @Override
    public LocationAccuracy getPolicy(){
        return LocationAccuracy.Companion.DEFAULT;
    }

    @Override
    public LocationProvider getAvailability(){
        return LocationProvider.Companion.DEFAULT;
    }
}
