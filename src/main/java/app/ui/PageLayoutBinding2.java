/*
 * Holds the views of a data-bound page layout and the AccountViewModel bound to it, and creates
 * instances by inflating or binding that layout. The static inflate and bind methods each pass a
 * fixed id and their arguments to dispatchStatic. dispatchStatic picks a branch from that id
 * modulo a runtime key and calls into ViewDataBinding with ResourceIds13.resourceId03 and the
 * default DataBindingComponent. getViewModel follows the same route through handle, which returns
 * the viewModel field. setViewModel is left to a concrete subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/* Data binding for a layout bound to an AccountViewModel */
public abstract class PageLayoutBinding2 extends ViewDataBinding {
    public final ComposeView biometryButton;
    public final ScrollView content;
    /* Icon image view */
    public final ImageView icon;
    /* Bound view model instance */
    @Bindable
    public AccountViewModel viewModel;
    public final ComposeView pageHeadLine;
    public final FrameLayout tryAgainBtn;

    /**
     * Abstract here; getViewModel only reads back whatever ends up in the viewModel field.
     */
    public abstract void setViewModel(AccountViewModel accountViewModel);

    /**
     * Receives the root view and the child views of the layout; obj, view and i go unchanged to
     * the ViewDataBinding constructor.
     */
    public PageLayoutBinding2(Object obj, View view, int i, ComposeView composeView, ScrollView scrollView, ImageView imageView, ComposeView composeView2, FrameLayout frameLayout) {
        super(obj, view, i);
        this.biometryButton = composeView;
        this.content = scrollView;
        this.icon = imageView;
        this.pageHeadLine = composeView2;
        this.tryAgainBtn = frameLayout;
    }

    public AccountViewModel getViewModel() {
        // The view model comes back only if the id lands on the branch that returns the field;
        // otherwise the result is null.
        return (AccountViewModel) handle(448337);
    }

    /* Calls are routed by id; the modulus comes from a shared key */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // The divisor is a constant XORed with a value from SecureRandomSource, so which case a
        // given id reaches depends on that value at run time; an id matching no case gets null.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public static PageLayoutBinding2 inflate(LayoutInflater layoutInflater) {
        return (PageLayoutBinding2) dispatchStatic(348717, layoutInflater);
    }

    public static PageLayoutBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (PageLayoutBinding2) dispatchStatic(365322, layoutInflater, viewGroup, z);
    }

    public static PageLayoutBinding2 bind(View view) {
        return (PageLayoutBinding2) dispatchStatic(381924, view);
    }

    /**
     * Each branch builds a binding for the same layout resource with the default component. An
     * unmatched id returns null, and the callers cast that null to PageLayoutBinding2 without a
     * check.
     */
    public static Object dispatchStatic(int id, Object... args) {
        PageLayoutBinding2 binding;
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                {
                    View view = (View) args[0];
                    // Binds an already inflated view tree instead of inflating a new one.
                    binding = (PageLayoutBinding2) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId03);
                    break;
                }
            case 33:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // With no parent and no attach, the caller must add the returned root view to
                    // a hierarchy itself.
                    binding = (PageLayoutBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds13.resourceId03, null, false, defaultComponent);
                    break;
                }
            case 34:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    ViewGroup viewGroup = (ViewGroup) args[1];
                    // Unboxing throws if args[2] is null or is not a Boolean.
                    boolean z = (Boolean) args[2];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // z decides whether the root is attached to viewGroup right away; viewGroup
                    // also supplies the layout params.
                    binding = (PageLayoutBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds13.resourceId03, viewGroup, z, defaultComponent);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }
}
