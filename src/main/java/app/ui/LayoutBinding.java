/*
 * Data binding for the empty_layout resource, which exposes no child views. The static inflate and
 * bind methods each pass a fixed selector plus their arguments into dispatch. Dispatch's cases
 * bind an existing view or inflate the layout with or without a parent, always using the default
 * binding component. A selector whose remainder matches no case makes these methods return null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public static Object dispatch(int i, Object... objArr) {
        LayoutBinding binding;
        // The case is chosen by the selector's remainder modulo a constant mixed with
        // SecureRandomSource.getSeedInt(); objArr must match that case's layout, with the view or
        // inflater at index 0.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 30:
                {
                    View view = (View) objArr[0];
                    binding = (LayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.empty_layout);
                    break;
                }
            // Inflates with no parent and no attach, so the caller must add the root view itself.
            case 31:
                {
                    LayoutInflater inflater = (LayoutInflater) objArr[0];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    binding = (LayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.empty_layout, null, false,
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
                    binding = (LayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.empty_layout, group, attach,
                            defaultComponent);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    public LayoutBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }

    public static LayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The boolean is boxed so it can travel through the Object varargs and be unboxed by the
        // parent case.
        return (LayoutBinding) dispatch(157770, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static LayoutBinding inflate(LayoutInflater layoutInflater) {
        return (LayoutBinding) dispatch(215883, layoutInflater);
    }

    public static LayoutBinding bind(View view) {
        return (LayoutBinding) dispatch(107956, view);
    }
}
