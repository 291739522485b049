/*
 * Data-binding class for the dialog_loading layout, exposing two buttons, a Lottie loading
 * animation, the root ConstraintLayout and a bindable loading flag. The static inflate and bind
 * methods create instances through ViewDataBinding with the default binding component, and since
 * this class is abstract the object they return is a concrete subclass that supplies setLoading.
 * getLoading returns the mLoading field directly.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public
abstract
class DialogLoadingBinding extends ViewDataBinding {
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;
    public final LottieAnimationView loadingView;
    @Bindable
    public boolean mLoading;
    public final ConstraintLayout root;

    /**
     * Implemented by the concrete binding class that inflate and bind return, since this class
     * cannot be instantiated itself.
     */
    public abstract void setLoading(boolean loading);

    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonPrimary, MaterialButton buttonSecondary, LottieAnimationView loading, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.loadingView = loading;
        this.root = root;
    }

    public boolean getLoading() {
        return this.mLoading;
    }

    /**
     * Inflates dialog_loading using root for layout params, adding the view to root only when
     * attachToRoot is true; the cast requires the layout to produce this binding type.
     */
    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (DialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_loading, root, attachToRoot, defaultComponent);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied to the root view and nothing
     * is attached.
     */
    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (DialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_loading, null, false, defaultComponent);
    }

    /**
     * Binds a view already inflated from dialog_loading instead of inflating a new one.
     */
    public static DialogLoadingBinding bind(View view) {
        return (DialogLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_loading);
    }
}
