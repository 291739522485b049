package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

public class PasswordBindingListener implements InverseBindingListener {
    public final NewPinFormBinding binding;

    public PasswordBindingListener(final NewPinFormBinding newPinFormBinding) {
        this.binding = newPinFormBinding;
    }

    @Override
    public void onChange() {
        updateValue(652454);
    }

    private Object updateValue(int selector, Object... updateData) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4898:
                // Reads the text through SecureTextInputEditText.getText rather than the view's
                // own getText.
                String passwordValue = SecureTextInputEditText.getText(this.binding.pinInput);
                LoginScreenBinding2 viewModel = this.binding.mViewModel;
                // With no view model bound, or no input state, the text is dropped without error.
                if (viewModel != null) {
                    MutableLiveData<String> inputState = viewModel.getInputState();
                    if (inputState != null) {
                        // setValue updates synchronously, so this is expected to run on the main
                        // thread, as binding callbacks do.
                        inputState.setValue(passwordValue);
                    }
                }
                break;
        }
        return null;
    }

    public Object dispatch(int selector, Object... data) {
        return updateValue(selector, data);
    }
}
