/*
 * Builds a prime-field elliptic curve and its parameter set with a base point. createCurve decodes
 * the order, prime, and coefficients a and b from text, using runtime-derived keys, and sets the
 * cofactor to one. createCurveParams takes the curve from getCurve, decodes the base point, and
 * wraps the curve, point, order and cofactor. The keys come from seed sources, so the decoded
 * values depend on their state.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

      public class PrimeCurveParams extends LazyCurveParams {
        @Override
        public ECCurve createCurve() {
          int orderSeed = SeedSource.getSeed();
          // The decode key is a seeded value XOR (orderSeed XOR a constant), truncated to 16 bits.
          BigInteger n = CurveFactory.fromHex(StringDecoder.decode("", (short) (RandomSource2.nextIntSeeded() ^ (orderSeed | 0x234e2484) & (~orderSeed | ~592323716))));
          BigInteger one = BigInteger.valueOf(1L);
          Object fpMarker = ECCurve.Fp.class;
          int primeSeed = RandomSource2.nextIntSeeded();
          int primeMask = (primeSeed | 0x41161eba) & (~primeSeed | ~1091968698);
          int primeKey = SeedSource.getSeed();
          // primeShift is primeKey XOR primeMask, cut to a short before it is used.
          short primeShift = (short) ((primeKey | primeMask) & (~primeKey | ~primeMask));
          // Decode the encoded literal one code point at a time.
          int[] chars = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            int index = table.toIndex(codePoint);
            // Shifts each table index forward by three times primeShift plus the position; with
            // primeShift 2, the code point at position 1 moves up 7 places.
            chars[length] = table.fromIndex(primeShift + primeShift + primeShift + length + index);
            length++;
          }
          BigInteger p = CurveFactory.fromHex(new String(chars, 0, length));
          int aBase = 0x756f4d29 ^ 0x22bc2442;
          int aMask = (aBase | 0x57d362bd) & (~aBase | ~1473471165);
          int aSeed = SeedGenerator.getSeedInt();
          int aKeyMask = (0x5bdfe5fe | 0xa128255e) & (~1541400062 | ~-1591204514);
          int aKey = RandomSource2.nextIntSeeded();
          // a and b are each decoded with two 16-bit keys, each key being a seed XOR a mask.
          BigInteger a = CurveFactory.fromHex(StringDecoder.decode("", (short) ((aKey | aMask) & (~aKey | ~aMask)), (short) (RandomSource2.nextIntSeeded() ^ (~aKeyMask & aSeed | ~aSeed & aKeyMask))));
          int bMask = 0x23abab0c ^ 0x23abe67c;
          int bKeyMask = ~1305754706 & 0x4dd463e4 | ~1305764836 & 0x4dd43c52;
          int bSeed = SeedGenerator2.getIntSeed();
          int bKey = SeedGenerator2.getIntSeed();
          BigInteger b = CurveFactory.fromHex(StringDecoder.decode("", (short) (~bMask & bSeed | ~bSeed & bMask), (short) (~bKeyMask & bKey | ~bKey & bKeyMask)));
          // The cofactor is one; the final flag is passed as true.
          return new ECCurve.Fp(p, a, b, n, one, true);
        }

        @Override
        public X9ECParameters createCurveParams() {
          ECCurve curve = getCurve();
          int pointMask = (0x3b31a41d | 0xc4ce53fb) & (~993109021 | ~-993111045);
          int pointSeed = SeedGenerator.getSeedInt();
          String input = StringDecoder.decode("", (short) (~pointMask & pointSeed | ~pointSeed & pointMask), (short) (SeedGenerator.getSeedInt() ^ (~-661466160 & 0x276d46c6 | ~661472966 & 0xd892d3d0)));
          X9ECPoint G = CurveFactory.configureBasepoint(curve, input);

          // Order and cofactor come from the curve built in createCurve; no seed bytes are
          // attached.
          return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), null);
        }
      }
