/*
 * Provides the data-binding class for a page layout holding two button containers, an icon and two
 * Compose views, plus a bindable DecommissionStateHolder model. Each public entry point sends a
 * fixed request code to a dispatcher. The dispatcher takes that code modulo a divisor built at
 * runtime and picks an operation by the remainder: returning the model, binding an existing view,
 * or inflating the layout. Any remainder without a case yields null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CmsPageBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final LinearLayout cmsButtons;
    public final ImageView icon;
    public final ComposeView later;
    public final ComposeView pageHeadLine;
    /**
     * Read back only through getModel, which goes via lookup rather than touching the field
     * directly.
     */
    @Bindable
    public DecommissionStateHolder model;

    public CmsPageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout buttonContainer,
            LinearLayout cmsButtons, ImageView icon, ComposeView later, ComposeView pageHeadLine) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContainer = buttonContainer;
        this.cmsButtons = cmsButtons;
        this.icon = icon;
        this.later = later;
        this.pageHeadLine = pageHeadLine;
    }

    public abstract void setModel(DecommissionStateHolder decommissionStateHolder);

    public DecommissionStateHolder getModel() {
        // Returns the model only when 307203 modulo the runtime divisor equals 29; any other
        // remainder gives null.
        return (DecommissionStateHolder) lookup(307203);
    }

    public Object dispatch(int i, Object... args) {
        return lookup(i, args);
    }

    // the operation is selected by the request code modulo a runtime value
    private Object lookup(int i, Object... args) {
        // The divisor is recomputed on every call from the seed source XORed with a constant. A
        // divisor of zero throws ArithmeticException.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return model;
            default:
                return null;
        }
    }

    public static Object createBinding(int i, Object... args) {
        CmsPageBinding binding;
        // Remainder 32 binds an existing view, 33 inflates without a parent, and 34 inflates into
        // a given parent. Arguments are cast by position, so wrong types throw ClassCastException.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32: {
                View view = (View) args[0];
                binding = (CmsPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.cmsPage);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With no parent and attachToRoot false, the inflated root is left detached for
                // the caller to add.
                binding = (CmsPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cmsPage, null, false,
                        defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup group = (ViewGroup) args[1];
                // Unboxing a null Boolean here throws NullPointerException.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (CmsPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cmsPage, group,
                        attachToRoot, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    public static CmsPageBinding bind(View view) {
        return (CmsPageBinding) createBinding(124562, view);
    }

    public static CmsPageBinding inflate(LayoutInflater inflater) {
        return (CmsPageBinding) createBinding(630985, inflater);
    }

    public static CmsPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CmsPageBinding) createBinding(581174, inflater, root, attachToRoot);
    }

}
