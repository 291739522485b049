/*
 * Builds three linked ObjectIdentifier2 constants once, at class load: primaryKey comes from a
 * decoded string, secondaryKey branches from primaryKey through two arcs, and fallbackKey branches
 * from secondaryKey. Each string arc is produced by walking a CharCursor, mapping every code point
 * through a Codec and shifting it by a key plus its position. The order of the steps matters,
 * because each later key is derived from one assigned above it.
 */
package app.ui;

public abstract class KnownKeys {
  public static final ObjectIdentifier2 primaryKey;

  public static final ObjectIdentifier2 secondaryKey;

  public static final ObjectIdentifier2 fallbackKey;

  static {
    final Object base = ObjectIdentifier2.TYPE;
    // The 16-bit shift key mixes SaltSource.value() with a constant XOR, so the decoded text
    // depends on what SaltSource returns at class load.
    final short value = (short) (SaltSource.value() ^ (0x3237cd99 ^ 0xcdc84f31));
    final int[] decoded = new int["".length()];
    final CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      final int codePoint = cursor.nextChar();
      final Codec codec = Codec.forIndex(codePoint);
      final int width = codec.width(codePoint);
      // The shift grows by one per character, so the same input code point decodes differently at
      // different positions.
      final int shifted = value + index;
      decoded[index] = codec.offset(width - shifted);
      index += 1;
    }
    // Only the first index entries are used, which are the ones the loop filled.
    primaryKey = new ObjectIdentifier2(new String(decoded, 0, index));

    final int seed2 = ~262857800 & 0xd1ac604 | ~219858436 & 0xfaae448;
    final short value2 = (short) (MaskSource.value() ^ (~45118610 & seed2 | ~seed2 & 0x2b07492));
    final int[] decoded2 = new int["".length()];
    final CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      final int codePoint2 = cursor2.nextChar();
      final Codec codec2 = Codec.forIndex(codePoint2);
      // Unlike the first loop, this one adds the width to the shift instead of subtracting the
      // shift from it.
      final int combined = value2 + index2;
      final int width = codec2.width(codePoint2);
      decoded2[index2] = codec2.offset(combined + width);
      index2 += 1;
    }
    final String arc = new String(decoded2, 0, index2);
    // The decoded arc is kept in a local variable because it is used twice, here and again for
    // fallbackKey.
    final ObjectIdentifier2 defaultBase = primaryKey.branch(arc);

    final int seed3 = OffsetSource.value();
    final int mask3 = (0x2ae3a1a9 | 0x9ad879e) & (~719561129 | ~162367390);
    // The pattern (a | b) & (~a | ~b) equals a ^ b, so firstKey is seed3 XOR mask3; secondKey and
    // the two TextDecoder arguments use the same XOR form.
    final int firstKey = (seed3 | mask3) & (~seed3 | ~mask3);
    final int seed4 = ShiftSource.value();
    final int mask4 = 0xa259682 ^ 0x508b594;
    final int secondKey = ~mask4 & seed4 | ~seed4 & mask4;
    final int seed5 = ShiftSource.value();
    final int seed6 = ShiftSource.value();
    secondaryKey = defaultBase.branch(TextDecoder.decode("", (short) (~firstKey & seed5 | ~seed5 & firstKey), (short) ((seed6 | secondKey) & (~seed6 | ~secondKey))));

    fallbackKey = secondaryKey.branch(arc);
  }
}
