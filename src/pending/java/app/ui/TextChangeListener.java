/*
 * Inverse data-binding listener that copies the text of the input field back into the view model:
 * onChange goes through handle, and case 4898 reads the field's text and stores it in the
 * photoPath LiveData.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class TextChangeListener implements InverseBindingListener {
    public final TanInputBinding binding;

    public TextChangeListener(final TanInputBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        handle(187542);
    }

    public Object dispatch(int opcode, Object... args) {
		return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4898:
                String textString = TextViewBindingAdapter.getTextString(binding.tanInput);
                TanViewModel6 tanViewModel1 = binding.viewModel;
                // If no view model is bound or it returns no LiveData, the edited text is dropped
                // without any error.
                if (tanViewModel1 != null) {
                    MutableLiveData<String> photoPath = tanViewModel1.getPhotoPath();
                    if (photoPath != null) {
                        // setValue is LiveData's main-thread setter and notifies active observers.
                        photoPath.setValue(textString);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
