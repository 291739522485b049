/*
 * Builds a binary-field elliptic curve and its parameter set with a base point. createCurve
 * assembles the curve from fixed sizes and runtime-derived keys and decoded text.
 * createCurveParams fetches the curve through getCurve, decodes the base point text with a
 * per-character shift, and wraps the curve, point, order and cofactor. Several values are derived
 * from seed sources, so the results depend on their state.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

      public class BinaryCurveParams2 extends LazyCurveParams {
        @Override
        public ECCurve createCurve() {
          BigInteger zero = ECConstants.ZERO;
          BigInteger one = BigInteger.valueOf(1L);
          int orderSeed = PseudoRandom.nextInt();
          // The form (x | y) & (~x | ~y) equals x ^ y, so orderMask is orderSeed XOR a constant;
          // the short handed to decode is orderMask XOR orderKey, cut to 16 bits.
          int orderMask = (orderSeed | 0xbd040bf3) & (~orderSeed | ~-1123808269);
          int orderKey = SeedGenerator.getSeedInt();
          BigInteger order = CurveFactory.fromHex(StringDecoder.decode("", (short) (~orderMask & orderKey | ~orderKey & orderMask)));
          BigInteger cofactor = BigInteger.valueOf(((0x4404002c1dc37157L ^ 0x4cdc70a5645c3696L) | 0x8d87089799f47c5L) & (~(0x4404002c1dc37157L ^ 0x4cdc70a5645c3696L) | ~637383083026237381L));
          int k2Seed = SeedGenerator2.getIntSeed();
          int k2Mask = (0x3aeaf8db | 0x425ded7e) & (~988477659 | ~1113451902);
          // Degree 571 field with reduction exponents 2, k2Seed XOR k2Mask, and the state key XOR
          // a constant; coefficient a is zero and b is one.
          return new ECCurve.F2m(
              571, 2, ((k2Seed | k2Mask) & (~k2Seed | ~k2Mask)),
              SeedState.getStateKey() ^ 0xf2d6ece,
              zero,
              one,
              order,
              cofactor);
        }

        @Override
        public X9ECParameters createCurveParams() {
          ECCurve curve = getCurve();
          int seed = SecureRandomSource3.nextInt2();
          int mask = ~-1887789672 & seed | ~seed & 0x8f7a9d98;
          int stateKey = SeedState.getStateKey();
          // seedValue is stateKey XOR mask, truncated to 16 bits, so it can be negative.
          short seedValue = (short) ((stateKey | mask) & (~stateKey | ~mask));
          // Decode the encoded literal one code point at a time.
          int[] chars = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            // Each code point's table index moves down by seedValue plus its position; with
            // seedValue 3, the code point at position 2 moves back 5 places.
            chars[length] = table.fromIndex(table.toIndex(codePoint) - (seedValue + length));
            length++;
          }
          String encodedPoint = new String(chars, 0, length);
          X9ECPoint G = CurveFactory.configureBasepoint(curve, encodedPoint);
          // Order and cofactor are read back from the curve set in createCurve; no seed bytes are
          // attached.
          return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), null);
        }
      }
