/*
 * Log screen fragment. Its constructor registers an activity-result launcher before the fragment
 * is created. B inflates the layout, then shows the log text from LocationLiveDataStore and wires
 * the clear, copy and save buttons. It also sets up two checkboxes whose flags are read from
 * preferences under boLogLoc and boLogNet, pushed into LocationLiveDataStore and written back. It
 * ends by registering three observers on LocationLiveDataStore values with r() as owner. A missing
 * view stops B with W1.h_2.h naming it, followed by throw null.
 */
package app.location.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import com.gavott.backgroundlocationbroadcaster.R;

import java.util.concurrent.atomic.AtomicReference;

public final class LogFragment extends androidx.fragment.app.z_2 {
    public static final LogFragmentCompanion Companion = new LogFragmentCompanion();
    public Context context;
    public final androidx.fragment.app.t_2 resultLauncher;
    public TextView textLog;
    public CheckBox cbLoc;
    public CheckBox cbNet;

    public LogFragment() {
        final androidx.fragment.app.N_2 contract = new androidx.fragment.app.N_2(2);
        final ResultCallback callback = new ResultCallback(this);
        // The message states that registration must happen before creation. When a_3 is above 1
        // the constructor throws; at 0 or 1 the holder runs at once, and below 0 it is queued in
        // U.
        if (a_3 > 1) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        final AtomicReference atomicReference = new AtomicReference();
        androidx.fragment.app.w_2 activityResultLauncherHolder = new androidx.fragment.app.w_2(this, atomicReference, contract, callback);
        if (this.a_3 >= 0) {
            activityResultLauncherHolder.a();
        } else {
            this.U.add(activityResultLauncherHolder);
        }
        // Shares the AtomicReference handed to the registration holder, so the launcher object
        // exists even while that holder is still queued.
        this.resultLauncher = new androidx.fragment.app.t_2(atomicReference);
    }

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        Bundle arguments = this.f;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        W1.h_2.e(inflater, "inflater");
        View inflatedView = inflater.inflate(R.layout.fragment_log, container, false);
        W1.h_2.d(inflatedView, "inflate(...)");
        this.context = O();
        SharedViewModel sharedViewModel = new ViewModelProvider(N()).get(SharedViewModel.class);

        Button butClear = (Button) inflatedView.findViewById(R.id.butClear);
        if (butClear == null) {
            W1.h_2.h("butClear");
            throw null;
        }
        butClear.setOnClickListener(new PermissionClickListener(4));

        Button butCopy = (Button) inflatedView.findViewById(R.id.butCopy);
        if (butCopy == null) {
            W1.h_2.h("butCopy");
            throw null;
        }
        butCopy.setOnClickListener(new ClickDispatcher(this, 0));

        Button butSave = (Button) inflatedView.findViewById(R.id.butSave);
        if (butSave == null) {
            W1.h_2.h("butSave");
            throw null;
        }
        butSave.setOnClickListener(new ClickDispatcher(this, 1));

        this.textLog = (TextView) inflatedView.findViewById(R.id.textLog);
        // logText.d() supplies the initial text, and the first observer added below keeps it in
        // step afterwards.
        androidx.lifecycle.z_2 logText = LocationLiveDataStore.emptyDataRef;
        TextView textView = this.textLog;
        if (textView != null) {
            textView.setText((CharSequence) logText.d());

            this.cbLoc = (CheckBox) inflatedView.findViewById(R.id.boLocation);

            // The flag defaults to false and is written straight back, so the key is present in
            // preferences after the first view creation. The live data is updated before the
            // checkbox listener is attached.
            boolean logLocation = AppState.getPreferences().getBoolean("boLogLoc", false);
            LocationLiveDataStore.trackingEnabled.h(Boolean.valueOf(logLocation));
            AppState.getPreferences().edit().putBoolean("boLogLoc", logLocation).apply();

            CheckBox checkBox = this.cbLoc;
            if (checkBox != null) {
                checkBox.setOnClickListener(new PermissionClickListener(5));

                this.cbNet = (CheckBox) inflatedView.findViewById(R.id.boNetwork);

                // The network flag goes to LocationLiveDataStore.permissionGranted, and the
                // location flag to trackingEnabled.
                boolean logNetwork = AppState.getPreferences().getBoolean("boLogNet", false);
                LocationLiveDataStore.permissionGranted.h(Boolean.valueOf(logNetwork));
                AppState.getPreferences().edit().putBoolean("boLogNet", logNetwork).apply();

                CheckBox checkBox2 = this.cbNet;
                if (checkBox2 != null) {
                    checkBox2.setOnClickListener(new PermissionClickListener(6));

                    // Observers are added only after textLog, cbLoc and cbNet have all been
                    // assigned; each gets its own LogObserver index, 0 to 2.
                    logText.e(r(), new ObserverWrapper(1, new LogObserver(this, 0)));

                    androidx.lifecycle.z_2 trackingData = LocationLiveDataStore.trackingEnabledRef;
                    trackingData.e(r(), new ObserverWrapper(1, new LogObserver(this, 1)));

                    androidx.lifecycle.z_2 permissionData = LocationLiveDataStore.permissionGrantedRef;
                    permissionData.e(r(), new ObserverWrapper(1, new LogObserver(this, 2)));

                    return inflatedView;
                }
                W1.h_2.h("cbNet");
                throw null;
            }
            W1.h_2.h("cbLoc");
            throw null;
        }
        W1.h_2.h("textLog");
        throw null;
    }

    /**
     * Nothing is put into outState; the two checkbox flags persist through preferences instead.
     */
    @Override
    public final void H(Bundle outState) {
    }
}
