package location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;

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
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Object systemService = context.getApplicationContext().getSystemService("connectivity");
            // A service of some other type is treated as missing and becomes null.
            result = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        Object orNull = result instanceof kotlin.Result.Failure ? null : result;
        return (ConnectivityManager) orNull;
    }

    public static final boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED. Any other value counts as denied.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    // Looks up the system service, yielding null when it is missing or the lookup fails
    public static final LocationManager getLocationManager(Context context) {
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Object systemService = context.getApplicationContext().getSystemService("location");
            result = systemService instanceof LocationManager ? (LocationManager) systemService : null;
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        Object orNull = result instanceof kotlin.Result.Failure ? null : result;
        return (LocationManager) orNull;
    }
}
