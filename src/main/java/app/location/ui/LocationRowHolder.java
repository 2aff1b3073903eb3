/*
 * Caches the views of one location row: its root, the link text, the status text and the root's
 * layout params as they were at inflation. DataRowAdapter hides a disabled row by giving the root
 * zero-size params and restores these saved params for enabled rows.
 */
package app.location.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gavott.backgroundlocationbroadcaster.R;

public final class LocationRowHolder extends RecyclerView.ViewHolder {
    public final View rowView;
    public final TextView linkText;
    public final TextView statusText;
    public final ViewGroup.LayoutParams params;

    public LocationRowHolder(View view) {
        super(view);
        this.rowView = view;

        View tvLink = view.findViewById(R.id.tvLink);
        W1.h_2.d(tvLink, "findViewById(...)");
        this.linkText = (TextView) tvLink;

        View result = view.findViewById(R.id.result);
        W1.h_2.d(result, "findViewById(...)");
        this.statusText = (TextView) result;

        // The params are read before the view is attached, so they are the ones inflation produced
        // from the parent that DataRowAdapter passes in.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        W1.h_2.e(layoutParams, "<set-?>");
        this.params = layoutParams;
    }
}
