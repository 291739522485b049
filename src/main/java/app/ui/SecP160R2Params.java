/*
 * Supplies SecP160R2 elliptic-curve domain parameters to a LazyCurveParams base. createCurve
 * configures a Bouncy Castle SecP160R2Curve. createCurveParams builds X9ECParameters from that
 * curve, its order and cofactor, a seed and a base point. The seed text and the point text are
 * both produced at run time by per-character Codec transforms keyed from seed generators.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP160R2Curve;

public class SecP160R2Params extends LazyCurveParams {

   @Override
   public ECCurve createCurve() {
      return CurveFactory.configureCurve(new SecP160R2Curve());
   }

   @Override
   public X9ECParameters createCurveParams() {
      int seedInt = SeedGenerator.getSeedInt();
      int seedMask = (0x1dd09656 | 0x18d8eda8) & (~500209238 | ~416869800);
      int maskedSeed = ~seedMask & seedInt | ~seedInt & seedMask;
      int stepMask = ~-792936582 & 0x2f433150 | ~792932688 & 0xd0bcbf7a;
      int cellSize32 = SeedGenerator.getSeedInt();
      // offset and step are 16-bit keys taken from fresh getSeedInt() calls. The loop mixes them
      // with entries of KeyTable.keys to recover each character.
      short offset = (short)((cellSize32 | maskedSeed) & (~cellSize32 | ~maskedSeed));
      int cellSize6 = SeedGenerator.getSeedInt();
      short step = (short)((cellSize6 | stepMask) & (~cellSize6 | ~stepMask));
      String encodedSeed = "";
      int[] seedChars = new int[encodedSeed.length()];
      CharCursor seedCursor;
      int count;
      for(seedCursor = new CharCursor(encodedSeed), count = 0; seedCursor.hasNext(); ++count) {
         int codePoint = seedCursor.nextChar();
         Codec codec = Codec.forIndex(codePoint);
         int width = codec.width(codePoint);
         // Taking count modulo the table length wraps the key table, so text longer than the table
         // reuses keys from the start.
         short key = KeyTable.keys[count % KeyTable.keys.length];
         int mult = count * step + offset;
         seedChars[count] = codec.offset(width - (~mult & key | ~key & mult));
      }

      // ByteStringDecoder turns the recovered text into bytes, which become the seed argument of
      // X9ECParameters.
      byte[] seedBytes = ByteStringDecoder.decodeString(new String(seedChars, 0, count));
      // This one curve instance supplies the base point, the order and the cofactor, so all the
      // parameters refer to the same curve.
      ECCurve curve = this.getCurve();
      int pointMask = ~560342194 & 0x21666aca | ~560360138 & 0x216624b2;
      short pointOffset = (short)(SeedGenerator2.getIntSeed() ^ ((~923832875 & 0x195930 | ~1661232 & 0x3710922b) ^ 0x3709ee5f));
      int pointSeed = SeedGenerator2.getIntSeed();
      short pointStep = (short)(~pointMask & pointSeed | ~pointSeed & pointMask);
      String encodedPoint = "";
      int[] pointChars = new int[encodedPoint.length()];
      CharCursor pointCursor;
      int pointCount;
      for(pointCursor = new CharCursor(encodedPoint), pointCount = 0; pointCursor.hasNext(); ++pointCount) {
         int codePoint = pointCursor.nextChar();
         Codec codec = Codec.forIndex(codePoint);
         // Each character is shifted back by pointOffset plus its position, then forward by
         // pointStep, before Codec maps it out.
         int value = codec.width(codePoint) - (pointOffset + pointCount) + pointStep;
         pointChars[pointCount] = codec.offset(value);
      }

      // configureBasepoint receives the curve and the recovered text and returns the generator
      // point used below.
      X9ECPoint generator = CurveFactory.configureBasepoint(curve, new String(pointChars, 0, pointCount));
      return new X9ECParameters(curve, generator, curve.getOrder(), curve.getCofactor(), seedBytes);
   }
}
