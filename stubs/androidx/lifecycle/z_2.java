// Stand-in for the minified name of AndroidX's MutableLiveData: extends androidx.lifecycle.MutableLiveData.
package androidx.lifecycle;

public class z_2 extends MutableLiveData<Object> {
    public z_2(Object value) {
        super(value);
    }

    public void h(Object value) {
        setValue(value);
    }

    public void g(Object value) {
        postValue(value);
    }

    public Object d() {
        return getValue();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
