/*
 * Adds and strips block padding in which every pad byte holds the pad count. transformRange first
 * hands blockSize to a static method found by reflection, then fills from offset up to the next
 * multiple of blockSize. computeLength treats the last byte as the count, checks the bytes before
 * it and returns the unpadded length. transform calls a reflectively found method with the data
 * and keeps the number of leading bytes it returns. Any throwable raised inside is rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class BlockPadding implements ByteTransform {
    // Resolves the length check reflectively and trims the padding off the data.
    @Override
    public byte[] transform(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // The class-name keys mix SecureRandomSource and SeedState1 values, so the resolved
            // name depends on those runtime states.
            int seed = SecureRandomSource.getSeedInt();
            int classKey = seed ^ 0x259646d6;
            short offset = (short) (SeedState1.getStateKey() ^ (0x4e3d493 ^ 0xfb1c2b4f));
            int stateKey = SeedState1.getStateKey();
            short shift = (short) (classKey ^ stateKey);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            // Each code point is decoded, shifted by the key minus its position and re-encoded;
            // classLength serves as both the position and the final length.
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint) - (offset + classLength);
                classChars[classLength] = mapper.encode(value + shift);
                classLength++;
            }
            Class<?> target = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = {byte[].class};
            Object[] arguments = {data};
            int methodKey = 0x4190631d ^ 0xbe6f9bde;
            int methodState = SeedState1.getStateKey();
            short methodShift = (short) (methodState ^ methodKey);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                methodChars[methodLength] = mapper.encode(mapper.decode(codePoint) - (methodShift + methodShift + methodLength));
                methodLength++;
            }
            Method method = target.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object trimmedLength;
            try {
                method.setAccessible(true);
                // The method is invoked on this instance, so the resolved class must be one
                // BlockPadding belongs to, or Method.invoke throws IllegalArgumentException.
                trimmedLength = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping lets callers see the target's own exception, such as a padding
                // IllegalArgumentException, rather than the reflection wrapper.
                throw e.getCause();
            }
            // The result must be an Integer; for example, 12 on a 16-byte array drops the last
            // four bytes.
            return Arrays.copyOf(data, ((Integer) trimmedLength).intValue());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public int computeLength(byte[] data) {
        byte last = data[data.length - 1];
        // Masking reads the count unsigned, so 0x80 gives 128, not -128; an empty array has
        // already failed with ArrayIndexOutOfBoundsException.
        int i = 255 & last;
        // With length 16 and last byte 4, positions 14, 13 and 12 must also hold 4, and 12 is
        // returned. A count of 0 skips the loop and keeps every byte.
        for (int j = 1; j < i; j += 1) {
            if (data[data.length - 1 - j] != last) {
                throw new IllegalArgumentException();
            }
        }
        return data.length - i;
    }

    @Override
    public byte[] transformRange(byte[] data, int offset, int blockSize) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int stateKey = SeedState1.getStateKey();
            int classKey = 0x72805b53 ^ 0x7788555a;
            int mixedKey = classKey ^ stateKey;
            int secondState = SeedState1.getStateKey();
            Class<?> target = Class.forName(StringKeyDecoder.decode("", (short) (mixedKey ^ secondState)));
            Class<?>[] parameterTypes = {int.class};
            Object[] arguments = {blockSize};
            int baseKey = 0x140c1a0a ^ 0x5974894d;
            int firstKey = baseKey ^ 0xb2873ed8;
            int secondKey = (0x585562d0 ^ 0x57b35953) ^ 0xf0199a31;
            int firstState = SeedState3.getStateKey();
            int lastState = SeedState3.getStateKey();
            Method declaredMethod = target.getDeclaredMethod(OffsetString.decode("", (short) (firstKey ^ firstState),
                    (short) (secondKey ^ lastState)), parameterTypes);
            // Passes the block size to a reflectively resolved static method before padding.
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // For a non-negative offset this yields 1 to blockSize bytes: offset 10 with block 8
            // gives 6 and length 16, while offset 16 adds a full block of 8.
            int remainingBytes = blockSize - offset % blockSize;
            int newLength = offset + remainingBytes;
            // An array already of the target length is padded in place, changing the caller's
            // array; a longer one is cut to newLength.
            if (data.length != newLength) {
                data = Arrays.copyOf(data, newLength);
            }
            Arrays.fill(data, offset, data.length, (byte) remainingBytes);
            return data;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes unchanged; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
