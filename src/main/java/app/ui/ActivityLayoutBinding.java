/*
 * Data-binding class for a layout with a close button, an icon, two Compose views and a bindable
 * model. The static bind and inflate entry points and the model getter each pass a fixed id to a
 * dispatcher. The dispatcher picks its work from the id's remainder against a divisor computed
 * from SecureRandomSource.getSeedInt(). When that remainder matches no case, the call yields null.
 * Subclasses supply setModel, which stores the model the getter reads back.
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

import com.google.android.material.button.MaterialButton;

public abstract class ActivityLayoutBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final ImageView icon;
    public final ComposeView pageHeadlineView;
    public final ComposeView settingsView;
    /**
     * Marked bindable so layout expressions observe it; only the abstract setModel in subclasses
     * assigns it.
     */
    @Bindable
    public LockViewModelContract model;

    /**
     * Public entry to the instance dispatcher; only an id whose remainder is 29 returns something
     * other than null.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public LockViewModelContract getModel() {
        // Returns model only if 506451 reduces to 29 under the current divisor; otherwise the
        // getter returns null.
        return (LockViewModelContract) dispatchInternal(506451);
    }

    public ActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton close, ImageView icon,
            ComposeView pageHeadLine, ComposeView settings) {
        // The base class gets the binding component, root view and observed-field count before the
        // child view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        closeButton = close;
        this.icon = icon;
        pageHeadlineView = pageHeadLine;
        settingsView = settings;
    }

    public static ActivityLayoutBinding bind(View view) {
        // Id 415132 must reduce to case 32 for a binding to come back.
        return (ActivityLayoutBinding) dispatchStatic(415132, view);
    }

    // Routes the static bind and inflate calls by id
    public static Object dispatchStatic(int id, Object... args) {
        ActivityLayoutBinding binding;
        // The case depends on the runtime seed, so the fixed ids from bind and inflate must reduce
        // to 32, 33 or 34. Case 32 expects a View, case 33 a LayoutInflater, and case 34 an
        // inflater, a ViewGroup and a Boolean.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                {
                    View view = (View) args[0];
                    // Binds an existing view to layout ResourceIds13.resourceId40 using the
                    // default binding component.
                    binding = (ActivityLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId40);
                    break;
                }
            case 33:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // Inflates with a null parent and attachToRoot false, so the new view is not
                    // added to any hierarchy.
                    binding = (ActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId40, null, false,
                            defaultComponent);
                    break;
                }
            case 34:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup group = (ViewGroup) args[1];
                    boolean attachToRoot = (Boolean) args[2];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // Passes the caller's parent and attach flag through. The Boolean is unboxed,
                    // so a null third argument throws NullPointerException.
                    binding = (ActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId40, group, attachToRoot,
                            defaultComponent);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    public static ActivityLayoutBinding inflate(LayoutInflater inflater) {
        // Id 357019 has to land on case 33.
        return (ActivityLayoutBinding) dispatchStatic(357019, inflater);
    }

    public static ActivityLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Id 373624 has to land on case 34. The arguments are boxed into the varargs array in the
        // order case 34 reads them.
        return (ActivityLayoutBinding) dispatchStatic(373624, inflater, root, attachToRoot);
    }

    // Routes calls by id; the divisor is derived from the seed source
    private Object dispatchInternal(int id, Object... args) {
        // Case 29 is the only handled case, and it returns model.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return model;
            default:
                return null;
        }
    }

    public abstract void setModel(LockViewModelContract model);
}
