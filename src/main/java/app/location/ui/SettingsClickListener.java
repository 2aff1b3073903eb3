/*
 * Serves the edit-displacement button and the four accuracy radio buttons of SettingsFragment,
 * where the kind doubles as the priority value.
 */
package app.location.ui;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;

/**
 * kind 0 opens DisplacementFragment over the settings, on the back stack; any other kind is the accuracy (the
 * location request's priority) to save, after which tracking restarts.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // add, not replace, keeps the settings view under the new fragment, and Back pops
                // it off again.
                fragment.getParentFragmentManager().beginTransaction()
                        .add(android.R.id.content, new DisplacementFragment(), "fragmentDisplacement")
                        .addToBackStack(null)
                        .commit();
                return;
            default:
                // The kind is saved as it is, for example 102 for balanced. setDialogVisible(null)
                // produces the null value on which MainActivity's observer restarts updates, if
                // tracking is on.
                new ViewModelProvider(fragment.N()).get(SharedViewModel.class).saveAccuracy(this.kind);
                LocationLiveDataStore.setDialogVisible(null);
        }
    }
}
