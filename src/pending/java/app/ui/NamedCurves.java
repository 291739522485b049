/*
 * Registry of named elliptic curves kept in three Hashtables: name to OID, OID to name, and OID to
 * lazily built parameters. The static block registers three curves whose names are decoded at
 * runtime. Lookups by name go through getOid, which applies the same flipCase transform used at
 * registration, and then getCurve or getParameters. The helpers at the end turn encoded strings
 * into a base point or an unsigned BigInteger for curve definitions.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.WNafUtil;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class NamedCurves
{
    public static LazyCurveParams primaryCurves = new CurveProvider2();
    public static LazyCurveParams secondaryCurves = new CurveParams2();
    public static final Hashtable nameToOid = new Hashtable();
    public static final Hashtable oidToCurve = new Hashtable();
    public static final Hashtable oidToName = new Hashtable();

    static {
        final ObjectIdentifier2 firstOid = CurveOids.primaryOid;
        // The first and second registrations both use secondaryCurves; only the third uses
        // primaryCurves.
        final LazyCurveParams firstParams = secondaryCurves;
        final int firstMask = ~1242228621 & 0x5de7cf78 | ~1575473016 & 0x4a0ae78d;
        final int firstKey = (firstMask | 0xe812c116) & (~firstMask | ~-401424106);
        final int keySeed = Entry1.getGlobalSeed32();
        final int secondMask = ~373504885 & 0x66c657ac | ~1724274604 & 0x16433b75;
        final int secondKey = (keySeed | secondMask) & (~keySeed | ~secondMask);
        final int startSeed = Entry1.getGlobalSeed32();
        final int baseSeed = Entry1.getGlobalSeed32();
        // The name's start and base are each a global seed XORed with a key, where each key is
        // itself a fixed mask or a seed XORed with one.
        register(NameDecoder.decodeString("", (short) (~firstKey & startSeed | ~startSeed & firstKey),
                (short) ((baseSeed | secondKey) & (~baseSeed | ~secondKey))), firstOid, firstParams);

        final ObjectIdentifier2 secondOid = CurveOids.secondaryOid;
        final LazyCurveParams secondParams = secondaryCurves;
        final int inlineSeed = Ref.getNextSeed32Bit();
        final int inlineMask = ~645228730 & 0x648ea057 | ~1687068759 & 0x267568ba;
        final int inlineKey = ~inlineMask & inlineSeed | ~inlineSeed & inlineMask;
        final int inlineBaseSeed = RegexHolder.seed46();
        final short inlineBase = (short) ((inlineBaseSeed | inlineKey) & (~inlineBaseSeed | ~inlineKey));
        // The second curve name is decoded inline
        final int[] codePoints = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final Codec codec = Codec.forIndex(nextChar);
            final int width = codec.width(nextChar);
            // (b & b) + (b | b) is 2 * b. The carry loop then adds index, and the code point is
            // width - (2 * base + index). For base 5 and index 3, that is width - 13.
            int shift = (inlineBase & inlineBase) + (inlineBase | inlineBase);
            int carry = index;
            while (carry != 0) {
                final int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[index] = codec.offset(width - shift);
            // The carry loop adds 1 to index, so index ends equal to the number of decoded
            // characters.
            int increment = 1;
            while (increment != 0) {
                final int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        register(new String(codePoints, 0, index), secondOid, secondParams);

        final ObjectIdentifier2 thirdOid = CurveOids.tertiaryOid;
        final LazyCurveParams thirdParams = primaryCurves;
        final int thirdSeed = RegexHolder.seed46();
        final int thirdMask = (0x1c07b2fa | 0x3f49dbc1) & (~470266618 | ~1061804993);
        final int thirdKey = ~thirdMask & thirdSeed | ~thirdSeed & thirdMask;
        final int thirdBaseSeed = ConfigSeed1.getAndrdInt65();
        register(DecodedValue.decodeString("", (short) ((thirdBaseSeed | thirdKey) & (~thirdBaseSeed | ~thirdKey))),
                thirdOid, thirdParams);
    }

    /**
     * Returns null when no curve is registered for the OID; otherwise it asks the lazy holder to
     * build or return the parameters.
     */
    public static X9ECParameters getParameters(final ObjectIdentifier2 oid) {
        final LazyCurveParams lazyCurveParams = getCurve(oid);
        if (lazyCurveParams == null) {
            return null;
        }
        return lazyCurveParams.getCurveParams();
    }

    /**
     * Enumerates the registered names as stored. Hashtable enumeration order does not follow
     * registration order.
     */
    static public Enumeration getNames() {
        return oidToName.elements();
    }

    public static void register(final String s, final ObjectIdentifier2 value,
                                final LazyCurveParams value2) {
        // Only the name-to-OID key passes through flipCase, and getOid applies the same transform.
        // oidToName keeps the name exactly as given. Registering the same OID again replaces its
        // name and parameters, but the earlier name key still maps to that OID.
        nameToOid.put(StringDecryptor.flipCase(s), value);
        oidToName.put(value, s);
        oidToCurve.put(value, value2);
    }

    public static X9ECParameters getByName(final String s) {
        final ObjectIdentifier2 oid = getOid(s);
        if (oid == null) {
            return null;
        }
        return getParameters(oid);
    }

    public static LazyCurveParams getCurve(final ObjectIdentifier2 key) {
        return (LazyCurveParams) oidToCurve.get(key);
    }

    public static LazyCurveParams getCurveByName(final String s) {
        final ObjectIdentifier2 oid = getOid(s);
        if (oid == null) {
            return null;
        }
        return getCurve(oid);
    }

    public static ObjectIdentifier2 getOid(final String key) {
        return (ObjectIdentifier2) nameToOid.get(StringDecryptor.flipCase(key));
    }

    /**
     * Builds the point from the decoded bytes on the given curve. It then marks the point as a
     * base point for WNAF multiplication before returning it.
     */
    public static X9ECPoint createCurveWithBase(
            final ECCurve eccCurve,
            final String s) {
        final X9ECPoint curvePoint = new X9ECPoint(eccCurve, ByteStringDecoder.decodeString(s));
        WNafUtil.configureBasepoint(curvePoint.getPoint());
        return curvePoint;
    }

    /**
     * Signum 1 reads the bytes as an unsigned magnitude, so a leading byte 0xFF gives 255 rather
     * than a negative number.
     */
    public static BigInteger decodeBigInteger(final String s) {
        return new BigInteger(1, ByteStringDecoder.decodeString(s));
    }
}
