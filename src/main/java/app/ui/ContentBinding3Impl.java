/*
 * Concrete binding for a layout with a LinearLayout body, a ComposeView for buttons and an
 * ImageView icon, each found by id and passed to the base constructor. setViewModel keeps the
 * ActivationViewModel4 without scheduling an update, and executeBindings is empty, so no
 * view-model data reaches these views through this class.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import de.garmerex.phototan.R;

/** Binding of {@code content} (what data binding's generator would have made for {@link ContentBinding3}): the fingerprint request screen. */
public class ContentBinding3Impl extends ContentBinding3 {

    public ContentBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // If an id is absent, findViewById returns null and that field stays null; a cast fails
        // only when the id names a view of another type.
        super(bindingComponent, root, 0, (LinearLayout) root.findViewById(R.id.body),
                (ComposeView) root.findViewById(R.id.buttons), (ImageView) root.findViewById(R.id.icon));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ActivationViewModel4 viewModel) {
        // Assigning the field does not call notifyPropertyChanged or requestRebind, so nothing
        // reacts to the new model.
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
