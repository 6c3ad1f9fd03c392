package location;

/**
 * Decides whether a client request may proceed and whether location is on at all.
 */
public interface LocationPolicy {
    public boolean allowsRequest(ClientRequest request);

    public boolean isEnabled();
}
