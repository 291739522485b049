/*
 * Data-binding class for a layout whose head line is a Compose view, with a PushTanViewModel2 as
 * its bindable variable. bind and both inflate overloads route fixed codes through dispatchStatic,
 * which uses DataBindingUtil's default component with layout id ResourceIds13.resourceId56.
 * getViewModel reads the stored model through the instance handle. Setting the model is left to a
 * concrete subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PageHeadLineBinding extends ViewDataBinding {
    /**
     * The ComposeView handed in by the constructor, exposed for the caller to set content on.
     */
    public final ComposeView pageHeadLine;
    @Bindable
    public PushTanViewModel2 viewModel;

    /**
     * Implemented by a concrete subclass, which is expected to store the model and refresh the
     * bound views.
     */
    public abstract void setViewModel(PushTanViewModel2 pushTanViewModel);
    /**
     * Passes the binding component, root view and the count i through to ViewDataBinding
     * unchanged.
     */
    public PageHeadLineBinding(Object obj, View view, int i, ComposeView composeView) {
        super(obj, view, i);
        this.pageHeadLine = composeView;
    }

    public PushTanViewModel2 getViewModel() {
        return (PushTanViewModel2) handle(166069);
    }

    /**
     * Only a remainder of 29, against the runtime-derived divisor, returns the model; other codes
     * give null.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Cases 32 to 34 cover bind, inflate without a parent, and inflate with a parent plus an
        // attach flag; any other remainder returns null.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                View view = (View) objArr[0];
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                return (PageHeadLineBinding) ViewDataBinding.bind(dataBindingComponent, view, ResourceIds13.resourceId56);
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent dataBindingComponent2 = DataBindingUtil.getDefaultComponent();
                // With no parent given, the inflated root is never attached, so the caller must
                // add it to a view tree.
                return (PageHeadLineBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds13.resourceId56, null, false, dataBindingComponent2);
            case 34:
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                DataBindingComponent dataBindingComponent3 = DataBindingUtil.getDefaultComponent();
                // The attach flag is unboxed from the Boolean that the three-argument inflate
                // boxed.
                return (PageHeadLineBinding) ViewDataBinding.inflateInternal(layoutInflater2, ResourceIds13.resourceId56, viewGroup, booleanValue, dataBindingComponent3);
            default:
                return null;
        }
    }

    public static PageHeadLineBinding bind(View view) {
        return (PageHeadLineBinding) dispatchStatic(157770, view);
    }

    public static PageHeadLineBinding inflate(LayoutInflater layoutInflater) {
        return (PageHeadLineBinding) dispatchStatic(257395, layoutInflater);
    }

    public static PageHeadLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (PageHeadLineBinding) dispatchStatic(199282, layoutInflater, viewGroup, Boolean.valueOf(z));
    }
}
