/*
 * Reads a long from a ByteBuffer with OneSpanAccountMapper.readLong and checks it against a limit.
 * If the value is within the limit, a second long from ByteBufferReader.readLongAtOffset is added
 * to it, and the sum must equal the limit exactly for the value to be returned. A value above the
 * limit, or a sum that misses it, ends in a StringDecodeException whose message is decoded at run
 * time.
 */
package app.ui;

import com.garmerex.photoTAN.R;

import java.nio.ByteBuffer;

public final class VarintReader {
    /**
     * Mutable static animation resource id taken from R. Nothing in this class reads it.
     */
    public static int animationResId = R.anim.fragment_fast_out_extra_slow_in;

    public static long readLongChecked(ByteBuffer buffer, long limit)
            throws StringDecodeException {
        long value = OneSpanAccountMapper.readLong(buffer);
        if (value <= limit) {
            long v = ByteBufferReader.readLongAtOffset(buffer);
            long sum = value;
            // adds v to sum without the + operator
            while (v != 0L) {
                long xor = sum ^ v;
                v = (sum & v) << 1;
                sum = xor;
            }
            // The addition wraps on overflow just as + does. Value 10 and v 6 give 16, so with
            // limit 16 the method returns 10.
            if (sum == limit) {
                return value;
            }
            int key = SeedState.getStateKey();
            int mask = 0x7b4d7d50 ^ 0x8b9fdb41;
            int mixedKey = ~mask & key | ~key & mask;
            int intSeed = SeedGenerator.getSeedInt();
            // A sum that misses the limit, such as 15 against 16, ends here.
            throw new StringDecodeException(Codec.decodeString("", (short) (~mixedKey & intSeed | ~intSeed & mixedKey)));
        }
        // Reached only when the value exceeds the limit. The message is built as prefix, value,
        // suffix, then limit.
        StringBuilder builder = new StringBuilder();
        int prefixMask = 0x172fbf7d ^ 0x5ce9dc83;
        short prefixKey = (short) (CharCursor3.nextSeededInt() ^ (~1271271180 & prefixMask | ~prefixMask & 0x4bc60f0c));
        // decodes the obfuscated message prefix
        int[] prefix = new int["".length()];
        CodePointCursor prefixCursor = new CodePointCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int encoded = mapper.toValue(codePoint);
            short tableKey = KeyTable.keys[prefixLength % KeyTable.keys.length];
            int doubledKey = prefixKey + prefixKey;
            // (d & n) + (d | n) equals d + n, so each prefix character is raised by its table key
            // XOR (2 * prefixKey + position).
            int shift = (doubledKey & prefixLength) + (doubledKey | prefixLength);
            prefix[prefixLength] = mapper.fromValue(((tableKey | shift) & (~tableKey | ~shift)) + encoded);
            prefixLength++;
        }
        StringBuilder message = builder.append(new String(prefix, 0, prefixLength)).append(value);
        int suffixMask = Codec2.nextRandomSeed() ^ (~-821703545 & 0x7201cf6c | ~1912721260 & 0xcf05cc87);
        int suffixSeed = Codec2.nextRandomSeed();
        short suffixKey = (short) (~suffixMask & suffixSeed | ~suffixSeed & suffixMask);
        // decodes the obfuscated message suffix
        int[] suffix = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each suffix character is lowered by suffixKey XOR its position, so position 3
            // subtracts suffixKey ^ 3.
            suffix[suffixLength] = mapper.fromValue(mapper.toValue(codePoint) - ((suffixKey | suffixLength) & (~suffixKey | ~suffixLength)));
            suffixLength++;
        }
        String msg = message.append(new String(suffix, 0, suffixLength)).append(limit).toString();
        throw new StringDecodeException(msg);
    }
}
