package location;

/**
 * Location failure type with no fields, identified by its class.
 */
public final class LocationRequestException extends LocationException {
}
