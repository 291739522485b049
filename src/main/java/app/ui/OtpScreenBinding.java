/*
 * Data-binding holder for the one-time-password screen, keeping references to the layout's icon,
 * error text, Compose hosts and resend background, plus the bindable view model. The static
 * inflate and bind overloads and getViewModel all go through integer-keyed dispatchers whose
 * divisor depends on SecureRandomSource's seed. The static cases inflate or bind the layout
 * ResourceIds13.resourceId34 with the default DataBindingComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OtpScreenBinding extends ViewDataBinding {
    /**
     * Written through the abstract setViewModel and read back by getViewModel's dispatcher.
     */
    @Bindable
    public ViewModelContract2 viewModel;
    public final ImageView icon;
    public final TextView inlineErrorText;
    public final ComposeView otp;
    public final ComposeView pageHeadLine;
    public final View resendBackground;
    public final ComposeView resendComposable;

    public abstract void setViewModel(ViewModelContract2 vmContract);

    public ViewModelContract2 getViewModel() {
        return (ViewModelContract2) switchDispatch(49841);
    }

    public Object invoke(int id, Object... args) {
        return switchDispatch(id, args);
    }

    public OtpScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
            TextView inlineErrorText, ComposeView otp, ComposeView pageHeadLine, View resendBackground,
            ComposeView resendComposable) {
        // localFieldCount is passed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.inlineErrorText = inlineErrorText;
        this.otp = otp;
        this.pageHeadLine = pageHeadLine;
        this.resendBackground = resendBackground;
        this.resendComposable = resendComposable;
    }

    private Object switchDispatch(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public static OtpScreenBinding inflate(LayoutInflater inflater) {
        return (OtpScreenBinding) dispatchStatic(622683, inflater);
    }

    /**
     * Handles three cases: bind an already-inflated view, inflate without a parent, or inflate
     * into a given parent using the caller's attachToRoot. Unknown ids return null. Arguments are
     * cast by position, so each case needs exactly the argument types its caller supplies.
     */
    public static Object dispatchStatic(int id, Object... args) {
        OtpScreenBinding binding;
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32:
                {
                    View view = (View) args[0];
                    // Uses ViewDataBinding's three-argument bind with the layout id, not this
                    // class's one-argument bind, so there is no dispatch loop.
                    binding = (OtpScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                            ResourceIds13.resourceId34);
                    break;
                }
            case 33:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    // Passes a null parent with attach set to false, so the inflated root is not
                    // attached anywhere.
                    binding = (OtpScreenBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId34,
                            null, false, defaultComponent);
                    break;
                }
            case 34:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup group = (ViewGroup) args[1];
                    boolean attachToRoot = (Boolean) args[2];
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    binding = (OtpScreenBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId34,
                            group, attachToRoot, defaultComponent);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    public static OtpScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OtpScreenBinding) dispatchStatic(763818, inflater, root, attachToRoot);
    }

    public static OtpScreenBinding bind(View view) {
        return (OtpScreenBinding) dispatchStatic(539662, view);
    }
}
