package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView;
import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView;

public abstract class PinResetBinding extends ViewDataBinding {
    public final TextView description;
    public final NewPinFormView form;
    public final SnackBarView snackBar;
    public final TextView title;
    public final ConstraintLayout wrapper;

    @Bindable
    public NewPinViewModel mViewModel;

    public PinResetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, NewPinFormView form, SnackBarView snackBar, TextView title, ConstraintLayout wrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.form = form;
        this.snackBar = snackBar;
        this.title = title;
        this.wrapper = wrapper;
    }

    public abstract void setViewModel(NewPinViewModel viewModel);

    public NewPinViewModel getViewModel() {
        return (NewPinViewModel) dispatch(249089);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        int req = SecureRandomSource.getSeedInt() ^ 0xda69ca01;
        switch (code % req) {
            case 29:
                return this.mViewModel;
            default:
                return null;
        }
    }

    public static PinResetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PinResetBinding) staticDispatch(664194, inflater, root, attachToRoot);
    }

    public static PinResetBinding inflate(LayoutInflater inflater) {
        return (PinResetBinding) staticDispatch(166073, inflater);
    }

    public static PinResetBinding bind(View view) {
        return (PinResetBinding) staticDispatch(190978, view);
    }

    public static Object staticDispatch(int code, Object... args) {
        int req = SecureRandomSource.getSeedInt() ^ 0xda69ca01;
        switch (code % req) {
            case 32:
                return (PinResetBinding) bind(DataBindingUtil.getDefaultComponent(), (View) args[0], ResourceIds13.resourceId09);
            case 33:
                return (PinResetBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds13.resourceId09, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                return (PinResetBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds13.resourceId09, (ViewGroup) args[1], (boolean) ((Boolean) args[2]), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }
}
