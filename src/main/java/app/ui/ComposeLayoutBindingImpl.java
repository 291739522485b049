/*
 * Concrete binding for a layout with one ComposeView, found by id and handed to the base class.
 * setViewModel only stores the model; the other overrides bind nothing, accept no variables and
 * report no pending work.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_feedback} (what data binding's generator would have made): its one Compose view. */
public class ComposeLayoutBindingImpl extends ComposeLayoutBinding {

    public ComposeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (ComposeView) root.findViewById(R.id.composeView));
        // The root's tag is cleared before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding(root) finds this object.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells data binding that no variable id belongs to this layout, so the view model
        // can be set only through setViewModel.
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
