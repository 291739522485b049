/*
 * Holds a raw key as a BouncyCastle AsymmetricKeyParameter flagged non-private. The one-argument
 * constructor checks the array length against a value from SecureRandomSource3 and throws
 * IllegalArgumentException on a mismatch. It then delegates with offset 0, and the copy size comes
 * from SeedGenerator2.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class RawKeyParameter3
    extends AsymmetricKeyParameter
{

    public final byte[] keyBytes;

    public RawKeyParameter3(byte[] keyBytes) {
        this(keyBytes, checkKeyLength(keyBytes));
    }

    // rejects keys of the wrong length; the offset used afterwards is always 0
    private static int checkKeyLength(byte[] keyBytes) {
        if (keyBytes.length != (SecureRandomSource3.nextInt2() ^ (0x36fd8533 ^ 0xb9875f37))) {
            int key = SecureRandomSource3.nextInt2() ^ (~-965243603 & 0x490d17e2 | ~1225594850 & 0xc6778d2d);
            short shift = (short) (MaskSource.get() ^ key);
            int[] codes = new int["2l~n.&ryvv!h`tb\u001cg_g_k^\u0015'%".length()];
            CharStream chars = new CharStream("2l~n.&ryvv!h`tb\u001cg_g_k^\u0015'%");
            int length = 0;
            while (chars.hasNext()) {
                int c = chars.next();
                CharMapper mapper = CharMapper.forChar(c);
                int code = mapper.toCode(c);
                int offset = shift + shift + shift + length;
                // (a & b) + (a | b) equals a + b, so each code is raised by three times shift plus
                // its position; shift 1 at position 2 adds 5.
                codes[length] = mapper.fromCode((offset & code) + (offset | code));
                length++;
            }
            String message = new String(codes, 0, length);
            throw new IllegalArgumentException(message);
        }
        return 0;
    }

    public RawKeyParameter3(byte[] keyBytes, int offset) {
        super(false);

        this.keyBytes = new byte[0x234e4c1a ^ SeedGenerator2.getIntSeed()];

        // Copies into a fresh array, so later writes to the caller's array do not reach keyBytes.
        // Throws IndexOutOfBoundsException when the source is shorter than offset plus the copy
        // length.
        System.arraycopy(keyBytes, offset, this.keyBytes, 0, this.keyBytes.length);
    }

}
