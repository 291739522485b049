/*
 * Data-binding class for an account list item that holds two child views, an icon and a title, and
 * three bindable values: username, avatar and password. The setters are abstract, so a subclass
 * writes the fields. The getters and the static inflate and bind factories do no work of their
 * own. Each forwards an integer code to dispatch or dispatchStatic, which reduce the code by a
 * remainder against a value from SecureRandomSource.getSeedInt() and run the matching case.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountItemBinding extends ViewDataBinding {
  @Bindable
  public String mUsername;

  @Bindable
  public Drawable mAvatar;

  @Bindable
  public String mPassword;

  public final ImageView icon;

  public final TextView title;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding unchanged,
   * then keeps the two child views for direct access.
   */
  public AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setUsername(String username);

  public String getUsername() {
    return (String) dispatch(489849);
  }

  public abstract void setAvatar(Drawable avatar);

  public Drawable getAvatar() {
    return (Drawable) dispatch(224184);
  }

  public abstract void setPassword(String password);

  public String getPassword() {
    return (String) dispatch(423431);
  }

  public static AccountItemBinding inflate(LayoutInflater inflater) {
    return (AccountItemBinding) dispatchStatic(298988, inflater);
  }

  public static AccountItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (AccountItemBinding) dispatchStatic(157855, inflater, root, attachToRoot);
  }

  public static AccountItemBinding bind(View view) {
    return (AccountItemBinding) dispatchStatic(58229, view);
  }

  // Selects the static member to run by the remainder of the given code
  public static Object dispatchStatic(int i, Object... objects) {
    // Remainder 115 binds an existing view, 116 inflates with no parent, and 117 inflates into
    // root, honouring attachToRoot. Each uses the default DataBindingComponent and the accountItem
    // layout. Arguments are cast from objects by position, so callers must pass them in that
    // order; any other remainder returns null.
    switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 115: {
        View view = (View) objects[0];
        return (AccountItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.accountItem);
      }
      case 116: {
        LayoutInflater inflater = (LayoutInflater) objects[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (AccountItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.accountItem, null, false,
            defaultComponent);
      }
      case 117: {
        LayoutInflater inflater = (LayoutInflater) objects[0];
        ViewGroup root = (ViewGroup) objects[1];
        // Unboxing throws NullPointerException if objects[2] is null.
        boolean attachToRoot = (Boolean) objects[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (AccountItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.accountItem, root,
            attachToRoot, defaultComponent);
      }
      default:
        return null;
    }
  }

  /**
   * Public entry to the instance dispatcher for callers outside this class.
   */
  public Object dispatchCall(int i, Object... objects) {
    return dispatch(i, objects);
  }

  protected Object dispatch(int i, Object... objects) {
    // Remainders 29, 30 and 31 return mPassword, mAvatar and mUsername; any other remainder yields
    // null, which the getters pass on.
    switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      default: break;
      case 29:
        return this.mPassword;
      case 30:
        return this.mAvatar;
      case 31:
        return this.mUsername;
    }
    return null;
  }
}
