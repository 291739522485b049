/*
 * Data binding for a credentials form: name, email and message inputs with their edit texts, two
 * dividers and the containing layout. The static bind and inflate entry points pass fixed ids to
 * dispatchStatic, which reduces each id modulo a runtime value. Case 31 binds an existing view,
 * case 32 inflates with no parent, and case 33 inflates into a given parent. All three use the
 * default DataBindingComponent and layout ResourceIds13.resourceId46.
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
import com.google.android.material.textfield.TextInputLayout;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout;

public abstract class CredentialsFormBinding extends ViewDataBinding {
    public final CredentialsInputLayout emailInput;
    public final TextInputEditText emailInputText;
    public final View firstDividerForm;
    public final TextInputLayout messageInput;
    public final TextInputEditText messageInputText;
    public final CredentialsInputLayout nameInput;
    public final TextInputEditText nameInputText;
    public final View secondDividerForm;
    public final ConstraintLayout userInfoForm;
    /**
     * Observable by the binding; only the setter implemented in a subclass assigns it.
     */
    @Bindable
    public ActivationViewModel3 viewModel;

    /**
     * The binding component, root and local field count go to ViewDataBinding; each view reference
     * is stored once and stays final.
     */
    public CredentialsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CredentialsInputLayout email, TextInputEditText emailValue, View firstDivider, TextInputLayout message, TextInputEditText messageValue, CredentialsInputLayout name, TextInputEditText nameValue, View secondDivider, ConstraintLayout userInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = email;
        this.emailInputText = emailValue;
        this.firstDividerForm = firstDivider;
        this.messageInput = message;
        this.messageInputText = messageValue;
        this.nameInput = name;
        this.nameInputText = nameValue;
        this.secondDividerForm = secondDivider;
        this.userInfoForm = userInfo;
    }

    public abstract void setViewModel(ActivationViewModel3 activationViewModel);

    /**
     * Subclasses route their own operation ids here.
     */
    public abstract Object dispatch(int id, Object... args);

    /**
     * The result is null when the reduced id matches no case.
     */
    public static CredentialsFormBinding bind(View view) {
        return (CredentialsFormBinding) dispatchStatic(332111, view);
    }

    // Routes an operation id to its implementation
    public static Object dispatchStatic(int i, Object... objArr) {
        // Any residue other than 31, 32 or 33 returns null, so the public wrappers can return null
        // too.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 31: {
                View view = (View) objArr[0];
                // Uses ViewDataBinding's static bind with the layout id, so the view must come
                // from that layout.
                return (CredentialsFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId46);
            }

            case 32: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // A null parent with attach false leaves the new root detached; the caller must
                // add it to a hierarchy.
                return (CredentialsFormBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId46, null, false, component);
            }

            case 33: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup parent = (ViewGroup) objArr[1];
                // objArr[2] must be a non-null Boolean, because a null would fail on unboxing.
                boolean attachToParent = ((Boolean) objArr[2]).booleanValue();
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (CredentialsFormBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId46, parent, attachToParent, component);
            }

            default:
                return null;
        }
    }

    public static CredentialsFormBinding inflate(LayoutInflater inflater) {
        return (CredentialsFormBinding) dispatchStatic(672494, inflater);
    }

    public static CredentialsFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag is boxed so it fits the Object varargs array.
        return (CredentialsFormBinding) dispatchStatic(224187, inflater, parent, Boolean.valueOf(attachToParent));
    }
}
