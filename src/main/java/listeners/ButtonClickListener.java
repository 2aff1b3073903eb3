/*
 * Runs the action chosen by the kind passed at construction. Kinds other than 3 fall through the
 * switch, and the click then does nothing.
 */
package listeners;

import android.view.View;

import app.location.ui.AddSiteFragment;

/**
 * kind 3 opens AddSiteFragment over the fragment's screen, on the back stack.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.z_2 fragment;

    public ButtonClickListener(int kind, androidx.fragment.app.z_2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                // add keeps the screen underneath alive instead of replacing it, and
                // addToBackStack lets Back undo the add. The tag is how other code finds the
                // fragment by name.
                fragment.getParentFragmentManager().beginTransaction()
                        .add(android.R.id.content, new AddSiteFragment(), "fragmentAddSite")
                        .addToBackStack(null)
                        .commit();
                return;
        }
    }
}
