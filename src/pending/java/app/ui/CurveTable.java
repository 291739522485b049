/*
 * Keeps a static registry of elliptic-curve parameter sources under three indexes: name to OID,
 * OID to name, and OID to a LazyCurveParams entry. The static initializer creates eight entries
 * and makes nine registrations; curveEntry1 is registered twice, under two names and two
 * identifiers. A lookup by name goes name to OID to entry, and the parameters come from the
 * entry's getCurveParams, so a miss at any step returns null. Helpers build a curve base point and
 * turn a decoded string into a non-negative BigInteger.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.ECPoint;
import bc.org.bouncycastle.math.ec.WNafUtil;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class CurveTable
{

    public CurveTable()
    {
    }

    /**
     * A direct OID lookup that returns null for an OID never registered.
     */
    public static LazyCurveParams getCurveEntry(ObjectIdentifier2 objectidentifier2)
    {
        return (LazyCurveParams)oidToCurve.get(objectidentifier2);
    }

    /**
     * Yields the registered names, one per OID, in the Hashtable's internal order rather than the
     * order they were registered.
     */
    public static Enumeration getNames()
    {
        return oidToName.elements();
    }

    /**
     * Writes all three maps, and a later call with the same name or OID overwrites that map's
     * entry. Hashtable rejects null keys and values, so no argument may be null.
     */
    public static void register(String s, ObjectIdentifier2 objectidentifier2, LazyCurveParams lazycurveparams)
    {
        nameToOid.put(s, objectidentifier2);
        oidToName.put(objectidentifier2, s);
        oidToCurve.put(objectidentifier2, lazycurveparams);
    }

    /**
     * Returns null for an unknown OID; otherwise returns whatever the entry's getCurveParams
     * gives.
     */
    public static X9ECParameters getParametersByOid(ObjectIdentifier2 objectidentifier2)
    {
        LazyCurveParams lazycurveparams;
        lazycurveparams = getCurveEntry(objectidentifier2);
        if (lazycurveparams == null)
        {
            return null;
        } else
        {
            return lazycurveparams.getCurveParams();
        }
    }

    /**
     * Two steps, name to OID and then OID to entry, and a miss at either step gives null.
     */
    public static LazyCurveParams getCurveEntryByName(String s)
    {
        ObjectIdentifier2 objectidentifier2;
        objectidentifier2 = getOidByName(s);
        if (objectidentifier2 == null)
        {
            return null;
        } else
        {
            return getCurveEntry(objectidentifier2);
        }
    }

    public static X9ECParameters getParametersByName(String s)
    {
        // Same name-to-OID step as getCurveEntryByName, then the OID path to the parameters.
        ObjectIdentifier2 objectidentifier2 = getOidByName(s);
        if (objectidentifier2 == null)
        {
            return null;
        } else
        {
            return getParametersByOid(objectidentifier2);
        }
    }

    /**
     * Hashtable.get throws on a null key, so the name must be non-null.
     */
    public static ObjectIdentifier2 getOidByName(String s)
    {
        return (ObjectIdentifier2)nameToOid.get(s);
    }

    /**
     * Builds the point from affine x and y, prepares it with configureBasepoint for wNAF
     * multiplication, and wraps it with the compression flag set to false.
     */
    public static X9ECPoint createBasePoint(ECCurve eccurve, BigInteger biginteger, BigInteger biginteger1)
    {
        ECPoint eccurve1 = eccurve.createPoint(biginteger, biginteger1);
        WNafUtil.configureBasepoint(eccurve1);
        return new X9ECPoint(eccurve1, false);
    }

    public static BigInteger decodeHex(String s)
    {
        // Signum 1 reads the bytes as a big-endian magnitude, so FF 01 gives 65281 rather than a
        // negative number.
        return new BigInteger(1, ByteStringDecoder.decodeString(s));
    }

    /**
     * Keyed by curve name, with the OID as value; oidToName holds the reverse mapping, and
     * oidToCurve maps the same OIDs to entries.
     */
    public static final Hashtable nameToOid;
    public static final Hashtable oidToName;
    public static final Hashtable oidToCurve;
    /**
     * Each entry is created once in the static block and shared by every lookup that reaches it.
     */
    public static LazyCurveParams curveEntry3;
    public static LazyCurveParams curveEntry5;
    public static LazyCurveParams curveEntry7;
    public static LazyCurveParams curveEntry1;
    public static LazyCurveParams curveEntry2;
    public static LazyCurveParams curveEntry4;
    public static LazyCurveParams curveEntry6;
    public static LazyCurveParams curveEntry8;

    static 
    {
        // The maps must exist before the first register call, because register writes into all
        // three.
        nameToOid = new Hashtable();
        oidToName = new Hashtable();
        oidToCurve = new Hashtable();
        curveEntry1 = new CustomCurveParams();
        curveEntry2 = new CustomCurveParams2();
        curveEntry3 = new EcCurveFactory2();
        curveEntry4 = new EcCurveParams();
        curveEntry5 = new FpCurveProviderB2();
        curveEntry6 = new CurveParams3();
        curveEntry7 = new EcCurveParameters2();
        curveEntry8 = new FpCurveProvider();
        // The first three names come from StringDecoder; their OIDs come from the
        // EncodedStringsStream constants.
        register(StringDecoder.decodeStringC("", (short)(SeedGenerator2.getIntSeed() ^ 0x8748be25 ^ SecureRandomSource.getSeedInt())), EncodedStringsStream.text24, curveEntry1);
        register(StringDecoder.decode("", (short)(SeedState.getStateKey() ^ (0x15f43bda ^ 0x3e995bb2 ^ 0x2b6d20c2))), EncodedStringsStream.text25, curveEntry2);
        int seed3 = SeedGenerator2.getIntSeed() ^ 0x78b73043;
        int mask3 = RandomSource2.nextIntSeeded() ^ 0x234e70dd;
        register(StringDecoder.decode("", (short)(SeedGenerator2.getIntSeed() ^ seed3), (short)(mask3 ^ SeedGenerator2.getIntSeed())), EncodedStringsStream.text26, curveEntry3);

        // The remaining names are decoded code point by code point
        int key4 = PseudoRandom.nextInt() ^ 0xbd043079;
        // Name for curveEntry1's second registration: at each index, length4 * step4 is XORed with
        // offset4 and subtracted, so index 0 subtracts just offset4.
        int mask4 = 0x74f8eb5d ^ 0x765e2c9e ^ 0xfd5927f2;
        short offset4 = (short)(key4 ^ SecureRandomSource.getSeedInt());
        short step4 = (short)(SecureRandomSource.getSeedInt() ^ mask4);
        int chars4[] = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasNext())
        {
            int codePoint = iterator4.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            chars4[length4] = codec.fromValue(codec.toValue(codePoint) - (length4 * step4 ^ offset4));
            length4++;
        }
        // curveEntry1 is registered again under a second name and OID, so both names resolve to
        // the same parameters object.
        register(new String(chars4, 0, length4), EncodedStringsStream.text27, curveEntry1);

        int key5 = PseudoRandom.nextInt() ^ 0x42fbee76;
        int mask5 = SeedGenerator2.getIntSeed() ^ 0x78b70036;
        short offset5 = (short)(SeedState.getStateKey() ^ key5);
        short shift5 = (short)(mask5 ^ SeedState.getStateKey());
        int chars5[] = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int length5 = 0;
        while (iterator5.hasNext())
        {
            int codePoint = iterator5.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Adds offset5 plus the index and subtracts shift5, so index 3 changes by offset5 + 3
            // - shift5.
            chars5[length5] = codec.fromValue(offset5 + length5 + codec.toValue(codePoint) - shift5);
            length5++;
        }
        register(new String(chars5, 0, length5), EncodedStringsStream.text28, curveEntry4);

        int key6 = SecureRandomSource3.nextInt2() ^ 0x70857688;
        short offset6 = (short)(key6 ^ SecureRandomSource.getSeedInt());
        int chars6[] = new int["".length()];
        CodePointIterator iterator6 = new CodePointIterator("");
        int length6 = 0;
        while (iterator6.hasNext())
        {
            int codePoint = iterator6.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Adds offset6 XOR the index: offset6 at index 0 and offset6 ^ 1 at index 1.
            chars6[length6] = codec.fromValue((offset6 ^ length6) + codec.toValue(codePoint));
            length6++;
        }
        // The last four OIDs come from CurveOidSet instead of EncodedStringsStream.
        register(new String(chars6, 0, length6), CurveOidSet.OID_A, curveEntry5);

        int key7 = SeedSource.getSeed() ^ (0xd21d377e ^ 0x0874c34a);
        short offset7 = (short)(SeedState.getStateKey() ^ key7);
        int chars7[] = new int["".length()];
        CodePointIterator iterator7 = new CodePointIterator("");
        int length7 = 0;
        while (iterator7.hasNext())
        {
            int codePoint = iterator7.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Adds three times offset7 plus the index to each code point.
            chars7[length7] = codec.fromValue(offset7 + offset7 + offset7 + length7 + codec.toValue(codePoint));
            length7++;
        }
        register(new String(chars7, 0, length7), CurveOidSet.OID_B, curveEntry6);

        int mask8 = 0x12072eaa ^ 0x357c0330;
        int key8 = SecureRandomSource.getSeedInt() ^ (0x022381f8 ^ 0x072b8850);
        short offset8 = (short)(SecureRandomSource3.nextInt2() ^ (mask8 ^ 0xd884b641));
        short step8 = (short)(SecureRandomSource3.nextInt2() ^ key8);
        int chars8[] = new int["".length()];
        CodePointIterator iterator8 = new CodePointIterator("");
        int length8 = 0;
        while (iterator8.hasNext())
        {
            int codePoint = iterator8.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Cycles through ShortKeyTable.keys by index, so with four keys index 5 would use
            // keys[1].
            short tableKey = ShortKeyTable.keys[length8 % ShortKeyTable.keys.length];
            // The term twice offset8 plus index times step8 is XORed with the table key, then
            // added to the code point.
            chars8[length8] = codec.fromValue(((offset8 + offset8 + length8 * step8) ^ tableKey) + codec.toValue(codePoint));
            length8++;
        }
        register(new String(chars8, 0, length8), CurveOidSet.OID_C, curveEntry7);

        int key9 = SeedState.getStateKey() ^ 0xf0d2fa7b;
        int mask9 = RandomSource2.nextIntSeeded() ^ 0xdcb18ee1;
        // The last name comes from EntryRenderers.decodeText, given two shorts built from seed
        // calls and masks.
        register(EntryRenderers.decodeText("", (short)(key9 ^ SecureRandomSource.getSeedInt()), (short)(SecureRandomSource.getSeedInt() ^ mask9)), CurveOidSet.OID_D, curveEntry8);
    }
}
