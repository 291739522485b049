/*
 * Declares the abstract data-binding class for a message input layout, holding the character
 * counter, error text, input layout, edit text and wrapper views plus a bindable view model. The
 * static factories either bind an existing view or inflate the layout, and all of them go through
 * dispatchStatic. dispatchStatic picks its action by the remainder of an integer code modulo a
 * value built from SecureRandomSource.getSeedInt(). The view-model getter goes through
 * dispatchGetter in the same way, and concrete subclasses supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MessageInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView charactersCount;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final TextInputEditText messageValue;

  @NonNull
  public final LinearLayout wrapper;

  @Bindable
  public PhotoTanViewContract viewModel;

  /**
   * Passes the code and arguments straight to dispatchGetter, giving callers a public route to it.
   */
  public Object dispatch(int pseudoState, Object... arguments2) {
    return dispatchGetter(pseudoState, arguments2);
  }

  private Object dispatchGetter(int pseudoState, Object... arguments) {
    final PhotoTanViewContract result = null;

    // The divisor is computed from SecureRandomSource.getSeedInt() on each call, so which case a
    // code reaches depends on that value at run time. A remainder of 29 returns the viewModel
    // field, and any other remainder returns null.
    switch ((pseudoState)%(SecureRandomSource.getSeedInt()^0xda69ca01)) {
      case 29:
        Object ViewModelLocal = viewModel;
        return ViewModelLocal;
      default:
        return result;
    }
  }

  public MessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView charactersCount, TextView messageError, TextInputLayout messageLayout,
      TextInputEditText messageValue, LinearLayout wrapper) {
    // The binding component, root and local field count go to ViewDataBinding before the child
    // views are stored; those fields are final, so this is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.charactersCount = charactersCount;
    this.messageError = messageError;
    this.messageLayout = messageLayout;
    this.messageValue = messageValue;
    this.wrapper = wrapper;
  }

  public static MessageInputBinding bind11(View view) {
    return (MessageInputBinding) dispatchStatic(83052, view);
  }

  public static MessageInputBinding inflate(LayoutInflater inflater) {
    return (MessageInputBinding) dispatchStatic(813629, inflater);
  }

  public static MessageInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (MessageInputBinding) dispatchStatic(730610, inflater, root, attachToRoot);
  }

  /**
   * Returns Object, so each public factory casts the result. Any remainder other than 32, 33 or 34
   * returns null, and that null passes through the casts unchanged.
   */
  public static Object dispatchStatic(int pseudoState, Object... arguments) {
    MessageInputBinding result;

    switch ((pseudoState)%(SecureRandomSource.getSeedInt()^0xda69ca01)) {
      case 32: {
        View view = (View) arguments[0];
        // Binds an already inflated view with the default component, checking it against the
        // layout id in ResourceIds13.resourceId23.
        result = (MessageInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId23);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) arguments[0];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        result = (MessageInputBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId23, null,
            false, bindingComponent);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) arguments[0];
        ViewGroup root = (ViewGroup) arguments[1];
        // Unboxing the third argument throws NullPointerException if it is null.
        boolean attachToRoot = (Boolean) arguments[2];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        result = (MessageInputBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId23, root,
            attachToRoot, bindingComponent);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PhotoTanViewContract ViewModel);

  public PhotoTanViewContract getViewModel() {
      // Calls dispatchGetter with no extra arguments, so it returns null unless the code's
      // remainder is 29.
      return (PhotoTanViewContract) dispatchGetter(174371);
    }
}
