/*
 * Binds a scrolling layout to its content container, icon, two compose views and a bindable header
 * model, in the pattern of generated data-binding classes. bind, both inflate overloads and
 * getHeaderModel go through switches on the id's remainder modulo a seed-derived divisor. Case 32
 * binds an existing view, 33 inflates with no parent, and 34 inflates into a supplied parent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollPageBinding extends ViewDataBinding
{

    @Bindable
    public SuccessViewModel headerModel;

    public final ScrollView content;

    public final ComposeView done;

    public final ImageView icon;

    public final ComposeView pageHeadLine;

    public SuccessViewModel getHeaderModel()
    {
        // Yields null instead of the model when the remainder misses case 29.
        return (SuccessViewModel) dispatch(821927);
    }

    public Object call(int id, Object... args)
    {
        return dispatch(id, args);
    }

    public ScrollPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView content, ComposeView done, ImageView icon,
        ComposeView pageHeadLine)
    {
        // The base constructor must run before the final fields are set; each view passed in is
        // kept unchanged for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.done = done;
        this.icon = icon;
        this.pageHeadLine = pageHeadLine;
    }

    public static ScrollPageBinding bind(View view)
    {
        return (ScrollPageBinding) dispatchStatic(680796, view);
    }

    public static Object dispatchStatic(int id, Object... args)
    {
        ScrollPageBinding binding;
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt()))
        {
            case 32:
            {
                View view = (View) args[0];
                // Uses the default component held by DataBindingUtil, since the caller passes
                // none.
                binding = (ScrollPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId27);
                break;
            }
            case 33:
            {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (ScrollPageBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId27, null, false,
                        defaultComponent);
                break;
            }
            case 34:
            {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // The casts follow the argument order of the three-argument inflate, and a null
                // third argument fails on unboxing.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // When attachToRoot is false, the parent only supplies layout parameters, as with
                // LayoutInflater.
                binding = (ScrollPageBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId27, root, attachToRoot,
                        defaultComponent);
                break;
            }
            default:
                // An unmatched remainder returns null, which bind and inflate hand straight to
                // their callers.
                return null;
        }
        return binding;
    }

    protected Object dispatch(int id, Object... args)
    {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt()))
        {
            case 29:
                return headerModel;
            default:
                return null;
        }
    }

    public static ScrollPageBinding inflate(LayoutInflater inflater)
    {
        return (ScrollPageBinding) dispatchStatic(381925, inflater);
    }

    public static ScrollPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return (ScrollPageBinding) dispatchStatic(99658, inflater, root, attachToRoot);
    }

    public abstract void setHeaderModel(SuccessViewModel headerModel);
}
