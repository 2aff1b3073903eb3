/*
 * Confirms deletion of one stored site. B takes the row index from the "param1" argument. K looks
 * that row up in the repository, shows its URI and gives the button a DeleteRowClickListener with
 * the index. K depends on B having run first, because rowPosition is set only there.
 */
package app.location.ui;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gavott.backgroundlocationbroadcaster.DataRow;
import com.gavott.backgroundlocationbroadcaster.R;

import java.util.ArrayList;

public final class DeleteDialogFragment extends androidx.fragment.app.z_2 {
    public static final DeleteDialogCompanion Companion = new DeleteDialogCompanion();
    /**
     * Index into the repository rows; it stays null when there was no argument bundle.
     */
    public Integer rowPosition;

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        W1.h_2.e(inflater, "inflater");
        BaseBundle arguments = this.f;
        if (arguments != null) {
            // Bundle.getInt returns 0 when "param1" is absent, so a bundle without it targets the
            // first row.
            rowPosition = arguments.getInt("param1");
            arguments.getString("param2");
        }
        View viewInflate = inflater.inflate(R.layout.fragment_delete, container, false);
        W1.h_2.d(viewInflate, "inflate(...)");
        return viewInflate;
    }

    @Override
    public final void K(View view) {
        W1.h_2.e(view, "view");
        W1.h_2.b(rowPosition);
        int iPos = rowPosition;
        // An index past the end of the rows makes ArrayList.get throw IndexOutOfBoundsException.
        String strUri = ((DataRow) ((ArrayList) AppState.getRepositoryTab().getRows()).get(iPos)).uri;
        View viewById = view.findViewById(R.id.uri2);
        W1.h_2.d(viewById, "findViewById(...)");
        ((TextView) viewById).setText(strUri);

        Button button = (Button) view.findViewById(R.id.interaction);

        // The listener gets the index read here, not a live lookup, so it acts on the same
        // position whatever happens to the rows before the click.
        button.setOnClickListener(new DeleteRowClickListener(iPos, view, this));

    }
}
