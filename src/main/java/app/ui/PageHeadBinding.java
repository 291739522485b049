/*
 * Data-binding class for a layout that holds a ComposeView and a MaterialButton, with a bindable
 * StatefulScreen view model. The getter and the static inflate and bind methods pass a fixed code
 * and their arguments to a dispatcher. The dispatcher reduces the code modulo a seed-derived
 * divisor to choose a case, and an unmatched code yields null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PageHeadBinding extends ViewDataBinding {

    public final ComposeView pageHeadLine;

    public final MaterialButton resetLayout;
    /**
     * getViewModel reads this field through case 29 of dispatchCase. setViewModel is abstract, so
     * storing a new value is up to a subclass.
     */
    @Bindable
    public StatefulScreen viewModel;

    public abstract void setViewModel(@Nullable StatefulScreen viewModel);

    @Nullable
    private Object dispatchCase(int __dispatcher, Object... __args) {
        switch (__dispatcher % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public StatefulScreen getViewModel() {
        return (StatefulScreen) dispatchCase(747209, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCase(code, args);
    }

    public PageHeadBinding(Object bindingComponent, View root, int localFieldCount, ComposeView pageHeadLine,
            MaterialButton resetLayout) {
        // localFieldCount tells ViewDataBinding how many observable local fields the binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.pageHeadLine = pageHeadLine;
        this.resetLayout = resetLayout;
    }

    @NonNull
    public static PageHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return (PageHeadBinding) dispatchStatic(456643, inflater);
    }

    @NonNull
    public static PageHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PageHeadBinding) dispatchStatic(714006, inflater, root, attachToRoot);
    }

    @Nullable
    public static Object dispatchStatic(int __dispatcher, Object... __args) {
        switch (__dispatcher % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32: {
                // Case 32 binds an already inflated view against layout resourceId12 with the
                // default binding component.
                View view = (View) __args[0];
                return (PageHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId12);
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) __args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Case 33 inflates with no parent and does not attach, so the caller must add the
                // root view itself.
                return (PageHeadBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds13.resourceId12, null,
                        false, defaultComponent);
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) __args[0];
                ViewGroup parent = (ViewGroup) __args[1];
                // Unboxing this argument throws NullPointerException if a null Boolean is passed.
                boolean attachToParent = (Boolean) __args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (PageHeadBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds13.resourceId12, parent,
                        attachToParent, defaultComponent);
            }
            // Any other reduced code returns null, which the casting callers pass on unchanged.
            default:
                return null;
        }
    }

    @NonNull
    public static PageHeadBinding bind(@NonNull View view) {
        return (PageHeadBinding) dispatchStatic(622682, view);
    }
}
