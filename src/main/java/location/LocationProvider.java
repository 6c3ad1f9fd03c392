package location;

import android.location.LocationManager;

/**
 * Provider that locations come from, by its name.
 */
public final class LocationProvider {
    public static final Companion Companion = new Companion();
    private final String value;

    private LocationProvider(String value) {
        this.value = value;
    }

    public final String toValue() {
        return this.value;
    }

    public static final class Companion {
        public final LocationProvider DEFAULT = new LocationProvider(LocationManager.FUSED_PROVIDER);

        private Companion() {
        }
    }
}
