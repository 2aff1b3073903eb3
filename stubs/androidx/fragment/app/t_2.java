// Stand-in for the minified name of the launcher that Fragment.registerForActivityResult returns: reads the registered one from its AtomicReference.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import java.util.concurrent.atomic.AtomicReference;

public final class t_2 extends ActivityResultLauncher<Object> {
    private final AtomicReference<ActivityResultLauncher<Object>> launcher;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public t_2(AtomicReference launcher) {
        this.launcher = launcher;
    }

    private ActivityResultLauncher<Object> registered() {
        ActivityResultLauncher<Object> registered = launcher.get();
        if (registered == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        return registered;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        registered().launch(input, options);
    }

    @Override
    public void unregister() {
        ActivityResultLauncher<Object> registered = launcher.getAndSet(null);
        if (registered != null) {
            registered.unregister();
        }
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        // Throws before registration, unlike Fragment's launcher, which returns its contract at
        // any time.
        return registered().getContract();
    }
}
