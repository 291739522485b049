/*
 * Clears the text of a credentials input when its view is clicked. onClick hands a fixed tag to
 * dispatch, which forwards to handleClick; that method reduces the tag modulo a value derived from
 * DispatchKey and acts only for the matching case, returning null otherwise.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dynatrace.android.callback.Callback;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout;
import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

public final class ClearTextOnClickListener implements View.OnClickListener {
    public final CredentialsInputLayout layout;

    public ClearTextOnClickListener(CredentialsInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        dispatch(444929, view);
    }

    public Object dispatch(int controlFlowTag, Object... args) {
        return handleClick(controlFlowTag, args);
    }

    private Object handleClick(int tag, Object... args2) {
        // Any remainder other than the one case below falls through to return null with no effect.
        switch (tag % (0xda69ca01 ^ DispatchKey.value())) {
        case 4923:
            View view = (View) args2[0];
            CredentialsInputLayout layout = this.layout;
            Callback.onClick_enter(view);
            // The try/catch makes onClick_exit follow onClick_enter on both the normal and the
            // throwing path, and the Throwable is rethrown unchanged.
            try {
                EditText editText = layout.getEditText();
                // A secure field is cleared through its own clearText; any other field has its
                // Editable cleared, and the step is skipped when the EditText or its Editable is
                // null.
                if (editText instanceof SecureTextInputEditText) {
                    SecureTextInputEditText secureText = (SecureTextInputEditText) editText;
                    secureText.clearText();
                } else {
                    EditText editText2 = layout.getEditText();
                    if (editText2 != null) {
                        Editable editText3 = editText2.getText();
                        if (editText3 != null) {
                            editText3.clear();
                        }
                    }
                }
                Callback.onClick_exit();
                return null;
            } catch (Throwable e) {
                Callback.onClick_exit();
                throw e;
            }
        }
        return null;
    }
}
