/*
 * A data-binding class for a layout that holds a ComposeView and a ConstraintLayout root, with a
 * bindable ActivationViewModel5. The static inflate and bind methods route through dispatchStatic,
 * which uses the default DataBindingComponent and LayoutIds.resourceId02. getViewModel reads the
 * field through readViewModel. Each dispatcher picks its case by id modulo a value mixed with
 * SecureRandomSource, and any other result gives null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PageContentBinding extends ViewDataBinding {
    public final ComposeView pageContent;
    public final ConstraintLayout root;
    @Bindable
    public ActivationViewModel5 viewModel;

    public ActivationViewModel5 getViewModel() {
        // Returns the field only when the id maps to case 29; otherwise it returns null.
        return (ActivationViewModel5) this.readViewModel(232485);
    }

    public Object dispatch(int id, Object... args) {
        return this.readViewModel(id, args);
    }

    /**
     * The first three arguments go to ViewDataBinding, and the two views are kept as final
     * references for callers.
     */
    public PageContentBinding(Object dataBindingComponent, View root, int localFieldCount, ComposeView pageContent, ConstraintLayout root1) {
        super(dataBindingComponent, root, localFieldCount);
        this.pageContent = pageContent;
        this.root = root1;
    }

    /**
     * Subclasses must store the model and refresh the bound views, since the field here is only
     * read.
     */
    public abstract void setViewModel(ActivationViewModel5 viewModel);

    public static Object dispatchStatic(int id, Object... args) {
        PageContentBinding pageContentBinding1;
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32: {
                View view = (View) args[0];
                pageContentBinding1 = (PageContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.resourceId02);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The layout is inflated with no parent and not attached, so the caller must add
                // the returned root view itself.
                pageContentBinding1 = (PageContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.resourceId02, null, false,
                        defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup group = (ViewGroup) args[1];
                // args[2] is unboxed, so passing a null Boolean throws NullPointerException.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                pageContentBinding1 = (PageContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.resourceId02, group,
                        attachToRoot, defaultComponent);
                break;
            }
            default:
                // On a miss the static inflate and bind wrappers cast null and hand it back to
                // their callers.
                return null;
        }
        return pageContentBinding1;
    }

    public static PageContentBinding inflate(LayoutInflater inflater) {
        return (PageContentBinding) dispatchStatic(99657, inflater);
    }

    public static PageContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PageContentBinding) dispatchStatic(539664, inflater, root, attachToRoot);
    }

    public static PageContentBinding bind(View view) {
        return (PageContentBinding) dispatchStatic(481548, view);
    }

    private Object readViewModel(int id, Object... args) {
        switch(id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }
}
