package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

/**
 * Binding of {@code new_pin_form} as NewPinFormView uses it: the PIN layout, the two PIN fields and the view model.
 */
public abstract class NewPinFragmentBinding extends ViewDataBinding {
    public final TextInputLayout pin;
    public final SecureTextInputEditText pinValue;
    public final SecureTextInputEditText pinRepeatValue;

    @Bindable
    public NewPinViewModel viewModel;

    protected NewPinFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout pin,
            SecureTextInputEditText pinValue, SecureTextInputEditText pinRepeatValue) {
        super(bindingComponent, root, localFieldCount);
        this.pin = pin;
        this.pinValue = pinValue;
        this.pinRepeatValue = pinRepeatValue;
    }

    public abstract void setViewModel(NewPinViewModel viewModel);

    public static NewPinFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NewPinFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.new_pin_form, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
