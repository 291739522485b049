package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/** Binding of {@code page_headline} (ProfileDialogFragment; what data binding's generator would have made): maps its views, holds the model; the close button closes through onCameraStopped. */
public class PageHeadlineBindingImpl extends PageHeadlineBinding {

    public PageHeadlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (MaterialButton) root.findViewById(R.id.closeButton),
                (ComposeView) root.findViewById(R.id.deleteButton), (ImageView) root.findViewById(R.id.deleteIcon),
                (ComposeView) root.findViewById(R.id.pageHeadLine));
        closeButton.setOnClickListener(v -> {
            if (model != null) model.onCameraStopped();
        });
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setModel(ScannerViewModel model) {
        this.model = model;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return null;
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
