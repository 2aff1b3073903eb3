/*
 * Binds one list row's views once, at construction: a label, a toggle switch and a button. The
 * toggle gets a RowClickListener with action 0 and the button one with action 1. Both refer back
 * to this holder, so a handler can reach the row through it.
 */
package app.location.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gavott.backgroundlocationbroadcaster.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchItemViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final TextView label;
    public final SwitchMaterial toggle;

    public SwitchItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        View viewById = itemView.findViewById(R.id.label);
        W1.h_2.d(viewById, "findViewById(...)");
        this.label = (TextView) viewById;

        // The cast throws ClassCastException if R.id.toggle in the row layout is not a
        // SwitchMaterial.
        View viewById2 = itemView.findViewById(R.id.toggle);
        W1.h_2.d(viewById2, "findViewById(...)");
        this.toggle = (SwitchMaterial) viewById2;

        View viewById3 = itemView.findViewById(R.id.interaction);
        W1.h_2.d(viewById3, "findViewById(...)");
        Button button = (Button) viewById3;

        this.toggle.setOnClickListener(new RowClickListener(this, 0));
        button.setOnClickListener(new RowClickListener(this, 1));
    }

}
