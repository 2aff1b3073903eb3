/*
 * Screen for managing stored rows. B inflates the layout, wires the add button to
 * ButtonClickListener mode 3, and sets up a vertical RecyclerView driven by DataRowAdapter mode 1,
 * which binds each row's link and toggle. getRecyclerView returns the list only after B has
 * assigned it; calling it earlier ends in W1.h_2.h and throw null.
 */
package app.location.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavott.backgroundlocationbroadcaster.R;

import listeners.ButtonClickListener;

public final class ManageFragment extends androidx.fragment.app.z_2 {
    public static final ManageFragmentCompanion Companion = new ManageFragmentCompanion();
    public RecyclerView recyclerViewManage;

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
        View inflatedView = inflater.inflate(R.layout.fragment_manage, container, false);
        W1.h_2.d(inflatedView, "inflate(...)");

        Button addButton = (Button) inflatedView.findViewById(R.id.butAdd);
        if (addButton == null) {
            W1.h_2.h("butAdd");
            throw null;
        }
        addButton.setOnClickListener(new ButtonClickListener(3, this));

        RecyclerView recyclerView = (RecyclerView) inflatedView.findViewById(R.id.recycler_view_manage);
        W1.h_2.e(recyclerView, "<set-?>");

        this.recyclerViewManage = recyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(O(), 1, false));

        RecyclerView recycler = getRecyclerView();
        O();
        recycler.setAdapter(new DataRowAdapter(1));

        return inflatedView;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerViewManage;
        if (recyclerView != null) {
            return recyclerView;
        }
        W1.h_2.h("recyclerViewManage");
        throw null;
    }
}
