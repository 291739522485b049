package common;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;
import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView;

/** Binding of {@code fragment_main} (what data binding's generator would have made): maps the views it fills, holds the view model. */
public class FragmentMainBinding extends ViewDataBinding {
    public final ComposeView quickAccessContainer;
    public final ComposeView scanOnboardingPopOver;
    public final ComposeView approvalOnboardingPopOver;
    public final ComposeView activationsContainer;
    public final SnackBarView snackBar;
    public app.ui.MainViewModel viewModel;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        quickAccessContainer = root.findViewById(R.id.quickAccessContainer);
        scanOnboardingPopOver = root.findViewById(R.id.scanOnboardingPopOver);
        approvalOnboardingPopOver = root.findViewById(R.id.approvalOnboardingPopOver);
        activationsContainer = root.findViewById(R.id.activationsContainer);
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
