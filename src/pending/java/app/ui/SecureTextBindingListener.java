/*
 * Inverse-binding listener that copies the PIN field's text into the login binding's input
 * LiveData whenever the field changes, so data flows from view to state. probeClassMethod
 * separately resolves a class and a static method by names built at run time and calls it
 * reflectively.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

public class SecureTextBindingListener implements InverseBindingListener {
    public final NewPinFormBindingImpl owner;

    @Override
    public void onChange() {
        dispatchChange(710568);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchChange(i, objArr);
    }

    public SecureTextBindingListener(final NewPinFormBindingImpl formBinding) {
        this.owner = formBinding;
    }

    private Object dispatchChange(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4898:
                // Text is read through SecureTextInputEditText's static getText on the owner's
                // pinInput view.
                String text = SecureTextInputEditText.getText(owner.pinInput);
                LoginScreenBinding2 loginScreenBinding2 = owner.loginBinding;
                // Either the login binding or its LiveData may be absent; the change is then
                // dropped without error.
                if (loginScreenBinding2 != null) {
                    MutableLiveData<String> liveData = loginScreenBinding2.getInputState();
                    if (liveData != null) {
                        // setValue updates synchronously and LiveData requires it on the main
                        // thread, where data binding delivers onChange.
                        liveData.setValue(text);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    // Loads a class by decoded name and calls a decoded static boolean method on it; true if either step fails.
    public static boolean probeClassMethod() {
        boolean result = true;
        int i = ~2145838994 & 0x5860ecd8 | ~1482747096 & 0x7fe6e792;
        int i1 = (0x1701b516 | 0xe8fe53aa) & (~385987862 | ~-385985622);
        short key1 = (short) (SecureRandomSource3.nextInt2() ^ (i | 0xd879e62d) & (~i | ~-663099859));
        int nextInt2 = SecureRandomSource3.nextInt2();
        // Each key is an XOR of a constant with a fresh SecureRandomSource3.nextInt2() value,
        // narrowed to a short.
        String className = FingerprintAuthHelper.decodeText("", key1, (short) ((nextInt2 | i1) & (~nextInt2 | ~i1)));
        Class clazz;
        Exception error;
        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            error = e;
            // Any failure to load the class, such as ClassNotFoundException, ends the probe with
            // true.
            return result;
        }
        int i3 = ~1969732129 & 0x7567ad11 | ~1969728785 & 0x7567ba21;
        int i4 = ~1164199776 & 0x713f4dea | ~1899974122 & 0x45644760;
        int i5 = ~878388238 & i4 | ~i4 & 0x345b240e;
        int seed = SeedSource.getSeed();
        short offset1 = (short) (~i3 & seed | ~seed & i3);
        int seed2 = SeedSource.getSeed();
        short offset2 = (short) (~i5 & seed2 | ~seed2 & i5);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Each code point's shift grows with its position: with offsets summing to 3, the code
            // point at index 2 whose shifter value is 5 becomes toCodePoint(10).
            codePoints[index] = shifter.toCodePoint(offset1 + index + shifter.fromCodePoint(codePoint) + offset2);
            index++;
        }
        // index counts the code points written, so the string uses only filled slots even when
        // some characters take two chars.
        String methodName = new String(codePoints, 0, index);
        try {
            // Invokes a no-argument static method; a missing method, a thrown exception, a null
            // result failing to unbox or a non-Boolean result all land in the catch and give true.
            return (Boolean) clazz.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception e) {
            error = e;
        }
        return result;
    }
}
