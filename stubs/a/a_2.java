// Stand-in for the minified name of AndroidX's Preconditions: hands on to androidx.core.util.Preconditions.
package a;

import androidx.core.util.Preconditions;

public final class a_2 {
    private a_2() {}

    public static void e(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static int f(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }
}
