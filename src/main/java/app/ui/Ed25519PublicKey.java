/*
 * Wraps an Ed25519 public key as a non-private Bouncy Castle AsymmetricKeyParameter and keeps the
 * validated point. The one-argument constructor screens the buffer length, then hands off to the
 * two-argument constructor. That constructor asks Ed25519 to validate the encoding and throws
 * IllegalArgumentException with a runtime-decoded message when validation fails. A separate static
 * helper builds a class name and a method name at runtime and invokes that static method by
 * reflection.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import bc.org.bouncycastle.math.ec.rfc8032.Ed25519;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Ed25519PublicKey extends AsymmetricKeyParameter {
    /**
     * Assigned only when validation succeeds, and a failed validation throws, so any constructed
     * instance holds a non-null point.
     */
    public final Ed25519.PublicPoint publicPoint;

    public Ed25519PublicKey(byte[] buf) {
        // checkLength runs as an argument expression, so a buffer of the wrong size is rejected
        // before super(false) or any validation runs; 0 is passed as the position where the
        // encoding starts.
        this(checkLength(buf), 0);
    }

    // Rejects encodings that are not exactly 32 bytes long
    private static byte[] checkLength(byte[] buf) {
        if (buf.length != ((0x7203849f | 0x720384bf) & (~1912833183 | ~1912833215))) {
            // The exception message comes from TwoKeyDecoder, using two short keys that each mix a
            // cached SeedMixer value with constants and a SecureRandomSource seed.
            int seed = SecureRandomSource.getSeedInt();
            int mask = 0x2ab40f40 ^ 0xf0ddf900;
            String message = TwoKeyDecoder.decode("",
                    (short) (SeedMixer.getCachedInt() ^ ((~461883102 & 0x15d7560c | ~366433804 & 0x1b87c6de) ^ 0xe50d9d2)),
                    (short) (SeedMixer.getCachedInt() ^ (seed ^ mask)));
            throw new IllegalArgumentException(message);
        }
        return buf;
    }

    public Ed25519PublicKey(byte[] bytes, int key) {
        super(false);
        // Ed25519 reads the encoding starting at the given position and returns null when it is
        // not a valid public point, which sends control to the error branch.
        Ed25519.PublicPoint point = Ed25519.validatePublicKeyPartialExport(bytes, key);
        if (point != null) {
            publicPoint = point;
        } else {
            // Builds the error message one value at a time. Each code point from CharCursor picks
            // a Codec, its width is shifted by the position plus two seed-derived shorts, and
            // offset maps the result back to a character.
            int baseConst = ~717623378 & 0x14de6517 | ~350119191 & 0x2ac61052;
            int baseMask = baseConst ^ 0xc1e7b96d;
            int stateKey = SeedState.getStateKey();
            int offsetConst = ~-1729298046 & 0x683fe921 | ~1749018913 & 0x98ed0182;
            int offsetMask = stateKey ^ offsetConst;
            int baseSeed = PseudoRandom.nextInt();
            short shortChar = (short) (baseSeed ^ baseMask);
            int offsetSeed = PseudoRandom.nextInt();
            short shortCharOffset = (short) (offsetMask ^ offsetSeed);
            int[] characters = new int["".length()];
            CharCursor charsequence = new CharCursor("");
            int index = 0;
            while (charsequence.hasNext()) {
                int ch = charsequence.nextChar();
                Codec decoder = Codec.forIndex(ch);
                int value = decoder.width(ch);
                int shift = shortChar + index;
                characters[index] = decoder.offset(shift + value + shortCharOffset);
                index++;
            }

            // Only the first index slots were filled, so the String is built from that prefix
            // alone.
            String string = new String(characters, 0, index);
            throw new IllegalArgumentException(string);
        }
    }

    // Looks up a static no-argument method by its encoded class and method name and runs it
    public static void invokeStaticVoid() throws Throwable {
        int classConst = ~704304522 & 0x7fa9799c | ~2141813148 & 0x29fad58a;
        int classMask = classConst ^ 0xa9ac373b;
        int classSeed = SecureRandomSource3.nextInt2();
        // The class name is decoded with one short key formed from a SecureRandomSource3 value
        // XORed with a constant mask.
        Class<?> clazz = Class.forName(OneKeyDecoder.decode("", (short) (classSeed ^ classMask)));
        Class[] params = new Class[0];
        Object[] values = new Object[0];
        int methodMask = SecureRandomSource.getSeedInt() ^ ((0x2d498387 | 0x8dfdaf8) & (~759792519 | ~148888312));
        int methodSeed = SeedGenerator.getSeedInt();
        short charObj = (short) (methodSeed ^ methodMask);
        int[] value = new int["".length()];
        CharCursor charsequence = new CharCursor("");
        int l = 0;
        while (charsequence.hasNext()) {
            int ch = charsequence.nextChar();
            Codec decoder = Codec.forIndex(ch);
            int charVar = decoder.width(ch);
            // Unlike the constructor's decoder, this one XORs in a KeyTable entry chosen
            // cyclically by position, so positions past the table length reuse entries from its
            // start.
            short index = KeyTable.keyTable[l % KeyTable.keyTable.length];
            int length = charObj + l;
            value[l] = decoder.offset(charVar - (length ^ index));
            l++;
        }

        String methodName = new String(value, 0, l);

        // getDeclaredMethod finds only methods declared on that class itself, including private
        // ones, which is why setAccessible comes before the invoke.
        Method method = clazz.getDeclaredMethod(methodName, params);
        try {
            method.setAccessible(true);
            // A null receiver works because the target is static, and the empty argument array
            // matches the empty parameter list.
            method.invoke(null, values);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause hands callers the invoked method's own exception instead of the
            // reflection wrapper.
            throw e.getCause();
        }
    }

}
