// Stand-in for the minified name of AndroidX's FragmentManager: hands on to the real one.
package androidx.fragment.app;

public final class T_2 {
    public final FragmentManager manager;

    public T_2(FragmentManager manager) {
        this.manager = manager;
    }

    public z_2 C(String tag) {
        return (z_2) manager.findFragmentByTag(tag);
    }

    public void P() {
        manager.popBackStack();
    }
}
