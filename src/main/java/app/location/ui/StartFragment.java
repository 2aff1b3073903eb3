/*
 * Inflates frag_start without attaching it to the container and attaches listeners once the view
 * exists.
 */
package app.location.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gavott.backgroundlocationbroadcaster.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The startup fragment inflates its layout and wires two buttons
 * to a shared click listener, selected by an index.
 */
public final class StartFragment extends androidx.fragment.app.z_2 {

    @Override
    public View B(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the caller adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.frag_start, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }

    @Override
    public void I() {
        E_3 = true;
    }

    @Override
    public void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Button butStart = (Button)view.findViewById(R.id.butStart);
        Button butCancel = (Button)view.findViewById(R.id.butCancel);
        // Index 0 marks the start button and 1 the cancel button; both listeners hold this
        // fragment.
        butStart.setOnClickListener((View.OnClickListener)(new SettingsExitClickListener(this, 0)));
        butCancel.setOnClickListener((View.OnClickListener)(new SettingsExitClickListener(this, 1)));
    }

}
