/*
 * Builds a text string on demand when run as a Callable: call() passes a fixed id to a dispatcher
 * whose one handled case joins the constructor's fields with separator and wrapper text decoded at
 * run time. When enabled is true the result is a decoded prefix, head, separator and tail.
 * Otherwise middle and footer are wrapped in decoded opening, inner and closing pieces, and head,
 * separator and tail follow. The five fields are final and set only in the constructor. A static
 * helper writes an int into a byte array.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

public final class LazyStringTask implements Callable {
   public final boolean enabled;
   public final String head;
   public final String tail;
   public final String middle;
   public final String footer;

   /**
    * Public way into the case dispatcher; any id that does not reduce to the handled case returns
    * null.
    */
   public Object dispatch(int caseId, Object... args) {
      return this.dispatchCase(caseId, args);
   }

   private Object dispatchCase(int caseId, Object... args) {
      // The case is chosen by the id modulo a seed-derived value, so which ids reach case 867
      // depends on that seed at run time.
      switch (caseId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
         case 867: {
            boolean enabled = this.enabled;
            String head = this.head;
            String tail = this.tail;
            String middle = this.middle;
            String footer = this.footer;
            int separatorSeed = SecureRandomSource.getSeedInt() ^ 0x259678b5;
            short separatorKey = (short) (SeedSource.getSeedInt() ^ separatorSeed);
            // Decodes the separator one code point at a time: each code point is lowered by a
            // table key XORed with (seed key + position), and CharCodec converts to and from the
            // code for that code point's range.
            int[] separatorChars = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
               int codePoint = separatorReader.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               separatorChars[separatorLength] = codec.fromCode(codec.toCode(codePoint)
                     - (CipherKeys.table[separatorLength % CipherKeys.table.length] ^ (separatorKey + separatorLength)));
               separatorLength++;
            }
            String separator = new String(separatorChars, 0, separatorLength);
            String result;
            // The enabled form is short: prefix, head, separator, tail.
            if (enabled) {
               int prefixSeed = SeedSource.getSeedInt() ^ (0x6fec52d2 | 0xe096c3ae) & (~1877758674 | ~-526990418);
               String prefix = StringDecoder.decodeString("", (short) (SeedStore.getSeedInt() ^ prefixSeed));
               result = new StringBuilder(prefix).append(head).append(separator).append(tail).toString();
            } else {
               // The disabled form is opening text, middle, inner text, footer, closing text, then
               // head, separator and tail.
               int holderSeed = SeedHolder.getSeedInt();
               int holderMask = ~-1729059135 & 0x25f48685 | ~636782213 & 0x98f0a6c1;
               int openSeed = holderSeed ^ holderMask;
               int openStepSeed = SeedTable.getSeedInt() ^ (~-851085420 & 0x73ac9e26 | ~1940692518 & 0xcd457794);
               short openOffset = (short) (openSeed ^ SeedSource.getSeedInt());
               short openStep = (short) (SeedSource.getSeedInt() ^ openStepSeed);
               int[] openChars = new int["".length()];
               CodePointReader openReader = new CodePointReader("");
               int openLength = 0;
               while (openReader.hasNext()) {
                  int codePoint = openReader.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  // Because ^ binds looser than + and *, each position uses table key XOR
                  // (position * step + offset), so the shift changes along the string.
                  openChars[openLength] = codec.fromCode(codec.toCode(codePoint)
                        - (CipherKeys.table[openLength % CipherKeys.table.length] ^ openLength * openStep + openOffset));
                  openLength++;
               }
               StringBuilder builder = new StringBuilder(new String(openChars, 0, openLength)).append(middle);
               int cellSeed = SeedCell.getSeedInt();
               int innerSeed = cellSeed ^ 0xf0d2cc51;
               int innerShiftSeed = SeedSource.getSeedInt() ^ 0x708555c2;
               short innerOffset = (short) (innerSeed ^ SeedSource.getSeedInt());
               short innerShift = (short) (innerShiftSeed ^ SeedSource.getSeedInt());
               int[] innerChars = new int["".length()];
               CodePointReader innerReader = new CodePointReader("");
               int innerLength = 0;
               while (innerReader.hasNext()) {
                  int codePoint = innerReader.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  // The inner text uses no table: each code point is lowered by offset + position
                  // and then raised by shift.
                  innerChars[innerLength] = codec.fromCode(codec.toCode(codePoint) - (innerOffset + innerLength) + innerShift);
                  innerLength++;
               }
               builder.append(new String(innerChars, 0, innerLength)).append(footer);
               int closeSeed = (0x5ef10365 | 0x7a60abe7) & (~1592853349 | ~2053155815) ^ 0xdb6e2045;
               short closeKey = (short) (closeSeed ^ SeedHolder.getSeedInt());
               int[] closeChars = new int["".length()];
               CodePointReader closeReader = new CodePointReader("");
               int closeLength = 0;
               while (closeReader.hasNext()) {
                  int codePoint = closeReader.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  // The closing text lowers each code point by twice the key plus its position;
                  // for example, with key 3 the character at position 2 drops by 6 + 2 = 8.
                  int doubledKey = closeKey + closeKey;
                  closeChars[closeLength] = codec.fromCode(codec.toCode(codePoint) - (doubledKey + closeLength));
                  closeLength++;
               }
               // Both branches end with head, separator and tail, so only the leading part
               // differs.
               result = builder.append(new String(closeChars, 0, closeLength)).append(head).append(separator).append(tail).toString();
            }
            return result;
         }
         default:
            return null;
      }
   }

   /**
    * Callable entry: passes a fixed id and no arguments, and returns null if that id does not
    * select the handled case.
    */
   public final Object call() {
      return this.dispatchCase(349551);
   }

   public LazyStringTask(boolean enabled, String head, String tail, String middle, String footer) {
      this.enabled = enabled;
      this.head = head;
      this.tail = tail;
      this.middle = middle;
      this.footer = footer;
   }

   /**
    * The buffer capacity comes from a seed value. putInt writes big-endian by default and throws
    * BufferOverflowException if fewer than four bytes remain. The whole backing array is returned.
    */
   public static byte[] intToBytes(int value) {
      ByteBuffer buffer = ByteBuffer.allocate(SeedHolder.getSeedInt() ^ (~348206200 & 0x563acebb | ~1446694587 & 0x14c13478));
      buffer.putInt(value);
      return buffer.array();
   }
}
