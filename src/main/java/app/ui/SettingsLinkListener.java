/*
 * Dialog button handler that builds an Intent and starts it through the fragment's
 * activityLauncher. The action, a class name, a method name and a URI prefix are each rebuilt at
 * run time from encoded text and seed values. The class and method are looked up by reflection and
 * invoked on the fragment's Context to get a string, which is appended to the prefix to form the
 * intent's data URI. Any failure is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import de.garmerex.phototan.settings.ui.SettingsFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SettingsLinkListener implements android.content.DialogInterface.OnClickListener {

    public final SettingsFragment fragment;

    public SettingsLinkListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Neither dialog nor which is read, so every button wired to this listener does the same
     * thing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            SettingsFragment settingsFragment = fragment;

            // Decode the intent action.
            int actionMask = PrimarySeed.value() ^ 0x70856828;
            // XORing the seed with seed-XOR-mask cancels the seed, so when PrimarySeed.value()
            // returns the same value both times the key is the mask's low 16 bits.
            short actionKey = (short) (PrimarySeed.value() ^ actionMask);
            // Sized by the source's char count, which is at least its code-point count, so writes
            // stay in bounds and only the first actionLength slots are used.
            int[] actionChars = new int["".length()];
            CodePointReader actionReader = new CodePointReader("");
            int actionLength = 0;
            while (actionReader.hasNext()) {
                int codePoint = actionReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                // Each output adds twice the key plus the position, so one input character maps to
                // different outputs at different positions.
                actionChars[actionLength] = codec.fromInt(actionKey + actionKey + actionLength + value);
                actionLength++;
            }
            Intent intent = new Intent(new String(actionChars, 0, actionLength));

            // getContext gives null while the fragment is detached; then no reflection happens and
            // str is null.
            Context context = settingsFragment.getContext();
            String str;
            if (context != null) {
                // Decode the class name whose accessor is called on the context.
                int classMask = PrimarySeed.value() ^ 0x8f7a8ae8;
                short classKey = (short) (SecondarySeed.value() ^ classMask);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toInt(codePoint);
                    // Unlike the action, each character also mixes in a KeyTable entry picked by
                    // position modulo the table length, so the table repeats cyclically.
                    short tableKey = KeyTable.values[classLength % KeyTable.values.length];
                    int shifted = classKey + classLength;
                    classChars[classLength] = codec.fromInt(value - (shifted ^ tableKey));
                    classLength++;
                }
                // Class.forName and getMethod throw checked exceptions if the rebuilt names do not
                // resolve; those reach the catch at the end of onClick.
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                int methodMask = SeedMixer.getCachedInt() ^ 0x8748f866;
                Method method = contextClass.getMethod(
                        StringDecoder.decode("", (short) (methodMask ^ PrimarySeed.value())));
                // Unwrapping InvocationTargetException makes the accessor's own exception, not the
                // reflection wrapper, the one onClick rethrows.
                try {
                    method.setAccessible(true);
                    str = (String) method.invoke(context);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                str = null;
            }

            // Decode the prefix of the data URI.
            int prefixOffset = 0x39d2a0c8 ^ 0x39d28682;
            // The prefix step subtracts a table entry XORed with position times factorKey plus
            // offsetKey, so the shift grows with position.
            int prefixFactor = 0x43622f93 ^ 0x43620a09;
            short offsetKey = (short) (prefixOffset ^ SecondarySeed.value());
            short factorKey = (short) (SecondarySeed.value() ^ prefixFactor);
            int[] prefixChars = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                prefixChars[prefixLength] = codec.fromInt(codec.toInt(codePoint)
                        - (KeyTable.values[prefixLength % KeyTable.values.length]
                                ^ (prefixLength * factorKey + offsetKey)));
                prefixLength++;
            }
            String str2 = new String(prefixChars, 0, prefixLength);
            // The accessor's result is appended directly to the prefix and parsed as the data URI.
            intent.setData(Uri.parse(str2 + str));
            settingsFragment.activityLauncher.launch(intent);
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection leave onClick, whose signature declares
            // none, keeping their original type.
            throw rethrow(thrown);
        }
    }

    /**
     * Folds bytes from offset into a long, most significant first: each pass shifts the result
     * left by width bits and ORs in the next byte as unsigned. With width 8 and eight bytes ending
     * 1, 2 after six zeros, the result is 258. bytes must hold at least offset plus width entries
     * or indexing throws.
     */
    public static long bytesToLong(byte[] bytes, int offset) {
        long result = 0;
        for (int i = 0; ; i++) {
            // The byte count and the shift width come from a runtime seed.
            int width = SeedMixer.getCachedInt() ^ 0x78b715a8;
            if (i >= width) {
                return result;
            }
            // & 0xFF keeps a negative byte from sign-extending, so -1 contributes 255.
            result = result << width | (bytes[offset + i] & 0xFF);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check occurs and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
