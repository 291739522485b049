/*
 * Holds string constants that a static initialiser decodes once, when the class is first used.
 * KEY_ALIAS comes from SingleMapper4, while SECRET_TAG and PREFIX_VALUE are decoded inline. Each
 * of their characters is shifted by a key mixed from seed sources and its position, then mapped
 * back through its Codec.
 */
package app.ui;

public final class StringTable {
   public static final long VERSION_CODE = 1L;
   public static final String SECRET_TAG;
   public static final String PREFIX_VALUE;
   public static final String KEY_ALIAS;
   public static final boolean DEBUG_ENABLED = false;

   static {
      KEY_ALIAS = SingleMapper4.decode("",
            (short) (SecureRandomSource3.nextInt2() ^ ((~1311129789 & 0x13e1294d | ~333523277 & 0x4e2640bd) ^ 0xa238bb80)));

      int mask = ~1691332918 & 0x1220adfb | ~304131579 & 0x64cfb136;
      int mixed = ~-1995389136 & mask | ~mask & 0x8910c730;
      int seed = RandomSource2.getSafeSeed();
      // ~m & s | ~s & m is m XOR s, cut to 16 bits for the decoder.
      short key = (short) (~mixed & seed | ~seed & mixed);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNextChar()) {
         int current = cursor.nextChar();
         Codec codec = Codec.forIndex(current);
         int width = codec.width(current);
         // Adds the key twice more to itself by carry propagation
         int shift = key;
         int carry = key;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         int secondCarry = key;
         while (secondCarry != 0) {
            int sum = shift ^ secondCarry;
            secondCarry = (shift & secondCarry) << 1;
            shift = sum;
         }
         // With the tripled key, each character is width minus (3*key + index); for example key 2
         // and index 1 give width - 7.
         chars[index] = codec.offset(width - (shift + index));
         // (index & 1) + (index | 1) is index + 1.
         index = (index & 1) + (index | 1);
      }
      SECRET_TAG = new String(chars, 0, index);

      int safeSeed = RandomSource2.getSafeSeed();
      int firstMask = (safeSeed | 0xfaf7914d) & (~safeSeed | ~-84438707);
      int keySeed = KeySource.value();
      int salt = 0x4b7c29c1 ^ 0x987bf00;
      int secondMask = ~salt & keySeed | ~keySeed & salt;
      int mixSeed = MixSource.value();
      short firstKey = (short) ((mixSeed | firstMask) & (~mixSeed | ~firstMask));
      int secondMixSeed = MixSource.value();
      short secondKey = (short) ((secondMixSeed | secondMask) & (~secondMixSeed | ~secondMask));
      int[] prefixChars = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixIndex = 0;
      while (prefixCursor.hasNextChar()) {
         int current = prefixCursor.nextChar();
         Codec codec = Codec.forIndex(current);
         int width = codec.width(current);
         // The table key cycles with the index modulo the table length, so strings longer than the
         // table reuse its entries in order.
         short tableKey = KeyTable.keyTable[prefixIndex % KeyTable.keyTable.length];
         int scaled = prefixIndex * secondKey;
         // + binds tighter than ^, so this is width - (tableKey ^ (scaled + firstKey)); the & and
         // | pair adds scaled and firstKey.
         prefixChars[prefixIndex] = codec.offset(width - (tableKey ^ (scaled & firstKey) + (scaled | firstKey)));
         prefixIndex++;
      }
      PREFIX_VALUE = new String(prefixChars, 0, prefixIndex);
   }
}
