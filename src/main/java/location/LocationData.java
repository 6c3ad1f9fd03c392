package location;

/**
 * One location result: where, how accurately, from which provider, and why it was taken.
 */
public final class LocationData implements LocationState {
    private final double latitude;
    private final double longitude;
    private final int accuracy;
    private final String provider;
    private final String reason;
    private final String description;

    public LocationData(double latitude, double longitude, int accuracy, String provider, String reason, String description) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.provider = provider;
        this.reason = reason;
        this.description = description;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final int getAccuracy() {
        return this.accuracy;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getDescription() {
        return this.description;
    }
}
