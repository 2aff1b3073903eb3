// Stand-in for the minified name of AndroidX's RecyclerView.Adapter: a() getItemCount, c onBindViewHolder, d onCreateViewHolder; a.b() notifies that the data changed.
package j0;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class D_2 extends RecyclerView.Adapter<c0_2> {
    /** The adapter's data observable, which R8 merged into the adapter itself. */
    public final D_2 a = this;

    public abstract int a();

    public abstract void c(c0_2 holder, int position);

    public abstract c0_2 d(ViewGroup parent);

    public final void b() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(c0_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final c0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }
}
