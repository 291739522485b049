/*
 * Represents an RSA private key with the fields of the RSAPrivateKey structure in the class
 * comment. The constructor reads them in order from a collection and accepts only versions 0 and
 * 1; any other version throws IllegalArgumentException with a message built from embedded text.
 * toASN1Primitive writes the same fields back in the same order, adding otherPrimeInfos only when
 * present. getInstance converts any other input through Asn1Collection.getInstance.
 */
package app.ui;

import java.math.BigInteger;
import java.util.Enumeration;

public class RsaPrivateKeyInfo
        extends AbstractEncodable
        /*
        RSAPrivateKey ::= SEQUENCE {
          version           Version,
          modulus           INTEGER,  -- n
          publicExponent    INTEGER,  -- e
          privateExponent   INTEGER,  -- d
          prime1            INTEGER,  -- p
          prime2            INTEGER,  -- q
          exponent1         INTEGER,  -- d mod (p-1)
          exponent2         INTEGER,  -- d mod (q-1)
          coefficient       INTEGER,  -- (inverse of q) mod p
          otherPrimeInfos   OtherPrimeInfos OPTIONAL
        }
        Version ::= INTEGER { two-prime(0), multi(1) }
         */
{

    public BigInteger version;
    public BigInteger modulus;
    public BigInteger publicExponent;
    public BigInteger privateExponent;
    public BigInteger prime1;
    public BigInteger prime2;
    public BigInteger exponent1;
    public BigInteger exponent2;
    public BigInteger coefficient;
    public Asn1Collection otherPrimeInfos = null;

    @Override
    public Asn1Element toASN1Primitive()
    {
        GrowableObjectArray v = new GrowableObjectArray(VectorSeedSource.getSeedInt() ^ (~1569709030 & 0x1c99c496 | ~479839382 & 0x5d8fdbe6));

        v.add(new Asn1Integer(version));
        v.add(new Asn1Integer(modulus));
        v.add(new Asn1Integer(publicExponent));
        v.add(new Asn1Integer(privateExponent));
        v.add(new Asn1Integer(prime1));
        v.add(new Asn1Integer(prime2));
        v.add(new Asn1Integer(exponent1));
        v.add(new Asn1Integer(exponent2));
        v.add(new Asn1Integer(coefficient));

        // The optional trailing element is left out when null, so a key parsed without it encodes
        // as nine integers.
        if (otherPrimeInfos != null)
        {
            v.add(otherPrimeInfos);
        }

        return new EncodableSet(v);
    }

    public static RsaPrivateKeyInfo getInstance(Object o)
    {
        if (o instanceof RsaPrivateKeyInfo)
        {
            return (RsaPrivateKeyInfo)o;
        }
        if (o != null)
        {
            return new RsaPrivateKeyInfo(Asn1Collection.getInstance(o));
        }

        // Null input gives null rather than an exception.
        return null;
    }

    public RsaPrivateKeyInfo(Asn1Collection seq)
    {
        Enumeration e = seq.getObjects();

        // Each of the nine slots is cast to Asn1Integer, so a non-integer there fails with
        // ClassCastException rather than the version error.
        Asn1Integer v = (Asn1Integer)e.nextElement();
        int vers = v.intValue();
        // Only version 0 or 1 is accepted. For example version 2 skips the field reads and falls
        // through to the error message.
        if (vers >= 0 && vers <= 1)
        {
            version = v.toBigInteger();
            modulus = ((Asn1Integer)e.nextElement()).toBigInteger();
            publicExponent = ((Asn1Integer)e.nextElement()).toBigInteger();
            privateExponent = ((Asn1Integer)e.nextElement()).toBigInteger();
            prime1 = ((Asn1Integer)e.nextElement()).toBigInteger();
            prime2 = ((Asn1Integer)e.nextElement()).toBigInteger();
            exponent1 = ((Asn1Integer)e.nextElement()).toBigInteger();
            exponent2 = ((Asn1Integer)e.nextElement()).toBigInteger();
            coefficient = ((Asn1Integer)e.nextElement()).toBigInteger();

            // A tenth element, if present, is taken as otherPrimeInfos; anything after it is not
            // read.
            if (e.hasMoreElements())
            {
                otherPrimeInfos = (Asn1Collection)e.nextElement();
            }
            return;
        }

        // builds the error message from the embedded text
        int checkSeed = CheckSeedSource.getSeedInt();
        int stepMask = (0x7678e047 | 0x7678e022) & (~1987633223 | ~1987633186);
        short baseKey = (short) (KeySeedSource.getSeedInt() ^ (~2025279155 & checkSeed | ~checkSeed & 0x78b74eb3));
        int keySeed = KeySeedSource.getSeedInt();
        // stepKey is keySeed XOR the constant mask, while baseKey is another seed XOR checkSeed
        // mixed with a constant.
        short stepKey = (short) ((keySeed | stepMask) & (~keySeed | ~stepMask));
        int[] messageChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The table key cycles with the index and wraps at the table length.
            short tableKey = KeyTable.values[length % KeyTable.values.length];
            int doubled = (baseKey & baseKey) + (baseKey | baseKey);
            int step = length * stepKey;
            // Because + binds tighter than ^, this is (tableKey XOR (2 × baseKey + index ×
            // stepKey)) + value. For example baseKey 1, stepKey 3, index 2 and tableKey 5 give 5
            // XOR 8 = 13, and value 60 becomes 73.
            messageChars[length] = codec.encode((tableKey ^ (doubled & step) + (doubled | step)) + value);
            length++;
        }
        String message = new String(messageChars, 0, length);
        throw new IllegalArgumentException(message);
    }
}
