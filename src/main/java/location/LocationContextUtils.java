package location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

public abstract class LocationContextUtils {
    public static final Intent buildExplicitIntent(Context context, String action, Class receiverClass) {
        // Setting the component makes the intent explicit, so only receiverClass receives it.
        // Using the application context avoids tying the intent to a shorter-lived context.
        return new Intent(action).setComponent(new ComponentName(context.getApplicationContext(), receiverClass));
    }

    // Looks up the system service, yielding null when it is missing or the lookup fails
    public static final ConnectivityManager getConnectivityManager(Context context) {
        Object result;
        try {
            Object systemService = context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A service of some other type is treated as missing and becomes null.
            result = systemService instanceof ConnectivityManager ? systemService : null;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return result instanceof kotlin.Result.Failure ? null : (ConnectivityManager) result;
    }

    public static final boolean hasPermission(Context context, String permission) {
        // Any value other than PERMISSION_GRANTED counts as denied.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Looks up the system service, yielding null when it is missing or the lookup fails
    public static final LocationManager getLocationManager(Context context) {
        Object result;
        try {
            Object systemService = context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            result = systemService instanceof LocationManager ? systemService : null;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return result instanceof kotlin.Result.Failure ? null : (LocationManager) result;
    }
}
