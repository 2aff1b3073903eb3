package app.location.ui;

import android.app.Dialog;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.gavott.backgroundlocationbroadcaster.R;

import kotlin.text.StringsKt;

public final class LocationPermissionDialog extends androidx.fragment.app.s_2 {

    public static final DialogFactory Companion = new DialogFactory();
    /**
     * Set only from the "param1" argument; it stays null when no bundle was given.
     */
    public String provider;

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        W1.h_2.e(inflater, "inflater");
        BaseBundle arguments = this.f;
        if (arguments != null) {
            provider = arguments.getString("param1");
            arguments.getString("param2");
        }

        View viewInflate = inflater.inflate(R.layout.fragment_location, container, false);
        W1.h_2.d(viewInflate, "inflate(...)");
        return viewInflate;
    }

    @Override
    public final void I() {
        super.I();
        Dialog dialog = this.i0;
        W1.h_2.b(dialog);
        Window window = dialog.getWindow();
        W1.h_2.b(window);
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the window spans
        // the full width and its height fits the content.
        window.setLayout(-1, -2);
    }

    @Override
    public final void K(View view) {
        W1.h_2.e(view, "view");

        W1.h_2.b(provider);
        String provider = this.provider;
        Button viewById = (Button) view.findViewById(R.id.interactionPermission);
        Button viewById2 = (Button) view.findViewById(R.id.interaction2);
        TextView infoText = (TextView) view.findViewById(R.id.infoText);

        // Any provider other than GPS_PROVIDER, including an unknown string, gets the network
        // wording.
        String sourceStr = "the NETWORK, (Cell tower, wifi)";
        if (provider.equals(LocationManager.GPS_PROVIDER)) {
            sourceStr = "GPS";
        }
        CharSequence charSequenceText = infoText.getText();
        // The layout text carries the token "$NNN$", which is replaced with
        // sourceStr.
        infoText.setText(StringsKt.replace(charSequenceText.toString(), "$NNN$", sourceStr, false));



        // Action 0 opens location settings and closes the task; action 1 falls to the listener's
        // default branch.
        viewById.setOnClickListener(new PermissionDialogClickListener(this, 0));
        viewById2.setOnClickListener(new PermissionDialogClickListener(this, 1));


    }


    @Override
    public final Dialog U(Bundle savedInstanceState) {
        Dialog dialog = super.U(savedInstanceState);
        // After this, the dialog closes only through its buttons or other explicit calls.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }



}
