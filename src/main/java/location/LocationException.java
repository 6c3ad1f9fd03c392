package location;

/**
 * Base for location failures. It extends Throwable, not Exception, so catch (Exception) does not
 * catch these.
 */
public abstract class LocationException extends Throwable {
}
