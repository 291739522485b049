/*
 * Binds the page_fragment layout, keeping two ComposeView slots, an ImageView and a bindable
 * view-model field. The view-model getter and the static inflate and bind factories send integer
 * command codes through two private switches. Each switch reduces its code modulo a divisor
 * derived from SeedGenerator and picks a branch from the remainder, returning null when no branch
 * matches. A subclass supplies setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PageFragmentBinding extends ViewDataBinding  {

    public final ComposeView buttons;
    public final ImageView icon;
    public final ComposeView pageHeadLine;

    public PageFragmentBinding(Object _bindingComponent, View root, int localFieldCount
        , ComposeView buttons
        , ImageView icon
        , ComposeView pageHeadLine
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.buttons = buttons;
        this.icon = icon;
        this.pageHeadLine = pageHeadLine;
    }

    private Object dispatchCommand(int c, Object... args){
        // The divisor XORs a fixed constant with the seed, so the branch a code reaches depends on
        // that seed; if the XOR is zero, % throws ArithmeticException.
        int id = c % (0xda69ca01 ^ SeedGenerator.getObfuscatedSeedInt());
        switch(id){
            case 29:{
                return viewModel;
            }
            default:
                // Unmatched remainders yield null, and callers that cast the result then get null.
                return null;
        }
    }

    public Object dispatch(int c, Object... args){
        return dispatchCommand(c, args);
    }

    // The Impl hands its unmatched commands here.
    public Object dispatchDefault(int c, Object... args){
        return dispatchCommand(c, args);
    }

    private static Object dispatchStaticCommand(int c, Object... args){
        // Uses the same seed-derived divisor; remainders 32, 33 and 34 choose bind, detached
        // inflate or inflate into a parent.
        int id = c % (0xda69ca01 ^ SeedGenerator.getObfuscatedSeedInt());
        switch(id){
            case 32:{
                View view = (View) args[0];
                return (PageFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.page_fragment);
            }
            case 33:{
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With a null parent and attachToRoot false, the inflated view is left detached.
                return (PageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_fragment, null, false,
                        defaultComponent);
            }
            case 34:{
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup group = (ViewGroup) args[1];
                // Unboxing args[2] throws NullPointerException if a null Boolean is passed.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (PageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_fragment, group,
                        attachToRoot, defaultComponent);
            }
            default:
                return null;
        }
    }

    @Bindable
    public PhotoTanViewModel7 viewModel;

    public PhotoTanViewModel7 getViewModel() {
        // Returns the field only when the code's remainder is 29; any other remainder gives null.
        return (PhotoTanViewModel7) dispatchCommand(622679);
    }
    public abstract void setViewModel(PhotoTanViewModel7 viewModel);

    public static PageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The arguments are passed in the order args[0], args[1] and args[2] that the switch reads
        // back.
        return (PageFragmentBinding) dispatchStaticCommand(323812, inflater,root,attachToRoot);
    }
    public static PageFragmentBinding inflate(LayoutInflater inflater) {
        return (PageFragmentBinding) dispatchStaticCommand(464945, inflater);
    }
    public static PageFragmentBinding bind39(View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return (PageFragmentBinding) dispatchStaticCommand(381924, view);
    }
}
