package location;

import com.google.android.gms.location.Priority;

/**
 * Accuracy policy of location requests, as a location request priority.
 */
public final class LocationAccuracy {
    public static final Companion Companion = new Companion();
    private final int value;

    private LocationAccuracy(int value) {
        this.value = value;
    }

    public final int toValue() {
        return this.value;
    }

    public static final class Companion {
        public final LocationAccuracy DEFAULT = new LocationAccuracy(Priority.PRIORITY_BALANCED_POWER_ACCURACY);

        private Companion() {
        }
    }
}
