package location;

/**
 * A request made by a client of the location SDK; named as a parameter type alone.
 */
public interface ClientRequest {
}
