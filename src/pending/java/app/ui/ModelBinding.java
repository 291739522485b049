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

/**
 * Data-binding base class for the container layout. It holds a Lottie animation view, a
 * LinearLayout body and a bindable model. getModel and the static bind and inflate methods all
 * route through token switches reduced modulo a seeded divisor; any token that misses its case
 * returns null.
 */
public abstract class ModelBinding extends ViewDataBinding {

    @Bindable
    public ContainerContent model;
    public final LottieAnimationView animation;
    public final LinearLayout body;

    public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animation, LinearLayout body) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.animation = animation;
        this.body = body;
    }

    public abstract void setModel(ContainerContent model);

    /**
     * Returns model only when the token maps to case 29; otherwise it returns null.
     */
    public ContainerContent getModel() {
        return (ContainerContent)handleToken(83049);
    }

    public Object dispatch(int token, Object... bridge$args) {
        return handleToken(token, bridge$args);
    }

    private Object handleToken(int token, Object... bridge$args) {
        // The divisor is a constant XORed with SecureRandomSource.getSeedInt(), so the cases
        // selected depend on that seed.
        switch(token % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29: return model;
        }
        return null;
    }

    public static ModelBinding bind(View view) {
        // The token must reduce to case 32 for this call to bind the view; otherwise it returns
        // null.
        return (ModelBinding)ModelBinding.dispatchStatic(423434, view);
    }

    public static ModelBinding inflate(LayoutInflater inflater) {
        return (ModelBinding)ModelBinding.dispatchStatic(423435, inflater);
    }

    public static ModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ModelBinding)ModelBinding.dispatchStatic(821932, inflater, root, attachToRoot);
    }

    public static Object dispatchStatic(int token, Object... bridge$args) {
        switch(token % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32: {
                final View view = (View)(bridge$args[0]);
                // Binds an existing view to R.layout.container with the default binding component.
                return (ModelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container);
            }
            case 33: {
                final LayoutInflater inflater = (LayoutInflater)(bridge$args[0]);
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so the caller is responsible for
                // adding the root view.
                return (ModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.container, null, false, defaultComponent);
            }
            case 34: {
                final LayoutInflater inflater = (LayoutInflater)(bridge$args[0]);
                final ViewGroup root = (ViewGroup)(bridge$args[1]);
                // attachToRoot arrives boxed through varargs; a null value here would throw
                // NullPointerException on unboxing.
                final boolean attachToRoot = (Boolean)(bridge$args[2]);
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (ModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.container, root, attachToRoot, defaultComponent);
            }
        }
        // Any other remainder falls through, so bind and both inflate overloads return null.
        return null;
    }
}
