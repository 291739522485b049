/*
 * Models an ASN.1 structure of exactly two elements: an algorithm identifier sequence followed by
 * a node. getInstance and the constructor parse it from a collection, and toASN1Primitive writes
 * both elements back in the same order into an EncodableSet. getSecondPrimitive parses the second
 * element's raw bytes again. checkStatic resolves a class and a no-argument method at runtime and
 * returns the Boolean that the method returns.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;

public class ValuePairSequence extends AbstractEncodable {
    public AlgorithmIdentifierSeq firstElement;
    public Asn1Node secondElement;

    public ValuePairSequence(Asn1Collection asn1Collection) {
        // Any size other than two is rejected; the message ends with the actual size, for example
        // 3.
        if (asn1Collection.size() != 2) {
            throw new IllegalArgumentException(new StringBuilder(CustomCurveParams.decodeText("", (short) (-4166 ^ SecureRandomSource.getSeedInt()))).append(asn1Collection.size()).toString());
        }
        Enumeration objects = asn1Collection.getObjects();
        // Order matters: the enumeration's first element is read as the identifier sequence and
        // its second as the node.
        this.firstElement = AlgorithmIdentifierSeq.getInstance(objects.nextElement());
        this.secondElement = Asn1Node.getInstance(objects.nextElement());
    }

    /**
     * Returns an existing instance unchanged, null for null, and otherwise parses obj as a
     * collection first, so malformed input fails in that parse or in the size check.
     */
    public static ValuePairSequence getInstance(Object obj) {
        if (obj instanceof ValuePairSequence) {
            return (ValuePairSequence) obj;
        }
        if (obj != null) {
            return new ValuePairSequence(Asn1Collection.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        // The initial capacity comes from a seed-derived expression; the elements go in in
        // constructor order.
        GrowableObjectArray grower = new GrowableObjectArray(SecureRandomSource.getSeedInt() ^ 0xDA69EA6D);
        grower.add(this.firstElement);
        grower.add(this.secondElement);
        return new EncodableSet(grower);
    }

    public Asn1Element getSecondPrimitive() {
        return Asn1Element.fromByteArray(this.secondElement.getBytes());
    }

    public static boolean checkStatic() throws Throwable {
        // Class and method names are decoded at runtime and the method is invoked reflectively
        short classSeed = (short) (RandomSource2.nextIntSeeded() ^ 3704);
        short classStep = (short) (RandomSource2.nextIntSeeded() ^ 25303);
        int[] classChars = new int["".length()];
        CodePointCursor classCursor = new CodePointCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int c = classCursor.next();
            CharTransform transform = CharTransform.of(c);
            int code = transform.toCode(c);
            short key = DecodeKeys.values[classLength % DecodeKeys.values.length];
            // Unlike the name loop below, each code point here is raised by the key term rather
            // than lowered.
            classChars[classLength] = transform.fromCode((key ^ (classSeed + classSeed + classLength * classStep)) + code);
            classLength++;
        }
        Class<?> target = Class.forName(new String(classChars, 0, classLength));
        int mask = AccessorNameMask.getSeedInt() ^ 0x234E6ABC;
        short nameSeed = (short) (AccessorNameSeed.getSeedInt() ^ mask);
        short nameStep = (short) (AccessorNameSeed.getSeedInt() ^ 27558);
        int[] nameChars = new int["".length()];
        CodePointCursor nameCursor = new CodePointCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int c = nameCursor.next();
            CharTransform transform = CharTransform.of(c);
            nameChars[nameLength] = transform.fromCode(transform.toCode(c) - (nameSeed + nameLength) - nameStep);
            nameLength++;
        }
        // getDeclaredMethod with no parameter types finds a no-argument method even if it is not
        // public, which is why setAccessible follows.
        Method declaredMethod = target.getDeclaredMethod(new String(nameChars, 0, nameLength));
        Object result;
        try {
            declaredMethod.setAccessible(true);
            // The null receiver means the target method must be static.
            result = declaredMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Boolean) result;
    }
}
