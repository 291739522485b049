/*
 * Data-binding class for a layout with a Lottie animation view and a LinearLayout body, exposing a
 * bindable view model. Each public accessor and factory forwards a fixed selector to dispatchImpl
 * or dispatchStatic. Those reduce the selector modulo a value mixed from a constant and
 * SecureRandomSource.getSeedInt() and switch on the remainder, and a remainder with no case yields
 * null. The static factories either bind an existing view or inflate the layout resource in
 * ResourceIds13.resourceId14, each with the default binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CameraFragmentBinding extends ViewDataBinding {
    public final LottieAnimationView animation;

    public final LinearLayout body;

    @Bindable
    public ContainerBindable viewModel;

    public abstract void setViewModel(ContainerBindable containerBindable);

    public ContainerBindable getViewModel() {
        // Returns viewModel only when the reduced selector lands on case 29; otherwise the getter
        // returns null.
        return (ContainerBindable) dispatchImpl(99653);
    }

    public Object dispatch(int primary, Object... args) {
        return dispatchImpl(primary, args);
    }

    /**
     * The two view references are stored once here and are final, so the binding never swaps views
     * after construction.
     */
    public CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animation2, LinearLayout body2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation2;
        this.body = body2;
    }

    private Object dispatchImpl(int primary, Object... args) {
        switch (primary % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public static CameraFragmentBinding bind17(View view) {
        return (CameraFragmentBinding) dispatchStatic(32, view);
    }

    public static Object dispatchStatic(int primary, Object... args) {
        CameraFragmentBinding result;
        switch (primary % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                // Case 32 binds an already inflated view passed as args[0] instead of inflating a
                // new one.
                result = (CameraFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), (View) args[0], ResourceIds13.resourceId14);
                break;
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                result = (CameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId14, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                // args[2] must be a Boolean, which is why inflateWithRoot boxes its flag before
                // passing it through the Object varargs.
                boolean attachToParent = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                result = (CameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId14, container, attachToParent, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static CameraFragmentBinding inflate(LayoutInflater inflater) {
        return (CameraFragmentBinding) dispatchStatic(132865, inflater);
    }

    public static CameraFragmentBinding inflateWithRoot(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (CameraFragmentBinding) dispatchStatic(473248, inflater, container, Boolean.valueOf(attachToParent));
    }
}
