/*
 * Writes a string into a field of this object that is chosen at run time. setTargetField decodes a
 * class name and a field name from seed-keyed text. It then resolves the field by reflection and
 * assigns its argument to that field on this instance.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveSetter implements Marker3 {
    public String label;

    // Decodes a class and field name, then stores the value into that field of this instance.
    public void setTargetField(String s) {
        // The class-name key and step mix SecureRandomSource and XorSource seeds with constants,
        // and the loop adds the position-dependent offset to each value.
        int seed = SecureRandomSource.getSeedInt();
        int classMask = ~-630601740 & seed | ~seed & 0xda69c7f4;
        int classStepBase = (0x7e87d2b3 | 0x62494238) & (~2122830515 | ~1648968248);
        int classStepMask = ~483308431 & classStepBase | ~classStepBase & 0x1cceb38f;
        short classKey = (short) (XorSource.getSeedInt() ^ classMask);
        short classStep = (short) (XorSource.getSeedInt() ^ classStepMask);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            classChars[classLength] = mapper.fromValue((classKey ^ classLength * classStep) + value);
            classLength++;
        }
        String className = new String(classChars, 0, classLength);

        int fieldMask = MaskSource.getSeedInt();
        int fieldBase = (0x76348ffd | 0xe838b42) & (~1983156221 | ~243501890);
        int fieldStepBase = ~668067508 & 0x5d3e345d | ~1564357725 & 0x27d1e6b4;
        short fieldKey = (short) (SaltSource.getSeedInt() ^ (fieldBase ^ fieldMask));
        short fieldStep = (short) (SaltSource.getSeedInt() ^ (~2062525925 & fieldStepBase | ~fieldStepBase & 0x7aefa5e5));
        int[] fieldChars = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The field name uses SaltSource-based keys and subtracts the offset where the
            // class-name loop adds it.
            fieldChars[fieldLength] = mapper.fromValue(value - (fieldKey ^ fieldLength * fieldStep));
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        boolean useGlobalField = true;

        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            // With useGlobalField set, getField is used, which finds only public fields but
            // includes inherited ones.
            if (useGlobalField) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // The field must belong to this object's class or a supertype and accept a String.
            // Otherwise set throws, and the catch below swallows it, so the field stays unchanged
            // and the caller gets no signal.
            field.set(this, s);
        } catch (Throwable e) {}
    }
}
