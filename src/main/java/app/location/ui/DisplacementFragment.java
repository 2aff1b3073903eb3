/*
 * Shows an editor for the stored smallest displacement. It preloads the saved value and passes the
 * text field, that loaded value and the fragment to SaveClickListener. The listener then compares
 * against the loaded value.
 */
package app.location.ui;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import com.gavott.backgroundlocationbroadcaster.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Lets the user edit the stored smallest displacement value.
 */
public final class DisplacementFragment extends androidx.fragment.app.z_2 {

    /**
     * Set each time the view is built; SaveClickListener reads it on save, so it must not be used
     * before then.
     */
    public SharedViewModel sharedViewModel;
    public static final DisplacementFragmentCompanion Companion = new DisplacementFragmentCompanion();


    @Override
    public View B(LayoutInflater inflater, ViewGroup container){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BaseBundle arguments = this.f;
        if (arguments != null) {
            boolean param1 = arguments.getBoolean("param1");
            boolean param2 = arguments.getBoolean("param2");
        }

        O();


        View view = inflater.inflate(R.layout.frag_displacement, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        // ViewModelProvider hands back one instance per owner and class, so code using the same
        // owner sees the same SharedViewModel.
        sharedViewModel = new ViewModelProvider(N()).get(SharedViewModel.class);

        EditText editSmallestDisplacement = (EditText)view.findViewById(R.id.editSmallestDisplacement);
        Button butDisplacementSave = (Button)view.findViewById(R.id.butDisplacementSave);
        // A mutable box holding the value shown at load time, so the save listener can tell
        // whether the user changed it.
        Ref.IntRef displacement = new Ref.IntRef();
        // Falls back to 0 when no value has been saved yet.
        displacement.element = AppState.getPreferences().getInt("intSmallestDisplacement", 0);
        editSmallestDisplacement.setText((CharSequence)String.valueOf(displacement.element));
        butDisplacementSave.setOnClickListener((View.OnClickListener)(new SaveClickListener(editSmallestDisplacement, displacement,this)));
        return view;
    }



}
