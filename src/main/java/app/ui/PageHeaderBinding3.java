/*
 * Data-binding class for a page header layout holding an ImageView and a ComposeView, with a
 * bindable PostLoginState view model. The static inflate and bind18 entry points pass fixed codes
 * and their arguments to dispatchStatic, whose cases either bind an existing view or inflate the
 * layout with ResourceIds13.resourceId44, detached or under a given parent. getViewModel reads the
 * field through dispatchGetter, while setViewModel is left to a subclass.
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

public abstract class PageHeaderBinding3 extends ViewDataBinding {

    @Bindable
    public PostLoginState viewModel;
    public final ImageView icon;
    public final ComposeView pageHeadline;

    public abstract void setViewModel(PostLoginState postLoginState);

    public PostLoginState getViewModel() {
        // Returns the field only when the code maps to case 29; any other case yields null.
        return (PostLoginState) dispatchGetter(689095);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchGetter(i, objArr);
    }

    public PageHeaderBinding3(Object obj, View view, int i, ImageView imageView, ComposeView composeView) {
        // i is ViewDataBinding's local field count, and view is the root view the binding wraps.
        super(obj, view, i);
        this.icon = imageView;
        this.pageHeadline = composeView;
    }

    public static PageHeaderBinding3 inflate(LayoutInflater layoutInflater) {
        return (PageHeaderBinding3) dispatchStatic(655891, layoutInflater);
    }

    public static PageHeaderBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The attach flag is boxed to travel in the Object varargs and unboxed again in the
        // three-argument inflate case.
        return (PageHeaderBinding3) dispatchStatic(124564, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static PageHeaderBinding3 bind18(View view) {
        return (PageHeaderBinding3) dispatchStatic(514756, view);
    }

    private Object dispatchGetter(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        PageHeaderBinding3 pageHeaderBinding3;
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                // Binds an already inflated root view to this layout id using the default binding
                // component.
                pageHeaderBinding3 = (PageHeaderBinding3) bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds13.resourceId44);
                break;
            case 33:
                // Inflates without a parent and without attaching, so the caller must add the
                // returned root view itself.
                pageHeaderBinding3 = (PageHeaderBinding3) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds13.resourceId44, null, false, DataBindingUtil.getDefaultComponent());
                break;
            case 34:
                pageHeaderBinding3 = (PageHeaderBinding3) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds13.resourceId44, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
                break;
            default:
                // An unmatched code returns null, which the public methods pass on to their
                // callers, since a cast to PageHeaderBinding3 accepts null.
                return null;
        }
        return pageHeaderBinding3;
    }
}
