/*
 * Menu click handler that swaps the screen shown in android.R.id.content. Each navigation case
 * first pops the top back-stack entry. It then replaces the content with a fresh instance of the
 * chosen fragment class under a fixed tag, and records that replace on the back stack.
 * popBackStack and commit are both queued on the same FragmentManager and run in call order, so
 * the pop completes before the replace.
 */
package app.location.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * which picks the target: 0 MainFragment, 1 ManageFragment, 2 SettingsFragment, 3 LogFragment; any
 * other value only pops the back stack.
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
                // The back stack is popped before every transaction, and on its own in the default branch.
                menuFragment.getParentFragmentManager().popBackStack();
                FragmentManager manager = menuFragment.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // The FragmentManager builds the fragment from its class with null arguments. The
                // tags differ from the class names: MainFragment is tagged "fragmentSetting" and
                // SettingsFragment "fragmentPermissionStatus", so any tag lookup must use these
                // strings.
                transaction.replace(android.R.id.content, MainFragment.class, null, "fragmentSetting");
                // The entry is unnamed, so Back reverts this replace as a whole.
                transaction.addToBackStack(null);
                // commit throws IllegalStateException if the host has already saved its state.
                transaction.commit();
                return;
            }
            case 1: {
                MenuFragment menuFragment = this.fragment;
                menuFragment.getParentFragmentManager().popBackStack();
                FragmentManager manager = menuFragment.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(android.R.id.content, ManageFragment.class, null, "fragmentManage");
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            case 2: {
                MenuFragment menuFragment = this.fragment;
                menuFragment.getParentFragmentManager().popBackStack();
                FragmentManager manager = menuFragment.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(android.R.id.content, SettingsFragment.class, null, "fragmentPermissionStatus");
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            case 3: {
                MenuFragment menuFragment = this.fragment;
                menuFragment.getParentFragmentManager().popBackStack();
                FragmentManager manager = menuFragment.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(android.R.id.content, LogFragment.class, null, "fragmentLog");
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            default:
                this.fragment.getParentFragmentManager().popBackStack();
                return;
        }
    }
}
