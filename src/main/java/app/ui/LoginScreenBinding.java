/*
 * Data-binding class for a login screen layout that holds its Compose, text, container and
 * snack-bar views plus a bindable TanAccountViewModel. The getter, the inflate overloads and
 * bind31 all route through dispatchInstance or dispatchStatic, which pick a branch by taking the
 * given id modulo a divisor derived from SecureRandomSource. Which branch a given id reaches
 * therefore depends on that divisor at run time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView;

public abstract class LoginScreenBinding extends ViewDataBinding {
  public final ComposeView activationSectionHeader;

  public final ComposeView screenSection;

  public final LinearLayout container;

  public final TextView loginNumber;

  public final TextView mainHeader;

  public final SnackBarView snackBar;

  /**
   * Read back by dispatchInstance for remainder 29; setViewModel is abstract and left to the
   * generated subclass.
   */
  @Bindable
  public TanAccountViewModel mViewModel;

  public LoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView activationManagementSectionHeader, ComposeView composableScreenSection,
      LinearLayout container, TextView loginNumber, TextView mainHeader, SnackBarView snackBar) {
    // The superclass receives the binding component, root view and local field count; the
    // remaining arguments are stored as public final view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.activationSectionHeader = activationManagementSectionHeader;
    this.screenSection = composableScreenSection;
    this.container = container;
    this.loginNumber = loginNumber;
    this.mainHeader = mainHeader;
    this.snackBar = snackBar;
  }

  private Object dispatchInstance(int methodId, Object... args) {
    switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 29: return mViewModel;
      default: return null;
    }
  }

  public Object dispatchCall(int methodId, Object... args) {
    return dispatchInstance(methodId, args);
  }

  public abstract void setViewModel(TanAccountViewModel viewModel);

  public TanAccountViewModel getViewModel() {
    // Returns the view model only if 589471 modulo the runtime divisor is 29; for any other
    // remainder the result is null.
    return (TanAccountViewModel) dispatchInstance(589471);
  }

  public static LoginScreenBinding inflate(LayoutInflater inflater) {
    return (LoginScreenBinding) dispatchStatic(664193, inflater);
  }

  public static LoginScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (LoginScreenBinding) dispatchStatic(332114, inflater, root, attachToRoot);
  }

  /**
   * Remainder 32 binds an existing View, 33 inflates the layout with no parent and without
   * attaching, and 34 inflates into the given parent using the caller's attach flag. All three use
   * ResourceIds13.resourceId01 and the default DataBindingComponent. Any other remainder returns
   * null, which the inflate callers then cast.
   */
  public static Object dispatchStatic(int methodId, Object... args) {
    switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 32: {
        View arg0 = (View) args[0];
        return bind(DataBindingUtil.getDefaultComponent(), arg0, ResourceIds13.resourceId01);
      }
      case 33: {
        LayoutInflater arg0 = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(arg0, ResourceIds13.resourceId01, null, false,
            component);
      }
      case 34: {
        LayoutInflater arg0 = (LayoutInflater) args[0];
        ViewGroup arg1 = (ViewGroup) args[1];
        // Unboxing the Boolean argument throws NullPointerException if the caller passed null.
        boolean arg2 = (Boolean) args[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(arg0, ResourceIds13.resourceId01, arg1, arg2,
            component);
      }
      default: return null;
    }
  }

  public static LoginScreenBinding bind31(View view) {
    // The argument 32 reaches case 32 whenever the divisor's magnitude exceeds 32, because then 32
    // % d is 32.
    return (LoginScreenBinding) dispatchStatic(32, view);
  }
}
