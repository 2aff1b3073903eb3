/*
 * Adapts one callback shape to several unrelated jobs, chosen by the integer kind given at
 * construction. Each invoke call casts the stored target to the type that kind expects and casts
 * the argument the same way. Kinds 0, 1, 2 and 4 act on UI or activity state and return Unit. Kind
 * 3 and every other value build a text label from one index.
 */
package app.location.ui;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.gavott.backgroundlocationbroadcaster.MainActivity;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    /**
     * Kinds 0 to 4 have their own branches; any other value, negative included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind (kind 0 a DataRowAdapter, 1 a SettingsFragment, 2 a
     * MainActivity), or the cast inside invoke throws ClassCastException.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Integer count = (Integer) value;
                    // The observed count itself is not used; the log reports the size of
                    // LocationSender.pendingResults, and the adapter then redraws all rows.
                    Log.i("myTag", "Messages observed, StrMessRet.size: " + java.lang.String.valueOf(LocationSender.pendingResults.size()));
                    ((DataRowAdapter) target).notifyDataSetChanged();
                    return unit;
                }
            case 1:
                {
                    Integer x = (Integer) value;
                    java.lang.String textToShow;
                    // Only values above 5000 switch to kilometres, truncated by integer division:
                    // 12345 gives "12km", 5000 stays "5000m" and 5999 gives "5km".
                    if (x > 5000) {
                        int km = x / 1000;
                        textToShow = km + "km";
                    } else {
                        textToShow = x + "m";
                    }
                    // The settings field must already be set; otherwise the helper below throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    TextView widget = (TextView) ((SettingsFragment) target).butEditSmallestDisplacement;
                    if (widget != null) {
                        widget.setText(textToShow);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("butEditSmallestDisplacement");
                    throw null;
                }
            case 2:
                {
                    Map map = (Map) value;
                    MainActivity activity = (MainActivity) target;
                    Context context = activity.myContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myContext");
                        throw null;
                    }
                    // Index 0 and 1 of this list are read as coarse and fine elsewhere, and index
                    // 2 as background.
                    List permissions = LocationPermissionsKt.checkLocationPermissions(context);
                    boolean foreground = ((Boolean) permissions.get(0)).booleanValue();
                    boolean background = ((Boolean) permissions.get(2)).booleanValue();
                    activity.permissionResultSignal.g(0);
                    // Location updates start only when index 0 or 1 is true and index 2 is true;
                    // any other mix returns without starting.
                    if ((!foreground && !((Boolean) permissions.get(1)).booleanValue()) || !background) {
                        return unit;
                    }
                    activity.startLocationUpdates();
                    Log.i("myTag", "GOT PERMISSION");
                    return unit;
                }
            case 3:
                {
                    int i = (Integer) value;
                    p2.f_2 descriptor = (p2.f_2) target;
                    Intrinsics.checkNotNullParameter(descriptor, "this$0");
                    // For i = 2 the result is d[2] + ": " + e[2].b(), so both arrays need at least
                    // i + 1 entries.
                    return descriptor.d[i] + ": " + descriptor.e[i].b();
                }
            case 4:
                {
                    p2.a_2 builder = (p2.a_2) value;
                    Intrinsics.checkNotNullParameter((r2.J_2) target, "this$0");
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    return unit;
                }
            default:
                {
                    int i = (Integer) value;
                    r2.M_2 receiver = (r2.M_2) target;
                    Intrinsics.checkNotNullParameter(receiver, "this$0");
                    // Unlike kind 3, the right-hand part comes from calling e(i) rather than
                    // indexing an array.
                    return receiver.e[i] + ": " + receiver.e(i).b();
                }
        }
    }
}
