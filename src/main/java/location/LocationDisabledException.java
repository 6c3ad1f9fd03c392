package location;

/**
 * Failure type carrying no fields. It is distinguished by class alone.
 */
public final class LocationDisabledException extends LocationException {
}
