/*
 * Serves as the data-binding inverse listener for the PIN field of NewPinFormBinding. onChange
 * copies the field's secure text into the login binding's input LiveData when both are present.
 * The static isBitSet helper tests one bit of a long.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

public class PasswordChangeListener implements InverseBindingListener {

    public final NewPinFormBinding owner;

    @Override
    public void onChange() {
        handleChange(112824);
    }

    public Object dispatch(int id, Object... args) {
        return handleChange(id, args);
    }

    public PasswordChangeListener(final NewPinFormBinding viewDataBinding) {
        this.owner = viewDataBinding;
    }

    private Object handleChange(int id, Object... args) {
        // The branch depends on id modulo a divisor derived from SecureRandomSource.getSeedInt();
        // other remainders do nothing.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4898:
                {
                    String text = SecureTextInputEditText.getSecureText(owner.pinEditText);
                    LoginScreenBinding2 loginScreenBinding2 = owner.loginBinding;
                    if (loginScreenBinding2 != null) {
                        final MutableLiveData<String> inputText = loginScreenBinding2.getInputText();
                        if (inputText != null) {
                            // setValue, unlike postValue, must be called on the main thread; a
                            // null binding or LiveData silently drops the text.
                            inputText.setValue(text);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public static boolean isBitSet(final long l, final int i) {
        // The bound 0x2ea1d05d ^ 0x2ea1d01d is 64, so only bits 0 to 63 are accepted. Any other i
        // throws IllegalArgumentException with a decoded message followed by i.
        if (i < 0 || i >= (0x2ea1d05d ^ 0x2ea1d01d)) {
            int keyMask = 0x1ac586a ^ 0x1ac2419;
            int stateKey = SeedState.getStateKey();
            throw new IllegalArgumentException(GsonConverter.decodeString("", (short) ((stateKey & (~keyMask)) | ((~stateKey) & keyMask))) + i);
        }
        final long n = 1L << i;
        // -1L - x equals ~x, so this is ~(~n | ~l), which by De Morgan is n & l. For l = 5 and i =
        // 2, n is 4 and 4 & 5 = 4, giving true.
        final boolean b = -1L - (-1L - n | -1L - l) != 0L;
        return b;
    }
}
