/*
 * Data-binding class for a layout whose root holds a FrameLayout, exposed as container. The three
 * public factories each pass a fixed integer to dispatchStatic, which either binds an existing
 * view or inflates the layout, chosen by that integer's remainder over a seed-derived divisor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return (FrameContainerBinding) dispatchStatic(224185, inflater);
  }

  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FrameContainerBinding) dispatchStatic(547964, inflater, root, attachToRoot);
  }

  public static FrameContainerBinding bind(@NonNull View view) {
    return (FrameContainerBinding) dispatchStatic(780418, view);
  }

  public static Object dispatchStatic(int frameSalt, Object... args) {
    // The divisor is XORed from DispatchSeed at call time, so the case a factory reaches depends
    // on that seed; any remainder other than 30, 31 or 32 returns null, which the factories pass
    // on as is.
    switch (frameSalt % (0xda69ca01 ^ DispatchSeed.value())) {
      case 30:
        // Wraps an already-inflated view, args[0], with the default binding component.
        return (FrameContainerBinding) bind(DataBindingUtil.getDefaultComponent(), (View) args[0], ResourceIds13.resourceId31);
      case 31:
        // Inflates without a parent and without attaching.
        return (FrameContainerBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds13.resourceId31, null, false, DataBindingUtil.getDefaultComponent());
      case 32:
        // Caller's parent and attach flag come from args[1] and args[2].
        return (FrameContainerBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds13.resourceId31, (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
      default:
        return null;
    }
  }
}
