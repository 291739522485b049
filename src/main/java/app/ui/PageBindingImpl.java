/*
 * Gives PageBinding the continue button, icon and headline of the alias error layout, each found
 * by id once. After that the binding only keeps the NotificationsActions model, and every hook
 * declines variables, ignores field changes and runs nothing.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import de.garmerex.phototan.R;

/**
 * Binding of {@code fragment_activation_id_alias_error} (what data binding's generator would have made for
 * {@link PageBinding}, which ActivationIdAliasErrorFragment imports as FragmentActivationIdAliasErrorBinding).
 */
public class PageBindingImpl extends PageBinding {

    public PageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A view id absent from the inflated layout yields null, which the cast passes through, so
        // the matching base field would simply be null.
        super(bindingComponent, root, 0, (ComposeView) root.findViewById(R.id.continueButton),
                (ImageView) root.findViewById(R.id.icon), (ComposeView) root.findViewById(R.id.pageHeadLine));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(NotificationsActions viewModel) {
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
