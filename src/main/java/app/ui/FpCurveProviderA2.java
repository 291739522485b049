/*
 * Supplies an elliptic curve over a prime field, and its domain parameters, for LazyCurveParams.
 * createCurve decodes the field prime, the coefficients a and b, and the group order from encoded
 * strings. Their keys are mixed from several seed sources, and the result is an ECCurve.Fp with
 * cofactor 1. createCurveParams takes the curve from getCurve and decodes a base point for it. It
 * then wraps the curve, point, order and cofactor into X9ECParameters with no seed bytes.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveProviderA2 extends LazyCurveParams {
   @Override
   public ECCurve createCurve() {
      int seed = SecureRandomSource.getSeedInt();
      // (x | c) & (~x | ~c) equals x XOR c; for example x=5, c=3 gives 7 & ~1 = 6 = 5^3. The same
      // form recurs below for every mask and key.
      int mask = (seed | 0x25963bbe) & (~seed | ~630602686);
      int keySeed = KeySource.value();
      // The cast cuts the XOR to 16 bits, so only its low half reaches the decoder.
      short key = (short) (~mask & keySeed | ~keySeed & mask);
      int[] orderChars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNextChar()) {
         int current = cursor.nextChar();
         Codec codec = Codec.forIndex(current);
         // Each output character is the codec's width minus (key XOR position), mapped back
         // through the same codec.
         orderChars[index] = codec.offset(codec.width(current) - (key ^ index));
         int carry = 1;
         // Adds 1 to index without using +. With index 3 this gives sum 2 and carry 2, then sum 0
         // and carry 4, then 4.
         while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }
      }
      BigInteger order = CurveFactory.fromHex(new String(orderChars, 0, index));
      BigInteger cofactor = BigInteger.valueOf(1L);
      Object fpField = ECCurve.Fp.class;
      int randomValue = RandomSource3.next();
      int qMask = (randomValue | 0xdcb1bd7e) & (~randomValue | ~-592331394);
      int qSeed = RandomSource2.getSafeSeed();
      BigInteger q = CurveFactory.fromHex(StringDecoder.decodeStringC("",
            (short) ((qSeed | qMask) & (~qSeed | ~qMask))));
      int aMask = KeySource.value() ^ 0xbd044656;
      int aSeed = RandomSource2.getSafeSeed();
      BigInteger a = CurveFactory.fromHex(StringDecoder.decode("",
            (short) ((aSeed | aMask) & (~aSeed | ~aMask))));
      int bSalt = KeySource.value() ^ (0x7efaf41b ^ 0xc3fe9d74);
      int bRandom = RandomSource3.next();
      int bMask = ~-592341075 & bRandom | ~bRandom & 0xdcb197ad;
      short bKey = (short) (KeySource.value() ^ bSalt);
      int bSeed = KeySource.value();
      short bStep = (short) ((bSeed | bMask) & (~bSeed | ~bMask));
      int[] bChars = new int["".length()];
      CharCursor bCursor = new CharCursor("");
      int bIndex = 0;
      while (bCursor.hasNextChar()) {
         int current = bCursor.nextChar();
         Codec codec = Codec.forIndex(current);
         int width = codec.width(current);
         int scaled = bIndex * bStep;
         // The per-character key is position times bStep, XORed with bKey; the carry loop below
         // then adds the codec width to it.
         int value = ~bKey & scaled | ~scaled & bKey;
         while (width != 0) {
            int sum = value ^ width;
            width = (value & width) << 1;
            value = sum;
         }
         bChars[bIndex] = codec.offset(value);
         bIndex++;
      }
      BigInteger b = CurveFactory.fromHex(new String(bChars, 0, bIndex));
      return new ECCurve.Fp(q, a, b, order, cofactor, true);
   }

   @Override
   public X9ECParameters createCurveParams() {
      ECCurve curve = this.getCurve();
      int seed = SecureRandomSource.getSeedInt();
      int mask = (seed | 0xda69bca2) & (~seed | ~-630604638);
      int salt = SeedSource.value() ^ (0x91e644a ^ 0x4808125f);
      int pointSeed = SeedSource.value();
      X9ECPoint basePoint = CurveFactory.configureBasepoint(curve,
            StringDecoder.decode("",
                  (short) (~mask & pointSeed | ~pointSeed & mask), (short) (SeedSource.value() ^ salt)));
      return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), (byte[]) null);
   }
}
