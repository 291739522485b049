/*
 * Hands the OTP screen's six views, each found by id once in the constructor, to OtpScreenBinding
 * and then stays inert. setViewModel only stores the model, no variable or observed field is
 * accepted, and no binding expression ever runs.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import de.garmerex.phototan.R;

/** Binding of {@code otp_screen} (what data binding's generator would have made for {@link OtpScreenBinding}): it binds no expression. */
public class OtpScreenBindingImpl extends OtpScreenBinding {

    public OtpScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 0 is the base class's count of observed local fields, which is why onFieldChange can
        // always answer false.
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon),
                (TextView) root.findViewById(R.id.inlineErrorText), (ComposeView) root.findViewById(R.id.otp),
                (ComposeView) root.findViewById(R.id.pageHeadLine), root.findViewById(R.id.resendBackground),
                (ComposeView) root.findViewById(R.id.resendComposable));
        // The root's tag is cleared first so that setRootTag can record this binding on the root
        // view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ViewModelContract2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
