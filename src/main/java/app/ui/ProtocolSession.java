/*
 * Runs an SRP-6 style key agreement over state held in the DhAgreement base. init must succeed
 * first, because every other method rejects calls until it sets initialized. generatePublicValue2
 * stores localPublic and agreementValue. computeResponse validates its inputs, stores them and
 * derives peerPublic. Failures carry ErrorCodeException2 codes: computeResponse returns them
 * inside a ChunkHeader, where 0 means success, while the others throw them.
 */
package app.ui;

import bc.org.bouncycastle.util.BigIntegers;

import bc.org.bouncycastle.crypto.agreement.srp.SRP6Util;

import bc.org.bouncycastle.crypto.CryptoException;
import bc.org.bouncycastle.crypto.Digest;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;

public class ProtocolSession extends DhAgreement {
    public boolean initialized = false;

    public ChunkHeader computeResponse(BigInteger peerPublicKey, BigInteger sharedSecret, BigInteger localPublicKey, byte[] contextA, byte[] contextB, byte[] commitment) {
        try {
            if (!initialized) {
                throw new ErrorCodeException2(0x27dec039 ^ 0xd8212f64);
            } else {
                DlogProtocol.checkRange(peerPublicKey, modulus);
                DlogProtocol.checkNotDivisible(sharedSecret, modulus);
                BigInteger p = modulus;
                if (localPublicKey == null) {
                    throw new ErrorCodeException2(0x7cd1037 ^ 0xf832ff5a);
                }
                // Zero and any multiple of p are rejected, since either reduces to zero modulo p.
                if (BigInteger.ZERO.equals(localPublicKey) || localPublicKey.mod(p).equals(BigInteger.ZERO)) {
                    throw new ErrorCodeException2(0x7d066a1e ^ 0x82f98570);
                }
                if (BigIntegers.asUnsignedByteArray(localPublicKey).length > (0x3e1288dc ^ 0x28d3d7e9 ^ 0x16c15e35)) {
                    throw new ErrorCodeException2(0x5b2ef369 ^ 0xa4d11c05);
                }
                DlogProtocol.checkExactLength(contextA);
                DlogProtocol.checkBytes(contextB);
                DlogProtocol.checkLengthRange(commitment);
                // State is written before validatePublicValue runs, so a CryptoException there
                // leaves localPublic and agreementValue already replaced.
                localPublic = localPublicKey;
                agreementValue = sharedSecret;
                kdfSeed = SRP6Util.calculateX(digest, modulus, contextA, contextB, commitment);
                generator = SRP6Util.validatePublicValue(modulus, peerPublicKey);
                cipherKey = SRP6Util.calculateU(digest, modulus, agreementValue, generator);
                // calculateK receives localPrivate where SRP's k would use the group generator, so
                // localPrivate plays the generator's role here.
                BigInteger pubs = SRP6Util.calculateK(digest, modulus, localPrivate);
                BigInteger term2 = cipherKey.multiply(kdfSeed).add(localPublic);
                BigInteger term1 = generator.subtract(localPrivate.modPow(kdfSeed, modulus).multiply(pubs).mod(modulus)).mod(modulus);
                // The result is (generator − pubs·localPrivate^kdfSeed)^(cipherKey·kdfSeed +
                // localPublic) mod modulus, the SRP-6 client premaster shape.
                peerPublic = term1.modPow(term2, modulus);
                return new ChunkHeader(0, DlogProtocol.encodeForDigest(digest, peerPublic));
            }
        } catch (ErrorCodeException2 errorCodeException) {
            return new ChunkHeader(errorCodeException.code);
        } catch (CryptoException cryptoException) {
            // A CryptoException, such as a peer value that validatePublicValue finds to be zero
            // modulo modulus, maps to one fixed code.
            return new ChunkHeader(0x317bc295 ^ 0x242a777e ^ 0xeaae5ade);
        }
    }

    public BigInteger generatePublicValue2() throws ErrorCodeException2 {
        try {
            if (!initialized) {
                throw new ErrorCodeException2(0xddb41c1 ^ 0xf224ae9c);
            } else {
                BigInteger pubs = generatePublicValue();
                localPublic = pubs;
                // agreementValue is localPrivate raised to the new localPublic modulo modulus.
                agreementValue = localPrivate.modPow(localPublic, modulus);
                return agreementValue;
            }
        } catch (ErrorCodeException2 errorCodeException) {
            // A specific code passes through unchanged; any other exception becomes one generic
            // code.
            throw errorCodeException;
        } catch (Exception exception) {
            throw new ErrorCodeException2(0x2abeeda3 ^ 0x4c73bf37 ^ 0x9932bda1);
        }
    }

    public BigInteger getNonce() {
        return localPublic;
    }

    public void init(BigInteger prime, BigInteger privateKey, byte digestAlgorithm, SecureRandom random) throws ErrorCodeException2 {
        try {
            DlogProtocol.checkNotZeroOrNull(prime);
            DlogProtocol.checkNonZero(privateKey);
            DlogProtocol.checkAlgorithm(digestAlgorithm);
            if (random == null) {
                throw new ErrorCodeException2(0x7a47ac1c ^ 0x5d4d9905 ^ 0xd8f5da47);
            } else {
                Digest digest = DlogProtocol.createDigest(digestAlgorithm);
                // Fields are assigned only after every check and createDigest succeed, so a failed
                // init leaves the earlier state and flag untouched.
                modulus = prime;
                localPrivate = privateKey;
                this.digest = digest;
                this.random = random;
                initialized = true;
            }
        } catch (ErrorCodeException2 errorCodeException) {
            throw errorCodeException;
        } catch (Exception exception) {
            throw new ErrorCodeException2(0x15bf44f9 ^ 0x7e883d12 ^ 0x94c896de);
        }
    }

    public boolean verify(byte[] seed, byte[] generator, BigInteger peerPublicKey, byte[] secret) throws ErrorCodeException2 {
        try {
            if (!initialized) {
                throw new ErrorCodeException2(0x36dab1ee ^ 0xc9255eb3);
            }
            if (seed == null) {
                throw new ErrorCodeException2(0x2cb1a129 ^ 0xd34e4e4d);
            }
            if (seed.length != (0x167752d9 ^ 0x167752f9)) {
                throw new ErrorCodeException2(0x3c19384e ^ 0x4749bb5b ^ 0x84af6c76);
            }
            DlogProtocol.checkSize(generator);
            DlogProtocol.checkNotDivisible(peerPublicKey, modulus);
            DlogProtocol.checkByteLength(secret);
            // buildResponse uses only the digest id and the arguments, not the values stored by
            // computeResponse.
            ChunkHeader response = DlogProtocol.buildResponse(DlogProtocol.getDigestId(digest), generator, peerPublicKey, secret);
            int code = response.code;
            if (code != 0) {
                throw new ErrorCodeException2(code);
            }
            // MessageDigest.isEqual compares the bytes and returns false on a length mismatch.
            return MessageDigest.isEqual(seed, response.data);
        } catch (ErrorCodeException2 errorCodeException) {
            throw errorCodeException;
        } catch (Exception exception) {
            throw new ErrorCodeException2(0x7f10c6e5 ^ 0x5d650964 ^ 0xdd8a20b4);
        }
    }}
