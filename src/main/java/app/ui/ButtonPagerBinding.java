/*
 * Binds one inflated layout to its three views and a bindable page model, in the pattern of
 * generated data-binding classes. The static bind and inflate methods and the model getter all go
 * through a switch on the remainder of an id modulo a divisor built from
 * SecureRandomSource.getSeedInt(), so the case that runs depends on that seed at run time. Views
 * are fixed at construction, and the model sits in a public field that dispatch case 29 reads.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPagerBinding extends ViewDataBinding
{

    @Bindable
    public ScreenViewModel pageModel;

    public final ComposeView buttons;

    public final MaterialButton closeButton;

    public final ComposeView pager;

    public ScreenViewModel getPageModel()
    {
        // Returns pageModel only when the id's remainder lands on case 29; any other remainder
        // yields null.
        return (ScreenViewModel) dispatch(464941);
    }

    public Object call(int id, Object... args)
    {
        return dispatch(id, args);
    }

    public ButtonPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView buttons, MaterialButton closeButton, ComposeView pager)
    {
        // The base constructor must run first; it takes the binding component, the root view and
        // the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.closeButton = closeButton;
        this.pager = pager;
    }

    public static ButtonPagerBinding bind(View view)
    {
        return (ButtonPagerBinding) dispatchStatic(32, view);
    }

    public static Object dispatchStatic(int id, Object... args)
    {
        ButtonPagerBinding binding;
        // Arguments are cast by position per case, so a wrong type throws ClassCastException and
        // too few throws ArrayIndexOutOfBoundsException.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt()))
        {
            case 32:
            {
                View view = (View) args[0];
                binding = (ButtonPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId45);
                break;
            }
            case 33:
            {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (ButtonPagerBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId45, null, false,
                        defaultComponent);
                break;
            }
            case 34:
            {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Unboxing throws NullPointerException if args[2] is null.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (ButtonPagerBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId45, root,
                        attachToRoot, defaultComponent);
                break;
            }
            default:
                // A remainder other than 32, 33 or 34 yields null, so bind and inflate then return
                // null instead of throwing.
                return null;
        }
        return binding;
    }

    public static ButtonPagerBinding inflate(LayoutInflater inflater)
    {
        return (ButtonPagerBinding) dispatchStatic(489851, inflater);
    }

    public static ButtonPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return (ButtonPagerBinding) dispatchStatic(606080, inflater, root, attachToRoot);
    }

    protected Object dispatch(int id, Object... args)
    {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt()))
        {
            case 29:
                return pageModel;
            default:
                return null;
        }
    }

    public abstract void setPageModel(ScreenViewModel pageModel);
}
