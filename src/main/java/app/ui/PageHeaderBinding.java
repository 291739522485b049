/*
 * PageHeaderBinding is an abstract data-binding class for the page-header layout. It holds a close
 * button, an icon and a Compose headline view, plus a bindable ActivationGuideActions view model
 * that a subclass sets. getViewModel, bind and both inflate methods do not act directly. Each
 * passes a selector to a dispatcher, which reduces it modulo a value derived from
 * SecureRandomSource.getSeedInt() and runs only the case that matches. Any other remainder returns
 * null, so callers can get a null binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PageHeaderBinding extends ViewDataBinding {


    @Bindable
    public ActivationGuideActions viewModel;
    public final MaterialButton closeButton;
    public final ImageView iconView;
    public final ComposeView headlineView;
    public ActivationGuideActions getViewModel() {
        return (ActivationGuideActions) dispatchViewModel(29);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchViewModel(i, objArr);
    }

    public abstract void setViewModel(ActivationGuideActions activationGuideActions);

    /**
     * The three views are stored as final fields once, after the ViewDataBinding superclass
     * constructor has run.
     */
    public PageHeaderBinding(Object obj, View view, int i, MaterialButton materialButton, ImageView imageView, ComposeView composeView) {
        super(obj, view, i);
        this.closeButton = materialButton;
        this.iconView = imageView;
        this.headlineView = composeView;
    }

    public static PageHeaderBinding bind(View view) {
        return (PageHeaderBinding) dispatchStatic(589474, view);
    }

    private Object dispatchViewModel(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public static PageHeaderBinding inflate(LayoutInflater layoutInflater) {
        return (PageHeaderBinding) dispatchStatic(91355, layoutInflater);
    }

    public static PageHeaderBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (PageHeaderBinding) dispatchStatic(249094, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object inflateInternal;
        // Case 32 binds an existing view to the page-header layout. Case 33 inflates the layout
        // with no parent and no attach. Case 34 uses the given parent and attach flag, unboxing
        // objArr[2]. All three use the default binding component.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                return (PageHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], LayoutIds.pageHeader);
            case 33:
                inflateInternal = inflateInternal((LayoutInflater) objArr[0], LayoutIds.pageHeader, null, false, DataBindingUtil.getDefaultComponent());
                break;
            case 34:
                inflateInternal = inflateInternal((LayoutInflater) objArr[0], LayoutIds.pageHeader, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        // Cases 33 and 34 reach this line through break; case 32 returns directly.
        return (PageHeaderBinding) inflateInternal;
    }
}
