package location;

/**
 * Narrows which locations an observer gets; named as a parameter type alone.
 */
public interface LocationFilter {
}
