// Stand-in for the minified name of Play services' Preconditions: hands on to com.google.android.gms.common.internal.Preconditions.
package S0;

import com.google.android.gms.common.internal.Preconditions;

public final class t_2 {
    private t_2() {}

    public static <T> T e(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
