/*
 * Inflates the settings layout, fills it from saved preferences and the current permissions, and
 * wires its buttons to SettingsClickListener. The displacement value goes through
 * sharedViewModel.distance: it is loaded from intSmallestDisplacement, then observed through
 * ActionHandler kind 1, which holds this fragment. Each accuracy radio button is checked when its
 * priority equals the saved intAccuracy, and it reports that priority when clicked.
 */
package app.location.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import com.gavott.backgroundlocationbroadcaster.R;

import java.util.List;

/**
 * Settings: whether location is on, which permissions are held, the smallest displacement and the accuracy.
 */
public final class SettingsFragment extends androidx.fragment.app.z_2 {
    /** The accuracy choices: each button's id and the location request priority that it saves. */
    private static final int[][] ACCURACY_CHOICES = {
            {R.id.accuracyHigh, 100}, {R.id.accuracyBalanced, 102}, {R.id.accuracyLow, 104}, {R.id.accuracyPassive, 105}};
    public Button butEditSmallestDisplacement;

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        Context context = O();

        LinearLayout statusContainer = (LinearLayout) view.findViewById(R.id.statusContainer);
        // "settings" marks these status views as this screen's; MainFragment passes "front".
        LocationStatusView locationStatus = new LocationStatusView(context, "settings");
        SpecificAccessTextView accessText = new SpecificAccessTextView(context, "settings");
        statusContainer.addView(locationStatus);
        statusContainer.addView(accessText);
        locationStatus.updateLocationStatus();
        accessText.refreshAccessText();

        // Same order as in PermissionDialog: 0 coarse, 1 fine, 2 background.
        List permissions = LocationPermissionsKt.checkLocationPermissions(context);
        AppState.setPermissionText((TextView) view.findViewById(R.id.textCoarse), (Boolean) permissions.get(0));
        AppState.setPermissionText((TextView) view.findViewById(R.id.textFine), (Boolean) permissions.get(1));
        AppState.setPermissionText((TextView) view.findViewById(R.id.textBackground), (Boolean) permissions.get(2));

        SharedViewModel sharedViewModel = new ViewModelProvider(N()).get(SharedViewModel.class);
        // The value is reloaded from preferences on every inflate, 0 when never saved, before the
        // observer below is attached.
        sharedViewModel.distance.h(AppState.getPreferences().getInt("intSmallestDisplacement", 0));
        butEditSmallestDisplacement = (Button) view.findViewById(R.id.butEditSmallestDisplacement);
        butEditSmallestDisplacement.setOnClickListener(new SettingsClickListener(this, 0));
        sharedViewModel.distance.e(r(), new ObserverWrapper(1, new ActionHandler(1, this)));

        // 104 is PRIORITY_LOW_POWER, the same default MainActivity uses, so when nothing is saved
        // Low shows as checked.
        int accuracy = AppState.getPreferences().getInt("intAccuracy", 104);
        for (int[] choice : ACCURACY_CHOICES) {
            RadioButton button = (RadioButton) view.findViewById(choice[0]);
            // A saved value that matches no choice leaves all four buttons unchecked.
            button.setChecked(choice[1] == accuracy);
            // None of the four priorities is 0, so no radio button can collide with kind 0, the
            // displacement button.
            button.setOnClickListener(new SettingsClickListener(this, choice[1]));
        }
        return view;
    }
}
