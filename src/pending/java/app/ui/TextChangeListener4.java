/*
 * Inverse binding listener that copies edited subtitle text into the view model. onChange routes
 * through invokeSwitch, and on remainder 4898 the current text of subtitleInput is written into
 * the view model's subtitle LiveData. A null view model or LiveData skips the write.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class TextChangeListener4 implements InverseBindingListener {
    public final CredentialsInputBinding owner;

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        invokeSwitch(486414);
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeSwitch(i, objArr);
    }

    public TextChangeListener4(CredentialsInputBinding credentialsInputBinding) {
        this.owner = credentialsInputBinding;
    }

    // Selects the action by the remainder of the call code
    private Object invokeSwitch(int i, Object... objArr) {
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 4898: {
                // getTextString reads the field's current text as a String.
                String textString = TextViewBindingAdapter.getTextString(this.owner.subtitleInput);
                ActivationViewModel3 emailViewModel = this.owner.viewModel;
                if (emailViewModel != null) {
                    MutableLiveData<String> subTitle = emailViewModel.getSubtitle();
                    if (subTitle != null) {
                        // MutableLiveData.setValue must run on the main thread; subtitle observers
                        // then receive the new text.
                        subTitle.setValue(textString);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
