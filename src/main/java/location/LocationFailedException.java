package location;

/**
 * Location failure without fields. Its class is the only information.
 */
public final class LocationFailedException extends LocationException {
}
