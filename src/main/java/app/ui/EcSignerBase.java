package app.ui;

import bc.org.bouncycastle.crypto.agreement.srp.SRP6Util;

import bc.org.bouncycastle.crypto.CryptoException;
import bc.org.bouncycastle.crypto.Digest;

import java.math.BigInteger;
import java.security.SecureRandom;

public
abstract
class EcSignerBase
       {

public BigInteger modulus;
public BigInteger r;
public BigInteger s;
public BigInteger hash;
public BigInteger commitment;
public BigInteger exponent;
public BigInteger nonce;
public BigInteger signature;
public Digest digest;
public SecureRandom random;
public BigInteger message;
public BigInteger order;
public BigInteger publicKey;

// Always throws a NullPointerException in this base class.
public void initSigner(AbstractSpec params, BigInteger privateKey, Digest digest, SecureRandom random)
{
    throw null;
}

/**
 * Generate the signature value.
 *
 * @return signature
 */
public BigInteger generateSignature() throws CryptoException
{
    if (r == null || s == null || order == null)
    {
        throw new CryptoException(StringDecoder.decodeStringB("", (short) (SeedMixer.getCachedInt() ^ 0x594)));
    }

    signature = SRP6Util.calculateM2(digest, modulus, r, s, order);

    return signature;
}

/**
 * @return public key value
 */
public BigInteger computePublicPoint() throws CryptoException
{
    if (order == null || s == null || signature == null)
    {
        // Builds the exception message from the encoded text
        short key = (short) (SeedGenerator2.getIntSeed() ^ (0x659a1bc5 ^ 0x659a619a));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short mask = KeyTable.keys[index % KeyTable.keys.length];
            chars[index] = mapper.toChar(((key + key + index) ^ mask) + value);
            index++;
        }
        throw new CryptoException(new String(chars, 0, index));
    }

    publicKey = SRP6Util.calculateKey(digest, modulus, order);

    return publicKey;
}

/**
 * Compute the commitment.
 *
 * @return commitment
 */
public BigInteger computeCommitment()
{
    BigInteger hashValue = SRP6Util.calculateK(digest, modulus, message);

    exponent = SRP6Util.generatePrivateValue(digest, modulus, message, random);

    BigInteger exp = message.modPow(exponent, modulus);

    // commitment = (hashValue * hash + message^exponent) mod modulus
    commitment = hashValue.multiply(hash).mod(modulus).add(exp).mod(modulus);

    return commitment;
}

/**
 * Checks the given value against the one derived from r, commitment and order,
 * and stores it as s when they match.
 *
 * @param value The value to check
 * @return true if the values match
 */
public boolean verifySignature(BigInteger value) throws CryptoException
{
    if (r == null || commitment == null || order == null)
    {
        throw new CryptoException(CloseableUtil.decodeStringA("", (short) (SeedMixer.getCachedInt() ^ 0x7a51)));
    }

    BigInteger output = SRP6Util.calculateM1(digest, modulus, r, commitment, order);

    if (output.equals(value))
    {
        s = value;
        return true;
    }

    return false;
}

}
