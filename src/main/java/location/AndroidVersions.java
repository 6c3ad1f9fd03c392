package location;

import android.os.Build;

/**
 * SDK levels 30, 31 and 33 are Android 11, 12 and 13.
 */
public abstract class AndroidVersions {
    public static final boolean isAndroid11OrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static final boolean isAndroid12OrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static final boolean isAndroid13OrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * The remaining checks return true on every device.
     */
    public static final boolean supportsFusedLocation() {
        return true;
    }

    public static final boolean supportsLegacyLocation() {
        return true;
    }

    public static final boolean supportsWorkManager() {
        return true;
    }

    public static final boolean supportsBackgroundLocation() {
        return true;
    }
}
