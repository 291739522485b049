/*
 * Data-binding base for a page headline layout: a close MaterialButton, two ComposeViews, a delete
 * icon and a bindable ScannerViewModel. The static inflate and bind23 methods pass an id to
 * callback. callback either binds an existing view to resourceId31 or inflates that layout,
 * without a parent or into a supplied parent, with the default DataBindingComponent. setModel and
 * dispatch are left to subclasses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PageHeadlineBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final ComposeView deleteButton;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ComposeView pageHeadLine;

    @Bindable
    public ScannerViewModel model;

    public PageHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton closeButton,
            ComposeView deleteButton, ImageView deleteIcon, ComposeView pageHeadLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.deleteIcon = deleteIcon;
        this.pageHeadLine = pageHeadLine;
    }

    public abstract void setModel(@Nullable ScannerViewModel model);

    public static Object callback(int i, final Object... args) {
        // Cases 31 to 33 are matched against the remainder of the id by a seed-derived divisor
        // computed on each call; any other remainder yields null.
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 31:
                final int index3 = 0;
                View view = (View) args[index3];
                // ViewDataBinding.bind attaches this binding to an already inflated view of
                // resourceId31.
                return (PageHeadlineBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId31);

            case 32:
                final int index2 = 0;
                LayoutInflater inflater = (LayoutInflater) args[index2];
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                ViewGroup root3 = null;
                boolean z3 = false;
                // With no root and attach false the inflated view stays detached and gets no
                // parent layout parameters.
                return (PageHeadlineBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId31, root3, z3, dataBindingComponent);

            case 33:
                final int index5 = 0;
                LayoutInflater inflater2 = (LayoutInflater) args[index5];
                final int index6 = 1;
                ViewGroup root2 = (ViewGroup) args[index6];
                final int index4 = 2;
                // The attach flag is unboxed, so passing null in that slot throws
                // NullPointerException.
                boolean z2 = ((Boolean) args[index4]).booleanValue();
                DataBindingComponent dataBindingComponent2 = DataBindingUtil.getDefaultComponent();
                return (PageHeadlineBinding) ViewDataBinding.inflateInternal(inflater2, ResourceIds13.resourceId31, root2, z2, dataBindingComponent2);
        }
        return null;
    }

    public abstract Object dispatch(int i, Object... args);

    @NonNull
    public static PageHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is null if the id does not land on a case, despite the NonNull annotation.
        return (PageHeadlineBinding) callback(705702, inflater);
    }

    @NonNull
    public static PageHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PageHeadlineBinding) callback(821931, inflater, root, attachToRoot);
    }

    @NonNull
    public static PageHeadlineBinding bind23(@NonNull View view) {
        return (PageHeadlineBinding) callback(340413, view);
    }}
