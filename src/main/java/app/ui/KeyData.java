/*
 * Holds a fixed-length byte key as a BouncyCastle asymmetric key parameter marked private. The
 * one-argument constructor rejects an array of the wrong length with an IllegalArgumentException
 * whose message is decoded at run time. It then delegates to the two-argument form with start
 * index 0, which copies a fixed number of bytes into a new array.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class KeyData extends AsymmetricKeyParameter {
    public final byte[] bytes;

    public KeyData(byte[] keyBytes) {
        this(requireLength(keyBytes), 0);
    }

    private static byte[] requireLength(byte[] value) {
        if (value.length != ((0x4222cc87 | 0x4222cca7) & (~1109576839 | ~1109576871))) {
            int offsetKey = (0x330a647c | 0xccf5c700) & (~856319100 | ~-856307968);
            int strideKey = SeedMixer.getCachedInt() ^ (~-1468525933 & 0x2f30b06b | ~791720043 & 0xa8781293);
            int offsetSeed = PseudoRandom.nextInt();
            short offset = (short) (~offsetKey & offsetSeed | ~offsetSeed & offsetKey);
            int strideSeed = PseudoRandom.nextInt();
            short stride = (short) (~strideKey & strideSeed | ~strideSeed & strideKey);

            // decode the error message
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharMapper mapper = CharMapper.forChar(c);
                int code = mapper.decode(c);
                // Each message character is shifted down by (n*stride) XOR offset for its index n.
                codes[count] = mapper.encode(code - ((count * stride) ^ offset));
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        }
        return value;
    }

    public KeyData(byte[] extractedBytes, int startIndex) {
        // true sets the private-key flag of AsymmetricKeyParameter.
        super(true);
        int length = ~260935718 & 0xf8d9006 | ~260935686 & 0xf8d9026;
        this.bytes = new byte[length];
        // Later changes to extractedBytes do not reach this key. If the array holds fewer than
        // startIndex plus length bytes, arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(extractedBytes, startIndex, bytes, 0, length);
    }
}
