/*
 * Wraps a LimitedInputStream as an ASN.1 source whose frame is the result of readAll held unparsed
 * in a PrimitiveBytes. toASN1Primitive calls nextFrame and turns an IOException into a
 * ChainedStateException with a prefix from DualKeyDecoder plus the original message, keeping the
 * cause. invokeStaticBytes separately looks up a class and a static method by rebuilt names and
 * calls it reflectively with a long and an int, expecting a byte array back.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveAsn1Stream implements StreamSource2 {
    public LimitedInputStream source;

    public static byte[] invokeStaticBytes(long value, int length) throws Throwable {
        // The short cast keeps the low 16 bits of the seed XOR a fixed key; that shift is XORed
        // with each index, not added.
        short shift = (short) (SeedGenerator2.getIntSeed() ^ (0x2dda07bf ^ 0x42dc205e ^ 0x90f9f4bf));

        // decodes the name of the class holding the target method
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            codes[index] = shifter.fromValue((shift ^ index) + shifter.toValue(codePoint));
            index++;
        }
        Class<?> target = Class.forName(new String(codes, 0, index));
        int sizeKey = ~1584945126 & 0x297f3a50 | ~696203856 & 0x5e7857e6;
        // Both arrays must hold at least two slots, since indexes 0 and 1 are filled next.
        Class[] parameterTypes = new Class[sizeKey ^ 0x77076db4];
        parameterTypes[0] = long.class;
        parameterTypes[1] = int.class;
        Object[] arguments = new Object[0x4b4d45fe ^ 0x5db7f339 ^ 0x16fab6c5];
        arguments[0] = value;
        arguments[1] = length;
        Method method = target.getDeclaredMethod(NameDecoder.decode("",
                (short) (SeedSalt.get() ^ (0x85b2af ^ 0x85af9e))), parameterTypes);
        Object result;
        try {
            // setAccessible allows a non-public method to be called; invoking with a null receiver
            // requires the method to be static, and the long and int are boxed into the argument
            // array.
            method.setAccessible(true);
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the target method's own exception,
            // which is why the method declares Throwable.
            throw e.getCause();
        }
        // Throws ClassCastException if the target returns anything but a byte array; a null result
        // is returned as null.
        return (byte[]) result;
    }

    public ReflectiveAsn1Stream(LimitedInputStream src) {
        this.source = src;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        try {
            return nextFrame();
        } catch (IOException e) {
            String prefix = DualKeyDecoder.decode("",
                    (short) (SeedProvider.get() ^ (0x6301dbe2 ^ 0x46b8355b ^ 0x25b9b1a5)),
                    (short) (SeedProvider.get() ^ (0x6f9c31d4 ^ 0x6f9c2df0)));
            throw new ChainedStateException(prefix + e.getMessage(), e);
        }
    }

    @Override
    public InputStream openStream() {
        // Returns the wrapped stream itself, so reads through it move the position that nextFrame
        // later reads from.
        return this.source;
    }

    @Override
    public Asn1Element nextFrame() throws IOException {
        return new PrimitiveBytes(this.source.readAll());
    }
}
