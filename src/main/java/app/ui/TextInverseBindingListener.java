/*
 * Carries text typed into the binding's otpEditText back to its view model for two-way data
 * binding. onChange sends a fixed code through dispatch to handle, which reads the view's current
 * text and stores it in the view model's title LiveData.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class TextInverseBindingListener implements InverseBindingListener {
    public final OtpEntryBinding owner;

    @Override
    public void onChange() {
        dispatch(320374, new Object[0]);
    }

    public TextInverseBindingListener(final OtpEntryBinding owner) {
        this.owner = owner;
    }

    private Object handle(int i, Object... args) {
        // Only remainder 4898 does any work; if mViewModel or its title is null, the text is
        // dropped and nothing is set.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4898:
                String textString = TextViewBindingAdapter.getTextString(this.owner.otpEditText);
                LoginStatusView loginStatusView = this.owner.mViewModel;
                if (loginStatusView != null) {
                    MutableLiveData<String> title = loginStatusView.getTitle();
                    if (title != null) {
                        // setValue, unlike postValue, must be called on the main thread and
                        // notifies active observers right away.
                        title.setValue(textString);
                        return null;
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
