/*
 * Passes the buttons, icon and headline views, each found by id once, to PageHeaderBinding2.
 * Unlike the other hooks, which stay empty, setViewModel also pushes one value from the model
 * straight into the icon.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import de.garmerex.phototan.R;

/**
 * Binding of {@code biometry_activation_result} (what data binding's generator would have made for
 * {@link PageHeaderBinding2}): the icon shows the view model's result drawable ({@code pageCount}).
 */
public class PageHeaderBinding2Impl extends PageHeaderBinding2 {

    public PageHeaderBinding2Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (ComposeView) root.findViewById(R.id.buttons),
                (ImageView) root.findViewById(R.id.icon), (ComposeView) root.findViewById(R.id.pageHeadline));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ReaderViewState viewModel) {
        this.viewModel = viewModel;
        // A null model is stored but leaves the icon's current image. A non-null one sets the
        // image only at this call, because executeBindings is empty and later changes in the model
        // are not observed.
        if (viewModel != null) {
            icon.setImageResource(viewModel.getPageCount());
        }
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
