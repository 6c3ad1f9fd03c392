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
            zc.o_2.a_2 companion = zc.o_2.g;
            Object systemService = context.getApplicationContext().getSystemService("connectivity");
            // A service of some other type is treated as missing and becomes null.
            result = zc.o_2.b(systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null);
        } catch (Throwable th) {
            zc.o_2.a_2 companion2 = zc.o_2.g;
            result = zc.o_2.b(zc.p_2.a(th));
        }
        Object orNull = zc.o_2.g(result) ? null : result;
        return (ConnectivityManager) orNull;
    }

    public static final boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED. Any other value counts as denied.
        return L.a_2.checkSelfPermission(context, permission) == 0;
    }

    // Looks up the system service, yielding null when it is missing or the lookup fails
    public static final LocationManager getLocationManager(Context context) {
        Object result;
        try {
            zc.o_2.a_2 companion = zc.o_2.g;
            Object systemService = context.getApplicationContext().getSystemService("location");
            result = zc.o_2.b(systemService instanceof LocationManager ? (LocationManager) systemService : null);
        } catch (Throwable th) {
            zc.o_2.a_2 companion2 = zc.o_2.g;
            result = zc.o_2.b(zc.p_2.a(th));
        }
        Object orNull = zc.o_2.g(result) ? null : result;
        return (LocationManager) orNull;
    }
}
