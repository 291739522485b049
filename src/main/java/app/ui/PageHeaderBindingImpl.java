/*
 * Gives PageHeaderBinding the close button, icon and headline of the letter status layout, each
 * found by id once, and keeps an ActivationGuideActions model. The binding observes no fields and
 * never runs an expression, so the views get no data from it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import de.garmerex.phototan.R;

/**
 * Binding of {@code fragment_order_letter_status} (what data binding's generator would have made for
 * {@link PageHeaderBinding}): it holds the letter status screen's view model.
 */
public class PageHeaderBindingImpl extends PageHeaderBinding {

    public PageHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (MaterialButton) root.findViewById(R.id.closeButton),
                (ImageView) root.findViewById(R.id.icon), (ComposeView) root.findViewById(R.id.pageHeadline));
        // Clearing the root tag before setRootTag lets the binding record itself on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ActivationGuideActions viewModel) {
        this.viewModel = viewModel;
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
