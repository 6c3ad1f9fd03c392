package location;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes the accuracy policy, the event stream and the provider availability.
 */
public interface LocationDataSource {
    LocationAccuracy getPolicy();
    Flow getEvents();
    LocationProvider getAvailability();
}
