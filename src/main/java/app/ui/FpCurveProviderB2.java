/*
 * Supplies a second prime-field elliptic curve and its domain parameters for LazyCurveParams, with
 * cofactor 4. createCurve decodes q, the order, a and b from encoded strings, using keys derived
 * from several seed sources, and builds an ECCurve.Fp. createCurveParams decodes the base point's
 * x and y separately and attaches them to the curve from getCurve. It returns X9ECParameters with
 * no seed bytes.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveProviderB2 extends LazyCurveParams {
   @Override
   public ECCurve createCurve() {
      int offsetSeed = OffsetSource.value();
      int qMask = (offsetSeed | 0x78b7096a) & (~offsetSeed | ~2025261418);
      int qSalt = MixSource.value() ^ 0xf2d6e29;
      int firstSeed = OffsetSource.value();
      int secondSeed = OffsetSource.value();
      BigInteger q = CurveFactory.fromHex(StringDecoder.decode("",
            (short) (~qMask & firstSeed | ~firstSeed & qMask), (short) ((secondSeed | qSalt) & (~secondSeed | ~qSalt))));
      BigInteger order = CurveFactory.fromHex(StringDecoder.decodeStringB("",
            (short) (RandomSource2.getSafeSeed() ^ (~-254242837 & 0xf2700ad | ~254214317 & 0xf0d88feb))));
      Object fpField = ECCurve.Fp.class;
      int aMask = KeySource.value() ^ 0xbd042d42;
      int aSeed = KeySource.value();
      BigInteger a = CurveFactory.fromHex(EcPrivateKeyParams.decodeString("",
            (short) (~aMask & aSeed | ~aSeed & aMask)));
      int bMask = (0x5271c813 | 0x1ed51cac) & (~1383188499 | ~517282988);
      short bKey = (short) (MixSource.value() ^ (bMask | 0x4ca4c2a1) & (~bMask | ~1285866145));
      int[] bChars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNextChar()) {
         int current = cursor.nextChar();
         Codec codec = Codec.forIndex(current);
         // (bKey | index) & (~bKey | ~index) is bKey XOR index, so each character is shifted down
         // by a key that depends on its position.
         bChars[index] = codec.offset(codec.width(current) - ((bKey | index) & (~bKey | ~index)));
         // (i & 1) + (i | 1) equals i + 1, since a + b = (a & b) + (a | b); for example i=2 gives
         // 0+3=3, and i=3 gives 1+3=4.
         index = (index & 1) + (index | 1);
      }
      BigInteger b = CurveFactory.fromHex(new String(bChars, 0, index));
      BigInteger cofactor = ECConstants.FOUR;
      return new ECCurve.Fp(q, a, b, order, cofactor, true);
   }

   @Override
   public X9ECParameters createCurveParams() {
      ECCurve curve = this.getCurve();
      int seed = RandomSource2.getSafeSeed();
      int xMask = (seed | 0x50816f1) & (~seed | ~84416241);
      int xSeed = RandomSource2.getSafeSeed();
      BigInteger x = CurveFactory.fromHex(StringDecoder.decodeStringC("",
            (short) ((xSeed | xMask) & (~xSeed | ~xMask))));
      int yMask = SecureRandomSource.getSeedInt() ^ (0x6dae625e ^ 0x48384d1a);
      int ySeed = RandomSource2.getSafeSeed();
      short yKey = (short) ((ySeed | yMask) & (~ySeed | ~yMask));
      int[] yChars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNextChar()) {
         int current = cursor.nextChar();
         Codec codec = Codec.forIndex(current);
         int width = codec.width(current);
         int shift = yKey + index;
         // (shift & width) + (shift | width) equals shift + width, so the character becomes width
         // + yKey + index before the codec maps it back.
         yChars[index] = codec.offset((shift & width) + (shift | width));
         index++;
      }
      X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, x, CurveFactory.fromHex(new String(yChars, 0, index)));
      return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), (byte[]) null);
   }
}
