/*
 * Binds the layout's two compose views, found by id under the root, and keeps the model handed to
 * setModel. No binding expression runs, so each update hook does nothing and reports nothing
 * pending.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_layout} (what data binding's generator would have made): maps the camera permission screen's two views, holds the view model. */
public class ActivityLayoutBindingImpl extends ActivityLayoutBinding {

    public ActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are registered, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0, null, null, (ComposeView) root.findViewById(R.id.pageHeadlineView),
                (ComposeView) root.findViewById(R.id.settingsView));
        // The view tag is cleared, then the binding is stored as the root tag so the root view can
        // be mapped back to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setModel(LockViewModelContract model) {
        this.model = model;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False means no variable is accepted by id, not even the model.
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
