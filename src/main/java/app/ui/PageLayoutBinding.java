/*
 * Data-binding class for a page layout with Compose button and headline views, an icon and a
 * bindable DeactivationViewModel. Its getter, inflate overloads and bind27 forward ids to
 * dispatchInstance or dispatchStatic, which choose a branch by taking the id modulo a divisor
 * derived from SecureRandomSource. Which branch a given id reaches therefore depends on that
 * divisor at run time.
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

public abstract class PageLayoutBinding extends ViewDataBinding {
  public final ComposeView buttons;

  public final ImageView icon;

  public final ComposeView pageHeadLine;

  @Bindable
  public DeactivationViewModel mViewModel;

  public PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView buttons, ImageView icon, ComposeView pageHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.icon = icon;
    this.pageHeadLine = pageHeadLine;
  }

  /**
   * Only remainder 29 yields the bound view model; any other remainder yields null.
   */
  private Object dispatchInstance(int methodId, Object... args) {
    switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 29: return mViewModel;
      default: return null;
    }
  }

  public Object dispatchCall(int methodId, Object... args) {
    return dispatchInstance(methodId, args);
  }

  public abstract void setViewModel(DeactivationViewModel viewModel);

  public DeactivationViewModel getViewModel() {
    // 273995 reaches case 29 only if its remainder modulo the runtime divisor is 29; otherwise the
    // getter returns null.
    return (DeactivationViewModel) dispatchInstance(273995);
  }

  public static PageLayoutBinding inflate(LayoutInflater inflater) {
    return (PageLayoutBinding) dispatchStatic(182677, inflater);
  }

  public static PageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The argument 34 reaches case 34 whenever the divisor's magnitude exceeds 34.
    return (PageLayoutBinding) dispatchStatic(34, inflater, root, attachToRoot);
  }

  /**
   * The branches mirror the login binding's dispatcher but use ResourceIds13.resourceId05: 32
   * binds an existing View, 33 inflates with no parent and no attach, and 34 inflates into the
   * given parent using the caller's attach flag.
   */
  public static Object dispatchStatic(int methodId, Object... args) {
    switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 32: {
        View arg0 = (View) args[0];
        return bind(DataBindingUtil.getDefaultComponent(), arg0, ResourceIds13.resourceId05);
      }
      case 33: {
        LayoutInflater arg0 = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(arg0, ResourceIds13.resourceId05, null, false,
            component);
      }
      case 34: {
        LayoutInflater arg0 = (LayoutInflater) args[0];
        ViewGroup arg1 = (ViewGroup) args[1];
        // A null Boolean here throws NullPointerException during unboxing.
        boolean arg2 = (Boolean) args[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(arg0, ResourceIds13.resourceId05, arg1, arg2,
            component);
      }
      default: return null;
    }
  }

  public static PageLayoutBinding bind27(View view) {
    // 406830 selects the bind branch only when its remainder modulo the runtime divisor is 32.
    return (PageLayoutBinding) dispatchStatic(406830, view);
  }
}
