// Stand-in for the minified name of material's MaterialResources: Z is getColorStateList.
package w0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import com.google.android.material.resources.MaterialResources;

public final class x_2 {
    private x_2() {}

    public static ColorStateList Z(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
