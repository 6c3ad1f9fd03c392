package location;

/**
 * Exposes the accuracy policy, the event stream and the provider availability.
 */
public interface LocationDataSource {
    LocationAccuracy getPolicy();
    kotlinx.coroutines.flow.Flow getEvents();
    LocationProvider getAvailability();
}
