/*
 * Data binding for the content_layout resource, exposing its content LinearLayout and divider
 * view. The static inflate and bind methods each pass a fixed selector plus their arguments into
 * dispatch. Dispatch's cases bind an existing view or inflate the layout with or without a parent,
 * always using the default binding component. A selector whose remainder matches no case makes
 * these methods return null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding2 extends ViewDataBinding {
    public final LinearLayout content;
    public final View divider;

    /**
     * The case is chosen by the selector's remainder modulo a constant mixed with
     * SecureRandomSource.getSeedInt(); objArr must match that case's layout, with the view or
     * inflater at index 0.
     */
    public static Object dispatch(int i, Object... objArr) {
        ContentLayoutBinding2 binding;
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            // Binds an existing view that must already hold content_layout.
            case 30:
                {
                    View view = (View) objArr[0];
                    binding = (ContentLayoutBinding2) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.content_layout);
                    break;
                }
            // Inflates with no parent and no attach, so the caller must add the root view itself.
            case 31:
                {
                    LayoutInflater inflater = (LayoutInflater) objArr[0];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    binding = (ContentLayoutBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.content_layout, null, false,
                            defaultComponent);
                    break;
                }
            // Inflates against the given parent; the attach flag decides whether the root is added
            // to that parent immediately.
            case 32:
                {
                    LayoutInflater inflater = (LayoutInflater) objArr[0];
                    ViewGroup group = (ViewGroup) objArr[1];
                    boolean attach = (Boolean) objArr[2];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    binding = (ContentLayoutBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.content_layout, group, attach,
                            defaultComponent);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    /**
     * The two views are stored exactly as the generated binding passes them in.
     */
    public ContentLayoutBinding2(Object dataBindingComponent, View view, int i, LinearLayout linearLayout, View view2) {
        super(dataBindingComponent, view, i);
        this.content = linearLayout;
        this.divider = view2;
    }

    public static ContentLayoutBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The boolean is boxed so it can travel through the Object varargs and be unboxed by the
        // parent case.
        return (ContentLayoutBinding2) dispatch(273998, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static ContentLayoutBinding2 inflate(LayoutInflater layoutInflater) {
        return (ContentLayoutBinding2) dispatch(398527, layoutInflater);
    }

    public static ContentLayoutBinding2 bind(View view) {
        return (ContentLayoutBinding2) dispatch(307204, view);
    }
}
