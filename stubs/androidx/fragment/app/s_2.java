// Stand-in for the minified name of AndroidX's DialogFragment: extends androidx.fragment.app.DialogFragment and hands its lifecycle calls on to the short members.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class s_2 extends DialogFragment {
    /** The arguments, read again before B runs. */
    public Bundle f;
    /** The dialog, set before I runs. */
    public Dialog i0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only B runs, with no saved state; Fragment's own onCreateView, which would inflate a
        // layout id given to the constructor, is never called.
        f = getArguments();
        return B(inflater, container);
    }

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        K(view);
    }

    public void K(View view) {}

    @Override
    public final void onStart() {
        i0 = getDialog();
        I();
    }

    public void I() {
        super.onStart();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return U(savedInstanceState);
    }

    public Dialog U(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** dismiss(): neither allowing state loss nor called from onDismiss. */
    public final void T(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    public final Context o() {
        return getContext();
    }

    public final FragmentActivity m() {
        return getActivity();
    }
}
