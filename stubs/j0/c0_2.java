// Stand-in for the minified name of AndroidX's RecyclerView.ViewHolder: postion() is the adapter position.
package j0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class c0_2 extends RecyclerView.ViewHolder {
    public c0_2(View itemView) {
        super(itemView);
    }

    public final int postion() {
        return getBindingAdapterPosition();
    }
}
