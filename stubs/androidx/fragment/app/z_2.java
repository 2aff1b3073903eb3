// Stand-in for the minified name of AndroidX's Fragment: extends androidx.fragment.app.Fragment and hands its lifecycle calls on to the short members.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

public class z_2 extends Fragment {
    /** The arguments, read again before A and B run. */
    public Bundle f;
    /** The state: below 0 until the fragment is attached. */
    public int a_3 = -1;
    /** Run once when the fragment is attached. */
    public final ArrayList<w_2> U = new ArrayList<>();
    /** Set by an I() that does not call super.I(), in its place. */
    public boolean E_3;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays 0 from here on, unlike Fragment's own state, which moves on through CREATED and
        // later states after attach.
        a_3 = 0;
        // Runs after super.onAttach, whereas Fragment runs its pre-attach listeners before
        // onAttach.
        for (w_2 listener : U) {
            listener.a();
        }
        U.clear();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        f = getArguments();
        A(savedInstanceState);
    }

    public void A(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        I();
        if (E_3) {
            super.onStart();
        }
    }

    public void I() {
        super.onStart();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        H(outState);
    }

    public void H(Bundle outState) {}

    public final Context O() {
        return requireContext();
    }

    public final FragmentActivity N() {
        return requireActivity();
    }

    public final Context o() {
        return getContext();
    }

    public final FragmentActivity m() {
        return getActivity();
    }

    public final LifecycleOwner r() {
        return getViewLifecycleOwner();
    }
}
