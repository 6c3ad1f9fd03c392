package location;

/**
 * Location failure with no extra data. Callers tell it apart by type.
 */
public final class LocationUnavailableException extends LocationException {
}
