/*
 * Value codec whose two overrides read an Asn1OctetString through Asn1OctetString.TYPE and wrap it
 * in an EncodableWrapper. Two static helpers each find a static method by decoded names and invoke
 * it reflectively, then unbox its result as a boolean. One passes a String, and the other passes a
 * long.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveDelegateFactory extends AbstractValueCodec {
    public ReflectiveDelegateFactory(Class cls, int i) {
        super(cls, i);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes primitiveBytes) {
        // The cast requires TYPE to return an Asn1OctetString; any other type throws
        // ClassCastException.
        return new EncodableWrapper((Asn1OctetString) Asn1OctetString.TYPE.throwDecoded(primitiveBytes));
    }

    @Override
    public Asn1Element throwFromSource(Asn1Collection asn1Collection) {
        return new EncodableWrapper((Asn1OctetString) Asn1OctetString.TYPE.throwFromSource(asn1Collection));
    }

    /**
     * The class, the parameter type and the declared method name are all decoded at runtime. The
     * method is invoked with no receiver and intent as its argument.
     */
    public static boolean invokeStringCheck(String intent) throws Throwable {
        int classKey = XorSeedSource.getSeedInt() ^ 0x70850a76;
        Class<?> targetClass = Class.forName(CustomCurveParams.decodeText("", (short) (classKey ^ SecureRandomSource.getSeedInt())));
        Class[] parameterTypes = new Class[1];
        int typeKey = SecureRandomSource.getSeedInt() ^ 0x2596782f;
        short base = (short) (XorSeedSource.getSeedInt() ^ 0xffffda7d);
        short step = (short) (typeKey ^ XorSeedSource.getSeedInt());
        // Decodes the parameter type name character by character
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int unicodePoint = iterator.nextCodePoint();
            Codec codec = Codec.forIndex(unicodePoint);
            int width = codec.width(unicodePoint);
            short key = DecodeKeys.TABLE[index % DecodeKeys.TABLE.length];
            // Unlike ErrorUtils, the key term here is added to the width: key XOR (2 * base +
            // index * step). For example, base 4, step 3 and index 2 give 14 before the XOR.
            codePoints[index] = codec.offset((key ^ (base + base + index * step)) + width);
            index++;
        }
        parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
        Object[] arguments = {intent};
        int nameKey = OffsetSeedSource.getSeedInt() ^ 0x05087487;
        // getDeclaredMethod finds methods of any access declared on that class itself, so
        // setAccessible below is needed for non-public ones.
        Method declaredMethod = targetClass.getDeclaredMethod(FingerprintAuthHelper.decodeText("",
                (short) (nameKey ^ XorSeedSource.getSeedInt()), (short) (0xffffbabe ^ XorSeedSource.getSeedInt())), parameterTypes);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            // A null receiver works only for a static method; an instance method makes
            // Method.invoke throw NullPointerException.
            result = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Unboxing throws NullPointerException if the method returns null.
        return (Boolean) result;
    }

    /**
     * Same reflective pattern, but the parameter type is fixed to long.class and the method name
     * is decoded inline.
     */
    public static boolean invokeLongCheck(long date) throws Throwable {
        int firstKey = IndexSeedSource.getSeedInt() ^ 0x41161b5f;
        int secondKey = 0x48ef;
        Class<?> targetClass = Class.forName(FragmentFactory.decodeText("", (short) (KeySeedSource.getSeedInt() ^ firstKey),
                (short) (KeySeedSource.getSeedInt() ^ secondKey)));
        Class[] parameterTypes = {long.class};
        // date is boxed to Long here, and Method.invoke unboxes it for the long parameter.
        Object[] arguments = {date};
        short base = (short) (IndexSeedSource.getSeedInt() ^ 0xf01);
        // Decodes the method name character by character
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int unicodePoint = iterator.nextCodePoint();
            Codec codec = Codec.forIndex(unicodePoint);
            int width = codec.width(unicodePoint);
            // No key table is used here: each position adds 2 * base + index to the width. For
            // example, base 5 at index 3 adds 13.
            codePoints[index] = codec.offset(base + base + index + width);
            index++;
        }
        Method declaredMethod = targetClass.getDeclaredMethod(new String(codePoints, 0, index), parameterTypes);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Boolean) result;
    }
}
