package app.ui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_reset} (what data binding's generator would have made): maps its one view, holds the view model. */
public class OrderActivationLetterResetBindingImpl extends OrderActivationLetterResetBinding {

    public OrderActivationLetterResetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (ComposeView) root.findViewById(R.id.resetLayout));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setVm(StatefulScreen vm) {
        mVm = vm;
        // The reset's buttons: order a new letter, keep the pending order
        getRoot().findViewById(R.id.resetOrderButton).setOnClickListener(v -> vm.resetState2());
        getRoot().findViewById(R.id.resetKeepButton).setOnClickListener(v -> vm.clearErrors());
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
