/*
 * Static tables of attribute ids and index slots for styling. The three arrays are filled once in
 * the static initializer. Each array is first probed at its last index so that an undersized
 * allocation fails before any writes. The slot fields are plain mutable ints ranging from 0 to 9.
 */
package app.ui;

public final class StyleAttributes {
  /**
   * Mutable public static array, so any class can replace or overwrite its entries.
   */
  public static int[] attrPair = new int[] {
    2130969417,
    2130969906
  };

  public static int attrSlotA = 3;

  public static int attrSlotB = 5;

  public static int attrSlotC = 1;

  public static int attrSlotD = 9;

  public static int attrSlotE = 0;

  public static int attrSlotF = 8;

  public static int attrSlotG = 2;

  public static int attrSlotH = 7;

  public static int attrSlotI = 0;

  public static int attrSlotJ = 0;

  public static int attrSlotK = 1;

  public static int attrSlotL = 4;

  public static int attrSlotM = 5;

  public static int attrSlotN = 4;

  public static int attrSlotO = 6;

  public static int attrSlotP = 3;

  public static int attrSlotQ = 2;

  public static int attrSlotR = 4;

  public static int attrSlotS = 3;

  public static int attrSlotT = 1;

  public static int attrSlotU = 6;

  public static int attrSlotV = 0;

  public static int attrSlotW = 1;

  public static int attrSlotX = 6;

  public static int attrSlotY = 2;

  public static int attrSlotZ = 5;

  public static int[] layoutAttrs;

  public static int[] styleableAttrs;

  public static int[] themeAttrs;

  static {
    int seed = PseudoRandom.nextInt();
    // Size is PseudoRandom.nextInt() XOR a constant, written in the (a | b) & (~a | ~b) form, and
    // is reused for both the theme and layout arrays. It must be at least 7 or the probe below
    // throws ArrayIndexOutOfBoundsException.
    int size = (seed | 1123809984) & (~seed | ~1123809984);

    int[] theme = new int[size];
    // Touches the last slot so an undersized array fails here.
    int guard = theme[6];
    theme[0] = 16842931;
    theme[1] = 2130969429;
    theme[2] = 2130969430;
    theme[3] = 2130969431;
    theme[4] = 2130969480;
    theme[5] = 2130969490;
    theme[6] = 2130969491;
    themeAttrs = theme;

    int[] layout = new int[size];
    // Same probe as for the theme array, since the layout array shares the same computed size.
    int guard2 = layout[6];
    layout[0] = 2130969309;
    layout[1] = 2130969310;
    layout[2] = 2130969311;
    layout[3] = 2130969312;
    layout[4] = 2130969313;
    layout[5] = 2130969314;
    layout[6] = 2130969315;
    layoutAttrs = layout;

    // This is the XOR of two constants that differ only in their low byte (0xA1 ^ 0xAB), giving
    // 10, which matches the ten entries written below.
    int stylable = ~752591265 & 0x2cdba1ab | ~752591275 & 0x2cdba1a1;
    int[] styleable = new int[stylable];
    // Index 9 is the last valid slot of a ten-element array, so this read succeeds whenever the
    // size is 10.
    int guard3 = styleable[9];
    styleable[0] = 16844082;
    styleable[1] = 16844083;
    styleable[2] = 16844095;
    styleable[3] = 16844143;
    styleable[4] = 16844144;
    styleable[5] = 2130969205;
    styleable[6] = 2130969316;
    styleable[7] = 2130969317;
    styleable[8] = 2130969318;
    styleable[9] = 2130970108;
    styleableAttrs = styleable;
  }
}
