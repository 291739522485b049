/*
 * Data-binding class for a settings-style screen that exposes its views as fields and holds a
 * bindable TanViewModel4. As with the other bindings, the public factories pass fixed integers to
 * dispatchStatic, which selects bind or inflate for the layout by a seed-derived remainder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView buttons;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ComposeView headline;

  @Bindable
  public TanViewModel4 viewModel;

  /**
   * Parameter names differ from field names: fullscreenErrorCode is stored as errorCode,
   * fullscreenErrorCodeLabel as errorLabel and pageHeadLine as headline.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView buttons, MaterialButton closeButton, TextView fullscreenErrorCode,
      TextView fullscreenErrorCodeLabel, ImageView icon, ComposeView pageHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.closeButton = closeButton;
    this.errorCode = fullscreenErrorCode;
    this.errorLabel = fullscreenErrorCodeLabel;
    this.icon = icon;
    this.headline = pageHeadLine;
  }

  public abstract void setViewModel(@Nullable TanViewModel4 viewModel);

  /**
   * Only reads the field, so it returns null until a view model has been stored there.
   */
  @Nullable
  public TanViewModel4 getViewModel() {
    return viewModel;
  }

  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return (SettingsBinding) dispatchStatic(91355, inflater);
  }

  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (SettingsBinding) dispatchStatic(747214, inflater, root, attachToRoot);
  }

  public static SettingsBinding bind(@NonNull View view) {
    return (SettingsBinding) dispatchStatic(722306, view);
  }

  public static Object dispatchStatic(int frameSalt, Object... args) {
    // The divisor is XORed from DispatchSeed at call time; remainders 32, 33 and 34 bind or
    // inflate the layout, and any other remainder returns null.
    switch (frameSalt % (0xda69ca01 ^ DispatchSeed.value())) {
      case 32:
        // Wraps an already-inflated view, args[0], with the default binding component.
        return (SettingsBinding) bind(DataBindingUtil.getDefaultComponent(), (View) args[0], ResourceIds13.resourceId24);
      case 33:
        return (SettingsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds13.resourceId24, null, false, DataBindingUtil.getDefaultComponent());
      case 34:
        // Caller's parent and attach flag come from args[1] and args[2].
        return (SettingsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds13.resourceId24, (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
      default:
        return null;
    }
  }
}
