/*
 * Converts between hex text and bytes. A static block builds hexAlphabet once, when the class
 * loads, by decoding a string with a seed-derived key, and bytesToHex indexes that table by
 * nibble. hexToBytes turns each pair of characters into one byte. For every pair it resolves both
 * digit-conversion methods by reflection, from decoded class and method names. digitValue has the
 * shape those methods take: a static method from char to int.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexCodec2 {
    public static final byte[] hexAlphabet;

    static {
        // The key is a mix of constant bit patterns XORed with an OffsetSource seed and cut to 16
        // bits, so the decoded alphabet depends on that seed.
        int base = (0x4b19cbdc | 0x323f9445) & (~1259981788 | ~843027525);
        int mask = ~-2032565941 & base | ~base & 0x86d9814b;
        short key = (short) (mask ^ OffsetSource.getSeedInt());
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Each code point becomes a value through its GlyphMapper. That value is shifted by a
        // KeyTable entry, chosen cyclically by position and XORed with twice the key plus the
        // position, and then mapped back; length counts the code points written.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.values[length % KeyTable.values.length];
            chars[length] = mapper.fromValue((tableKey ^ (key + key + length)) + value);
            length++;
        }
        // The decoded text is stored as UTF-8 bytes, and bytesToHex indexes it with values 0 to
        // 15, so it needs at least 16 bytes.
        hexAlphabet = new String(chars, 0, length).getBytes(StandardCharsets.UTF_8);
    }

    // Each digit is converted through a reflectively resolved method taking a char.
    public static byte[] hexToBytes(String hexStr) throws Throwable {
        // The output holds N / 2 bytes. An odd-length input makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException on the last pair.
        final int N = hexStr.length();
        final byte[] ret = new byte[N / 2];

        for (int i = 0; i < N; i += 2) {
            final char c1 = hexStr.charAt(i);
            int classMask1 = ~-1092386450 & 0x411c2af5 | ~1092365045 & 0xbee3816e;
            // The class and method are looked up again for every pair, so a failed lookup leaves
            // this method as ClassNotFoundException or NoSuchMethodException.
            final Class<?> clazz = Class.forName(FlowPlugin.decodeString("", (short) (ShiftSource.getSeedInt() ^ classMask1)));

            int nameBase = 0x5bf44ff5 ^ 0x4bca62fe;
            int nameStepBase = ~603117266 & 0x24e92a7e | ~619260542 & 0x23f2d6d2;
            int nameStepMask = ~119255073 & nameStepBase | ~nameStepBase & 0x71bb021;
            short nameKey = (short) (XorSource.getSeedInt() ^ (nameBase | 0x103e7818) & (~nameBase | ~272529432));
            short nameStep = (short) (XorSource.getSeedInt() ^ nameStepMask);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            // The method name is decoded by adding the position times a step, XORed with a key;
            // the step and key both come from XorSource seeds.
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                nameChars[nameLength] = mapper.fromValue((nameLength * nameStep ^ nameKey) + value);
                nameLength++;
            }
            final Method method = clazz.getDeclaredMethod(new String(nameChars, 0, nameLength), char.class);
            final Object result1;
            try {
                method.setAccessible(true);
                result1 = method.invoke(null, c1);
            } catch (final InvocationTargetException ex) {
                throw ex.getCause();
            }
            // The invoked method must return a boxed Integer; null or another type fails here with
            // NullPointerException or ClassCastException.
            final int d1 = (Integer) result1;

            final char c2 = hexStr.charAt(i + 1);
            int classBase2 = 0x1a2a83fb ^ 0x1a2a86b5;
            int classStepBase2 = ~963787913 & 0x6be85b2a | ~1810389802 & 0x39723c89;
            int classStepMask2 = (classStepBase2 | 0x529a6e4c) & (~classStepBase2 | ~1385852492);
            short classKey2 = (short) (MaskSource.getSeedInt() ^ classBase2);
            short classStep2 = (short) (MaskSource.getSeedInt() ^ classStepMask2);
            int[] classChars2 = new int["".length()];
            CodePointReader classReader2 = new CodePointReader("");
            int classLength2 = 0;
            while (classReader2.hasNext()) {
                int codePoint = classReader2.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // This class name is decoded by subtracting the position-keyed offset, the reverse
                // direction of the method-name loop above.
                classChars2[classLength2] = mapper.fromValue(value - (classKey2 ^ classLength2 * classStep2));
                classLength2++;
            }
            final Class<?> clazz2 = Class.forName(new String(classChars2, 0, classLength2));

            int methodBase = 0x7d802323 ^ 0x366d1a98;
            int methodMask = (methodBase | 0xb41293ff) & (~methodBase | ~-1273850881);
            int methodStepMask = 0x4c5721b8 ^ 0x1c64791e ^ 0xafccc1e2;
            int prefixKey1 = PrefixSource.getSeedInt();
            int prefixKey2 = PrefixSource.getSeedInt();
            // Two successive PrefixSource seeds supply the key and the step that
            // StringDecoder.decode uses for the second method name.
            final Method method2 = clazz2.getDeclaredMethod(StringDecoder.decode("",
                    (short) (methodMask ^ prefixKey1),
                    (short) (methodStepMask ^ prefixKey2)), char.class);
            final Object result2;
            try {
                method2.setAccessible(true);
                result2 = method2.invoke(null, c2);
            } catch (final InvocationTargetException ex) {
                throw ex.getCause();
            }
            final int d2 = (Integer) result2;
            // The first digit is scaled by 16 and the second added: d1 = 10 and d2 = 15 give 175,
            // which is stored as the byte -81.
            ret[i / 2] = (byte) (d1 * 16 + d2);
        }

        return ret;
    }

    public static byte[] bytesToHex(byte[] bytes) {
        final byte[] ret = new byte[bytes.length * 2];

        for (int i = 0; i < bytes.length; ++i) {
            // -1 - (-1 - b | -1 - 255) equals b & 255 by De Morgan's law, so a negative byte such
            // as -1 becomes 255 and does not keep its sign.
            final int v = -1 - (-1 - bytes[i] | -1 - 255);

            // v >>> 4 picks the high nibble, and the next index reduces to v & 15 for the low
            // nibble; for v = 175 these are 10 and 15.
            ret[i * 2] = hexAlphabet[v >>> 4];
            ret[i * 2 + 1] = hexAlphabet[-1 - (-1 - v | -1 - 15)];
        }

        return ret;
    }

    /**
     * Tests the char code against three ranges in order; each range's bounds mix constants with
     * seeds. The first range returns value - 48, the second value - 65 + 10 and the third value -
     * 97 + 10, so a code of 66 inside the second range yields 11. A code in no range gets the
     * constant computed in the final return.
     */
    public static int digitValue(char c) {
        int value = c;
        int lowMask1 = MaskSource.getSeedInt();
        int lowBase1 = (0x773d5b0b | 0xf8a4e9b) & (~2000509707 | ~260722331);
        if ((lowMask1 ^ lowBase1) <= value) {
            int highMask1 = XorSource.getSeedInt();
            int highBase1 = ~105727530 & 0x475b5969 | ~1197169001 & 0x64d462a;
            if (value <= (highBase1 ^ highMask1)) {
                return value - 48;
            }
        }
        int lowMask2 = OffsetSource.getSeedInt();
        if ((lowMask2 ^ 0x42fbfa86) <= value) {
            int highBase2 = (0x1dbd70f6 | 0x11c1bc77) & (~498954486 | ~297909367);
            if (value <= (highBase2 ^ 0xc7cccc7)) {
                return value - 65 + 10;
            }
        }
        int lowMask3 = MaskSource.getSeedInt();
        int lowBase3 = (0x64d285c7 | 0x1c659006) & (~1691518407 | ~476418054);
        if ((lowBase3 ^ lowMask3) <= value) {
            int highMask3 = SecureRandomSource.getSeedInt();
            int highBase3 = ~-1727025631 & 0x43664428 | ~1130775592 & 0x990fae21;
            if (value <= (highMask3 ^ highBase3)) {
                return value - 97 + 10;
            }
        }
        return ~-289520655 & 0x1141bc0e | ~289520654 & 0xeebe43f1;
    }
}
