/*
 * Builds a prime-field elliptic curve and its domain parameters from hex text decoded at run time,
 * with keys mixed from several seed sources. createCurve decodes the prime q, the coefficients a
 * and b, and the order, then builds an ECCurve.Fp with cofactor 1. createCurveParams takes the
 * curve from getCurve, decodes a base point against it, and wraps both in X9ECParameters.
 * curveName decodes a separate string in the same way.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveParams2 extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        int qMask = (~1610921157 & 0x7c17e9ed | ~2081941997 & 0x6004b4c5) ^ 0x1c13698a;
        int intSeed = SeedGenerator.getSeedInt();
        int qMask2 = ~-84442656 & intSeed | ~intSeed & 0xfaf781e0;
        int cached = SeedMixer.getCachedInt();
        // (x | m) & (~x | ~m) equals x ^ m, so qKey is the low 16 bits of cached XOR qMask, and
        // qKey2 is formed the same way.
        short qKey = (short) ((cached | qMask) & (~cached | ~qMask));
        int cached2 = SeedMixer.getCachedInt();
        short qKey2 = (short) ((cached2 | qMask2) & (~cached2 | ~qMask2));
        // decodes the obfuscated field prime
        int[] qDigits = new int["".length()];
        CodePointCursor qCursor = new CodePointCursor("");
        int qLength = 0;
        while (qCursor.hasNext()) {
            int codePoint = qCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int encoded = mapper.toValue(codePoint);
            // (k & n) + (k | n) equals k + n, so each character is raised by qKey + position +
            // qKey2. For example, position 2 adds qKey + 2 + qKey2.
            int offset = (qKey & qLength) + (qKey | qLength);
            int shifted = (offset & encoded) + (offset | encoded);
            qDigits[qLength] = mapper.fromValue((shifted & qKey2) + (shifted | qKey2));
            qLength++;
        }
        // The decoded code points form the hex text that CurveFactory.fromHex turns into q.
        BigInteger q = CurveFactory.fromHex(new String(qDigits, 0, qLength));
        int aMask = ~1284027739 & 0x33cd74b2 | ~869102770 & 0x4c88b55b;
        int aMask2 = ~-2135272254 & aMask | ~aMask & 0x80ba54c2;
        int randomSeed = Codec2.nextRandomSeed();
        // ~m & r | ~r & m is r XOR m, so aKey is the low 16 bits of the random seed XOR aMask2.
        short aKey = (short) (~aMask2 & randomSeed | ~randomSeed & aMask2);
        // decodes the obfuscated coefficient a
        int[] aDigits = new int["".length()];
        CodePointCursor aCursor = new CodePointCursor("");
        int aLength = 0;
        while (aCursor.hasNext()) {
            int codePoint = aCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int encoded = mapper.toValue(codePoint);
            // Each digit of a is raised by 2 * aKey + position. The final addition uses the
            // (offset & encoded) + (offset | encoded) form, which equals offset + encoded.
            int offset = aKey + aKey + aLength;
            aDigits[aLength] = mapper.fromValue((offset & encoded) + (offset | encoded));
            // increments aLength without the + operator
            int carry = 1;
            while (carry != 0) {
                int sum = aLength ^ carry;
                carry = (aLength & carry) << 1;
                aLength = sum;
            }
        }
        BigInteger a = CurveFactory.fromHex(new String(aDigits, 0, aLength));
        int bSeed = SeedGenerator.getSeedInt();
        BigInteger b = CurveFactory.fromHex(StringDecoder.decode("",
                (short) (SecureRandomSource2.getStreamValue() ^ (~84442166 & bSeed | ~bSeed & 0x5087c36))));
        int orderMask = (0x34a7c132 | 0x3f3ecbc2) & (~883409202 | ~1061080002);
        int orderMask2 = ~194605762 & orderMask | ~orderMask & 0xb9972c2;
        int stateKey = SeedState.getStateKey();
        BigInteger order = CurveFactory.fromHex(Codec.decode("",
                (short) (~orderMask2 & stateKey | ~stateKey & orderMask2)));
        // A cofactor of 1 means the order passed alongside it is taken as the number of points on
        // the whole curve.
        BigInteger cofactor = BigInteger.valueOf(1L);
        return new ECCurve.Fp(q, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        // getCurve is inherited from LazyCurveParams. The base point is decoded against that same
        // curve, so G, the order and the cofactor all describe one instance.
        ECCurve curve = this.getCurve();
        int cached = SeedMixer.getCachedInt();
        int firstMask = (cached | 0x234e7b09) & (~cached | ~592345865);
        int secondMask = (0x4ccdba2d | 0x6c6fff05) & (~1288550957 | ~1819279109);
        int generatorValue = SecureRandomSource3.nextIntFromGenerator();
        X9ECPoint G = CurveFactory.configureBasepoint(curve,
                StringDecoderB4.decodeWithKeyPair("",
                        (short) (~firstMask & generatorValue | ~generatorValue & firstMask),
                        (short) (SecureRandomSource3.nextIntFromGenerator() ^ (~547494718 & secondMask | ~secondMask & 0x20a21b3e))));
        // The order and cofactor are read back from the curve rather than decoded again, which
        // keeps them identical to what createCurve set. The seed argument is null.
        return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), null);
    }

    public static String curveName() {
        int mask = Codec2.nextRandomSeed() ^ (0x7a9ad1b5 ^ 0x38613b01);
        short key = (short) (SecureRandomSource3.nextIntFromGenerator() ^ (0x665ed59c ^ 0x665efdff));
        int generatorValue = SecureRandomSource3.nextIntFromGenerator();
        short key2 = (short) ((generatorValue | mask) & (~generatorValue | ~mask));
        // decodes the obfuscated string
        int[] decoded = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each character is lowered by key + i + key2, so position 1 loses key + 1 + key2.
            decoded[i] = mapper.fromValue(mapper.toValue(codePoint) - (key + i) - key2);
            // (i & 1) + (i | 1) equals i + 1, so i also ends as the decoded length.
            i = (i & 1) + (i | 1);
        }
        return new String(decoded, 0, i);
    }
}
