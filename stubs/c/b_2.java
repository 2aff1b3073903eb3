// Stand-in for the minified name of AndroidX's ActivityResultCallback: b(result) is onActivityResult.
package c;

import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
    void b(O result);

    @Override
    default void onActivityResult(O result) {
        b(result);
    }
}
