// Stand-in for the minified name of AndroidX's AppCompatTextView.
package m;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class d0_2 extends AppCompatTextView {
    public d0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
