package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import de.garmerex.phototan.R;

/**
 * Binding of {@code fragmentcompose_headline} ({@link HeadlineBinding}): the close button's click dismisses the
 * view model.
 */
public class HeadlineBindingImpl extends HeadlineBinding implements BindingContract {
    private final View.OnClickListener closeClick = new ClickHandler(this, 1);

    public HeadlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (MaterialButton) root.findViewById(R.id.closeButton),
                (ImageView) root.findViewById(R.id.icon), (ComposeView) root.findViewById(R.id.pageHeadline));
        root.setTag(null);
        setRootTag(root);
        closeButton.setOnClickListener(closeClick);
    }

    @Override
    public void setViewModel(MoreInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (viewModel != null) {
            viewModel.dismiss();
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
