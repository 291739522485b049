/*
 * Holds two separate pieces: a data-binding listener that copies the PIN field's secure text into
 * the view model, and a static routine that derives a number from seeds and a salt, passes it to a
 * static method found by reflection and XORs that method's int into the caller's value. onChange
 * runs through dispatch and acts only when the key-reduced tag matches. Any failure in the static
 * routine, checked or not, leaves it through rethrow without being wrapped.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CredentialsTextBinder implements InverseBindingListener {

    public final NewPinFormBindingImpl holder;

    public CredentialsTextBinder(final NewPinFormBindingImpl holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {
        dispatch(652454);
    }

    public Object dispatch(int controlFlowTag, Object... args) {
        return handleTextChange(controlFlowTag, args);
    }

    private Object handleTextChange(int tag, Object... args3) {
        switch (tag % (0xda69ca01 ^ DispatchKey.value())) {
        case 4898:
            // The text is read unconditionally, but it is stored only when both the view model and
            // its LiveData are non-null.
            String value = SecureTextInputEditText.readSecureText(this.holder.pinField);
            NewPinViewModel viewModel = this.holder.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> field = viewModel.getInputText();
                if (field != null) {
                    field.setValue(value);
                }
            }
            return null;
        }
        return null;
    }

    // Decodes a class and method name at runtime, calls that method reflectively and mixes its result into the value.
    public static int invokeHashedMethod(int value, long salt) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            long seed = SeedProvider.longSeed();
            long mask = (0x2c3726feef41ef21L | 0x7346ef79e06c811aL) & (~3186058137765539617L | ~8306589869466747162L);
            // Only bits set in salt survive the AND of salt with mask XOR seed; base then XORs
            // that result with a fixed key.
            int mixed = (int) ((~mask & seed | ~seed & mask) & salt);
            int xorKey = 0x95581a5 ^ 0x95d7dd2;
            int base = ~mixed & xorKey | ~xorKey & mixed;
            int intSeed = SeedProvider.intSeed();
            int radixMask = (0x1432a9ee | 0xe4e07f1a) & (~338864622 | ~-455049446);
            int radixKey = ~radixMask & intSeed | ~intSeed & radixMask;
            int decodeMask = ~-1814602718 & 0x6c28e6fe | ~1814619902 & 0x93d75c22;
            int decodeKey1 = DecodeKey.value();
            int decodeKey2 = DecodeKey.value();
            String radixText = StringDecoder.decode("", (short) (~radixKey & decodeKey1 | ~decodeKey1 & radixKey),
                    (short) ((decodeKey2 | decodeMask) & (~decodeKey2 | ~decodeMask)));
            int radixSeed = RadixKey.value();
            // Masking with 0xf keeps the parsed number in 0..15, and the carry loop below adds 1,
            // so radix ends in 1..16.
            int radix = Integer.parseInt(radixText, ~1091968874 & radixSeed | ~radixSeed & 0x41161f6a) & 0xf;
            int carry = 1;
            // Adds carry to radix without +: XOR gives the carry-free sum and AND shifted left
            // gives the next carry, repeating until none is left; for radix 9 this goes 8 with
            // carry 2, then 10 with carry 0.
            while (carry != 0) {
                int sum = radix ^ carry;
                carry = (radix & carry) << 1;
                radix = sum;
            }
            int shiftMask = 0x39f9b139 ^ 0x4e8c3f78 ^ 0x7775b1c4;
            int shiftSeed = RadixKey.value();
            short shiftKey = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));
            // One int per char of the literal is enough because a string never has more code
            // points than chars; shiftLength counts the slots actually filled.
            int[] shiftChars = new int["".length()];
            CodePointIterator shiftIterator = new CodePointIterator("");
            int shiftLength = 0;
            while (shiftIterator.hasNext()) {
                int codePoint = shiftIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is moved by shiftKey XOR its index in the codec's offset space,
                // then mapped back.
                shiftChars[shiftLength] = codec.fromOffset((shiftKey ^ shiftLength) + codec.toOffset(codePoint));
                shiftLength++;
            }
            // The decoded digits are read in radix and shifted right by 18, keeping the sign.
            int shift = Integer.parseInt(new String(shiftChars, 0, shiftLength), radix) >> 18;
            // result becomes base² + base + shift·base·4base + 4base·(base << shift), each
            // addition done by the carry loop, which matches int addition including overflow
            // wraparound.
            int result = base * base + base;
            int addend = shift * base * (base << 2);
            while (addend != 0) {
                int sum = result ^ addend;
                addend = (result & addend) << 1;
                result = sum;
            }
            int secondAddend = (base << 2) * (base << shift);
            while (secondAddend != 0) {
                int sum = result ^ secondAddend;
                secondAddend = (result & secondAddend) << 1;
                result = sum;
            }
            int classSeed = SeedProvider.intSeed();
            int classMask = 0x7c5af12 ^ 0x8e890cc;
            int classXor = ~classMask & classSeed | ~classSeed & classMask;
            int classKeySeed = RadixKey.value();
            short classKey = (short) ((classKeySeed | classXor) & (~classKeySeed | ~classXor));
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // doubled starts at 2·classKey and the loop adds classKey once more, giving
                // 3·classKey; with classKey 2 and index 1, the offset grows by 7.
                int doubled = classKey + classKey;
                int keyCarry = classKey;
                while (keyCarry != 0) {
                    int sum = doubled ^ keyCarry;
                    keyCarry = (doubled & keyCarry) << 1;
                    doubled = sum;
                }
                int shifted = doubled + classLength;
                while (offset != 0) {
                    int sum = shifted ^ offset;
                    offset = (shifted & offset) << 1;
                    shifted = sum;
                }
                classChars[classLength] = codec.fromOffset(shifted);
                classLength++;
            }
            Class<?> target = Class.forName(new String(classChars, 0, classLength));
            // The target must be a declared method taking one int, and result is its only
            // argument.
            Class[] parameterTypes = {int.class};
            Object[] arguments = {result};
            int nameMask = (0x33755418 | 0xc8346a0) & (~863327256 | ~209929888);
            int nameXor = (nameMask | 0xc009cc66) & (~nameMask | ~-1073099674);
            int methodSeed = MethodKey.value();
            int methodMask = ~1041108334 & 0x4e8b05ac | ~1317733804 & 0x3e0e0d6e;
            int methodXor = (methodSeed | methodMask) & (~methodSeed | ~methodMask);
            int nameKey1 = DecodeKey.value();
            int nameKey2 = DecodeKey.value();
            Method declaredMethod = target.getDeclaredMethod(NameDecoder.decode("", (short) (~nameXor & nameKey1 | ~nameKey1 & nameXor),
                    (short) ((nameKey2 | methodXor) & (~nameKey2 | ~methodXor))), parameterTypes);
            Object invoked;
            try {
                declaredMethod.setAccessible(true);
                // The null receiver requires a static method; setAccessible allows a private one
                // to be called.
                invoked = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // The target's own exception is unwrapped so callers see it rather than the
                // reflection wrapper.
                throw e.getCause();
            }
            int intValue = (Integer) invoked;
            return (value | intValue) & (~value | ~intValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable escapes undeclared and
     * unwrapped; the method never returns, and its RuntimeException type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
