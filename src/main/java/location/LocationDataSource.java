package location;

/**
 * Exposes the accuracy policy, the event stream and the provider availability.
 */
public interface LocationDataSource {
    LocationAccuracy getPolicy();
    bd.f_2 getEvents();
    LocationProvider getAvailability();
}
