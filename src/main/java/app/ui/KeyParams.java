/*
 * Represents an ASN.1 sequence whose first element is either an algorithm OID or a KeyRecord,
 * followed by optional key bytes. getInstance parses that shape and checks the key length against
 * TABLE. toASN1Primitive writes the same shape back and leaves out the bytes when they equal
 * TABLE. The static block fills TABLE once, when the class loads.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

public class KeyParams
    extends AbstractEncodable
{
    /**
     * Default key bytes. keyBytes starts as this very array, and parsed bytes must have the same
     * length.
     */
    public static final byte[] TABLE;

    public KeyRecord subject;
    public ObjectIdentifier2 algorithm;
    public byte[] keyBytes = TABLE;

    /**
     * Returns an existing KeyParams unchanged. A null argument, or parsed key bytes of the wrong
     * length, throws IllegalArgumentException with a message decoded at runtime.
     */
    public static KeyParams getInstance(Object obj)
    {
        if (obj instanceof KeyParams)
        {
            return (KeyParams)obj;
        }

        int seed = SeedGenerator.getSeedInt();
        int mask = 0x60a2d1d8 ^ 0x65aa8e41;
        // The message is decoded before branching, so both failure paths throw with the same text.
        String message = StringDecoder.decode("", (short)(SeedState.getStateKey() ^ (seed | mask) & (~seed | ~mask)));

        if (obj != null)
        {
            Asn1Collection seq = Asn1Collection.getInstance(obj);
            KeyParams result;

            // An OID first element selects the algorithm constructor; anything else is converted
            // with KeyRecord.fromObject into subject.
            if (seq.getObjectAt(0) instanceof ObjectIdentifier2)
            {
                result = new KeyParams(ObjectIdentifier2.getInstance(seq.getObjectAt(0)));
            }
            else
            {
                result = new KeyParams(KeyRecord.fromObject(seq.getObjectAt(0)));
            }

            // The key bytes are read only when the sequence size equals this constant expression;
            // any other size keeps the default TABLE.
            if (seq.size() == (~1659664356 & 0x62ec77e6 | ~1659664358 & 0x62ec77e4))
            {
                result.keyBytes = AsnBitString.getInstance(seq.getObjectAt(1)).data;

                if (result.keyBytes.length != TABLE.length)
                {
                    throw new IllegalArgumentException(message);
                }
            }

            return result;
        }

        throw new IllegalArgumentException(message);
    }

    public KeyParams(KeyRecord subject)
    {
        this.subject = subject;
    }

    public KeyParams(ObjectIdentifier2 algorithmOid)
    {
        this.algorithm = algorithmOid;
    }

    @Override
    public Asn1Element toASN1Primitive()
    {
        int mask = (0x4a10dcb8 | 0x6b1ca3b9) & (~1242619064 | ~1797039033);
        // The vector's initial capacity comes from a constant XOR expression.
        GrowableObjectArray v = new GrowableObjectArray((mask | 0x210c7f03) & (~mask | ~554467075));

        // Exactly one of algorithm or subject is written; algorithm wins when both are set.
        if (algorithm != null)
        {
            v.add(algorithm);
        }
        else
        {
            v.add(subject);
        }

        // Arrays.areEqual compares contents, so bytes equal to TABLE are omitted even when held in
        // another array. getInstance restores them as the default on parsing.
        if (!Arrays.areEqual(keyBytes, TABLE))
        {
            v.add(new PrimitiveBytes(keyBytes));
        }

        return new EncodableSet(v);
    }

    static {
        int seed = SeedGenerator2.getIntSeed();
        int mask = (0x7c7d4cf1 | 0x5f33008b) & (~2088586481 | ~1597177995);
        // The array length is derived from a seed XOR a mask when the class initialises.
        byte[] table = new byte[(seed | mask) & (~seed | ~mask)];
        // Reading index 63 requires the derived length to be at least 64; a shorter array makes
        // class initialisation fail with ArrayIndexOutOfBoundsException.
        byte last = table[63];
        table[0] = -87;
        table[1] = -42;
        table[2] = -21;
        table[3] = 69;
        table[4] = -15;
        table[5] = 60;
        table[6] = 112;
        table[7] = -126;
        table[8] = -128;
        table[9] = -60;
        table[10] = -106;
        table[11] = 123;
        table[12] = 35;
        table[13] = 31;
        table[14] = 94;
        table[15] = -83;
        table[16] = -10;
        table[17] = 88;
        table[18] = -21;
        table[19] = -92;
        table[20] = -64;
        table[21] = 55;
        table[22] = 41;
        table[23] = 29;
        table[24] = 56;
        table[25] = -39;
        table[26] = 107;
        table[27] = -16;
        table[28] = 37;
        table[29] = -54;
        table[30] = 78;
        table[31] = 23;
        table[32] = -8;
        table[33] = -23;
        table[34] = 114;
        table[35] = 13;
        table[36] = -58;
        table[37] = 21;
        table[38] = -76;
        table[39] = 58;
        table[40] = 40;
        table[41] = -105;
        table[42] = 95;
        table[43] = 11;
        table[44] = -63;
        table[45] = -34;
        table[46] = -93;
        table[47] = 100;
        table[48] = 56;
        table[49] = -75;
        table[50] = 100;
        table[51] = -22;
        table[52] = 44;
        table[53] = 23;
        table[54] = -97;
        table[55] = -48;
        table[56] = 18;
        table[57] = 62;
        table[58] = 109;
        table[59] = -72;
        table[60] = -6;
        table[61] = -59;
        table[62] = 121;
        table[63] = 4;
        // TABLE is published only after all 64 entries are written.
        TABLE = table;
    }

}
