/*
 * Abstract base for a header layout holding an icon and two Compose views, with a bindable
 * PhotoTanViewModel. getViewModel and the static bind and inflate helpers forward fixed ids to
 * dispatchers that reduce them modulo the same seed-derived value and switch on the remainder. The
 * static dispatcher creates bindings for LayoutIds.headerLayout with the default DataBindingUtil
 * component. An id whose remainder matches no case returns null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final ImageView icon;
    @Bindable
    public PhotoTanViewModel mViewModel;
    public final ComposeView pageHeadLine;
    public final ComposeView settings;

    public abstract void setViewModel(PhotoTanViewModel photoTanViewModel);

    /**
     * Returns null unless the id reduces to 29.
     */
    public PhotoTanViewModel getViewModel() {
        return (PhotoTanViewModel) dispatchInternal(157767, new Object[0]);
    }

    public Object handleMethod(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ComposeView pageHeadLine, ComposeView settings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.pageHeadLine = pageHeadLine;
        this.settings = settings;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return this.mViewModel;
            default:
                return null;
        }
    }

    public static HeaderBinding bind(View view) {
        return (HeaderBinding) executeStatic(805326, view);
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        return (HeaderBinding) executeStatic(390227, inflater);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HeaderBinding) executeStatic(655892, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static Object executeStatic(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                // Binds an existing view with the default component.
                return bind(DataBindingUtil.getDefaultComponent(), (View) args[0], LayoutIds.headerLayout);
            case 33:
                // Inflates without a parent, so the root is not attached.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], LayoutIds.headerLayout, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // Passes the caller's parent and attach flag through to the inflater.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], LayoutIds.headerLayout, (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }
}
