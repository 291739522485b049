/*
 * Inverse data-binding listener that copies the text of the secure input field into the view
 * model's image-data LiveData whenever binding reports a change. Only a reduced code of 4898
 * performs the copy.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

public class PinTextBindingListener implements InverseBindingListener {
    public final TanInputHolder owner;
    public PinTextBindingListener(final TanInputHolder owner) { this.owner = owner; }

    private Object syncText(int code, java.lang.Object... args) {
        // the call code is reduced by a runtime value to select the handler
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4898: {
                {
                    // The text is read through SecureTextInputEditText's static getText rather
                    // than directly from the field.
                    String value = SecureTextInputEditText.getText(owner.editText);
                    TanViewModel6 vm = owner.viewModel;
                    // Before binding has a view model, or when it has no LiveData, the change is
                    // dropped instead of stored.
                    if (vm != null) {
                        MutableLiveData<String> imageData = vm.getImageData();
                        // LiveData.setValue must run on the main thread, which holds for binding
                        // change callbacks.
                        if (imageData != null) imageData.setValue(value);
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onChange() {
        syncText(586038);
    }

    public Object dispatch(int code, Object... args) { return syncText(code, args); }
}
