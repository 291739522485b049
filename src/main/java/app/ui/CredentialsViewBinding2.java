/*
 * Data-binding base for a layout holding a CredentialsView, with a bindable TanViewModel. The
 * static inflate and bind22 entry points pass an id and arguments to callback. callback either
 * binds an existing view or inflates resourceId54, without a parent or into a given parent, using
 * the default DataBindingComponent. getModel reads the field through the private model switch.
 * setModel is left to subclasses.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView;

public abstract class CredentialsViewBinding2 extends ViewDataBinding {
    @NonNull
    public final CredentialsView credentialsView;
    @Bindable
    public TanViewModel model;

    public CredentialsViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, CredentialsView credentialsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialsView = credentialsView;
    }

    public abstract void setModel(@Nullable TanViewModel model);

    /**
     * Only a remainder of 29 returns the field; any other id gives null, so getModel can return
     * null even when a model is set.
     */
    private Object model(int i, final Object... args) {
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 29: {
                return this.model;
            }
        }
        return null;
    }

    @Nullable
    public TanViewModel getModel() {
        return (TanViewModel) model(298901, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return model(i, args);
    }

    @NonNull
    public static CredentialsViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (CredentialsViewBinding2) callback(249093, inflater);
    }

    public static Object callback(int i, final Object... args) {
        // The divisor is recomputed from SecureRandomSource on every call, so the case reached by
        // an id depends on that seed.
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                final int index3 = 0;
                View view = (View) args[index3];
                // ViewDataBinding.bind ties the given view to resourceId54 with the default
                // component.
                return (CredentialsViewBinding2) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId54);

            case 33:
                int index2 = 0;
                LayoutInflater inflater = (LayoutInflater) args[index2];
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                ViewGroup root3 = null;
                boolean z3 = false;
                // A null root with attach false inflates a detached view without parent layout
                // parameters.
                return (CredentialsViewBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId54, root3, z3, dataBindingComponent);

            case 34:
                final int index4 = 0;
                LayoutInflater inflater2 = (LayoutInflater) args[index4];
                final int index5 = 1;
                ViewGroup root2 = (ViewGroup) args[index5];
                final int index6 = 2;
                // The third argument is unboxed, so a null Boolean throws NullPointerException.
                boolean z2 = ((Boolean) args[index6]).booleanValue();
                DataBindingComponent dataBindingComponent2 = DataBindingUtil.getDefaultComponent();
                return (CredentialsViewBinding2) ViewDataBinding.inflateInternal(inflater2, ResourceIds13.resourceId54, root2, z2, dataBindingComponent2);
        }
        // An id matching no case returns null, which the inflate and bind22 casts pass on as a
        // null binding.
        return null;
    }

    @NonNull
    public static CredentialsViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CredentialsViewBinding2) callback(730610, inflater, root, attachToRoot);
    }

    @NonNull
    public static CredentialsViewBinding2 bind22(@NonNull View view) {
        return (CredentialsViewBinding2) callback(66448, view);
    }}
