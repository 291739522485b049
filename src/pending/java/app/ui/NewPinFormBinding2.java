/*
 * Data-binding class for the new PIN form layout: it holds the form's views and the bindable view
 * model, and its static bind and inflate methods route through one selector dispatch. The handled
 * cases bind an existing view, inflate with no parent, or inflate under a parent with an attach
 * flag, each with the default DataBindingComponent and the new_pin_form layout id. Subclasses
 * supply setViewModel and invoke.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout;
import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;
import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormInputLayout;

public abstract class NewPinFormBinding2 extends ViewDataBinding {

    @Bindable
    public NewPinViewModel viewModel;
    public final ConstraintLayout credentialsLayout;
    public final View divider1;
    public final View divider2;
    public final View middleGuideline;
    public final NewPinFormInputLayout pinLayout;
    public final SecureTextInputEditText pinValue;
    public final CredentialsInputLayout usernameLayout;
    public final TextInputEditText usernameValue;

    /**
     * Only stores the given views, after handing the binding component, root and local field count
     * to ViewDataBinding.
     */
    public NewPinFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout credentials,
            View divider1, View divider2, View middleGuideline, NewPinFormInputLayout pin,
            SecureTextInputEditText pinValue, CredentialsInputLayout username, TextInputEditText usernameValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialsLayout = credentials;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.middleGuideline = middleGuideline;
        this.pinLayout = pin;
        this.pinValue = pinValue;
        this.usernameLayout = username;
        this.usernameValue = usernameValue;
    }

    /**
     * Sets viewModel.
     *
     * @param viewModel viewModel
     */
    public abstract void setViewModel(NewPinViewModel viewModel);

    public static Object dispatch(int selector, Object... args) {
        NewPinFormBinding2 binding;
        // The divisor is a constant XOR the SecureRandomSource seed, so the case a public selector
        // reaches depends on that seed; any unhandled remainder returns null.
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 31:
                {
                    View view = (View) args[0];
                    // The cast throws ClassCastException if the binding made for this layout is
                    // not this type.
                    binding = (NewPinFormBinding2) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.new_pin_form);
                    break;
                }
            case 32:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // A null parent with attachToRoot false inflates the layout without attaching
                    // it anywhere.
                    binding = (NewPinFormBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.new_pin_form, null, false,
                            defaultComponent);
                    break;
                }
            case 33:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup root = (ViewGroup) args[1];
                    // Unboxes the flag that the three-argument inflate boxes; a null element here
                    // would throw NullPointerException.
                    boolean attachToRoot = (Boolean) args[2];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    binding = (NewPinFormBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.new_pin_form, root, attachToRoot,
                            defaultComponent);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    public abstract Object invoke(int selector, Object... args);

    /**
     * Binds the view.
     *
     * @param view the view to bind
     * @return binding instance
     */
    public static NewPinFormBinding2 bind(View view) {
        // Yields null when the selector does not reach the bind case, so a caller may receive
        // null.
        return ((NewPinFormBinding2) dispatch(91353, view));
    }

    public static NewPinFormBinding2 inflate(LayoutInflater layoutInflater) {
        return ((NewPinFormBinding2) dispatch(33240, layoutInflater));
    }

    public static NewPinFormBinding2 inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // The flag travels boxed because dispatch takes Object varargs, and the handled case
        // unboxes it again.
        return ((NewPinFormBinding2) dispatch(298905, layoutInflater, root, Boolean.valueOf(attachToRoot)));
    }
}
