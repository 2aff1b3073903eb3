/*
 * Builds the main screen in B(). It inflates the layout, binds the shared view model, adds two
 * status views, and sets up two interval spinners, the site list and three buttons. The site
 * adapter is tied to LocationSender.pendingCount through an ObserverWrapper around ActionHandler
 * kind 0, which holds the adapter. MainButtonListener kinds 0, 1 and 2 map to Start, Send and
 * Menu.
 */
package app.location.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavott.backgroundlocationbroadcaster.R;

import kotlin.jvm.internal.Ref;

/**
 * The main screen: the location and permission lines, the interval spinners, the buttons Start, Send and Menu, the
 * enabled sites with their last replies, and permissionContainer, the frame over it all for the menu and the
 * permission dialog.
 */
public final class MainFragment extends androidx.fragment.app.z_2 {
    public Context myContext;
    public SharedViewModel sharedViewModel;
    public LocationStatusView generalAccessTextView;
    public SpecificAccessTextView specificAccessTextView;
    public Spinner spinnerTInterval;
    public Spinner spinnerTFastestInterval;
    /** Each spinner's listener skips its first call, which the initial selection makes. */
    public boolean intervalInitialized;
    public boolean fastestInitialized;

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        myContext = N();
        // SettingsFragment and SettingsClickListener also get this SharedViewModel from N().
        sharedViewModel = new ViewModelProvider(N()).get(SharedViewModel.class);

        LinearLayout statusContainer = (LinearLayout) view.findViewById(R.id.statusContainer);
        // "front" marks these status views as the main screen's; SettingsFragment passes
        // "settings".
        generalAccessTextView = new LocationStatusView(myContext, "front");
        specificAccessTextView = new SpecificAccessTextView(myContext, "front");
        statusContainer.addView(generalAccessTextView);
        statusContainer.addView(specificAccessTextView);
        // This must follow the two constructors above, because it calls into both views.
        refreshViews();

        // Both flags are reset on every inflate, because a rebuilt view gets new spinners whose
        // first selection must be skipped again.
        intervalInitialized = false;
        fastestInitialized = false;
        // The defaults of 60 and 10 seconds match those that MainActivity.startLocationUpdates
        // reads under the same keys. The last argument tells SpinnerListener which setting it
        // edits.
        spinnerTInterval = intervalSpinner(view, R.id.spinnerTInterval, "tInterval", 60, 0);
        spinnerTFastestInterval = intervalSpinner(view, R.id.spinnerTFastestInterval, "tFastestInterval", 10, 1);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(myContext));
        DataRowAdapter adapter = new DataRowAdapter(0);
        recyclerView.setAdapter(adapter);
        LocationSender.pendingCount.e(r(), new ObserverWrapper(1, new ActionHandler(0, adapter)));

        view.findViewById(R.id.butStart).setOnClickListener(new MainButtonListener(this, 0));
        view.findViewById(R.id.butSend).setOnClickListener(new MainButtonListener(this, 1));
        view.findViewById(R.id.butMenu).setOnClickListener(new MainButtonListener(this, 2));
        return view;
    }

    /** Shows the saved interval (seconds) as the closest of IntervalOptions; the listener's counter holds the saved value. */
    private Spinner intervalSpinner(View view, int id, String key, int defaultSeconds, int which) {
        Spinner spinner = (Spinner) view.findViewById(id);
        spinner.setAdapter(new ArrayAdapter<Object>(myContext, android.R.layout.simple_spinner_item, IntervalOptions.intervalLabels));
        Ref.IntRef counter = new Ref.IntRef();
        // The saved value is in seconds, or the default when none is saved.
        counter.element = AppState.getPreferences().getInt(key, defaultSeconds);
        // findClosestInterval returns a pair, and its second element is used as the spinner
        // position.
        spinner.setSelection(AppState.findClosestInterval(IntervalOptions.intervalValues, counter.element).getSecond());
        spinner.setOnItemSelectedListener(new SpinnerListener(which, this, counter));
        return spinner;
    }

    /**
     * Re-reads both status views; B() calls it once, right after creating them.
     */
    public final void refreshViews() {
        generalAccessTextView.updateLocationStatus();
        specificAccessTextView.refreshAccessText();
    }
}
