/*
 * Builds a BouncyCastle elliptic curve over a prime field, and its domain parameters, from hex
 * text recovered at run time. createCurve gets the prime p through CustomCurveParams.decodeText.
 * It gets a, b and the group order through keyed character loops whose keys come from seed
 * sources, and it fixes the cofactor at 1. createCurveParams calls createCurve, recovers the
 * generator text the same way, binds it to that curve and wraps everything in X9ECParameters. The
 * recovered values follow whatever the seed sources return at call time.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class EcCurveProvider extends LazyCurveParams
{
    @Override
    public ECCurve createCurve() {
        int q1 = SeedState.getStateKey() ^ 0xf0d2c9a6;
        int pSeed = SeedGenerator.getSeedInt();
        BigInteger p = CurveFactory.fromHex(CustomCurveParams.decodeText("", (short) (~q1 & pSeed | ~pSeed & q1)));

        int keya = (0x1c4bceff | 0xe3b41e30) & (~474730239 | ~-474735056);
        int keyb = SeedGenerator2.getIntSeed() ^ (~-1944571695 & 0x50a98486 | ~1353286790 & 0x8c1830d1);
        int offsetSeed = SeedGenerator.getSeedInt();
        short offset = (short) ((offsetSeed | keya) & (~offsetSeed | ~keya));
        short short_p = (short) (SeedGenerator.getSeedInt() ^ keyb);

        int[] aCodes = new int["".length()];
        CharStream aStream = new CharStream("");
        int aCount = 0;
        while (aStream.hasNext()) {
            int c = aStream.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.decode(c);
            // For character n the stored code is decode(c) plus MaskTable.values[n % length] XOR
            // (2*offset + n*short_p), mapped back through the same CharMapper. The index term lets
            // equal characters come out differently by position.
            aCodes[aCount] = mapper.encode((MaskTable.values[aCount % MaskTable.values.length] ^ (offset + offset + aCount * short_p)) + code);
            aCount++;
        }
        BigInteger a = CurveFactory.fromHex(new String(aCodes, 0, aCount));

        int baseKey = ~136504223 & 0x33f2f45f | ~871560287 & 0x822e39f;
        int base_a = ~-1003505129 & baseKey | ~baseKey & 0xc42fba17;
        int shiftKey = ~696972821 & 0x79f4540 | ~127878464 & 0x298af615;
        int base_b = ~-773175830 & shiftKey | ~shiftKey & 0xd1ea45ea;
        int bOffsetSeed = SecureRandomSource3.nextInt2();
        short bOffset = (short) (~base_a & bOffsetSeed | ~bOffsetSeed & base_a);
        int bShiftSeed = SecureRandomSource3.nextInt2();
        short short_b = (short) ((bShiftSeed | base_b) & (~bShiftSeed | ~base_b));

        int[] bCodes = new int["".length()];
        CharStream bStream = new CharStream("");
        int bCount = 0;
        while (bStream.hasNext()) {
            int c = bStream.next();
            CharMapper mapper = CharMapper.forChar(c);
            // Here the shift is subtracted: each code becomes decode(c) minus (bOffset + n) minus
            // short_b.
            bCodes[bCount] = mapper.encode(mapper.decode(c) - (bOffset + bCount) - short_b);
            bCount++;
        }
        BigInteger b = CurveFactory.fromHex(new String(bCodes, 0, bCount));

        int orderKey = ~-1590416542 & 0x5ecbb61e | ~1590408734 & 0xa1342b62;
        int shortSeed = SecureRandomSource3.nextInt2();
        int offsetSeedA = SeedGenerator.getSeedInt();
        short offset_a = (short) (~orderKey & offsetSeedA | ~offsetSeedA & orderKey);
        short short_a = (short) (SeedGenerator.getSeedInt() ^ ((shortSeed | 0x708502ce) & (~shortSeed | ~1887765198)));

        int[] orderCodes = new int["".length()];
        CharStream orderStream = new CharStream("");
        int orderCount = 0;
        while (orderStream.hasNext()) {
            int c = orderStream.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.decode(c);
            // The order uses a plain additive shift: offset_a + n + short_a is added to each
            // decoded code.
            orderCodes[orderCount] = mapper.encode(offset_a + orderCount + code + short_a);
            orderCount++;
        }
        BigInteger order = CurveFactory.fromHex(new String(orderCodes, 0, orderCount));
        // A cofactor of 1 means the given order is taken as the size of the whole curve group.
        BigInteger coFactor = BigInteger.valueOf(1L);

        return new ECCurve.Fp(p, a, b, order, coFactor, true);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        // createCurve runs again here, so each call returns parameters holding a freshly built
        // curve.
        ECCurve curve = createCurve();

        int seed = RandomSource2.nextIntSeeded();
        int offset_g = (seed | 0xbee98ee4) & (~seed | ~-1091989788);
        int gSeed = PseudoRandom.nextInt();
        short short_g = (short) ((gSeed | offset_g) & (~gSeed | ~offset_g));

        int[] gCodes = new int["".length()];
        CharStream gStream = new CharStream("");
        int gCount = 0;
        while (gStream.hasNext()) {
            int c = gStream.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.decode(c);
            // Generator characters are each shifted up by 2*short_g + n.
            gCodes[gCount] = mapper.encode(short_g + short_g + gCount + code);
            gCount++;
        }

        // The generator point is built against this same curve instance, so the point and the
        // curve match.
        X9ECPoint G = CurveFactory.configureBasepoint(curve, new String(gCodes, 0, gCount));

        // Order and cofactor are read back from the curve, and the seed argument is null, so no
        // curve seed is recorded.
        return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), null);
    }
}
