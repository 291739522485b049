/*
 * Defines a prime-field elliptic curve and its base point, taking every coefficient from text
 * decoded at runtime. createCurve decodes four hex strings: the group order, the field prime q,
 * coefficient a, and coefficient b inline. Each decoder key comes from a constant bit expression
 * XORed with a runtime value from SeedMixer, SeedState or SeedGenerator. createCurveParams takes
 * the curve from getCurve, decodes the base point against it, and packs curve, point, order and
 * cofactor into X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

/**
 * Elliptic curve over a prime field whose values are decoded from
 * embedded strings at runtime.
 */
public class CustomCurveProvider extends LazyCurveParams {

    /**
     * Creates the elliptic curve definition.
     */
    @Override
    public ECCurve createCurve() {

        // The (~x & y) | (~y & x) form is plain XOR, so key0 is the constant XOR the cached int,
        // cut to its low 16 bits by the short cast.
        int srand0 = ~811641834 & (0x3060b440) | ~811643968 & (0x3060abea);
        int shift0 = SeedMixer.getCachedInt();
        short key0 = (short)((~srand0 & shift0) | (~shift0 & srand0));

        final String text0 = "";
        // Each input character yields exactly one int, so the array is sized to the text length.
        int[] chars0 = new int[text0.length()];
        int i0 = 0;

        for (CharCursor cursor0 = new CharCursor(text0); cursor0.hasNext(); i0++) {

            int current0 = cursor0.nextChar();
            Codec codec0 = Codec.forIndex(current0);

            // Each output code is codec.offset(2*key0 + i0 + width(c)); for example, key0 = 3 at
            // index 2 adds 8 to the character's width.
            chars0[i0] = codec0.offset(
                    (key0 + key0 + i0) + codec0.width(current0)
            );
        }

        // Only the first i0 entries are used, and i0 ends equal to the text length.
        BigInteger order = CurveFactory.fromHex(
                new String(chars0, 0, i0)
        );

        // A cofactor of 1 means the group order given above covers every point on the curve.
        BigInteger cofactor = BigInteger.valueOf(1L);

        Object fpField = ECCurve.Fp.class;

        int srand1 = ~790269540 & (0x730d2e6e) | ~1930243694 & (0x2f1a8e64);
        int shift1 = (0x5c17961e | srand1) & (~srand1 | ~1545049630);
        int shift2 = SeedState.getStateKey();

        short key1 = (short)((~shift1 & shift2) | (~shift2 & shift1));

        final String text1 = "";
        final int len5 = text1.length();
        int[] chars1 = new int[len5];
        int i1 = 0;

        for (CharCursor cursor1 = new CharCursor(text1); cursor1.hasNext(); ) {

            int current1 = cursor1.nextChar();
            Codec codec1 = Codec.forIndex(current1);

            int offset0 = codec1.width(current1);

            // KeyTable entries are taken cyclically, so index 5 with a 4-entry table uses entry 1.
            short secret0 =
                    KeyTable.keyTable[i1 % KeyTable.keyTable.length];

            int delta0 = key1 + i1;

            // (s | d) & (~s | ~d) is s XOR d, so the table value XORed with key1 + i1 is
            // subtracted from the width.
            chars1[i1] = codec1.offset(
                    offset0 - ((secret0 | delta0) & (~secret0 | ~delta0))
            );

            // Because (x & 1) + (x | 1) equals x + 1, this advances the index by one; for example,
            // 2 gives 0 + 3 = 3.
            i1 = (i1 & 1) + (i1 | 1);
        }

        BigInteger q = CurveFactory.fromHex(
                new String(chars1, 0, i1)
        );

        int base0 = ~-774296861 & (0x2e26d909) | ~774297865 & (0xd1d92ae3);
        int shift3 = SeedGenerator.getSeedInt();
        short key2 = (short)((~base0 & shift3) | (~shift3 & base0));

        final String text2 = "";
        int[] chars2 = new int[text2.length()];
        int i2 = 0;

        for (CharCursor cursor2 = new CharCursor(text2); cursor2.hasNext(); i2++) {

            int current2 = cursor2.nextChar();
            Codec codec2 = Codec.forIndex(current2);

            int offset1 = codec2.width(current2);

            int div0 = key2;
            int div1 = key2;

            // A carry-propagating loop that leaves div0 = key2 + key2; for example, 5 ^ 5 = 0 with
            // carry 10 gives 10.
            while (div1 != 0) {

                int tmpA = div0 ^ div1;
                int tmpB = div0 & div1;

                div0 = tmpA;
                div1 = tmpB << 1;
            }

            int base1 = key2;

            // Adds key2 once more, so div0 ends at 3*key2; continuing the example, 10 + 5 = 15.
            // With two's-complement ints, negative keys still finish.
            while (base1 != 0) {

                int x0 = div0 ^ base1;
                int m0 = div0 & base1;

                div0 = x0;
                base1 = m0 << 1;
            }

            // Each character's code is its width minus (3*key2 + i2).
            chars2[i2] = codec2.offset(
                    offset1 - (div0 + i2)
            );
        }

        BigInteger a = CurveFactory.fromHex(
                new String(chars2, 0, i2)
        );

        int mix0 = (0x52b5c31f | 0xad4a31ee) & (~1387643679 | ~-1387646482);
        int shift4 = SeedGenerator.getSeedInt();

        // Coefficient b is decoded inline with two short keys, each a constant XORed with a
        // SeedGenerator value.
        return new ECCurve.Fp(
                q,
                a,
                CurveFactory.fromHex(
                        StringDecoder.decode(
                                "",
                                (short)((~mix0 & shift4) | (~shift4 & mix0)),
                                (short)(
                                        SeedGenerator.getSeedInt() ^
                                                ((0x2ff523f8 & ~-804602520) | (0xd00abd68 & ~804594680))
                                )
                        )
                ),
                order,
                cofactor,
                true
        );
    }

    /**
     * Creates the curve parameter container.
     */
    @Override
    public X9ECParameters createCurveParams() {

        // getCurve comes from LazyCurveParams.
        ECCurve curve = getCurve();

        int xmix = (~-1745900455 & (0x673d422e) | ~1732067886 & (0x97efac59))
                ^ SeedState.getStateKey();

        int ymix = (0x5af934ce | 0xa506e7e9) &
                (~1526281422 | ~-1526274071);

        // Both base-point keys mix PseudoRandom output with a mask; the second uses the (s | m) &
        // (~s | ~m) XOR form.
        short key = (short)(PseudoRandom.nextInt() ^ xmix);
        int seed = PseudoRandom.nextInt();

        X9ECPoint generator = CurveFactory.configureBasepoint(
                curve,
                StringDecoder.decode(
                        "",
                        key,
                        (short)((seed | ymix) &
                                (~seed | ~ymix))
                )
        );

        // Order and cofactor are read back from the curve built above; the seed argument is null.
        return new X9ECParameters(
                curve,
                generator,
                curve.getOrder(),
                curve.getCofactor(),
                null
        );
    }
}
