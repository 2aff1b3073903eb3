/*
 * Holds static location-tracking state shared across the app: the client, the request, a tracking
 * flag, one shared callback object and a timestamp format. stopLocationUpdates needs
 * fusedLocationClient assigned beforehand. It removes updates keyed on the shared listener, then
 * updates LocationLiveDataStore.dialogVisible and logs.
 */
package app.location.ui;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;

import java.text.SimpleDateFormat;

public abstract class LocationState {
    /**
     * The pattern gives day of month and 24-hour time; the 5th at 14:03:09 formats as "05
     * 14:03:09".
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd HH:mm:ss");

    /**
     * One shared instance. stopLocationUpdates builds its removal key from this object and LocationUpdateCallback's
     * simple name.
     */
    public static final LocationUpdateCallback listener = new LocationUpdateCallback();

    /**
     * Must be assigned before stopLocationUpdates is called.
     */
    public static c1.a_2 fusedLocationClient;
    public static LocationRequest locationRequest;
    public static boolean trackingActive;


    public static final void stopLocationUpdates() {
        c1.a_2 client = fusedLocationClient;
        // The W1.h_2.h call is followed by throw null, so a missing client always ends this method
        // with an exception before any removal.
        if (client == null) {
            W1.h_2.h("fusedLocationClient");
            throw null;
        }
        String simpleName = LocationUpdateCallback.class.getSimpleName();
        LocationUpdateCallback updatesListener = listener;

        Preconditions.checkNotNull(updatesListener, "Listener must not be null");
        if (TextUtils.isEmpty(simpleName)) {
            throw new IllegalArgumentException("Listener type must not be empty");
        }

        // The key must match the one used when updates were registered, which is why the same
        // shared listener object and simple name are used.
        h1.i_2 task = client.b(ListenerHolders.createListenerKey(updatesListener, simpleName), 2418);
        h1.i_2 completion = new h1.i_2();
        task.b.f(new h1.f_2(completion));
        task.g();

        // Updates the shared dialog holder with false through g.
        LocationLiveDataStore.dialogVisible.g(false);
        Log.i("myTag", "stopLocationUpdates");
    }


}
