/*
 * Data binding for a help sheet layout that holds an arrow image, a group container, a separator
 * and a title row. The static bind and inflate helpers all go through dispatchInflate, which picks
 * one of three creation paths by key. Each path uses the default binding component and the same
 * layout resource, ResourceIds13.resourceId54.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HelpSheetBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final ConstraintLayout helpGroupContainer;
    public final View separator;
    public final LinearLayout title;

    public HelpSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrow, ConstraintLayout helpGroupContainer, View separator, LinearLayout title) {
        // Subclasses pass in the views found in the layout; each is stored once in a final field.
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.helpGroupContainer = helpGroupContainer;
        this.separator = separator;
        this.title = title;
    }

    public static HelpSheetBinding bind(View root) {
        return (HelpSheetBinding) dispatchInflate(755512, new Object[]{root});
    }

    public static Object dispatchInflate(int _k, Object... _args) {
        // The key is reduced modulo a seed-derived value. Remainder 30 binds an existing view, 31
        // inflates without a parent, and 32 inflates with a parent and an attach flag; any other
        // remainder returns null.
        switch (_k % (SecureRandomSource.getSeedInt() ^ 0xda69ca01)) {
            case 30:
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                HelpSheetBinding binding = (HelpSheetBinding) ViewDataBinding.bind(component, (View) _args[0], ResourceIds13.resourceId54);
                return binding;
            case 31:
                LayoutInflater inflater = (LayoutInflater) _args[0];
                DataBindingComponent component2 = DataBindingUtil.getDefaultComponent();
                // With no parent and attach set to false, the inflated root is returned detached.
                HelpSheetBinding binding2 = (HelpSheetBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId54, null, false, component2);
                return binding2;
            case 32:
                LayoutInflater inflater2 = (LayoutInflater) _args[0];
                ViewGroup parent = (ViewGroup) _args[1];
                // Arguments must come in the order inflater, parent, Boolean flag; a null flag
                // fails when it is unboxed.
                boolean attachToParent = ((Boolean) _args[2]).booleanValue();
                DataBindingComponent component3 = DataBindingUtil.getDefaultComponent();
                HelpSheetBinding binding3 = (HelpSheetBinding) ViewDataBinding.inflateInternal(inflater2, ResourceIds13.resourceId54, parent, attachToParent, component3);
                return binding3;
            default:
                return null;
        }
    }

    public static HelpSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return (HelpSheetBinding) dispatchInflate(780420, new Object[]{inflater, root, Boolean.valueOf(attachToParent)});
    }

    public static HelpSheetBinding inflate(LayoutInflater inflater) {
        // Passes 31 directly, so it reaches the no-parent case only when the seed-derived modulus
        // is greater than 31.
        return (HelpSheetBinding) dispatchInflate(0x1F, new Object[]{inflater});
    }
}
