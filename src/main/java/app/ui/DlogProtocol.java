/*
 * Validates inputs for a discrete-log exchange built on the Bouncy Castle SRP6Util helpers, then
 * builds hashed byte blobs and a modular power from them. The check methods throw
 * ErrorCodeException through sneakyThrow, so callers need not declare it. buildProof,
 * buildResponse and computeSignature run their checks inside try blocks and turn any failure into
 * a ChunkHeader that carries an error code, while computeSecret rethrows instead. Hashing goes
 * through transform, which passes the algorithm byte to ActivationCodec.hash and turns a nonzero
 * result code into an exception.
 */
package app.ui;

import bc.org.bouncycastle.util.BigIntegers;

import bc.org.bouncycastle.crypto.agreement.srp.SRP6Util;

import bc.org.bouncycastle.crypto.Digest;
import bc.org.bouncycastle.crypto.digests.MD5Digest;
import bc.org.bouncycastle.crypto.digests.SHA1Digest;
import bc.org.bouncycastle.crypto.digests.SHA256Digest;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * Extending SRP6Util gives the static methods direct access to calculateX; every member here is
 * static.
 */
public final class DlogProtocol extends SRP6Util {

    /**
     * Maps a digest instance to its algorithm byte: MD5Digest gives 1, the two SHA digests give
     * seed-derived ids, and any other digest throws; only the low byte of id survives the final
     * cast.
     */
    public static byte getDigestId(Digest digest) {
        int id;
        if (digest instanceof MD5Digest) {
            id = 1;
        } else if (digest instanceof SHA1Digest) {
            id = LengthSeed.getSeedInt() ^ 0x42fbfac5;
        } else if (digest instanceof SHA256Digest) {
            id = DigestSeed.getSeedInt() ^ 0x41161f79;
        } else {
            throw sneakyThrow(new ErrorCodeException(ModulusSeed.getSeedInt() ^ 0xdcb1a3ad));
        }
        return (byte) id;
    }

    public static void checkAlgorithm(byte algorithm) {
        // Accepts 1, 2 and one seed-derived id, and rejects any other byte with a fixed code;
        // createDigest and the builders call this before they use the byte.
        if (algorithm != 1 && algorithm != 2 && algorithm != (AlgorithmSeed.getSeedInt() ^ 0xfaf7fd21)) {
            throw sneakyThrow(new ErrorCodeException(0xffffef97));
        }
    }

    /**
     * Rejects null, zero, and values whose unsigned big-endian form is longer than 256 bytes (2048
     * bits), so a 257-byte magnitude fails the third test.
     */
    public static void checkValue(BigInteger value) {
        if (value == null) {
            throw sneakyThrow(new ErrorCodeException(DigestSeed.getSeedInt() ^ 0xbee9f00a));
        }
        if (BigInteger.ZERO.equals(value)) {
            throw sneakyThrow(new ErrorCodeException(SecureRandomSource.getSeedInt() ^ 0x2596051e));
        }
        if (BigIntegers.asUnsignedByteArray(value).length > 256) {
            throw sneakyThrow(new ErrorCodeException(SizeSeed.getSeedInt() ^ 0x8748facf));
        }
    }

    public static void checkNotDivisible(BigInteger value, BigInteger modulus) {
        checkValue(value);
        // A remainder of zero rejects any multiple of the modulus; for example, 46 with modulus 23
        // fails, while 47 gives 1 and passes.
        if (value.mod(modulus).equals(BigInteger.ZERO)) {
            throw sneakyThrow(new ErrorCodeException(ModulusSeed.getSeedInt() ^ 0xdcb1a34b));
        }
    }

    /**
     * The key must be non-null and exactly a seed-derived length; any shorter or longer array
     * fails with a different code than null does.
     */
    public static void checkSize(byte[] bytes) {
        if (bytes == null) {
            throw sneakyThrow(new ErrorCodeException(SecureRandomSource.getSeedInt() ^ 0x25960509));
        }
        if (bytes.length != (LengthSeed.getSeedInt() ^ 0x42fbfae7)) {
            throw sneakyThrow(new ErrorCodeException(ErrorSeed.getSeedInt() ^ 0xf0d281a1));
        }
    }

    public static byte[] encodeValue(byte algorithm, BigInteger value) {
        return transform(algorithm, BigIntegers.asUnsignedByteArray(value));
    }

    /**
     * ActivationCodec.hash reports its status in code; 0 means data holds the result, and any
     * other value is rethrown unchanged as the error code.
     */
    public static byte[] transform(byte algorithm, byte[] bytes) {
        ChunkHeader result = ActivationCodec.hash(algorithm, bytes);
        int code = result.code;
        if (code != 0) {
            throw sneakyThrow(new ErrorCodeException(code));
        }
        return result.data;
    }

    // Encodes the value with the algorithm id that belongs to the given digest.
    public static byte[] encodeForDigest(Digest digest, BigInteger value) {
        byte[] bytes = BigIntegers.asUnsignedByteArray(value);
        return transform(getDigestId(digest), bytes);
    }

    /**
     * 1 yields MD5 and the seed-derived SHA-1 id yields SHA-1; any other accepted id falls through
     * to SHA-256.
     */
    public static Digest createDigest(byte algorithm) {
        checkAlgorithm(algorithm);
        return algorithm != 1
                ? algorithm != (SecureRandomSource.getSeedInt() ^ 0xda69ea6d) ? new SHA256Digest() : new SHA1Digest()
                : new MD5Digest();
    }

    /**
     * Rejects null and zero with a single code; checkNotZeroOrNull runs the same test but reports
     * its own code, so a caller can tell which argument failed.
     */
    public static void checkNonZero(BigInteger value) {
        if (value == null || BigInteger.ZERO.equals(value)) {
            throw sneakyThrow(new ErrorCodeException(ModulusSeed.getSeedInt() ^ 0xdcb1a351));
        }
    }

    /**
     * Repeats checkNotDivisible's tests with its own codes and a seed-derived size bound in place
     * of the fixed 256 bytes.
     */
    public static void checkRange(BigInteger value, BigInteger modulus) {
        if (value == null) {
            throw sneakyThrow(new ErrorCodeException(0xffffef76));
        }
        if (BigIntegers.asUnsignedByteArray(value).length > (SizeSeed.getSeedInt() ^ 0x78b714a0)) {
            throw sneakyThrow(new ErrorCodeException(0xffffef75));
        }
        BigInteger zero = BigInteger.ZERO;
        if (zero.equals(value) || value.mod(modulus).equals(zero)) {
            throw sneakyThrow(new ErrorCodeException(0xffffef77));
        }
    }

    public static void checkBytes(byte[] bytes) {
        if (ByteArrayUtils.isAllZero(bytes)) {
            throw sneakyThrow(new ErrorCodeException(0xffffef69));
        }
        // Lengths must lie between 4 and a seed-derived maximum, so a 3-byte array fails even when
        // it is not all zero.
        if (bytes.length > (LengthSeed.getSeedInt() ^ 0x42fbfa87) || bytes.length < 4) {
            throw sneakyThrow(new ErrorCodeException(ErrorSeed.getSeedInt() ^ 0xf0d281ac));
        }
    }

    public static void checkNotZeroOrNull(BigInteger value) {
        if (value == null || BigInteger.ZERO.equals(value)) {
            throw sneakyThrow(new ErrorCodeException(GroupSeed.getSeedInt() ^ 0x7085354e));
        }
    }

    public static void checkByteLength(byte[] bytes) {
        if (ByteArrayUtils.isAllZero(bytes)) {
            throw sneakyThrow(new ErrorCodeException(ErrorSeed.getSeedInt() ^ 0xf0d28151));
        }
        if (bytes.length != (ModulusSeed.getSeedInt() ^ 0x234e4c1a)) {
            throw sneakyThrow(new ErrorCodeException(SecureRandomSource.getSeedInt() ^ 0x259605fb));
        }
    }

    /**
     * Checks every argument, then concatenates the mixed hash prefix, the hash of hashed, block,
     * element, otherElement and trailer in that order and hashes the whole; changing the order
     * changes the output.
     */
    public static ChunkHeader buildProof(byte algorithm, BigInteger modulus, BigInteger generator, BigInteger element,
            BigInteger otherElement, byte[] trailer, byte[] hashed, byte[] block) {
        try {
            // Lets the checked exception thrown by the checks be caught below.
            if (false) {
                throw (ErrorCodeException) null;
            }
            checkAlgorithm(algorithm);
            checkNotZeroOrNull(modulus);
            checkNonZero(generator);
            checkNotDivisible(element, modulus);
            checkRange(otherElement, modulus);
            checkByteLength(trailer);
            checkBytes(hashed);
            checkExactLength(block);
            // ByteArrayOutputStream.write(byte[]) is inherited from OutputStream and declares
            // IOException, which the generic catch maps to the fallback code.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] modulusBytes = encodeValue(algorithm, modulus);
            byte[] generatorBytes = encodeValue(algorithm, generator);
            // XOR runs only over the shorter hash; for example, a 32-byte and a 20-byte hash give
            // a 20-byte prefix, and the tail of the longer one is dropped.
            int length = Math.min(modulusBytes.length, generatorBytes.length);
            byte[] mixed = new byte[length];
            for (int i = 0; i < length; i++) {
                mixed[i] = (byte) (modulusBytes[i] ^ generatorBytes[i]);
            }
            stream.write(mixed);
            stream.write(transform(algorithm, hashed));
            stream.write(block);
            stream.write(BigIntegers.asUnsignedByteArray(element));
            stream.write(BigIntegers.asUnsignedByteArray(otherElement));
            stream.write(trailer);
            return new ChunkHeader(0, transform(algorithm, stream.toByteArray()));
        } catch (ErrorCodeException e) {
            return new ChunkHeader(e.code);
        } catch (Exception e) {
            return new ChunkHeader(0xffffef35);
        }
    }

    /**
     * After the checks, hashes the unsigned bytes of value, then key, then trailer; on success the
     * ChunkHeader carries code 0 and that hash.
     */
    public static ChunkHeader buildResponse(byte algorithm, byte[] key, BigInteger value, byte[] trailer) {
        try {
            // Lets the checked exception thrown by the checks be caught below.
            if (false) {
                throw (ErrorCodeException) null;
            }
            checkAlgorithm(algorithm);
            checkSize(key);
            checkValue(value);
            checkByteLength(trailer);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(BigIntegers.asUnsignedByteArray(value));
            stream.write(key);
            stream.write(trailer);
            return new ChunkHeader(0, transform(algorithm, stream.toByteArray()));
        } catch (ErrorCodeException e) {
            return new ChunkHeader(e.code);
        } catch (Exception e) {
            return new ChunkHeader(0xffffef35);
        }
    }

    /**
     * Derives x with SRP6Util.calculateX, using block as the salt, hashed as the identity and
     * extra as the password under the digest chosen by algorithm, then returns generator^x mod
     * modulus, the form of an SRP-6 verifier.
     */
    public static BigInteger computeSecret(byte algorithm, BigInteger modulus, BigInteger generator, byte[] block,
            byte[] hashed, byte[] extra) throws ErrorCodeException {
        try {
            // Lets the checked exception thrown by the checks be caught below.
            if (false) {
                throw (ErrorCodeException) null;
            }
            checkAlgorithm(algorithm);
            checkNotZeroOrNull(modulus);
            checkNonZero(generator);
            checkExactLength(block);
            checkBytes(hashed);
            checkLengthRange(extra);
            DigestParams params = new DigestParams();
            Digest digest = createDigest(algorithm);
            params.initialValue = modulus;
            params.seed = generator;
            params.digest = digest;
            // The block check forces a fixed salt length, so a salt of any other size is rejected
            // before hashing.
            BigInteger exponent = SRP6Util.calculateX(params.digest, params.initialValue, block, hashed, extra);
            return params.seed.modPow(exponent, params.initialValue);
        } catch (ErrorCodeException e) {
            throw e;
        } catch (Exception e) {
            // Other exceptions are replaced with the fallback code, and the original exception is
            // not kept as the cause.
            throw new ErrorCodeException(0xffffef35);
        }
    }

    public static void checkLengthRange(byte[] bytes) {
        if (ByteArrayUtils.isAllZero(bytes)) {
            throw sneakyThrow(new ErrorCodeException(GroupSeed.getSeedInt() ^ 0x70853546));
        }
        // Same shape as checkBytes, but the upper bound is derived from a different seed.
        if (bytes.length > (ModulusSeed.getSeedInt() ^ 0x234e4c7a) || bytes.length < 4) {
            throw sneakyThrow(new ErrorCodeException(0xffffef61));
        }
    }

    /**
     * Builds a fixed 6-byte message (01 00, type, 00, 00 01) and passes it with input to
     * ActivationCodec.hmac in mode 3; that result is returned as is.
     */
    public static ChunkHeader computeSignature(byte[] input, byte type) {
        try {
            // Lets the checked exception thrown by the checks be caught below.
            if (false) {
                throw (ErrorCodeException) null;
            }
            checkByteLength(input);
            byte[] prefix = new byte[2];
            prefix[0] = 1;
            prefix[1] = 0;
            byte[] suffix = new byte[2];
            suffix[0] = 0;
            suffix[1] = 1;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(prefix);
            stream.write(type);
            stream.write(0);
            stream.write(suffix);
            return ActivationCodec.hmac((byte) 3, stream.toByteArray(), input);
        } catch (ErrorCodeException e) {
            return new ChunkHeader(e.code);
        } catch (Exception e) {
            return new ChunkHeader(0xffffef35);
        }
    }

    public static void checkExactLength(byte[] bytes) {
        if (ByteArrayUtils.isAllZero(bytes)) {
            throw sneakyThrow(new ErrorCodeException(SecureRandomSource.getSeedInt() ^ 0x259605e2));
        }
        // The length must equal one seed-derived value exactly; all-zero content is rejected
        // first, with its own code.
        if (bytes.length != (SecureRandomSource.getSeedInt() ^ 0xda69ea7f)) {
            throw sneakyThrow(new ErrorCodeException(ErrorSeed.getSeedInt() ^ 0xf0d281a3));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original exception object propagates; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees that branch end.
        throw (T) thrown;
    }
}
