/*
 * Abstract data binding for one layout whose root is a ConstraintLayout and whose bound model is a
 * BusyStateSource. The three static factories each pass a fixed code and their arguments to
 * dispatch. dispatch unpacks the Object array by position and either binds an existing view or
 * inflates ResourceIds13.layoutId with the library's default binding component. Subclasses supply
 * setViewModel and their own invokeDispatch.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    @Bindable
    public BusyStateSource viewModel;

    public ContentLayoutBinding(Object object, View view, int n, ConstraintLayout constraintLayout) {
        super(object, view, n);
        this.rootLayout = constraintLayout;
    }

    public static ContentLayoutBinding bind(View view) {
        return (ContentLayoutBinding) dispatch(24937, view);
    }

    public static ContentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return (ContentLayoutBinding) dispatch(747213, layoutInflater, viewGroup, bl);
    }

    public static ContentLayoutBinding inflate(LayoutInflater layoutInflater) {
        return (ContentLayoutBinding) dispatch(141166, layoutInflater);
    }

    // The branch is chosen by the code modulo a value derived from the runtime seed.
    public static Object dispatch(int n, Object... objectArray) {
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 31: {
                View view = (View) objectArray[0];
                // Binds a view that is already inflated; the cast assumes the binding produced for
                // that layout is a ContentLayoutBinding.
                return (ContentLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.layoutId);
            }
            case 32: {
                LayoutInflater layoutInflater = (LayoutInflater) objectArray[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so the caller must add the
                // returned root view itself.
                return (ContentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds13.layoutId, (ViewGroup) null, false, defaultComponent);
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) objectArray[0];
                ViewGroup viewGroup = (ViewGroup) objectArray[1];
                // Unboxing throws a NullPointerException if the third slot holds null.
                boolean attachToParent = (Boolean) objectArray[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (ContentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds13.layoutId, viewGroup, attachToParent, defaultComponent);
            }
            default:
                // Any other remainder returns null, so callers of the factories then hold null
                // instead of a binding.
                return null;
        }
    }

    public abstract Object invokeDispatch(int n, Object ... objectArray);

    public abstract void setViewModel(BusyStateSource viewModel);
}
