/*
 * Registry of named elliptic curves. Three Hashtables link a name, an object identifier and a
 * LazyCurveParams provider. The static block pairs each identifier from CurveOids with one
 * provider field and a name computed from a keyed string transform, then registers the three
 * through defineCurve. Lookups go from name to identifier to provider, and getParameters asks the
 * provider for its X9ECParameters. Two helpers turn encoded strings into curve points and unsigned
 * BigIntegers for use by the providers.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.WNafUtil;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class NamedCurves2 {

    public static LazyCurveParams defaultCurve = new CurveParamsProvider3();

    public static LazyCurveParams secondCurve = new EcCurveProvider3();

    public static LazyCurveParams thirdCurve = new ThirdCurveProvider();

    public static LazyCurveParams fpCurveDefinitionB = new FpCurveDefinitionB();

    public static LazyCurveParams curveProvider4 = new CurveProvider4();

    public static LazyCurveParams fpCurveProvider2 = new FpCurveProvider2();

    public static LazyCurveParams fpCurveDefinitionA = new FpCurveDefinitionA();

    public static LazyCurveParams primeCurveParams = new PrimeCurveParams();

    public static LazyCurveParams fpCurveParams2 = new FpCurveParams2();

    public static LazyCurveParams fpCurveFactory = new FpCurveFactory();

    public static LazyCurveParams customCurveProvider = new CustomCurveProvider();

    public static LazyCurveParams encodedCurveParams = new EncodedCurveParams();

    public static LazyCurveParams primeCurveFactory = new PrimeCurveFactory();

    public static LazyCurveParams fpCurveProviderA2 = new FpCurveProviderA2();

    /**
     * These tables must stay above the static block. Java runs static initializers top to bottom,
     * so moving them below it would make defineCurve write to null.
     */
    public static final Hashtable nameToOid = new Hashtable();
    public static final Hashtable oidToCurve = new Hashtable();
    public static final Hashtable oidToName = new Hashtable();

    static {
        // Each curve is registered under a name decoded from its obfuscated form.
        {
            ObjectIdentifier2 oid = CurveOids.oid01;
            LazyCurveParams curve = defaultCurve;
            int seed = MaskSource.getSeedInt();
            // The casts to short keep only the low 16 bits of each seed mix. The arithmetic below
            // then runs in int, so a negative short key sign-extends.
            short key = (short) (MaskSource.getSeedInt() ^ (seed ^ 0xbd042578));
            // The buffer gets one slot per input char, and length counts the filled slots so the
            // String is built from only those.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // Each code is shifted down by twice the key plus its index. For example, key 4 at
                // index 1 subtracts 9.
                codes[length] = mapper.fromCode(code - (key + key + length));
                length++;
            }
            defineCurve(new String(codes, 0, length), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid02;
            LazyCurveParams curve = secondCurve;
            int mask = MaskSource.getSeedInt() ^ 0xbd043825;
            // Blocks that call a decoder class pass the input text and a short key derived from
            // seed sources. Only the resulting name reaches defineCurve.
            defineCurve(ShiftDecoder.decode("", (short) (XorKeySource.getSeedInt() ^ mask)), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid03;
            LazyCurveParams curve = thirdCurve;
            defineCurve(OffsetDecoder.decode("", (short) (ShortKeySource.getSeedInt() ^ 0xffffc28b)), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid04;
            LazyCurveParams curve = fpCurveDefinitionB;
            int mask = ShortKeySource.getSeedInt() ^ 0x05086823;
            short key = (short) (ShortKeySource.getSeedInt() ^ mask);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // This is the same per-index shift with a single key: index i subtracts key + i.
                codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + length));
                length++;
            }
            defineCurve(new String(codes, 0, length), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid05;
            LazyCurveParams curve = curveProvider4;
            defineCurve(XorDecoder.decode("", (short) (XorKeySource.getSeedInt() ^ 0xffffee3e)), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid06;
            LazyCurveParams curve = fpCurveProvider2;
            int mask = ShiftKeySource.getSeedInt() ^ 0x41160770;
            short key = (short) (IdKeySource.getSeedInt() ^ mask);
            short step = (short) (IdKeySource.getSeedInt() ^ 0x561a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // The offset grows by step at each index and is XORed with key before being added.
                // For example, step 2 at index 3 gives offset 6, then 6 ^ key.
                int offset = length * step;
                codes[length] = mapper.fromCode((offset ^ key) + code);
                length++;
            }
            defineCurve(new String(codes, 0, length), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid07;
            LazyCurveParams curve = fpCurveDefinitionA;
            int mask = OffsetKeySource.getSeedInt() ^ 0xdcb1df03;
            int first = ShortKeySource.getSeedInt();
            int second = ShortKeySource.getSeedInt();
            // This decoder takes two separate short keys, each built from its own seed read.
            defineCurve(PairDecoder.decode("", (short) (first ^ mask), (short) (0xffffee79 ^ second)), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid08;
            LazyCurveParams curve = primeCurveParams;
            int mask = XorKeySource.getSeedInt() ^ 0x70850c17;
            short key = (short) (XorKeySource.getSeedInt() ^ 0xfffff101);
            int seed = XorKeySource.getSeedInt();
            defineCurve(DualKeyDecoder.decode("", key, (short) (mask ^ seed)), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid09;
            LazyCurveParams curve = fpCurveParams2;
            int mask = ShiftKeySource.getSeedInt() ^ 0x4116629e;
            short key = (short) (OffsetKeySource.getSeedInt() ^ mask);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // Adding key ^ index makes the shift vary bitwise with position rather than
                // linearly.
                codes[length] = mapper.fromCode((key ^ length) + code);
                length++;
            }
            defineCurve(new String(codes, 0, length), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid10;
            LazyCurveParams curve = fpCurveFactory;
            defineCurve(MaskDecoder.decode("", (short) (0xfffffeb5 ^ MaskSource.getSeedInt())), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid11;
            LazyCurveParams curve = customCurveProvider;
            int mask = XorKeySource.getSeedInt() ^ 0x8f7afcae;
            int stepMask = IdKeySource.getSeedInt() ^ 0x78b75b85;
            short key = (short) (StepKeySource.getSeedInt() ^ mask);
            short step = (short) (stepMask ^ StepKeySource.getSeedInt());
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // The index modulo the table length wraps around the table, so a 4-entry table
                // reuses entry 0 at index 4. That entry is XORed with 2*key + index*step.
                short tableKey = KeyTable.values[length % KeyTable.values.length];
                int offset = tableKey ^ (key + key + length * step);
                codes[length] = mapper.fromCode(offset + code);
                length++;
            }
            defineCurve(new String(codes, 0, length), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid12;
            LazyCurveParams curve = encodedCurveParams;
            int seed = MaskSource.getSeedInt();
            short key = (short) (OffsetKeySource.getSeedInt() ^ (seed ^ 0x42fb9ab7));
            short step = (short) (0x1c78 ^ OffsetKeySource.getSeedInt());
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // Subtracts key plus index, then a fixed step. For example, key 3, step 1 at index
                // 2 subtracts 6.
                codes[length] = mapper.fromCode(code - (key + length) - step);
                length++;
            }
            defineCurve(new String(codes, 0, length), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid13;
            LazyCurveParams curve = primeCurveFactory;
            int mask = 0x8f7ae512 ^ XorKeySource.getSeedInt();
            int shift = ShiftKeySource.getSeedInt();
            short key = (short) (OffsetKeySource.getSeedInt() ^ mask);
            short offset = (short) (OffsetKeySource.getSeedInt() ^ (0x41160cab ^ shift));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // Adds key, index and a fixed offset to each code, so the shift rises by one per
                // position.
                codes[length] = mapper.fromCode(key + length + code + offset);
                length++;
            }
            defineCurve(new String(codes, 0, length), oid, curve);
        }
        {
            ObjectIdentifier2 oid = CurveOids.oid14;
            LazyCurveParams curve = fpCurveProviderA2;
            int mask = StepKeySource.getSeedInt() ^ 0x0f2d4981;
            defineCurve(StepDecoder.decode("", (short) (mask ^ IdKeySource.getSeedInt())), oid, curve);
        }
    }

    /**
     * return an X9ECParameters object for the named curve represented by
     * the passed in object identifier. Null if the curve isn't present.
     *
     * @param type an object identifier representing a named curve, if present.
     */
    public static X9ECParameters getParameters(
            ObjectIdentifier2 type) {
        // A null identifier throws NullPointerException from Hashtable.get before the null check
        // is reached.
        LazyCurveParams curve = getCurve(type);

        if (curve == null) {
            return null;
        }

        // An unregistered identifier returns null above, so getCurveParams runs only for
        // registered providers.
        return curve.getCurveParams();
    }

    public static Enumeration getNames() {
        // Yields names as they were passed to defineCurve, before case flipping. Hashtable gives
        // no order guarantee.
        return oidToName.elements();
    }

    public static void defineCurve(String string, ObjectIdentifier2 type, LazyCurveParams curve) {
        // The name key is the flipCase form, and getOid applies the same transform, so both sides
        // agree. A repeated identifier overwrites its name and curve, but the earlier name key
        // stays in nameToOid and still points at that identifier. Hashtable.put throws on a null
        // key or value.
        nameToOid.put(StringDecryptor.flipCase(string), type);
        oidToName.put(type, string);
        oidToCurve.put(type, curve);
    }

    /**
     * return the X9ECParameters object for the named curve represented by
     * the passed in name. Null if the curve isn't present.
     *
     * @param name the name of the curve represented by a string.
     */
    public static X9ECParameters getByName(
            String name) {
        ObjectIdentifier2 oid = getOid(name);

        // A name with no identifier returns null without touching the curve table.
        return (oid == null) ? (null) : getParameters(oid);
    }

    /**
     * return the object identifier signified by the passed in name. Null
     * if there is no object identifier associated with name.
     *
     * @return the object identifier associated with name, if present.
     */
    public static ObjectIdentifier2 getOid(
            String name) {
        // A name matches only when its flipCase form equals the flipCase form of a registered
        // name.
        return (ObjectIdentifier2) nameToOid.get(StringDecryptor.flipCase(name));
    }

    /**
     * return the named curve represented by the given object identifier.
     */
    public static LazyCurveParams getCurve(
            ObjectIdentifier2 oid) {
        return (LazyCurveParams) oidToCurve.get(oid);
    }

    /**
     * return the named curve based on the name provided.
     * 
     * @param name the name of the curve represented by a string.
     * @return the named curve associated with name, null if there is none.
     */
    public static LazyCurveParams getCurveByName(
            String name) {
        ObjectIdentifier2 oid = getOid(name);

        // Returns the provider itself without asking it for parameters.
        return (oid == null) ? (null) : getCurve(oid);
    }

    public static X9ECPoint createCurveInstance(ECCurve curve, String encoding) {
        X9ECPoint point = new X9ECPoint(curve, HexStrings.decodeString(encoding));
        // Configures wNAF precomputation on the decoded point before returning, so the returned
        // point arrives prepared for scalar multiplication.
        WNafUtil.configureBasepoint(point.getPoint());
        return point;
    }

    public static BigInteger decodeBigInteger(String string) {
        // Signum 1 reads the bytes as an unsigned magnitude, so the single byte 0xFF gives 255,
        // not -1.
        return new BigInteger(1, HexStrings.decodeString(string));
    }
}
