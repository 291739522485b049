/*
 * Runs a discrete-log key agreement over a prime modulus, with an SRP-style response and a
 * digest-based proof check. init validates modulus, message, hash, algorithm tag and random
 * source, stores them in inherited fields and only then sets initialized. computeMappedKey and
 * verify refuse to run until that flag is set, and computeCommitment returns null before it.
 * computeMappedKey reports failures as a ChunkHeader error code, while init and verify throw
 * ErrorCodeException. Any other exception caught in these methods becomes code -4299.
 */
package app.ui;

import bc.org.bouncycastle.util.BigIntegers;

import bc.org.bouncycastle.crypto.agreement.srp.SRP6Util;

import bc.org.bouncycastle.crypto.CryptoException;
import bc.org.bouncycastle.crypto.Digest;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * Key agreement step over a prime modulus.
 *
 * This class performs:
 * - initialization of the group parameters, digest and random source
 * - computation of the response value from the peer values
 * - verification of a proof token
 */
public class PaceKeyAgreement extends EcSignerBase {

    /**
     * Set only at the end of a fully validated init; the other methods check it first.
     */
    public boolean initialized = false;

    /**
     * Computes the response value from the peer values and returns it encoded with the digest.
     */
    public ChunkHeader computeMappedKey(
            BigInteger peerCommitment,
            BigInteger peerExponent,
            BigInteger peerNonce) {

        try {

            if (!initialized) {
                throw new ErrorCodeException(-4260);
            }

            // The commitment is range-checked against the stored modulus before any arithmetic
            // uses it.
            DlogProtocol.checkRange(peerCommitment, modulus);

            BigInteger p = modulus;

            if (peerExponent == null) {
                throw new ErrorCodeException(-4237);
            }

            // The exponent is rejected when it is zero or any multiple of p.
            if (BigInteger.ZERO.equals(peerExponent)
                    || peerExponent.mod(p).equals(BigInteger.ZERO)) {

                throw new ErrorCodeException(-4236);
            }

            byte[] expBytes =
                    BigIntegers.asUnsignedByteArray(peerExponent);

            // The exponent's unsigned encoding may be at most 256 bytes; larger values fail with
            // -4238.
            int maxLen = 256;

            if (expBytes.length > maxLen) {
                throw new ErrorCodeException(-4238);
            }

            DlogProtocol.checkNotDivisible(peerNonce, p);

            // These fields are stored before validatePublicValue runs, so a CryptoException raised
            // there still leaves them updated.
            exponent = peerExponent;
            commitment = peerCommitment;

            // SRP6Util.validatePublicValue returns the nonce reduced mod p and throws
            // CryptoException when that residue is zero.
            r = SRP6Util.validatePublicValue(p, peerNonce);

            // calculateU hashes r and the commitment, padded to the modulus length, with the
            // configured digest.
            nonce = SRP6Util.calculateU(
                    digest, p, r, commitment);

            // Computes ((hash^nonce mod p) * r mod p)^exponent mod p; for example, p=23, hash=2,
            // nonce=3, r=5 and exponent=2 give 8, then 40 mod 23 = 17, then 289 mod 23 = 13.
            order = hash.modPow(nonce, p)
                    .multiply(r)
                    .mod(p)
                    .modPow(exponent, p);

            byte[] encoded = DlogProtocol.encodeForDigest(
                    digest, order);

            // Code 0 marks success and carries the digest-encoded result.
            return new ChunkHeader(0, encoded);

        } catch (ErrorCodeException e) {

            return new ChunkHeader(e.code);

        } catch (CryptoException e) {

            // CryptoException from the SRP6Util helpers maps to the generic -4299.
            return new ChunkHeader(-4299);
        }
    }

    /**
     * Returns the superclass value, or null before initialization.
     */
    @Override
    public BigInteger computeCommitment() {

        if (!initialized) {
            return null;
        }

        return super.computeCommitment();
    }

    /**
     * Returns whatever exponent computeMappedKey last stored.
     */
    public BigInteger getNonceSecret() {
        return exponent;
    }

    /**
     * Initializes the primitive.
     */
    public void init(
            BigInteger modulus,
            BigInteger message,
            BigInteger hash,
            byte algorithmTag,
            SecureRandom random)
            throws ErrorCodeException {

        try {

            DlogProtocol.checkNotZeroOrNull(modulus);
            DlogProtocol.checkNonZero(message);

            // The hash must be non-null, non-zero and at most 256 bytes when encoded unsigned.
            if (hash == null
                    || BigInteger.ZERO.equals(hash)) {

                throw new ErrorCodeException(-4256);
            }

            byte[] hashBytes =
                    BigIntegers.asUnsignedByteArray(hash);

            if (hashBytes.length > 256) {

                throw new ErrorCodeException(-4257);
            }

            DlogProtocol.checkAlgorithm(algorithmTag);

            if (random == null) {
                throw new ErrorCodeException(-4258);
            }

            Digest digestObj =
                    DlogProtocol.createDigest(algorithmTag);

            // Fields are assigned only after every check has passed, so a rejected call leaves
            // earlier state intact.
            this.modulus = modulus;
            this.message = message;
            this.hash = hash;
            this.random = random;
            this.digest = digestObj;

            initialized = true;

        } catch (ErrorCodeException e) {
            // Error codes pass through unchanged; every other exception becomes -4299.
            throw e;
        } catch (Exception e) {
            throw new ErrorCodeException(-4299);
        }
    }

    /**
     * Compares the token with the proof computed from the given values.
     */
    public boolean verify(
            byte[] token,
            BigInteger modulus,
            BigInteger randomValue,
            byte[] authData,
            byte[] metaData,
            byte[] auxData)
            throws ErrorCodeException {

        try {

            if (!initialized) {
                throw new ErrorCodeException(-4260);
            }

            DlogProtocol.checkSize(token);
            // The modulus parameter shadows the field; the peer value is checked against
            // this.modulus.
            DlogProtocol.checkNotDivisible(
                    modulus, this.modulus);

            DlogProtocol.checkRange(
                    randomValue, this.modulus);

            DlogProtocol.checkByteLength(authData);
            DlogProtocol.checkExactLength(metaData);

            DlogProtocol.checkBytes(auxData);

            // authData, auxData and metaData go to buildProof in that order, which differs from
            // the parameter order.
            ChunkHeader computed =
                    DlogProtocol.buildProof(
                            DlogProtocol.getDigestId(digest),
                            this.modulus,
                            message,
                            modulus,
                            randomValue,
                            authData,
                            auxData,
                            metaData);

            // A non-zero proof code is thrown rather than returned as false.
            if (computed.code != 0) {

                throw new ErrorCodeException(
                        computed.code);
            }

            // MessageDigest.isEqual does not stop at the first differing byte, so timing does not
            // reveal the matching prefix.
            return MessageDigest.isEqual(
                    token,
                    computed.data);

        } catch (ErrorCodeException e) {
            throw e;
        } catch (Exception e) {
            throw new ErrorCodeException(-4299);
        }
    }
}
