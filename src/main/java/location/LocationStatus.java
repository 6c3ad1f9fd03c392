package location;

/**
 * Whether location collection is enabled, as of the given time.
 */
public final class LocationStatus implements LocationState {
    private final boolean enabled;
    private final long timestamp;

    public LocationStatus(boolean enabled, long timestamp) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
