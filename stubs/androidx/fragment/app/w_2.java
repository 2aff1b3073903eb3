// Stand-in for the minified name of the inlined body of Fragment.registerForActivityResult: a() registers with the activity's ActivityResultRegistry.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.concurrent.atomic.AtomicReference;

public final class w_2 {
    private final Fragment fragment;
    private final AtomicReference<ActivityResultLauncher<Object>> launcher;
    private final ActivityResultContract<Object, Object> contract;
    private final ActivityResultCallback<Object> callback;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public w_2(Fragment fragment, AtomicReference launcher, ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.launcher = launcher;
        this.contract = contract;
        this.callback = callback;
    }

    public void a() {
        // Always #0, unlike Fragment, which numbers each registration, so a fragment's second
        // registration reuses this key.
        String key = "fragment_" + fragment.mWho + "_rq#0";
        launcher.set(fragment.requireActivity().getActivityResultRegistry().register(key, fragment, contract, callback));
    }
}
