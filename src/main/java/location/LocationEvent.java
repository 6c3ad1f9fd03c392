package location;

/**
 * A named event of the location SDK and when it happened.
 */
public final class LocationEvent implements LocationState {
    private final String name;
    private final long timestamp;

    public LocationEvent(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
