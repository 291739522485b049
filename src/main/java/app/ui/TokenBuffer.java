/*
 * Holds a byte buffer with a length and flag, and offers a static routine that builds a token
 * string and records its length in shared state.
 */
package app.ui;

public class TokenBuffer {

    public byte[] buffer;
    public int length;
    public byte flag;

    public TokenBuffer() {}

    public TokenBuffer(TokenBufferAccess access) {
        this();
    }

    public static void buildToken(String append) {
        // Null input, or input whose length differs from SharedState.counter, leaves LengthState
        // untouched.
        if (append == null || append.length() != SharedState.counter) {
            return;
        }
        String token = SharedConstants.label + BiometryHelpers.EMPTY;
        int seed = SecureRandomSource.getSeedInt();
        int mask = ~-286211153 & 0x349945a5 | ~882460069 & 0xeef0c3af;

        String chunk = FingerprintAuthHelper.decodeText("SO'NREY",
                (short) (SeedMixer.getCachedInt() ^ (0x2633970d | 0x2633cda8) & (~640915213 | ~640929192)),
                (short) (SeedMixer.getCachedInt() ^ (seed | mask) & (~seed | ~mask)));

        // the concatenated result is discarded; only the base token's length is stored
        token.concat(chunk);
        LengthState.lastLength = token.length();
    }
}
