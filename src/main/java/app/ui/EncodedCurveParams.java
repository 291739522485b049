/*
 * Supplies a prime-field elliptic curve and its domain parameters to LazyCurveParams. createCurve
 * decodes four hex strings at runtime (the order, the field prime q and the coefficients a and b),
 * each with its own mix of seed sources, constants and per-position shifts, then builds an
 * ECCurve.Fp with cofactor 1. createCurveParams takes the curve from getCurve, decodes the base
 * point encoding in the same style and packs the curve, point, order and cofactor into
 * X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class EncodedCurveParams extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        // curve order
        int orderMask = ~1541490648 & 0x5be14b28 | ~1541491496 & 0x5be147d8;
        // The order decoder XORs a cyclic KeyTable entry with twice orderBase plus position times
        // orderStep and adds the width; at position 2 the shift is 2*orderBase + 2*orderStep.
        int orderStepMask = SecureRandomSource3.nextInt2() ^ (~-474819320 & 0x6cc82953 | ~1825057107 & 0xe3b2d508);
        int orderSeed = SeedMixer.getCachedInt();
        short orderBase = (short) (orderSeed ^ orderMask);
        short orderStep = (short) (SeedMixer.getCachedInt() ^ orderStepMask);
        int[] orderChars = new int[""
                .length()];
        CharCursor orderCursor = new CharCursor("");
        int orderLength = 0;
        while (orderCursor.hasNext()) {
            int ch = orderCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int value = codec.width(ch);
            short key = KeyTable.keyTable[orderLength % KeyTable.keyTable.length];
            int shift = orderBase + orderBase + orderLength * orderStep;
            orderChars[orderLength] = codec.offset((key ^ shift) + value);
            orderLength++;
        }
        // CurveFactory.fromHex parses the decoded text into the group order passed to the curve
        // below.
        BigInteger order = CurveFactory.fromHex(new String(orderChars, 0, orderLength));
        BigInteger cofactor = BigInteger.valueOf(1L);
        Object fieldCache = ECCurve.Fp.class;

        // field prime
        int qMask = 0x4f612b17 ^ 0x64456f1b ^ 0xd4dbd7e6;
        int qOffsetMask = SeedGenerator.getSeedInt() ^ 0x508508e;
        int qSeed = SecureRandomSource3.nextInt2();
        short qBase = (short) (qSeed ^ qMask);
        short qOffset = (short) (SecureRandomSource3.nextInt2() ^ qOffsetMask);
        int[] qChars = new int[""
                .length()];
        CharCursor qCursor = new CharCursor("");
        int qLength = 0;
        while (qCursor.hasNext()) {
            int ch = qCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // For q, both the position-plus-base and the fixed offset are subtracted from each
            // codec width, the opposite direction from the a decoder below.
            qChars[qLength] = codec.offset(codec.width(ch) - (qBase + qLength) - qOffset);
            qLength++;
        }
        BigInteger q = CurveFactory.fromHex(new String(qChars, 0, qLength));

        // coefficient a
        int aBaseMask = RandomSource2.nextIntSeeded() ^ 0x41165fb2;
        int aSeed = SeedGenerator.getSeedInt();
        int aConst = 0x5c3ed2b4 ^ 0xa6c93810;
        int aOffsetMask = aSeed ^ aConst;
        short aBase = (short) (SeedMixer.getCachedInt() ^ aBaseMask);
        int aOffsetSeed = SeedMixer.getCachedInt();
        short aOffset = (short) (aOffsetSeed ^ aOffsetMask);
        int[] aChars = new int[""
                .length()];
        CharCursor aCursor = new CharCursor("");
        int aLength = 0;
        while (aCursor.hasNext()) {
            int ch = aCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int value = codec.width(ch);
            int shift = aBase + aLength;
            // For a, the base plus position and the offset are added to the width.
            aChars[aLength] = codec.offset(shift + value + aOffset);
            aLength++;
        }
        BigInteger a = CurveFactory.fromHex(new String(aChars, 0, aLength));

        // coefficient b
        int bSeed = SeedGenerator.getSeedInt();
        int bConst = 0x4ae75bfc ^ 0xb010f7b3;
        int bMask = bSeed ^ bConst;
        int bBaseSeed = SeedHolder.getSeed();
        short bBase = (short) (bBaseSeed ^ bMask);
        int[] bChars = new int[""
                .length()];
        CharCursor bCursor = new CharCursor("");
        int bLength = 0;
        while (bCursor.hasNext()) {
            int ch = bCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int value = codec.width(ch);
            // b uses a single key: each width is shifted by twice bBase plus its position, so
            // position 3 adds 2*bBase + 3.
            int shift = bBase + bBase + bLength;
            bChars[bLength] = codec.offset(shift + value);
            bLength++;
        }
        BigInteger b = CurveFactory.fromHex(new String(bChars, 0, bLength));
        // Arguments follow the Fp constructor's order: field prime, a, b, group order, then
        // cofactor.
        return new ECCurve.Fp(q, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve ce = getCurve();
        int seed = SeedGenerator.getSeedInt();
        int mask = ~73937039 & 0x1605c2c | ~23092268 & 0x468308f;
        short base = (short) (SeedGenerator.getSeedInt() ^ (seed ^ mask));
        int[] pointChars = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int value = codec.width(ch);
            short key = KeyTable.keyTable[length % KeyTable.keyTable.length];
            int shift = base + length;
            // The base point decoder subtracts position-plus-base XORed with a cyclic KeyTable
            // entry from each width.
            pointChars[length] = codec.offset(value - (shift ^ key));
            length++;
        }

        // The point is decoded against the same curve instance that goes into the parameters, so
        // the two match.
        X9ECPoint ecPoint = CurveFactory.configureBasepoint(ce, new String(pointChars, 0, length));
        // Order and cofactor are read back from the curve rather than decoded again, and null is
        // passed as the seed argument.
        return new X9ECParameters(ce,
                ecPoint,
                ce.getOrder(),
                ce.getCofactor(),
                null);
    }
}
