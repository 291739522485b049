/*
 * Declares the abstract data-binding class for a page layout, holding two ComposeView slots and an
 * icon, plus a bindable NotificationsActions view model. The inflate and bind10 factories forward
 * to dispatchStatic, which selects binding or inflation by the remainder of a code modulo a value
 * from SecureRandomSource.getSeedInt(). getViewModel reads the field through dispatchGetter in the
 * same way, and subclasses implement setViewModel.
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

public abstract class PageBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView continueButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ComposeView pageHeadLine;

  @Bindable
  public NotificationsActions viewModel;

  /**
   * Forwards unchanged to dispatchGetter.
   */
  public Object dispatch(int pseudoState, Object... arguments2) {
    return dispatchGetter(pseudoState, arguments2);
  }

  private Object dispatchGetter(int pseudoState, Object... arguments) {
    final NotificationsActions result = null;

    // The modulus depends on SecureRandomSource.getSeedInt() at call time. Remainder 29 returns
    // viewModel, and everything else returns null.
    switch ((pseudoState)%(SecureRandomSource.getSeedInt()^0xda69ca01)) {
      case 29:
        return viewModel;
      default:
        return result;
    }
  }

  public PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView continueButton, ImageView icon, ComposeView pageHeadLine) {
    // The superclass receives the component, root and field count first, and then the final view
    // fields are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.icon = icon;
    this.pageHeadLine = pageHeadLine;
  }

  public static PageBinding inflate(LayoutInflater inflater) {
    return (PageBinding) dispatchStatic(348717, inflater);
  }

  public static PageBinding bind10(View view) {
    return (PageBinding) dispatchStatic(298904, view);
  }

  public static PageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (PageBinding) dispatchStatic(406832, inflater, root, attachToRoot);
  }

  /**
   * Only remainders 32, 33 and 34 create a binding; any other remainder returns null.
   */
  public static Object dispatchStatic(int pseudoState, Object... arguments) {
    PageBinding binding;

    switch ((pseudoState)%(SecureRandomSource.getSeedInt()^0xda69ca01)) {
      case 32: {
        View view = (View) arguments[0];
        // Binds an existing view against the layout id ResourceIds13.resourceId13, using the
        // default component.
        binding = (PageBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId13);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) arguments[0];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates detached, with a null parent and no attachment.
        binding = (PageBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId13, null, false,
            bindingComponent);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) arguments[0];
        ViewGroup root = (ViewGroup) arguments[1];
        // A null Boolean here would throw on unboxing.
        boolean attachToRoot = (Boolean) arguments[2];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        binding = (PageBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId13, root,
            attachToRoot, bindingComponent);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  /**
   * Implementations keep the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationsActions ViewModel);

  public NotificationsActions getViewModel() {
      // Yields null whenever the code's remainder is not 29.
      return (NotificationsActions) dispatchGetter(232485);
    }
}
