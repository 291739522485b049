package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of {@code extendable_push_on_boarding_activation} (what data binding's generator would have made): its button
 * hands a click to the view model's {@code onShown}.
 */
public class ExtendablePushOnBoardingActivationBinding extends ViewDataBinding {
    private ContainerBindable viewModel;
    public final Button button;

    public ExtendablePushOnBoardingActivationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ExtendablePushOnBoardingActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        button = (Button) bindings[1];
        button.setTag(null);
        root.setTag(null);
        setRootTag(root);
    }

    public void setViewModel(ContainerBindable viewModel) {
        this.viewModel = viewModel;
        button.setOnClickListener(v -> new ActionLambda(viewModel).invoke());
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
