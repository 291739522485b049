/*
 * Data-binding holder for a screen with a description text, an icon, a Compose-hosted primary area
 * and a bindable view model. Each public factory and the view-model getter send a fixed integer
 * code through a dispatcher. The dispatcher picks a branch from the code's remainder against a
 * seed-derived modulus and returns null for any unmatched remainder. The static branches either
 * bind an already inflated view or inflate layout ResourceIds13.resourceId20, always with the
 * default DataBindingComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DigitalFirstActivationOtpBinding extends ViewDataBinding {
  public final TextView description;

  public final ImageView icon;

  public final ComposeView primary;

  @Bindable
  public UiStateHolder3 viewModel;

  /**
   * The three views arrive already resolved from the layout. The first three arguments pass
   * unchanged to ViewDataBinding.
   */
  public DigitalFirstActivationOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, ComposeView primary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.primary = primary;
  }

  public abstract void setViewModel(UiStateHolder3 viewModel);

  public Object dispatch(int code, Object... args) {
    return dispatchInstance(code, args);
  }

  private Object dispatchInstance(int code, Object... args) {
    switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 29:
        return viewModel;
      default:
        return null;
    }
  }

  public UiStateHolder3 getViewModel() {
    // Returns viewModel only when the code's remainder is 29, and null otherwise.
    return (UiStateHolder3) dispatchInstance(83049);
  }

  public static Object dispatchStatic(int code, Object... args) {
    DigitalFirstActivationOtpBinding binding;
    switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      // Binds an existing root view instead of inflating a new one.
      case 32: {
        View view = (View) args[0];
        binding = (DigitalFirstActivationOtpBinding) bind(DataBindingUtil.getDefaultComponent(), view,
            ResourceIds13.resourceId20);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        binding = (DigitalFirstActivationOtpBinding) ViewDataBinding.inflateInternal(inflater,
            ResourceIds13.resourceId20, null, false, defaultComponent);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        // args[2] is unboxed, so a null Boolean here throws NullPointerException.
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = (DigitalFirstActivationOtpBinding) ViewDataBinding.inflateInternal(inflater,
            ResourceIds13.resourceId20, root, attachToRoot, defaultComponent);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  public static DigitalFirstActivationOtpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (DigitalFirstActivationOtpBinding) dispatchStatic(589476, inflater, root, attachToRoot);
  }

  public static DigitalFirstActivationOtpBinding inflate(LayoutInflater inflater) {
    return (DigitalFirstActivationOtpBinding) dispatchStatic(705703, inflater);
  }

  public static DigitalFirstActivationOtpBinding bind(View view) {
    return (DigitalFirstActivationOtpBinding) dispatchStatic(365320, view);
  }
}
