package app.ui;

import android.view.View;

/** The click-callback listener as the button-row bindings implement it (see {@link BindingContract}). */
public interface ClickCallback {
    void onClick(int sourceId, View view);

    Object handleMethod(int code, Object... args);
}
