/*
 * Abstract base for a layout whose only view is a Compose snack bar. The static bind and inflate
 * helpers pass fixed ids to executeStatic, which reduces them modulo a seed-derived value.
 * Remainders 30 to 32 bind a view or inflate LayoutIds.snackBarLayout with the default
 * DataBindingUtil component; other remainders return null, so callers would get a null binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SnackBarBinding extends ViewDataBinding {
    public final ComposeView snackBar;

    public SnackBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView snackBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snackBar = snackBar;
    }

    public static SnackBarBinding bind(View view) {
        return (SnackBarBinding) executeStatic(697398, view);
    }

    public static SnackBarBinding inflate(LayoutInflater inflater) {
        return (SnackBarBinding) executeStatic(655889, inflater);
    }

    public static SnackBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SnackBarBinding) executeStatic(647588, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static Object executeStatic(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 30:
                // Binds a view that is already inflated.
                return bind(DataBindingUtil.getDefaultComponent(), (View) args[0], LayoutIds.snackBarLayout);
            case 31:
                // No parent is given, so the new view is not attached.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], LayoutIds.snackBarLayout, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            case 32:
                // Uses the caller's parent and attachToRoot flag.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], LayoutIds.snackBarLayout, (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }
}
