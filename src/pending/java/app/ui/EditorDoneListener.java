/*
 * Editor-action listener for a PhotoTanInputView: onEditorAction boxes its arguments into a
 * code-keyed switch, and when the KeyEvent's key code equals a seed-derived value it clears the
 * owner's ActivationViewModel3 and reports the action as handled. buildLabel separately returns a
 * string decoded at run time from two short keys.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final PhotoTanInputView owner;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Unboxing relies on the code reaching case 5039; any other case returns null and this
        // line would throw NullPointerException.
        return ((Boolean) dispatchEditorAction(694105, textView, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchEditorAction(i, objArr);
    }

    public EditorDoneListener(PhotoTanInputView photoTanInputView) {
        this.owner = photoTanInputView;
    }

    private Object dispatchEditorAction(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5039:
                TextView textView = (TextView) objArr[0];
                ((Integer) objArr[1]).intValue();
                KeyEvent keyEvent = (KeyEvent) objArr[2];
                PhotoTanInputView photoTanInputView = this.owner;
                boolean z = false;
                // Android supplies a KeyEvent only when an enter key triggered the action; IME
                // actions pass null, so they return false and fall through to default handling.
                if (keyEvent != null) {
                    int keyCode = keyEvent.getKeyCode();
                    int nextInt2 = SecureRandomSource3.nextInt2();
                    int i2 = 0x5fab0a65 ^ 0xd0d1d003;
                    // The expected key code is the XOR of the constant and
                    // SecureRandomSource3.nextInt2(), written as and/or terms.
                    if (keyCode == (~i2 & nextInt2 | ~nextInt2 & i2)) {
                        ActivationViewModel3 activationViewModel3 = photoTanInputView.binding.viewModel;
                        // The view model may still be unset on the binding; the event is reported
                        // handled either way.
                        if (activationViewModel3 != null) {
                            activationViewModel3.clear();
                        }
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }

    public static String buildLabel() {
        int mask1 = ~1172121235 & 0x45dd2fd3 | ~1172123603 & 0x45dd2693;
        int mask2 = ~1441186276 & 0x55e6cf31 | ~1441189681 & 0x55e6c1e4;
        int stateKey = SeedState.getStateKey();
        int stateKey2 = SeedState.getStateKey();
        // Each short key is the XOR of a constant mask with its own SeedState.getStateKey() call,
        // cut to its low 16 bits.
        return StringDecoder2.decodeString("", (short) (~mask1 & stateKey | ~stateKey & mask1),
                (short) ((stateKey2 | mask2) & (~stateKey2 | ~mask2)));
    }
}
