/*
 * Data-binding class for one layout that holds its description, header, icon, scroll view and a
 * Compose-hosted button, plus a bindable UiStateHolder2 model. Instance and static entry points
 * forward to switches on an id reduced modulo a DispatchKey-derived value. The instance switch
 * returns the model, and the static one binds an existing view or inflates the layout. Any id that
 * matches no case yields null, and subclasses supply setModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  @Bindable
  public UiStateHolder2 model;

  public final TextView description;

  public final ComposeView doneButton;

  public final TextView header;

  public final ImageView icon;

  public final ScrollView scrollView;

  public UiStateHolder2 getModel() {
    // Returns model only when the id reduces to case 29; any other case returns null, and the cast
    // keeps it null.
    return (UiStateHolder2) dispatchHelper(564565);
  }

  // Picks the action from a selector reduced by a runtime key
  private Object dispatchHelper(int id, Object... args) {
    switch (id % (0xda69ca01 ^ DispatchKey.get())) {
      case 29 : {
        return model;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return dispatchHelper(id, args);
  }

  public abstract void setModel(UiStateHolder2 model);

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ComposeView doneButton, TextView header, ImageView icon,
      ScrollView scrollView) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding;
    // the child views are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.doneButton = doneButton;
    this.header = header;
    this.icon = icon;
    this.scrollView = scrollView;
  }

  public static Object staticDispatch(int id, Object... args) {
    ContentBinding binding;
    switch (id % (0xda69ca01 ^ DispatchKey.get())) {
      case 32 : {
        View view = (View) args[0];
        // Case 32 binds an already inflated view to the layout whose id is
        // ResourceIds13.resourceId50, using the default binding component.
        binding = (ContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId50);
        break;
      }
      case 33 : {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Case 33 inflates with no parent and without attaching, so the caller must add the
        // returned root view itself.
        binding = (ContentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId50, null, false,
            component);
        break;
      }
      case 34 : {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        // Unboxing throws NullPointerException if args[2] is null.
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (ContentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId50, root, attachToRoot,
            component);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  public static ContentBinding bind(View view) {
    return (ContentBinding) staticDispatch(74750, view);
  }

  public static ContentBinding inflate(LayoutInflater inflater) {
    return (ContentBinding) staticDispatch(398529, inflater);
  }

  public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (ContentBinding) staticDispatch(763818, inflater, root, attachToRoot);
  }
}
