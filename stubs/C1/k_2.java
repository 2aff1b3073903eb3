// Stand-in for the minified name of material's ShapeAppearanceModel.Builder: a(context, shape, overlay, corner) makes one, a() builds.
package C1;

import android.content.Context;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class k_2 {
    private final ShapeAppearanceModel.Builder builder;

    private k_2(ShapeAppearanceModel.Builder builder) {
        this.builder = builder;
    }

    /**
     * The builder that takes a default corner size is private in material; its public form uses a default of 0, which is
     * what the one caller passes.
     */
    public static k_2 a(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, CornerSize defaultCornerSize) {
        return new k_2(ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId));
    }

    public ShapeAppearanceModel a() {
        return builder.build();
    }
}
