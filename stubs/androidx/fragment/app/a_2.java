// Stand-in for the minified name of AndroidX's BackStackRecord: a FragmentTransaction on the activity's content (android.R.id.content).
package androidx.fragment.app;

public final class a_2 {
    private final FragmentManager manager;
    private final FragmentTransaction transaction;

    public a_2(T_2 manager) {
        this.manager = manager.manager;
        this.transaction = this.manager.beginTransaction();
    }

    public Fragment f(Class<? extends Fragment> fragmentClass) {
        return manager.getFragmentFactory().instantiate(fragmentClass.getClassLoader(), fragmentClass.getName());
    }

    public void i(Fragment fragment, String tag) {
        transaction.replace(android.R.id.content, fragment, tag);
    }

    public void c() {
        transaction.addToBackStack(null);
    }

    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
