package app;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView;

/** Binding of {@code fragment_account_details} (what data binding's generator would have made): maps the views it fills, holds the view model. */
public class FragmentAccountDetailsBinding extends ViewDataBinding {
    public final TextView mainHeader;
    public final TextView loginNumber;
    public final ComposeView activationSectionHeader;
    public final ComposeView screenSection;
    public final SnackBarView snackBar;
    public AccountDetailsViewModel viewModel;

    public FragmentAccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mainHeader = root.findViewById(R.id.mainHeader);
        loginNumber = root.findViewById(R.id.loginNumber);
        activationSectionHeader = root.findViewById(R.id.activationSectionHeader);
        screenSection = root.findViewById(R.id.screenSection);
        snackBar = root.findViewById(R.id.snackBar);
        root.setTag(null);
        setRootTag(root);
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
