// Stand-in for the minified name of AndroidX's ViewModelProvider: extends androidx.lifecycle.ViewModelProvider, g(cls) is get.
package F0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class m_2 extends ViewModelProvider {
    public m_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T g(Class<T> modelClass) {
        return get(modelClass);
    }
}
