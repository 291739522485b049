/*
 * Runs an SRP-6 style exchange through Bouncy Castle's SRP6Util, keeping every input and result in
 * public BigInteger fields. calculateAgreement fills kdfSeed, localPublic and agreementValue.
 * computeIntermediate turns these into intermediateKey. verifyConfirmation checks a peer value and
 * records confirmedValue, and computeSessionKey produces sessionKey. Each step reads fields
 * written by earlier steps or set directly by the caller (digest, modulus, generator,
 * localPrivate, peerPublic, random), so the calls must follow that order. A step whose inputs are
 * still null throws CryptoException instead of computing.
 */
package app.ui;

import bc.org.bouncycastle.crypto.agreement.srp.SRP6Util;

import bc.org.bouncycastle.crypto.CryptoException;
import bc.org.bouncycastle.crypto.Digest;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class DhAgreement {

    public SecureRandom random;
    public Digest digest;

    public BigInteger modulus;
    public BigInteger generator;

    public BigInteger localPrivate;
    public BigInteger localPublic;

    public BigInteger peerPublic;
    public BigInteger intermediateKey;
    public BigInteger agreementValue;
    public BigInteger sessionKey;
    /**
     * Written only by a successful verifyConfirmation, and checked by computeSessionKey before it
     * will run.
     */
    public BigInteger confirmedValue;
    public BigInteger kdfSeed;
    public BigInteger cipherKey;

    public void initialize(AbstractSpec spec, Digest digest, SecureRandom rnd) {
        throw null;
    }

    /**
     * Returns false on a mismatch without touching confirmedValue, so computeSessionKey keeps
     * refusing until a matching value arrives.
     */
    public boolean verifyConfirmation(BigInteger expected) throws CryptoException {
        if (agreementValue != null && intermediateKey != null && peerPublic != null) {
            if (SRP6Util.calculateM2(digest, modulus, agreementValue, intermediateKey, peerPublic).equals(expected)) {
                confirmedValue = expected;
                return true;
            }
            return false;
        }
        int mixed;
        int seed;
        // The message is decoded at runtime with a key that XORs a cached value with a constant
        // and then with a seed; ~a & b | ~b & a is a ^ b.
        throw new CryptoException(StringDecoder5.decode("",
                (short) (~(mixed = SeedMixer.getCachedInt() ^ 0x8748bb8e) & (seed = SeedGenerator.getSeedInt()) | ~seed & mixed)));
    }

    public BigInteger computeSessionKey() throws CryptoException {
        // Needs confirmedValue, so this succeeds only after verifyConfirmation has returned true.
        if (peerPublic == null || intermediateKey == null || confirmedValue == null) {
            int seed = SeedState.getStateKey();
            int mask = ~-156514724 & 0x6791304 | ~108598020 & 0xf6abc65c;
            int mixed = ~mask & seed | ~seed & mask;
            int offsetMask = 0x7de342ea ^ 0x160bbed8;
            int keySeed = SeedSource.getSeed();
            short key = (short) (~mixed & keySeed | ~keySeed & mixed);
            short offset = (short) (SeedSource.getSeed() ^ (~-1810400531 & offsetMask | ~offsetMask & 0x94177aed));
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the message one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (key & index) + (key | index) equals key + index, so each code point moves down
                // by key plus its position, then up by offset; at index 2 with key 5 the downward
                // shift is 7.
                chars[index] = codec.fromCode(codec.toCode(codePoint) - ((key & index) + (key | index)) + offset);
                index++;
            }
            throw new CryptoException(new String(chars, 0, index));
        }
        // The result is stored in sessionKey as well as returned.
        return sessionKey = SRP6Util.calculateKey(digest, modulus, peerPublic);
    }

    public BigInteger generatePublicValue() {
        // Uses localPrivate, random, digest and modulus as they stand, so localPrivate must be set
        // before calculateAgreement calls this.
        return SRP6Util.generatePrivateValue(digest, modulus, localPrivate, random);
    }

    public BigInteger computeIntermediate() throws CryptoException {
        if (agreementValue == null || generator == null || peerPublic == null) {
            int seed = SeedGenerator2.getIntSeed() ^ (0x17c0279e | 0xcb71f6a9) & (~398469022 | ~-881723735);
            int offsetSeed = SeedSource.getSeed();
            int mask = 0x4fc4dc0a ^ 0x3f41c4bc;
            int offsetMask = ~mask & offsetSeed | ~offsetSeed & mask;
            int keySeed = SeedSource.getSeed();
            int offsetKeySeed = SeedSource.getSeed();
            throw new CryptoException(StringDecoder.decode("",
                    (short) (~seed & keySeed | ~keySeed & seed), (short) ((offsetKeySeed | offsetMask) & (~offsetKeySeed | ~offsetMask))));
        }
        intermediateKey = SRP6Util.calculateM1(digest, modulus, agreementValue, generator, peerPublic);
        return intermediateKey;
    }

    public BigInteger calculateAgreement(byte[] oid, byte[] nonce, byte[] additionalData) {
        // kdfSeed depends only on the three byte arrays together with digest and modulus.
        kdfSeed = SRP6Util.calculateX(digest, modulus, oid, nonce, additionalData);
        localPublic = generatePublicValue();
        // Setting agreementValue here is what lets computeIntermediate and verifyConfirmation pass
        // their null checks; a null localPrivate fails on this line.
        agreementValue = localPrivate.modPow(localPublic, modulus);
        return agreementValue;
    }
}
