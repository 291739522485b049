package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import de.garmerex.phototan.R;

/**
 * Binding of {@code welcome_layout} (what data binding's generator would have made for {@link PageHeaderBinding3}):
 * the digital first activation's welcome screen, its icon and its Compose headline.
 */
public class PageHeaderBinding3Impl extends PageHeaderBinding3 {

    public PageHeaderBinding3Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon),
                (ComposeView) root.findViewById(R.id.pageHeadline));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(PostLoginState viewModel) {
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
