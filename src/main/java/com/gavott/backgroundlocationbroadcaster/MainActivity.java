/*
 * Sets up the app's shared state in onCreate and owns location tracking. onCreate fills AppState
 * in order: preferences first, then the DataStore and the listener built on them, the Volley
 * queue, the permission launcher and the location client. On a fresh start it shows MainFragment
 * when location is on and StartFragment otherwise. startLocationUpdates builds the request from
 * the same preference keys that the spinners and settings save, and a null value on dialogVisible
 * restarts it.
 */
package com.gavott.backgroundlocationbroadcaster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.location.LocationManagerCompat;

import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

import app.location.ui.ActionHandler;
import app.location.ui.AppState;
import app.location.ui.LocationLiveDataStore;
import app.location.ui.LocationPermissionDialog;
import app.location.ui.LocationState;
import app.location.ui.MainFragment;
import app.location.ui.MultiFunction;
import app.location.ui.ObserverFunctionAdapter;
import app.location.ui.SitePrefsListener;
import app.location.ui.StartFragment;
import data.DataStore;

public class MainActivity extends AppCompatActivity {
    /** Set after each answer to a permission request; PermissionDialog observes it. */
    public static final androidx.lifecycle.z_2 permissionResultSignal = new androidx.lifecycle.z_2(0);
    public Context myContext;
    /** Kept here because the preferences hold their listeners weakly. */
    private SitePrefsListener sitePrefsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myContext = this;
        // The file name is the package name plus "_preferences", the name Android gives an app's
        // default shared preferences.
        AppState.preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        AppState.repositoryTab = new DataStore(AppState.preferences);
        sitePrefsListener = new SitePrefsListener(AppState.repositoryTab);
        AppState.preferences.registerOnSharedPreferenceChangeListener(sitePrefsListener);
        AppState.client = Volley.newRequestQueue(this);
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is made here and kept in AppState, where PermissionDialog gets it.
        AppState.requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ObserverFunctionAdapter(new ActionHandler(2, this)));
        LocationState.fusedLocationClient = new c1.a_2(this);
        // SpinnerListener and SaveClickListener set null after a setting changes: tracking restarts with it.
        LocationLiveDataStore.dialogVisible.e(this, value -> {
            // The restart runs only when tracking is already active, so a setting changed before
            // Start does not begin tracking.
            if (value == null && LocationState.trackingActive) {
                LocationState.stopLocationUpdates();
                startLocationUpdates();
            }
        });
        // On a recreation the fragment manager restores the shown fragment itself, so a new one is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            boolean locationOn = LocationManagerCompat.isLocationEnabled((LocationManager) getSystemService(LOCATION_SERVICE));
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, locationOn ? new MainFragment() : new StartFragment(), locationOn ? "fragmentSetting" : "fragmentStart")
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        // This stops the queue that every screen sends through; the next onCreate makes a new one.
        AppState.client.stop();
        super.onDestroy();
    }

    /**
     * Requests location updates with the saved settings, or, when the provider that they need is off, shows
     * LocationPermissionDialog naming it.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        SharedPreferences preferences = AppState.getPreferences();
        // The defaults here match those of SettingsFragment and MainFragment for the same keys.
        int priority = preferences.getInt("intAccuracy", Priority.PRIORITY_LOW_POWER);
        // Seconds become milliseconds in long arithmetic: 60 gives 60000.
        LocationState.locationRequest = new LocationRequest.Builder(priority, preferences.getInt("tInterval", 60) * 1000L)
                .setMinUpdateIntervalMillis(preferences.getInt("tFastestInterval", 10) * 1000L)
                .setMinUpdateDistanceMeters(preferences.getInt("intSmallestDisplacement", 0))
                .build();
        // Only high accuracy (100) checks GPS; balanced, low power and passive all check the
        // network provider.
        String provider = priority == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // When the provider is off, trackingActive is left unset, so the dialogVisible observer
        // will not restart tracking.
        if (!((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(provider)) {
            LocationPermissionDialog dialog = new LocationPermissionDialog();
            Bundle arguments = new Bundle();
            // "param1" carries the provider name, "gps" or "network".
            arguments.putString("param1", provider);
            dialog.setArguments(arguments);
            dialog.show(getSupportFragmentManager(), "dialogLocation");
            return;
        }
        // Results are delivered on the main looper.
        h1.i_2 task = LocationState.fusedLocationClient.requestLocationUpdates(LocationState.locationRequest, LocationState.listener, Looper.getMainLooper());
        // trackingActive is set as soon as the request is made, before the task completes.
        LocationState.trackingActive = true;
        task.b.f(new MultiFunction(0));
        task.g();
    }
}
