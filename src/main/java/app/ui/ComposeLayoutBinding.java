/*
 * Data-binding class for the compose_layout resource, holding one ComposeView and a bindable
 * ProfileViewModel. The static bind and inflate methods pack their arguments into an Object array
 * and pass them to dispatchStatic. dispatchStatic builds the binding with the default
 * DataBindingComponent. getViewModel reads the field back through the instance dispatch. When a
 * selector's remainder against the runtime value matches no case, the result is null, so each
 * public entry point can return null.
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

public abstract class ComposeLayoutBinding extends ViewDataBinding {
    /**
     * Read back only by dispatch case 29. This class never assigns it, so it is set only through
     * an implementation of setViewModel.
     */
    @Bindable
    public ProfileViewModel viewModel;
    public final ComposeView composeView;

    // The selector is reduced modulo a runtime key to pick the case.
    public Object dispatch(int selector, Object... args) {
        // Only case 29 returns data, the bound view model. Every other remainder gives null.
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29: {
                return this.viewModel;
            }
            default:
                return null;
        }
    }

    public abstract void setViewModel(ProfileViewModel profileViewModel);

    public ProfileViewModel getViewModel() {
        // Gives null rather than the view model whenever the selector's remainder is not 29.
        return ((ProfileViewModel) dispatch(124559, new Object[0]));
    }

    /**
     * The ComposeView is kept as a final field. The root view and local field count go to
     * ViewDataBinding.
     */
    public ComposeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView wrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = wrapper;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        ComposeLayoutBinding _binding;
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32: {
                View view = (View) args[0];
                // Wraps an already inflated view against compose_layout instead of inflating a new
                // one.
                _binding = (ComposeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.compose_layout);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With a null parent and attachToRoot false, the new view tree comes back
                // detached, and the caller must add it.
                _binding = (ComposeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.compose_layout, null, false,
                        defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // Unboxed directly, so args[2] must be a non-null Boolean.
                boolean attachToRoot = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The parent supplies layout parameters, and the tree is attached to it only when
                // attachToRoot is true.
                _binding = (ComposeLayoutBinding) ViewDataBinding.inflateInternal(inflater2, R.layout.compose_layout, viewGroup,
                        attachToRoot, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return _binding;
    }

    public static ComposeLayoutBinding bind(View view) {
        return ((ComposeLayoutBinding) dispatchStatic(32, new Object[]{view}));
    }

    public static ComposeLayoutBinding inflate(LayoutInflater inflater) {
        return ((ComposeLayoutBinding) dispatchStatic(440039, new Object[]{inflater}));
    }

    public static ComposeLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The flag is boxed to travel in the Object array and is unboxed again in case 34.
        return ((ComposeLayoutBinding) dispatchStatic(797026, new Object[]{inflater, viewGroup, Boolean.valueOf(attachToRoot)}));
    }
}
