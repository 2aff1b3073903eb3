// Stand-in for Play services' FusedLocationProviderClient under its minified name: the Play services host is on no machine
// here, so location updates and the last location come from the platform LocationManager.
package c1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;
import java.util.Collections;
import java.util.HashMap;

@SuppressLint("MissingPermission")
public final class a_2 {
    private final LocationManager manager;
    private final HashMap<ListenerHolder.ListenerKey<?>, LocationListener> registrations = new HashMap<>();

    public a_2(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** High accuracy takes GPS, passive the passive provider, the others the network. */
    private static String provider(int priority) {
        if (priority == Priority.PRIORITY_HIGH_ACCURACY) {
            return LocationManager.GPS_PROVIDER;
        }
        return priority == Priority.PRIORITY_PASSIVE ? LocationManager.PASSIVE_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    /** Replaces an earlier registration of the same callback, as the real client does. */
    public h1.i_2 requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        ListenerHolder.ListenerKey<?> key = ListenerHolders.createListenerKey(callback, callback.getClass().getSimpleName());
        b(key, 2418);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        // Only priority, interval and minimum distance reach LocationManager; the request's
        // fastest interval is dropped, unlike the fused client, which applies it too.
        manager.requestLocationUpdates(provider(request.getPriority()), request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), listener, looper);
        registrations.put(key, listener);
        return h1.i_2.completed(null);
    }

    /** removeLocationUpdates of the registration under key; methodKey names the call to Play services. */
    public h1.i_2 b(ListenerHolder.ListenerKey<?> key, int methodKey) {
        LocationListener listener = registrations.remove(key);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return h1.i_2.completed(null);
    }

    /** The newest fix that any provider has, or null. */
    public Location getLastLocation() {
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
