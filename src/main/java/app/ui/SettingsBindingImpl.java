/*
 * Binds the letter order error layout by handing six views, found by id, to SettingsBinding's
 * constructor. setViewModel only stores the view model, and the binding hooks accept no variable,
 * track no field and have nothing pending, so nothing here writes to a view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import de.garmerex.phototan.R;

/**
 * Binding of {@code fragment_order_activation_letter_error} (what data binding's generator would have made for
 * {@link SettingsBinding}): it holds the letter order error screen's view model.
 */
public class SettingsBindingImpl extends SettingsBinding {

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A missing id passes null; a view of another class fails its cast here.
        super(bindingComponent, root, 0, (ComposeView) root.findViewById(R.id.buttons),
                (MaterialButton) root.findViewById(R.id.closeButton), (TextView) root.findViewById(R.id.fullscreenErrorCode),
                (TextView) root.findViewById(R.id.fullscreenErrorCodeLabel), (ImageView) root.findViewById(R.id.icon),
                (ComposeView) root.findViewById(R.id.pageHeadLine));
        // Clears the root's plain tag; setRootTag then stores this binding under data binding's
        // own tag id, where DataBindingUtil.getBinding finds it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(TanViewModel4 viewModel) {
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
