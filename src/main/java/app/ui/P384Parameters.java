/*
 * Supplies the SecP384R1 curve and its X9 parameters. createCurve passes a new SecP384R1Curve
 * through CurveFactory. createCurveParams builds X9ECParameters from getCurve, a base point from
 * CurveFactory.configureBasepoint and seed bytes decoded on each call, taking the order and
 * cofactor from the curve itself.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP384R1Curve;

public class P384Parameters
        extends CurveProviderBase {

    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecP384R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        int mask = SeedGenerator2.getIntSeed();
        int key = 0x495c79cd ^ 0x6a1226f7;
        int mixedKey = ~key & mask | ~mask & key;
        int mask2 = SeedGenerator2.getIntSeed();
        // offsetKey keeps the low 16 bits of a constant XORed with two seed values, and the cast
        // to short sign-extends it back when it is used as an int.
        short offsetKey = (short) (~mixedKey & mask2 | ~mask2 & mixedKey);

        // Decode the obfuscated curve seed.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = DecodeTable.keys[count % DecodeTable.keys.length];
            // This loop adds with XOR and a shifted carry, so sum ends as offsetKey + count.
            int sum = offsetKey;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (t | s) & (~t | ~s) is t XOR s, so each value drops by tableKey XOR (offsetKey +
            // count), with tableKey cycling through DecodeTable.keys.
            codePoints[count] = codec.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
            // (c & 1) + (c | 1) is c + 1, so count ends as the number of code points read.
            count = (count & 1) + (count | 1);
        }
        byte[] seed = StringBytes.decode(new String(codePoints, 0, count));

        ECCurve eccCurve = this.getCurve();

        int pointKey = SeedMixer.getCachedInt() ^ (0x2a369046 | 0x5281c315) & (~708218950 | ~1384235797);
        int stateKey = SeedState.getStateKey();
        X9ECPoint spec = CurveFactory.configureBasepoint(eccCurve,
                DecoderUtils.decodeString("",
                        (short) ((stateKey | pointKey) & (~stateKey | ~pointKey))));
        return new X9ECParameters(eccCurve, spec, eccCurve.getOrder(), eccCurve.getCofactor(), seed);
    }
}
