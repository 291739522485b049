package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of {@code phototan_login_activation_fragment} (what data binding's generator would have made; the layout
 * is the host of its splash child).
 */
public class PhototanLoginActivationFragmentBinding extends ViewDataBinding {
    public final FrameLayout fragmentNavigationHost;

    public PhototanLoginActivationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        fragmentNavigationHost = (FrameLayout) root;
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
