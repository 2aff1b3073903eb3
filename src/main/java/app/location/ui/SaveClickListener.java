/*
 * Compares the parsed input with the value boxed in the IntRef, which DisplacementFragment filled
 * at load time. It writes only when the two differ. The fragment is closed on every click.
 */
package app.location.ui;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Save button listener of DisplacementFragment.
 * Stores a changed smallest displacement value in the shared
 * view model and the preferences, then closes the fragment.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final EditText editText;
    public final Ref.IntRef displacement;
    public final DisplacementFragment fragment;

    public SaveClickListener(EditText editText, Ref.IntRef displacement, DisplacementFragment fragment) {
        this.editText = editText;
        this.displacement = displacement;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        Log.i("myTag", "Save clicked");
        // toIntOrNull yields null for blank text, non-digits and numbers outside the Int range,
        // such as "3000000000".
        Integer intSmallestDisplacement_new = StringsKt.toIntOrNull(this.editText.getText().toString());

        // Empty or non-numeric input leaves the stored value unchanged
        if (intSmallestDisplacement_new != null && this.displacement.element != intSmallestDisplacement_new.intValue()) {
            // Reached only for a changed value; a fragment whose view was never built throws
            // UninitializedPropertyAccessException here.
            SharedViewModel sharedViewModel = this.fragment.sharedViewModel;
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
            sharedViewModel.distance.h(intSmallestDisplacement_new);
            // apply() writes the preference in the background without reporting failure.
            AppState.getPreferences().edit().putInt("intSmallestDisplacement", intSmallestDisplacement_new).apply();
            LocationLiveDataStore.setDialogVisible(null);
        }

        Fragment currentFragment = (Fragment)fragment;
        // Runs whether or not anything was saved, so invalid or unchanged input still closes the
        // editor.
        currentFragment.getParentFragmentManager().popBackStack();
    }
}
