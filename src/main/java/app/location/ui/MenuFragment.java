/*
 * Navigation menu fragment. B inflates nav_menu and gives the main, manage, permission and log
 * buttons NavClickListener indexes 0 to 3, which open MainFragment, ManageFragment,
 * SettingsFragment and LogFragment in place of the current content. The about area gets index 4,
 * which falls into NavClickListener's default branch.
 */
package app.location.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gavott.backgroundlocationbroadcaster.R;

public final class MenuFragment extends androidx.fragment.app.z_2 {
    public static final MenuFragmentCompanion Companion = new MenuFragmentCompanion();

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
        View inflatedView = inflater.inflate(R.layout.nav_menu, container, false);
        W1.h_2.d(inflatedView, "inflate(...)");

        // Each lookup result is cast to Button, so a view of another type under one of these ids
        // would throw ClassCastException.
        View mainView = inflatedView.findViewById(R.id.butMain);
        W1.h_2.d(mainView, "findViewById(...)");
        Button mainButton = (Button) mainView;
        mainButton.setOnClickListener(new NavClickListener(this, 0));

        View urlsView = inflatedView.findViewById(R.id.butManage);
        W1.h_2.d(urlsView, "findViewById(...)");
        Button urlsButton = (Button) urlsView;
        urlsButton.setOnClickListener(new NavClickListener(this, 1));

        View permissionView = inflatedView.findViewById(R.id.butPermission);
        W1.h_2.d(permissionView, "findViewById(...)");
        Button permissionButton = (Button) permissionView;
        permissionButton.setOnClickListener(new NavClickListener(this, 2));

        View logView = inflatedView.findViewById(R.id.butLog);
        W1.h_2.d(logView, "findViewById(...)");
        Button logButton = (Button) logView;
        logButton.setOnClickListener(new NavClickListener(this, 3));

        ((ConstraintLayout) inflatedView.findViewById(R.id.about_container))
                .setOnClickListener(new NavClickListener(this, 4));

        return inflatedView;
    }
}
