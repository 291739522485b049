/*
 * Defines three constant pairs, each a decoded name with a parameter class, built once in the
 * static initialiser, with static accessors for each part. Each name is decoded from runtime seeds
 * with its own per-position offset rule.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;

public final class CurveRef {
  public static final CurveRef X9Ref;
  
  public static final CurveRef ECRef;
  
  public static final CurveRef SecRef;
  
  public final String name;
  
  public final Class type;
  
  static {
    // decode the name paired with X9ECParameters
    int x9Mask = CurveRefSeed.value() ^ (~1384540357 & 0x71c80901 | ~1908934913 & 0x528668c5);
    int curveSeed = CurveSeed.value();
    short x9Shift = (short) (~x9Mask & curveSeed | ~curveSeed & x9Mask);
    int[] x9CodePoints = new int["".length()];
    CodePointReader x9Reader = new CodePointReader("");
    int x9Index = 0;
    while (x9Reader.hasNext()) {
      int codePoint = x9Reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int value = codec.decode(codePoint);
      // Keys cycle through KeyTable.values by index, so index 5 with a 4-entry table uses entry 1;
      // an empty table would make the modulo throw.
      short key = KeyTable.values[x9Index % KeyTable.values.length];
      // The offset counts the shift twice plus the index, and the key is XORed with it before
      // being added to the value.
      int offset = x9Shift + x9Shift + x9Index;
      x9CodePoints[x9Index] = codec.encode((key ^ offset) + value);
      x9Index++;
    }
    X9Ref = new CurveRef(new String(x9CodePoints, 0, x9Index), X9ECParameters.class);
    
    // decode the name paired with DhParams
    int commonSeed = CommonSeed.value();
    // ecShift mixes AuxSeed, CommonSeed and a constant, truncated to 16 bits.
    short ecShift = (short) (AuxSeed.value() ^ (~1091964466 & commonSeed | ~commonSeed & 0x41160e32));
    int[] ecCodePoints = new int["".length()];
    CodePointReader ecReader = new CodePointReader("");
    int ecIndex = 0;
    while (ecReader.hasNext()) {
      int codePoint = ecReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Subtracts shift XOR index, while the SecRef loop subtracts shift plus index: with shift 3
      // at index 1 that is 2 here and 4 there.
      ecCodePoints[ecIndex] = codec.encode(codec.decode(codePoint) - (ecShift ^ ecIndex));
      ecIndex++;
    }
    ECRef = new CurveRef(new String(ecCodePoints, 0, ecIndex), DHParameters.class);
    
    // decode the name paired with EcKeyParams
    int auxSeed = AuxSeed.value();
    int secMask = ~-2025277768 & auxSeed | ~auxSeed & 0x8748b6b8;
    int typeSeed = TypeNameSeed.value();
    // The two-term form is an XOR, so secShift is TypeNameSeed XOR secMask.
    short secShift = (short) ((typeSeed | secMask) & (~typeSeed | ~secMask));
    int[] secCodePoints = new int["".length()];
    CodePointReader secReader = new CodePointReader("");
    int secIndex = 0;
    while (secReader.hasNext()) {
      int codePoint = secReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      secCodePoints[secIndex] = codec.encode(codec.decode(codePoint) - (secShift + secIndex));
      secIndex++;
    }
    SecRef = new CurveRef(new String(secCodePoints, 0, secIndex), ECKeyParameters.class);
  }
  
  public CurveRef(String name, Class type) {
    this.name = name;
    this.type = type;
  }
  
  /**
   * Static accessor; a null argument throws NullPointerException.
   */
  public static String getName(CurveRef curveRef) {
    return curveRef.name;
  }
  
  public static Class getType(CurveRef curveRef) {
    return curveRef.type;
  }
}
