/*
 * Defines a prime-field elliptic curve and its domain parameters from hex constants decoded at run
 * time. createCurve decodes the field prime, the coefficients a and b, and the group order, then
 * builds an ECCurve.Fp with cofactor one. createCurveParams obtains that curve through getCurve,
 * adds a base point and returns X9ECParameters with no seed. decodeText is a standalone helper
 * that shifts each code point of its input.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CustomCurveParams extends LazyCurveParams {

  @Override
  public ECCurve createCurve() {
    int mask = SecureRandomSource.getSeedInt() ^ (~2043658330 & 0x5c59cb8c | ~1549388684 & 0x79cfc05a);
    int seed = PseudoRandom.nextInt();
    short key = (short) (seed ^ mask);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int idx = 0;
    while (cursor.hasNext()) {
      int x = cursor.nextChar();
      Codec codec = Codec.forIndex(x);
      int inVal = codec.width(x);
      // The shift for each character is three times the key plus the position. Here it is
      // subtracted from the code point's width, where decodeText adds it.
      int shift = key + key + key;
      codes[idx] = codec.offset(inVal - (shift + idx));
      idx++;
    }
    BigInteger q = CurveFactory.fromHex(new String(codes, 0, idx));
    BigInteger r = CurveFactory.fromHex(ShortPairDecoder.decode("",
        (short) (SeedMixer.getCachedInt() ^ (~2095737426 & 0x7cea482e | ~2095728686 & 0x7cea6a52)),
        (short) (SeedMixer.getCachedInt() ^ (0x780efacf ^ 0x780ed4c4))));
    Object fpField = ECCurve.Fp.class;

    int stateKey = SeedState.getStateKey();
    int stateMask = ~-254624994 & stateKey | ~stateKey & 0xf0d2bb1e;
    int baseMask = ~608272189 & 0x746d8618 | ~1953334808 & 0x24417f3d;
    int seed2 = SecureRandomSource.getSeedInt();
    short key1 = (short) (stateMask ^ seed2);
    short key2 = (short) (SecureRandomSource.getSeedInt() ^ (baseMask | 0xafd33ffe) & (~baseMask | ~-1345110018));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int idx2 = 0;
    while (cursor2.hasNext()) {
      int x = cursor2.nextChar();
      Codec codec = Codec.forIndex(x);
      codes2[idx2] = codec.offset(codec.width(x) - (key1 + idx2) + key2);
      idx2++;
    }
    BigInteger a = CurveFactory.fromHex(new String(codes2, 0, idx2));

    int bMask = (0x4994d564 | 0x27239e53) & (~1234490724 | ~656645715) ^ 0x6eb721f4;
    int seed3 = RandomSource2.nextIntSeeded();
    BigInteger b = CurveFactory.fromHex(StringDecoder.decodeStringB("", (short) (seed3 ^ bMask)));
    // The second decoded value r becomes the group order. With the cofactor fixed at one, r stands
    // for the whole point count.
    BigInteger order = r;
    BigInteger cofactor = ECConstants.ONE;

    return new ECCurve.Fp(q, a, b, order, cofactor, true);
  }

  @Override
  public X9ECParameters createCurveParams() {
    ECCurve curve = getCurve();
    BigInteger one = ECConstants.ONE;
    int mask = SeedState.getStateKey() ^ 0xf2d1a89;
    int seed = RandomSource2.nextIntSeeded();
    X9ECPoint G = CurveFactory.configureBasepoint(curve, one,
        CurveFactory.fromHex(Notifier.displayContent("", (short) (mask ^ seed))));
    // Order and cofactor are read back from the curve, so they match what createCurve set. The
    // null argument means no seed is recorded.
    return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), null);
  }

  /**
   * Decodes a string whose characters are shifted by three times the key plus their position.
   */
  public static String decodeText(String in, short s) {
    int[] nextVal = new int[in.length()];
    int idx = 0;
    CharCursor cursor = new CharCursor(in);
    while (cursor.hasNext()) {
      int x = cursor.nextChar();
      Codec codec = Codec.forIndex(x);
      int inVal = codec.width(x);

      // With s = 2 at position 1, the offset added is 2 + 2 + 2 + 1 = 7.
      int lc = s + s;
      lc += s;
      lc += idx;

      nextVal[idx] = codec.offset(inVal + lc);
      // (1 & idx) + (1 | idx) always equals idx + 1, because a & b plus a | b sums to a + b. idx
      // also serves as the output length.
      idx = (0x00000001 & idx) + (0x00000001 | idx);
    }
    return new String(nextVal, 0, idx);
  }
}
