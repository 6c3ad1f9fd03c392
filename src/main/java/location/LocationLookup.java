package location;

/**
 * A lookup of location data; its Options are named as a parameter type alone.
 */
public interface LocationLookup {
    interface Options {
    }
}
