package location;

/**
 * Settings of a location updates request; named as a parameter type alone.
 */
public interface LocationRequestConfig {
}
