/*
 * Builds a label from a prefix chosen by category, then the inventoryName number, then a fixed
 * unit suffix. Prefix and suffix are both decoded at run time. Each category value to match is
 * computed from a seed and a mask. The four branches are tested in order and the first match wins,
 * and the last prefix is the fallback for any other category.
 */
package app.ui;

public abstract class LabelFormatter {

    public static String formatLabel(int category, int inventoryName) {
      int typeSeed = SecureRandomSource3.nextInt2();
      int firstMask = (0x59c34515 | 0x59c37fa4) & (~1505969429 | ~1505984420);
      int baseMask = 0x33991111 ^ 0x6a3ad165;
      int secondMask = ~1503914116 & baseMask | ~baseMask & 0x59a3e884;
      int s1 = SeedMixer.getCachedInt();
      int s2 = SeedMixer.getCachedInt();

      // The suffix is decoded once, before the branches, and every returned label ends with it.
      final String unitName = StringDecoder.decode("", (short) (s1 ^ firstMask), (short) (s2 ^ secondMask));
      if (category == ((typeSeed | 0x8f7ada64) & (~typeSeed | ~-1887774108))) {
        int seed = RandomSource2.nextIntSeeded();
        int mask = ~746227259 & 0x54cdc11b | ~1422770459 & 0x2c7a863b;
        int s = mask ^ seed;
        int mixer = SeedMixer.getCachedInt();
        String id = StringDecoder.decodeStringC("", (short) (mixer ^ s));
        // String concatenation writes inventoryName as decimal digits, so 42 appears as the
        // characters 4 and 2.
        return id + inventoryName + unitName;
      }
      int branchMask = ~120065816 & 0x1dabcbba | ~497798074 & 0x7280f18;
      if (category == ((branchMask | 0x1a83c422) & (~branchMask | ~444843042))) {
        int mask = SeedMixer.getCachedInt() ^ 0xbee988e8;
        int seed = SeedGenerator.getSeedInt();
        String id = StringDecoder.decode("", (short) (seed ^ mask));
        return id + inventoryName + unitName;
      }
      int s3 = SeedGenerator.getSeedInt();
      if (category == ((s3 | 0xfaf7fde2) & (~s3 | ~-84410910))) {
        int partMask = (0x334fabf0 | 0x2872ba3d) & (~860859376 | ~678607421) ^ 0xe4c29bb5;
        int seed = SecureRandomSource.getSeedInt();
        short arrk = (short) (seed ^ partMask);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
          int cp = cursor.nextChar();
          Codec codec = Codec.forIndex(cp);
          int value = codec.width(cp);
          // Each position also mixes in an entry of CipherKeys.KEYS, cycling by position modulo
          // the table length. On a four-entry table, position 5 reuses entry 1.
          short tableKey = CipherKeys.KEYS[idx % CipherKeys.KEYS.length];
          int shift = arrk + arrk + idx;
          codes[idx] = codec.offset((tableKey ^ shift) + value);
          idx++;
        }
        String partId = new String(codes, 0, idx);
        return partId + inventoryName + unitName;
      }
      int a = SeedGenerator2.getIntSeed() ^ (0x6fde0d6b ^ 0x4c903188);
      int b = SeedState.getStateKey();
      return StringDecoder.decodeStringB("", (short) (a ^ b)) + inventoryName + unitName;
    }
}
