/*
 * Two static checks. Their file path, open mode, line prefix, separator, expected value, class
 * names, field name and method name are all produced at runtime from seed-keyed shorts, through
 * the string ciphers and GlyphMapper loops. isRooted reads a file line by line and reports whether
 * a matching entry's value departs from an expected one. isTampered reads a static field by
 * reflection to use as a monitor. Under that monitor it returns true when isRooted does, and
 * otherwise returns the Boolean from a no-argument static method found by reflection. Any
 * exception in either check leaves the result false.
 */
package app.ui;

import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Integrity checks built from strings that are decoded at runtime: one scans a file for an
 * entry, the other calls a static method found by reflection.
 */
public class RootDetector extends ReflectiveInjector {

    /**
     * Scans the file line by line for the entry with the decoded prefix. Returns true when the
     * entry's value differs from the decoded expected value, false otherwise or on any failure.
     */
    public static boolean isRooted() {
        // Each cipher key is a seed XOR a constant folded from literal masks; the path and open
        // mode both depend on those keys.
        int pathMask = (0x73eb3aa6 | 0x7a3cc4cd) & (~1944795814 | ~2050802893);
        int pathKey = (pathMask | 0xf62879b4) & (~pathMask | ~-165119564);
        int pathSeed = SeedGenerator.getSeedInt();
        String buildPropFile = StringCipher.decode("", (short) (pathSeed ^ pathKey),
                (short) (SeedGenerator.getSeedInt() ^ (0x48422626 ^ 0x3963c18e ^ 0x8ede3ed7)));
        int modeMask = 0x567d076a ^ 0x45afa0b9;
        int modeKey = (modeMask | 0x13d2d548) & (~modeMask | ~332584264);
        int modeSeed = SeedMixer.getCachedInt();
        String readMode = ShortStringCipher.decode("", (short) (modeKey ^ modeSeed));

        // try-with-resources closes the file on every exit, including the early returns inside the
        // loop.
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(buildPropFile, readMode)) {
            String buildProp;
            // readLine returns null at end of file, which ends the scan with false.
            while ((buildProp = randomAccessFile.readLine()) != null) {
                // decode the prefix of the wanted entry
                int prefixMask = ~-762674676 & 0x2d755a27 | ~762665511 & 0xd28a820c;
                short prefixKey = (short) (SecureRandomSource.getSeedInt() ^ prefixMask);
                int[] prefixCodes = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // The prefix is rebuilt for every line read, but the seed is cached after its
                    // first use, so each line uses the same key. Each output code point is the
                    // input's mapper index shifted forward by three times the key plus the
                    // position.
                    prefixCodes[prefixLength] = mapper.fromIndex(prefixKey * 3 + prefixLength + index);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);

                if (buildProp.startsWith(prefix)) {
                    int separatorMask = (0x4661dd61 | 0xb99e1541) & (~1180818785 | ~-1180822207);
                    int separatorSeed = SeedProvider.getSeedInt();
                    String separator = PairStringCipher.decode("", (short) (separatorSeed ^ separatorMask),
                            (short) (SeedProvider.getSeedInt() ^ (0x1294dc72 | 0xed6b690e) & (~311745650 | ~-311727858)));

                    // split treats the separator as a regular expression, so any special
                    // characters in it act as pattern syntax.
                    String[] buildInfo = buildProp.split(separator);
                    // A matching line that does not split into exactly two parts ends the whole
                    // check with false, even if later lines would match.
                    if (buildInfo.length != 2) {
                        return false;
                    }
                    String value = buildInfo[1];

                    // decode the expected value of the entry
                    int expectedMask = (0x2c4c9170 | 0x2c4ccfe0) & (~743215472 | ~743231456);
                    short offsetKey = (short) (SeedSupplier.getSeedInt() ^ (0x4c783eae ^ 0x58eebaaf ^ 0x1496cbaa));
                    short subtractKey = (short) (expectedMask ^ SeedSupplier.getSeedInt());
                    int[] expectedCodes = new int["".length()];
                    CodePointCursor expectedCursor = new CodePointCursor("");
                    int expectedLength = 0;
                    while (expectedCursor.hasNext()) {
                        int codePoint = expectedCursor.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // This shift runs backwards: the mapper index minus the offset key plus
                        // the position, then minus the second key.
                        expectedCodes[expectedLength] = mapper.fromIndex(index - (offsetKey + expectedLength) - subtractKey);
                        expectedLength++;
                    }
                    String expected = new String(expectedCodes, 0, expectedLength);

                    // An equal value lets the scan go on to later lines; the first mismatch
                    // returns true at once.
                    if (!value.equals(expected)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable throwable) {
            // Any failure, such as a missing file or a failed decode, counts as no finding.
            return false;
        }
    }

    /**
     * Returns true when isRooted does, otherwise the Boolean from a reflectively found static
     * method; returns false if the lookup, the invocation or the cast fails.
     */
    public static boolean isTampered() {
        // decode the name of the class holding the lock field
        int classMask = 0x38f2d07a ^ 0xc70d0737;
        short classKey = (short) (classMask ^ SeedGenerator.getSeedInt());
        int[] classCodes = new int["".length()];
        CodePointCursor classCursor = new CodePointCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // Each class-name code point is its mapper index shifted back by the key plus its
            // position.
            classCodes[classLength] = mapper.fromIndex(index - (classKey + classLength));
            classLength++;
        }
        String tamperClass = new String(classCodes, 0, classLength);
        String tamperField = SimpleStringCipher.decode("",
                (short) (SeedProvider.getSeedInt() ^ ((~2058901128 & 0x50ac0774 | ~1353451380 & 0x7ab85688) ^ 0xd5eb82cb)));
        // Starts false, so any failure below leaves a negative result.
        boolean detectionResult = false;
        Object object = null;

        try {

            Class<?> signatureClass = Class.forName(tamperClass);

            Field field;
            // object is still null at this point, so getDeclaredField runs; it finds fields of any
            // access declared on that class itself, but not inherited ones.
            if (null != object) {
                field = signatureClass.getField(tamperField);
            } else {
                field = signatureClass.getDeclaredField(tamperField);
            }

            field.setAccessible(true);

            // get(null) only works for a static field; an instance field throws here, and object
            // stays null.
            object = field.get(null);


        } catch (Throwable throwable) {
            // the lock object stays null when the lookup fails; the class's own lock stands in then
        }


        // Callers that resolve the same field object serialize on it; when it is null, the
        // RootDetector class object is the monitor instead.
        synchronized (object != null ? object : RootDetector.class) {
            try {

                // When isRooted already reports a finding, the reflective check is skipped.
                if (!isRooted()) {
                    // decode the name of the class holding the check method
                    int keyMask = (0x6c5896b4 | 0x3dcf557f) & (~1817745076 | ~1036998015);
                    int xorMask = ~1368895428 & keyMask | ~keyMask & 0x5197afc4;
                    int stepMask = ~605847135 & 0x241c6a1e | ~605841950 & 0x241c7e5f;
                    short xorKey = (short) (xorMask ^ SeedCache.getSeedInt());
                    short stepKey = (short) (SeedCache.getSeedInt() ^ stepMask);
                    int[] checkClassCodes = new int["".length()];
                    CodePointCursor checkClassCursor = new CodePointCursor("");
                    int checkClassLength = 0;
                    while (checkClassCursor.hasNext()) {
                        int codePoint = checkClassCursor.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // Each code point is the position times stepKey, XOR xorKey, plus the
                        // mapper index.
                        checkClassCodes[checkClassLength] = mapper.fromIndex(((checkClassLength * stepKey) ^ xorKey) + index);
                        checkClassLength++;
                    }
                    // Class.forName initializes the class it loads, so its static initializers run
                    // at this point.
                    Class<?> checkClass = Class.forName(new String(checkClassCodes, 0, checkClassLength));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    int nameMask = 0x30186690 ^ 0x8ad7643;
                    int firstKey = (nameMask | 0xc74aba83) & (~nameMask | ~-951403901);
                    int secondKey = (0x380b7fd0 | 0xc7f4cbbf) & (~940277712 | ~-940258369);
                    int firstSeed = SeedGenerator.getSeedInt();
                    int secondSeed = SeedGenerator.getSeedInt();
                    // Looks up a declared method with no parameters by its decoded name; it must
                    // be static, because invoke passes null as the receiver.
                    Method declaredMethod = checkClass.getDeclaredMethod(DualKeyStringCipher.decode("",
                            (short) (firstSeed ^ firstKey), (short) (secondSeed ^ secondKey)), parameterTypes);
                    Object result;
                    try {
                        declaredMethod.setAccessible(true);
                        result = declaredMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        // Rethrows the invoked method's own exception so the outer catch handles
                        // it; the result stays false either way.
                        throw e.getCause();
                    }
                    // A non-Boolean result throws ClassCastException and a null one throws
                    // NullPointerException; both leave the result false.
                    detectionResult = (Boolean) result;
                } else {
                    detectionResult = true;
                }
            } catch (Throwable throwable) {
                // failures keep the current result
            }
        }
        return detectionResult;
    }
}
