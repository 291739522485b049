package app.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Data binding's generated base class of layout fragment_reset. */
public abstract class OrderActivationLetterResetBinding extends ViewDataBinding {

    public final ComposeView resetLayout;

    @Bindable
    protected StatefulScreen mVm;

    protected OrderActivationLetterResetBinding(Object bindingComponent, View root, int localFieldCount,
            ComposeView resetLayout) {
        super(bindingComponent, root, localFieldCount);
        this.resetLayout = resetLayout;
    }

    public abstract void setVm(@Nullable StatefulScreen vm);

    @Nullable
    public StatefulScreen getVm() {
        return mVm;
    }
}
