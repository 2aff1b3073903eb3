package app.location.ui;

import android.view.View;

/**
 * which picks the target: 0 MainFragment, 1 ManageFragment, 2 SettingsFragment, 3 LogFragment; any
 * other value only calls P().
 */
public final class NavClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final int which;

    public NavClickListener(MenuFragment menuFragment, int i) {
        this.which = i;
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                MenuFragment menuFragment = this.fragment;
                // P() runs before every transaction, and on its own in the default branch.
                menuFragment.q().P();
                androidx.fragment.app.T_2 manager = menuFragment.q();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.i(transaction.f(MainFragment.class), "fragmentSetting");
                transaction.c();
                transaction.e(false);
                return;
            }
            case 1: {
                MenuFragment menuFragment = this.fragment;
                menuFragment.q().P();
                androidx.fragment.app.T_2 manager = menuFragment.q();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.i(transaction.f(ManageFragment.class), "fragmentManage");
                transaction.c();
                transaction.e(false);
                return;
            }
            case 2: {
                MenuFragment menuFragment = this.fragment;
                menuFragment.q().P();
                androidx.fragment.app.T_2 manager = menuFragment.q();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                // SettingsFragment is added under the tag "fragmentPermissionStatus", so any
                // lookup by tag must use that string.
                transaction.i(transaction.f(SettingsFragment.class), "fragmentPermissionStatus");
                transaction.c();
                transaction.e(false);
                return;
            }
            case 3: {
                MenuFragment menuFragment = this.fragment;
                menuFragment.q().P();
                androidx.fragment.app.T_2 manager = menuFragment.q();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.i(transaction.f(LogFragment.class), "fragmentLog");
                transaction.c();
                transaction.e(false);
                return;
            }
            default:
                this.fragment.q().P();
                return;
        }
    }
}
