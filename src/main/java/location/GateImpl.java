package location;

/**
 * Policy that refuses every request and always reports itself disabled.
 */
public final class GateImpl implements LocationPolicy {
    @Override // location.LocationPolicy
    public boolean allowsRequest(ClientRequest request) {
        return false;
    }

    @Override // location.LocationPolicy
    public boolean isEnabled() {
        return false;
    }
}
