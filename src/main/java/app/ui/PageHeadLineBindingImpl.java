package app.ui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_offer_second_digital_activation} (what data binding's generator would have made): maps its one view, holds the view model. */
public class PageHeadLineBindingImpl extends PageHeadLineBinding {

    public PageHeadLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (ComposeView) root.findViewById(R.id.pageHeadLine));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(PushTanViewModel2 viewModel) {
        this.viewModel = viewModel;
        // The offer's buttons: take it, decline it
        getRoot().findViewById(R.id.offerAcceptButton).setOnClickListener(v -> viewModel.reset7());
        getRoot().findViewById(R.id.offerDeclineButton).setOnClickListener(v -> viewModel.hide());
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
