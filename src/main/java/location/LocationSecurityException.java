package location;

/**
 * Location failure type with no fields. Only its class identifies it.
 */
public final class LocationSecurityException extends LocationException {
}
