/*
 * Copies attribute ids from R.attr into public static int fields when the class initialises, and
 * decodes two strings that it passes as a pair to StringPairSink. lStar is set by its own
 * initializer and the other fields by the static block. Java runs these in source order, so all
 * fields are set before any static method here runs. The fields are not final, so any code can
 * overwrite them later.
 */
package app.ui;

import com.garmerex.photoTAN.R;

public final class AttrIds2 {
  public static int alpha;
  
  public static int coordinatorLayoutStyle;
  
  public static int font;
  
  public static int fontProviderAuthority;
  
  public static int fontProviderCerts;
  
  public static int fontProviderFetchStrategy;
  
  public static int fontProviderFetchTimeout;
  
  public static int fontProviderPackage;
  
  public static int fontProviderQuery;
  
  public static int fontProviderSystemFontFamily;
  
  public static int fontStyle;
  
  public static int fontVariationSettings;
  
  public static int fontWeight;
  
  public static int keylines;
  
  public static int layoutAnchor;
  
  public static int layoutAnchorGravity;
  
  public static int layoutBehavior;
  
  public static int layoutDodgeInsetEdges;
  
  public static int layoutInsetEdge;
  
  public static int layoutKeyline;
  
  public static int lStar = R.attr.lStar;
  
  public static int nestedScrollViewStyle;
  
  public static int queryPatterns;
  
  public static int shortcutMatchRequired;
  
  public static int statusBarBackground;
  
  public static int ttcIndex;
  
  static {
    // Runs once at class initialisation, after the lStar initializer; until then these fields hold
    // 0, and layout_* attributes are stored under camel-case field names.
    coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle;
    font = R.attr.font;
    fontProviderAuthority = R.attr.fontProviderAuthority;
    fontProviderCerts = R.attr.fontProviderCerts;
    fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;
    fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;
    fontProviderPackage = R.attr.fontProviderPackage;
    fontProviderQuery = R.attr.fontProviderQuery;
    fontProviderSystemFontFamily = R.attr.fontProviderSystemFontFamily;
    fontStyle = R.attr.fontStyle;
    fontVariationSettings = R.attr.fontVariationSettings;
    fontWeight = R.attr.fontWeight;
    layoutAnchor = R.attr.layout_anchor;
    layoutAnchorGravity = R.attr.layout_anchorGravity;
    layoutBehavior = R.attr.layout_behavior;
    layoutDodgeInsetEdges = R.attr.layout_dodgeInsetEdges;
    layoutInsetEdge = R.attr.layout_insetEdge;
    layoutKeyline = R.attr.layout_keyline;
    keylines = R.attr.keylines;
    statusBarBackground = R.attr.statusBarBackground;
    alpha = R.attr.alpha;
    ttcIndex = R.attr.ttcIndex;
    queryPatterns = R.attr.queryPatterns;
    nestedScrollViewStyle = R.attr.nestedScrollViewStyle;
    shortcutMatchRequired = R.attr.shortcutMatchRequired;
  }
  
  // DebugGuard2's answer: the same as publishDecodedStrings
  public static void initResources() {
    // Has no logic of its own, so each call repeats the full decode and the StringPairSink
    // hand-off.
    publishDecodedStrings();
  }

  // decodes two strings and hands them on together
  public static void publishDecodedStrings() {
    int commonSeed = CommonSeed.value();
    int constMask = (0x4f1c29d6 | 0xf1f5970e) & (~1327245782 | ~-235563250);
    // The two masked terms form commonSeed XOR constMask; firstShift is that value XOR paramSeed,
    // cut to its low 16 bits by the short cast.
    int mixed = ~constMask & commonSeed | ~commonSeed & constMask;
    int paramSeed = ParamSeed.value();
    short firstShift = (short) (~mixed & paramSeed | ~paramSeed & mixed);
    // Sized by the source's char count; only the first firstIndex slots are filled and turned into
    // the string.
    int[] firstCodePoints = new int["".length()];
    CodePointReader firstReader = new CodePointReader("");
    int firstIndex = 0;
    while (firstReader.hasNext()) {
      int codePoint = firstReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int value = codec.decode(codePoint);
      // The offset grows with position: with firstShift 3, the character at index 2 is lowered by
      // 5 before re-encoding.
      int offset = firstShift + firstIndex;
      firstCodePoints[firstIndex] = codec.encode(value - offset);
      firstIndex++;
    }
    String first = new String(firstCodePoints, 0, firstIndex);
    int secondMask = ~890444817 & 0x6401e761 | ~1677846369 & 0x35131c11;
    short secondShift = (short) (ParamSeed.value() ^ (~-1360178256 & secondMask | ~secondMask & 0xaeed53b0));
    int[] secondCodePoints = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondIndex = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Works the other way from the first loop: each value is raised by secondShift plus its
      // index, so a shift of 3 at index 2 adds 5.
      secondCodePoints[secondIndex] = codec.encode(secondShift + secondIndex + codec.decode(codePoint));
      secondIndex++;
    }
    StringPairSink.accept(first, new String(secondCodePoints, 0, secondIndex));
  }
}
