/*
 * Copies the PIN field text from a data binding into the bound view model's image data LiveData
 * when the binding reports a change. onChange and dispatch both route into handleEvent, whose
 * branch is picked by the event id modulo a divisor derived from SecureRandomSource.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

public class CredentialTextListener implements InverseBindingListener {
    public final NewPinCredentialsBinding owner;

    @Override
    public void onChange() {
        handleEvent(0x5E6E6);
    }

    public Object dispatch(int eventId, Object... payload) {
        return handleEvent(eventId, payload);
    }

    public CredentialTextListener(final NewPinCredentialsBinding owner) {
        this.owner = owner;
    }

    private Object handleEvent(int eventId, Object... args) {
        switch (eventId % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 0x1322: {
                String newText = SecureTextInputEditText.getText(owner.pinText);
                final TanViewModel6 viewModel = owner.viewModel;
                // With no view model or no LiveData the new text is dropped, and the binding does
                // not fail.
                if (viewModel != null) {
                    MutableLiveData<String> ld = viewModel.getImageData();
                    if (ld != null) {
                        // LiveData.setValue must run on the main thread, which the binding's
                        // change callback is expected to supply.
                        ld.setValue(newText);
                    }
                }
                return null;
            }
            default:
                // Remainders other than the handled case do nothing and return null.
                return null;
        }
    }
}
