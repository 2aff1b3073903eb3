// Stand-in for the minified name of AndroidX's RecyclerView.LayoutParams.
package j0;

import androidx.recyclerview.widget.RecyclerView;

public final class M_2 extends RecyclerView.LayoutParams {
    public M_2(int width, int height) {
        super(width, height);
    }
}
