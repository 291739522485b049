/*
 * Hashes a byte array with a digest chosen by an algorithm id and wraps the outcome in a
 * ChunkHeader. A recognised id yields code 0 together with the digest bytes. Null input and
 * unrecognised ids each yield a ChunkHeader built from a single code.
 */
package app.ui;

import bc.org.bouncycastle.crypto.Digest;
import bc.org.bouncycastle.crypto.digests.MD5Digest;
import bc.org.bouncycastle.crypto.digests.SHA1Digest;
import bc.org.bouncycastle.crypto.digests.SHA256Digest;
import bc.org.bouncycastle.crypto.digests.SHA512Digest;

public abstract class DigestFactory {
    public static ChunkHeader computeDigest(byte algorithm, byte[] decoded) {
        if (decoded == null) {
            return new ChunkHeader((0x5e514a3a | 0xa1aea5a9) & (~1582385722 | ~-1582389847));
        }
        int otherDigestId = ~1867427688 & 0x6f4eaf6c | ~1867427692 & 0x6f4eaf68;
        int seed = RandomSource2.nextIntSeeded();
        // uninitializedState and hashUninit are seed values XORed with constants, so the ids that
        // select SHA-256 and SHA-1 are computed at run time rather than fixed.
        int uninitializedState = (seed | 0x41161f79) & (~seed | ~1091968889);
        int seed2 = SecureRandomSource.getSeedInt();
        int hashUninit = (seed2 | 0xda69ea6d) & (~seed2 | ~-630592915);
        Digest digest;
        // The checks run in the order SHA-1, SHA-256, SHA-512; id 1 reaches MD5 only when it
        // matches none of the computed ids.
        if (algorithm == 1 || algorithm == hashUninit || algorithm == uninitializedState || algorithm == otherDigestId) {
            if (algorithm == hashUninit) {
                digest = new SHA1Digest();
            } else if (algorithm == uninitializedState) {
                digest = new SHA256Digest();
            } else if (algorithm != otherDigestId) {
                digest = new MD5Digest();
            } else {
                digest = new SHA512Digest();
            }
            // The output array is sized from the chosen digest: 16 bytes for MD5, 20 for SHA-1, 32
            // for SHA-256 and 64 for SHA-512.
            byte[] out = new byte[digest.getDigestSize()];
            digest.update(decoded, 0, decoded.length);
            digest.doFinal(out, 0);
            return new ChunkHeader(0, out);
        }
        int seed3 = SeedGenerator2.getIntSeed();
        // Ids outside the accepted set return a code derived from another seed XORed with a
        // constant.
        return new ChunkHeader(~-592338003 & seed3 | ~seed3 & 0xdcb1a3ad);
    }
}
