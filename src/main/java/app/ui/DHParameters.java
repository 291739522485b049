/*
 * Holds Diffie-Hellman domain values: prime p, generator g, optional subgroup order q, the lengths
 * l and m, an optional j and validation data. The seven-argument constructor checks m and l
 * against the bit length of p before storing anything. The shorter constructors fill in l through
 * limitLength or a seed-derived value. equals and hashCode use only p, g and q, so objects that
 * differ only in l, m, j or validation are equal.
 */
package app.ui;

import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.params.DHValidationParameters;
import bc.org.bouncycastle.util.Properties;

import java.math.BigInteger;

public class DHParameters
    implements CipherParameters
{
    /**
     * l and m are bit lengths checked against p's bit length in the constructor. An m of zero
     * skips the checks on m.
     */
    public int l;
    public int m;
    public DHValidationParameters validation;
    public BigInteger g;
    public BigInteger p;
    public BigInteger q;
    public BigInteger j;

    @Override
    public boolean equals(Object _obj)
    {
        if (!(_obj instanceof DHParameters))
        {
            return false;
        }

        DHParameters dp = (DHParameters)_obj;

        // q is compared in a null-safe way, so two objects without q can match. p and g are
        // dereferenced directly, and p can never be null here because the constructor calls
        // p.bitLength().
        if (this.q != null)
        {
            if (!this.q.equals(dp.q))
            {
                return false;
            }
        }
        else
        {
            if (dp.q != null)
            {
                return false;
            }
        }

        return dp.p.equals(this.p) && dp.g.equals(this.g);
    }

    @Override
    public int hashCode()
    {
        // XORs the hashes of p and g with q's hash, or 0 when q is absent, covering the same
        // fields that equals compares.
        int hc = this.p.hashCode() ^ this.g.hashCode();
        int qHash = this.q != null ? this.q.hashCode() : 0;

        return hc ^ qHash;
    }

    public DHParameters(BigInteger p, BigInteger g, BigInteger q, int m)
    {
        // Derives l from m through limitLength and passes m on unchanged, with no j or validation
        // data.
        this(p, g, q, limitLength(m), m, null, null);
    }

    public static int limitLength(int m)
    {
        // Caps m at a seed-derived maximum. If that maximum were M, m = 0 gives M, an m below M
        // gives m, and a larger m gives M.
        int maxLength = CharSeed.getSeedInt() ^ (0x14863f29 ^ 0x6c312a29);

        if (m == 0)
        {
            return maxLength;
        }

        return m < maxLength
            ? m : maxLength;
    }

    public DHParameters(BigInteger p, BigInteger g, BigInteger q, int l, int m, BigInteger _j, DHValidationParameters validation)
    {
        // An m of zero means no limit on m, so both checks on m are skipped.
        if (m != 0)
        {
            // An m longer than p in bits is rejected. TextDecoder builds the message from two
            // seed-derived keys.
            if (m > p.bitLength())
            {
                int tableMask = XorSeed.getSeedInt() ^ 0x234e60a8;
                short first = (short) (CharSeed.getSeedInt() ^ 0x2f8b);
                short second = (short) (tableMask ^ CharSeed.getSeedInt());
                throw new IllegalArgumentException(TextDecoder.decode("", first, second));
            }

            // m must be at least l. Otherwise, each message code point is shifted by twice base
            // plus count times step, XORed with a KeyTable key.
            if (m < l)
            {
                short base = (short) (ShiftSeed.getSeedInt() ^ 0x57fb);
                short step = (short) (ShiftSeed.getSeedInt() ^ 0x3a65);
                // decode the message one code point at a time
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short key = KeyTable.KEYS[count % KeyTable.KEYS.length];
                    int mixed = (base + base + count * step) ^ key;
                    codePoints[count] = codec.encode(mixed + decoded);
                    count++;
                }
                throw new IllegalArgumentException(new String(codePoints, 0, count));
            }
        }

        // An l longer than p in bits is allowed only when Properties reports the named override as
        // set. Without the override, the constructor throws.
        if (l > p.bitLength())
        {
            int mask = SeedGenerator.getSeedInt() ^ 0xfaf7f9bf;
            short base = (short) (CharSeed.getSeedInt() ^ mask);
            short offset = (short) (CharSeed.getSeedInt() ^ 0x4a9e);
            // decode the name of the override flag
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Each code point is shifted by base plus offset plus its position, so position 2
                // adds base + offset + 2.
                codePoints[count] = codec.encode(base + count + decoded + offset);
                count++;
            }

            if (!Properties.isOverrideSet(new String(codePoints, 0, count)))
            {
                short shift = (short) (BaseSeed.getSeedInt() ^ 0xffffb6c1);
                int[] messageCodePoints = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext())
                {
                    int codePoint = messageIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Each message code point is shifted by twice shift plus its position.
                    messageCodePoints[messageLength] = codec.encode(shift + shift + messageLength + decoded);
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
            }
        }

        // Fields are assigned only after every check passes, so a thrown exception never leaves a
        // partly filled object.
        this.g = g;
        this.p = p;
        this.q = q;
        this.l = l;
        this.m = m;
        this.j = _j;
        this.validation = validation;
    }

    public DHParameters(BigInteger p, BigInteger g, BigInteger q, BigInteger j, DHValidationParameters validation)
    {
        // l comes from a seed-derived value and m is 0, so only the check of l against p's bit
        // length runs.
        this(p, g, q, RandomSource2.nextIntSeeded() ^ 0x41161fda, 0, j, validation);
    }
}
