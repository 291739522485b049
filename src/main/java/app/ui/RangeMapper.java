/*
 * mapRange sorts an int into one of several bands through nested comparisons. It starts with a
 * fixed threshold, and each branch returns one value per band. Some thresholds and results come
 * from SeedGenerator, PseudoRandom or SeedMixer at run time, so the mapping can change with those
 * sources.
 */
package app.ui;

public abstract class RangeMapper {
    public static int mapRange(int i) {
        if (i >= (0x70301802 ^ 0x70301002)) {
            int i1 = 0x133facca ^ 0x50541a20;
            int i2;
            if (i >= (~1131133674 & i1 | ~i1 & 0x436bbaea)) {
                if (i >= ((0x70f5050f | 0x1a653960) & (~1895105807 | ~442841440) ^ 0x6a90226f)) {
                    int i3 = SeedGenerator.getSeedInt();
                    int i4 = ~343697534 & 0x6ccb41de | ~1825259998 & 0x147c687e;
                    // This threshold is the XOR of SeedGenerator.getSeedInt() and a constant;
                    // (a|b)&(~a|~b) equals a^b.
                    i2 = i >= ((i3 | i4) & (~i3 | ~i4)) ? (0x3ef03b98 | 0x3ef03a98) & (~1055931288 | ~1055931032)
                            : 0xd80c939 ^ 0x36b27380 ^ 0x3b32ba79;
                } else {
                    int i3 = 0x4fe0eee8 ^ 0x3c4c35bb;
                    i2 = ~1940708307 & i3 | ~i3 & 0x73acdbd3;
                }
            } else {
                int i3 = PseudoRandom.nextInt();
                int i4 = ~779452680 & 0x6c8e7bbf | ~1821277119 & 0x2e758108;
                // ~a&b | ~b&a equals a^b, so this band's result is PseudoRandom.nextInt() XOR i4
                // and can differ between calls.
                i2 = ~i4 & i3 | ~i3 & i4;
            }
            return i2;
        }
        // Below the first threshold, the cut-off comes from SeedMixer.getCachedInt().
        return i >= (SeedMixer.getCachedInt() ^ 0xfaf7f922) ? 0x3bdf9f82 ^ 0x3bdf9fd2
                : ~873021704 & 0x3409411c | ~873021724 & 0x34094108;
    }
}
