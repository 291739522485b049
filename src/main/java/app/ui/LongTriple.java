/*
 * Holds three long values and converts them to and from a delimited string. The string constructor
 * splits on a decoded delimiter and parses up to three fields, falling back to 0 for any field
 * that is missing or not a number. toString joins the fields with a separator decoded from
 * SaltSource.
 */
package app.ui;

import java.util.regex.Pattern;

public class LongTriple {
  public final long first;

  public final long second;

  public final long third;

  public LongTriple(final long first, final long second, final long third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public LongTriple(final String value) {
    final int seed = PseudoRandom.nextInt();
    final int mask = (seed | 0xbd040d9b) & (~seed | ~-1123807845);
    final int key = (0x663f777e | 0x54b2b91b) & (~1715435390 | ~1420998939);
    final int seed0 = PseudoRandom.nextInt();
    final String delimiterEncoded = FunctionAdapter9.decodeString("\"", (short) ((seed0 | mask) & (~seed0 | ~mask)), (short) (PseudoRandom.nextInt() ^ (~-848143424 & key | ~key & 0xcd725bc0)));
    // Pattern.quote makes split treat the delimiter literally, so regex metacharacters in it have
    // no special meaning; a null value throws here.
    final String[] parts = value.split(Pattern.quote(delimiterEncoded));

    long parsedFirst = 0;
    // split can return an empty array, for example when the input holds nothing but delimiters, so
    // every index is checked before it is read.
    if (parts.length >= 0x1) {
      try {
        // A part that does not parse, such as "abc" or "", leaves the field at 0; for example, "5"
        // yields (5, 0, 0).
        parsedFirst = Long.parseLong(parts[0x0]);
      } catch (NumberFormatException ignored) {
      }
    }

    long parsedSecond = 0;
    if (parts.length >= 0x2) {
      try {
        parsedSecond = Long.parseLong(parts[0x1]);
      } catch (NumberFormatException ignored) {
      }
    }

    long parsedThird = 0;
    if (parts.length >= 0x3) {
      try {
        parsedThird = Long.parseLong(parts[0x2]);
      } catch (NumberFormatException ignored) {
      }
    }

    this.first = parsedFirst;
    this.second = parsedSecond;
    this.third = parsedThird;
  }

  @Override
  public String toString() {
    final int mask = ~-1995790155 & 0x76f518e9 | ~1995774185 & 0x890aa8b5;
    final int seed = SaltSource.value();
    final short salt = (short) ((seed | mask) & (~seed | ~mask));
    final int[] result = new int["".length()];

    final CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      final int ch = cursor.nextChar();
      final Codec codec = Codec.forIndex(ch);
      final int width = codec.width(ch);
      // The shift adds the salt twice plus the position, so at index 2 with salt 3 it is 8.
      final int modifier = salt + salt + index;
      result[index] = codec.offset(width - modifier);
      index += 1;
    }
    final String saltString = new String(result, 0, index);

    // The decoded separator goes between each pair of fields, and the resulting numbers are in
    // decimal form.
    return first + saltString + second + saltString + third;
  }
}
