package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

/**
 * Binding of {@code credentials_view_form} as CredentialsView uses it: the two labels, the user name and PIN fields,
 * the view that takes the focus, and the view model. CredentialsView binds the view model itself, so nothing is
 * bound here.
 */
public class CredentialsViewFormBinding extends ViewDataBinding {
    public final TextView credentialsLayout;
    public final TextView divider1;
    public final View divider2;
    public final SecureTextInputEditText pinValue;
    public final TextInputEditText usernameValue;

    @Bindable
    public TanViewModel viewModel;

    protected CredentialsViewFormBinding(View root) {
        super((Object) null, root, 0);
        credentialsLayout = root.findViewById(R.id.credentials_layout);
        divider1 = root.findViewById(R.id.divider1);
        divider2 = root.findViewById(R.id.divider2);
        pinValue = root.findViewById(R.id.pin_value);
        usernameValue = root.findViewById(R.id.username_value);
    }

    public static CredentialsViewFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new CredentialsViewFormBinding(inflater.inflate(R.layout.credentials_view_form, root, attachToRoot));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
