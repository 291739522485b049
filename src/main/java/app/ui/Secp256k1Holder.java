/*
 * Supplies the secp256k1 curve with GLV endomorphism parameters, and its X9 domain parameters,
 * through LazyCurveParams. createCurve builds beta, lambda, two lattice vectors v1 and v2, and
 * rounding constants g1 and g2 from text parsed in one shared radix. It wraps them in
 * ScalarSplitParameters and GLVTypeBParameters and configures a SecP256K1Curve with them.
 * createCurveParams gets that curve through getCurve, builds the base point from text and pairs it
 * with the curve's order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP256K1Curve;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import bc.org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import java.math.BigInteger;

public class Secp256k1Holder extends LazyCurveParams {
  @Override
  public ECCurve createCurve() {
    int betaMask = ~2087251705 & 0x4b8b9c7 | ~79215047 & 0x7c68eef9;
    int betaSeed = ~-2026904870 & betaMask | ~betaMask & 0x872fe2da;
    int betaRandom = SecureRandomSource.getSeedInt();
    // The key comes from a fixed mask XORed with a value from SecureRandomSource, and only its low
    // 16 bits are kept.
    short betaKey = (short) ((betaRandom | betaSeed) & (~betaRandom | ~betaSeed));
    int[] betaCodes = new int["".length()];
    CharCursor betaCursor = new CharCursor("");
    int betaLength = 0;
    // Each character is mapped through its CharCodec, shifted by the key plus its position, and
    // stored as a code point. betaLength ends equal to the number of characters.
    while (betaCursor.hasNext()) {
      int ch = betaCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      betaCodes[betaLength] = codec.fromCode(betaKey + betaLength + codec.toCode(ch));
      betaLength++;
    }
    String betaText = new String(betaCodes, 0, betaLength);
    // This radix is used for every BigInteger parsed in both methods.
    int radix = 0x5976360 ^ 0x13dc1db6 ^ 0x164b7ec6;
    BigInteger beta = new BigInteger(betaText, radix);

    int lambdaRandom = KeyDeriver.getKeyShort();
    int lambdaMask = ~600959101 & 0x26d9a9f1 | ~651799025 & 0x23d1e87d;
    int lambdaSeed = ~lambdaMask & lambdaRandom | ~lambdaRandom & lambdaMask;
    int strideRandom = SecureRandomSource.getSeedInt();
    int strideSeed = (strideRandom | 0x259606a5) & (~strideRandom | ~630589093);
    int keyRandom = SecureRandomSource.getSeedInt();
    // Key and stride are each a seed XORed with a fresh random value, truncated to 16 bits.
    short lambdaKey = (short) ((keyRandom | lambdaSeed) & (~keyRandom | ~lambdaSeed));
    int stepRandom = SecureRandomSource.getSeedInt();
    short lambdaStride = (short) (~strideSeed & stepRandom | ~stepRandom & strideSeed);
    int[] lambdaCodes = new int["".length()];
    CharCursor lambdaCursor = new CharCursor("");
    int lambdaLength = 0;
    while (lambdaCursor.hasNext()) {
      int ch = lambdaCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // The shift for position n is (n * stride) XOR key, so each character gets a different
      // offset.
      lambdaCodes[lambdaLength] =
          codec.fromCode((lambdaLength * lambdaStride ^ lambdaKey) + codec.toCode(ch));
      // increments the length by carry propagation
      int carry = 1;
      while (carry != 0) {
        int sum = lambdaLength ^ carry;
        carry = (lambdaLength & carry) << 1;
        lambdaLength = sum;
      }
    }
    String lambdaText = new String(lambdaCodes, 0, lambdaLength);
    BigInteger lambda = new BigInteger(lambdaText, radix);

    int v1FirstMask = (0x57ec9c38 | 0x57ecbbac) & (~1475124280 | ~1475132332);
    int v1FirstStrideRandom = StrideSeed.getSeedInt();
    int v1FirstKeyRandom = StrideSeed.getSeedInt();
    short v1FirstKey =
        (short) ((v1FirstKeyRandom | v1FirstMask) & (~v1FirstKeyRandom | ~v1FirstMask));
    short v1FirstStride = (short) (StrideSeed.getSeedInt()
        ^ (~254612779 & v1FirstStrideRandom | ~v1FirstStrideRandom & 0xf2d152b));
    int[] v1FirstCodes = new int["".length()];
    CharCursor v1FirstCursor = new CharCursor("");
    int v1FirstLength = 0;
    while (v1FirstCursor.hasNext()) {
      int ch = v1FirstCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      v1FirstCodes[v1FirstLength] =
          codec.fromCode(codec.toCode(ch) - (v1FirstLength * v1FirstStride ^ v1FirstKey));
      v1FirstLength++;
    }
    String v1FirstText = new String(v1FirstCodes, 0, v1FirstLength);
    BigInteger v1First = new BigInteger(v1FirstText, radix);

    int v1SecondRandom = StrideSeed.getSeedInt();
    int v1SecondSeed = (v1SecondRandom | 0xf0d2b748) & (~v1SecondRandom | ~-254625976);
    short v1SecondKey = (short) (OffsetSeed.getSeedInt()
        ^ (0x39a55f67 | 0xc65aa2bf) & (~967139175 | ~-967138625));
    int v1SecondOffsetRandom = OffsetSeed.getSeedInt();
    short v1SecondOffset =
        (short) (~v1SecondSeed & v1SecondOffsetRandom | ~v1SecondOffsetRandom & v1SecondSeed);
    int[] v1SecondCodes = new int["".length()];
    CharCursor v1SecondCursor = new CharCursor("");
    int v1SecondLength = 0;
    while (v1SecondCursor.hasNext()) {
      int ch = v1SecondCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // The shift is the key plus the position minus a separate offset.
      v1SecondCodes[v1SecondLength] =
          codec.fromCode(v1SecondKey + v1SecondLength + codec.toCode(ch) - v1SecondOffset);
      // increments the length by carry propagation
      int carry = 1;
      while (carry != 0) {
        int sum = v1SecondLength ^ carry;
        carry = (v1SecondLength & carry) << 1;
        v1SecondLength = sum;
      }
    }
    String v1SecondText = new String(v1SecondCodes, 0, v1SecondLength);
    BigInteger v1Second = new BigInteger(v1SecondText, radix);

    int componentCount =
        IndexSeed.getSeedInt() ^ (~1104603958 & 0xc0f44e | ~12645454 & 0x41d6eb36);
    // Both vectors store exactly two components at indices 0 and 1, so this count must be at least
    // two.
    BigInteger[] v1 = new BigInteger[componentCount];
    v1[0] = v1First;
    v1[1] = v1Second;

    int v2Random = StrideSeed.getSeedInt();
    int v2Mask = ~-388199691 & 0x180e171a | ~403576602 & 0xe8dc8af5;
    int v2Seed = ~v2Mask & v2Random | ~v2Random & v2Mask;
    int v2KeyRandom = KeyDeriver.getKeyShort();
    String v2FirstText = ShortKeyDecoder.decode("",
        (short) (~v2Seed & v2KeyRandom | ~v2KeyRandom & v2Seed));
    BigInteger v2First = new BigInteger(v2FirstText, radix);
    // v2's second component is parsed from the same text as v1's first component.
    BigInteger v2Second = new BigInteger(v1FirstText, radix);
    BigInteger[] v2 = new BigInteger[componentCount];
    v2[0] = v2First;
    v2[1] = v2Second;

    int g1Mask = 0x3ace7456 ^ 0x3ace6eb1;
    int g1Random = IndexSeed.getSeedInt();
    String g1Text = MaskedKeyDecoder.decode("",
        (short) (~g1Mask & g1Random | ~g1Random & g1Mask));
    BigInteger g1 = new BigInteger(g1Text, radix);

    int g2Mask = (0x670241f3 | 0x670269da) & (~1728201203 | ~1728211418);
    int g2MixRandom = MixSeed.getSeedInt();
    int g2MixMask = (0x2bfcb3b2 | 0x8b282d4) & (~737981362 | ~145916628);
    int g2MixSeed = (g2MixRandom | g2MixMask) & (~g2MixRandom | ~g2MixMask);
    int g2KeyRandom = IndexSeed.getSeedInt();
    int g2StrideRandom = IndexSeed.getSeedInt();
    // This decoder takes two 16-bit keys, each a mask XORed with a random value.
    String g2Text = DoubleKeyDecoder.decode("",
        (short) (~g2Mask & g2KeyRandom | ~g2KeyRandom & g2Mask),
        (short) ((g2StrideRandom | g2MixSeed) & (~g2StrideRandom | ~g2MixSeed)));
    BigInteger g2 = new BigInteger(g2Text, radix);

    // 272 is passed as the bit count ScalarSplitParameters uses when scaling by g1 and g2 to split
    // a scalar.
    ScalarSplitParameters splitParameters = new ScalarSplitParameters(v1, v2, g1, g2, 272);
    GLVTypeBParameters glvParameters = new GLVTypeBParameters(beta, lambda, splitParameters);
    // configureCurveGLV attaches the endomorphism to the new curve and returns the curve that
    // getCurve later provides.
    return CurveFactory.configureCurveGLV(new SecP256K1Curve(), glvParameters);
  }

  @Override
  public X9ECParameters createCurveParams() {
    // getCurve is the lazily created result of createCurve, so the base point lies on the
    // GLV-configured curve.
    ECCurve curve = getCurve();
    int offsetMask = 0x62763fad ^ 0x9d8992ac;
    int shiftMask = (0x4a19ad99 | 0xb5e635c5) & (~1243196825 | ~-1243204155);
    int offsetRandom = PseudoRandom.nextInt();
    // Offset and shift are a fixed mask XORed with a PseudoRandom value, truncated to 16 bits.
    short offset = (short) ((offsetRandom | offsetMask) & (~offsetRandom | ~offsetMask));
    int shiftRandom = PseudoRandom.nextInt();
    short shift = (short) ((shiftRandom | shiftMask) & (~shiftRandom | ~shiftMask));
    int[] pointCodes = new int["".length()];
    CharCursor pointCursor = new CharCursor("");
    int pointLength = 0;
    while (pointCursor.hasNext()) {
      int ch = pointCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // The shift for position n is offset + n + shift, and it is subtracted from the character's
      // code.
      pointCodes[pointLength] = codec.fromCode(codec.toCode(ch) - (offset + pointLength) - shift);
      // increments the length by carry propagation
      int carry = 1;
      while (carry != 0) {
        int sum = pointLength ^ carry;
        carry = (pointLength & carry) << 1;
        pointLength = sum;
      }
    }
    // configureBasepoint turns the text into a point on this curve.
    X9ECPoint generator = CurveFactory.configureBasepoint(curve, new String(pointCodes, 0, pointLength));
    // The seed argument is null; order and cofactor come straight from the curve.
    return new X9ECParameters(curve, generator, curve.getOrder(), curve.getCofactor(), null);
  }
}
