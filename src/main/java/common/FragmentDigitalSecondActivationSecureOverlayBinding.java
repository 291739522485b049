package common;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/** Binding of {@code secure_overlay_dialog} (what data binding's generator would have made): its Compose view, the view model. */
public class FragmentDigitalSecondActivationSecureOverlayBinding extends ViewDataBinding {
    public final ComposeView primary;
    public DigitalSecondActivationSecureOverlayViewModel viewModel;

    public FragmentDigitalSecondActivationSecureOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        primary = root.findViewById(R.id.primary);
        root.setTag(null);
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
