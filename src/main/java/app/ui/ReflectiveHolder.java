package app.ui;

import java.lang.reflect.Field;

public class ReflectiveHolder {

    public String primaryValue;
    public String secondaryValue;
    public final FieldMapLoader owner;

    public ReflectiveHolder(FieldMapLoader loader, String primary, String secondary) {
        this.owner = loader;

        // имя класса и поля собираются в рантайме, первое значение пишется через рефлексию
        int shiftSeed = ShiftSeed.value();
        short classKey = (short) (ShiftSeed.value() ^ (shiftSeed ^ 0x70852191));
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLen = 0;
        while (classReader.hasNext()) {
            int cp = classReader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            classChars[classLen] = codec.charOf((classLen ^ classKey) + codec.codeOf(cp));
            classLen++;
        }
        String className = new String(classChars, 0, classLen);

        short fieldKey = (short) (MaskSeed.value() ^ 0x42fbbb63 ^ OffsetSeed.value());
        int[] fieldChars = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLen = 0;
        while (fieldReader.hasNext()) {
            int cp = fieldReader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int code = codec.codeOf(cp);
            fieldChars[fieldLen] = codec.charOf(fieldKey + fieldKey + fieldKey + fieldLen + code);
            fieldLen++;
        }
        String fieldName = new String(fieldChars, 0, fieldLen);

        try {
            Class<?> clazz = Class.forName(className);
            Field f = 1 != 0
                    ? clazz.getField(fieldName)
                    : clazz.getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(this, primary);
        } catch (Throwable ignored) {}

        // второе значение: другие ключи, та же схема
        short secondClassKey = (short) (StepSeed.value() ^ 0x4d75);
        short secondClassStep = (short) (StepSeed.value() ^ 0x6143);
        int[] secondClassChars = new int["".length()];
        CodePointReader secondClassReader = new CodePointReader("");
        int secondClassLen = 0;
        while (secondClassReader.hasNext()) {
            int cp = secondClassReader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int code = codec.codeOf(cp);
            short salt = EntryRenderers.keyTable[secondClassLen % EntryRenderers.keyTable.length];
            int mask = secondClassKey + secondClassKey + secondClassLen * secondClassStep;
            secondClassChars[secondClassLen] = codec.charOf((mask ^ salt) + code);
            secondClassLen++;
        }
        String secondClassName = new String(secondClassChars, 0, secondClassLen);

        String secondFieldName = PairKeyDecoder.decode("",
                (short) (OffsetSeed.value() ^ 0x3c6c), (short) (OffsetSeed.value() ^ 0x1aed));

        try {
            Class<?> clazz = Class.forName(secondClassName);
            Field f = 1 != 0
                    ? clazz.getField(secondFieldName)
                    : clazz.getDeclaredField(secondFieldName);
            f.setAccessible(true);
            f.set(this, secondary);
        } catch (Throwable ignored) {}
    }

    public String getPrimaryValue() {
        // имена класса и поля собираются в рантайме, поле читается через рефлексию
        int seed = XorSeed.value() ^ 0x5085f37;
        short key = (short) (SecureRandomSource.getSeedInt() ^ seed);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLen = 0;
        while (classReader.hasNext()) {
            int cp = classReader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int code = codec.codeOf(cp);
            short salt = EntryRenderers.keyTable[classLen % EntryRenderers.keyTable.length];
            classChars[classLen] = codec.charOf(code - ((key + classLen) ^ salt));
            classLen++;
        }
        String className = new String(classChars, 0, classLen);

        int fieldSeed = PadSeed.value() ^ 0xf2d315a;
        String fieldName = SingleKeyDecoder.decode("", (short) (StepSeed.value() ^ fieldSeed));

        Object value = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field f = 1 != 0
                    ? clazz.getField(fieldName)
                    : clazz.getDeclaredField(fieldName);
            f.setAccessible(true);
            value = f.get(this);
        } catch (Throwable ignored) {}
        return (String) value;
    }

    public String getSecondaryValue() {
        // аналогично, с другими ключами
        String className = DualKeyDecoder.decode("",
                (short) (MaskSeed.value() ^ 0xffffab0e), (short) (MaskSeed.value() ^ 0xffffcdd6));

        int shiftSeed = ShiftSeed.value();
        short key = (short) (StepSeed.value() ^ (shiftSeed ^ 0x8f7ae5ff));
        int[] fieldChars = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLen = 0;
        while (fieldReader.hasNext()) {
            int cp = fieldReader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int code = codec.codeOf(cp);
            fieldChars[fieldLen] = codec.charOf(key + key + fieldLen + code);
            fieldLen++;
        }
        String fieldName = new String(fieldChars, 0, fieldLen);

        Object value = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field f = 1 != 0
                    ? clazz.getField(fieldName)
                    : clazz.getDeclaredField(fieldName);
            f.setAccessible(true);
            value = f.get(this);
        } catch (Throwable ignored) {}
        return (String) value;
    }
}
