// Stand-in for the minified name of AndroidX's ActivityResultLauncher: a(input) is launch.
package c;

import androidx.activity.result.ActivityResultLauncher;

public abstract class c_2<I> extends ActivityResultLauncher<I> {
    public void a(I input) {
        launch(input);
    }
}
