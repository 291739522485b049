package app.ui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_push_permission} (what data binding's generator would have made): maps the push permission screen's
 * headline and its icon's Compose view ({@code settings}; this version's {@code icon} is an ImageView). */
public class HeaderBindingImpl extends HeaderBinding {

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, null, (ComposeView) root.findViewById(R.id.pushPermissionHeadLine),
                (ComposeView) root.findViewById(R.id.pushPermissionIcon));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(PhotoTanViewModel viewModel) {
        this.mViewModel = viewModel;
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
