/*
 * Abstract ASN.1 element type with a shared codec and a fromBytes factory. The codec is built
 * once, from a global seed, when the class loads. fromBytes succeeds only for a zero-length array,
 * where it returns the shared empty instance; any other input throws. toString builds its text at
 * runtime from seed-derived start and step values. Equality and hashing agree: any two Asn1Object
 * instances compare equal, and every instance returns the same constant hash.
 */
package app.ui;

public abstract class Asn1Object
    extends Asn1Element
{
    public static final AbstractValueCodec codedNodes;

    static {
        // The second argument has the form ~K & seed | ~seed & K, with K being 2025264549 written
        // in hex. That makes it seed XOR K, so the codec's parameter changes with the global seed.
        int seed;
        codedNodes = new Asn1ObjectType(Asn1Object.class,
                ~2025264549 & (seed = TreeCodec.getGlobalSeed()) | ~seed & 0x78b715a5);
    }

    public static Asn1Object fromBytes(final byte[] source) {

        // A zero-length array is the only input that returns normally. A null array fails here
        // with a NullPointerException when length is read.
        if (source.length == 0) {
            return EmptyBytesField.INSTANCE;
        }

        // key and mask feed the start and base of the exception text, each XORed with a seed from
        // PairList5 or Entry1.
        final int key = Entry1.getGlobalSeed32() ^ (0x3b1515f5 | 0x4b905a2e) & (~991237621 | ~1267751470);
        final int mask = (0x50ce3f47 | 0xa777009) & (~1355693895 | ~175599625) ^ 0xa546d6e5;
        final short start = (short) (PairList5.nextIntCached32() ^ key);
        final int seed = PairList5.nextIntCached32();
        // Every non-empty input reaches this throw, so callers must not expect a parsed object for
        // real content.
        throw new IllegalStateException(
                TextDecoder.decodeString("", start, (short) (~mask & seed | ~seed & mask)));
    }

    @Override
    public String toString() {
        final int seed = Ref.getNextSeed32Bit();
        final int mask = ~-218375298 & 0x4ffff6ca | ~1342174922 & 0xf2fbdb7e;
        // (a | b) & (~a | ~b) is a XOR b, so key is seed ^ mask. The same pattern sets base and
        // step below.
        final int key = (seed | mask) & (~seed | ~mask);
        final int stepSeed = RegexHolder.seed46();
        final int stepMask = 0x1fae94ff ^ 0xc31f239d;
        final int baseSeed = RandomProvider4.getCachedInt();
        final short base = (short) ((baseSeed | key) & (~baseSeed | ~key));
        final short step = (short) (RandomProvider4.getCachedInt() ^ (stepSeed | stepMask) & (~stepSeed | ~stepMask));
        // Decode the stored text character by character
        final int[] codePoints = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final Codec codec = Codec.forIndex(nextChar);
            final int width = codec.width(nextChar);
            final int shift = index * step;
            codePoints[index] = codec.offset(width - (~base & shift | ~shift & base));
            // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3, and i = 3 gives
            // 1 + 3 = 4. The final index is therefore the number of characters written.
            index = (index & 1) + (index | 1);
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public boolean isEqualPrimitive(final Asn1Element other) {
        // Any two Asn1Object instances count as equal. Null fails the instanceof test and returns
        // false.
        if (!(other instanceof Asn1Object)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes only from fixed masks, so every instance gets the same value. This keeps
        // hashCode consistent with isEqualPrimitive treating all Asn1Object instances as equal.
        final int n = (0x213f6480 | 0x7ffa4d00) & (~557802624 | ~2147110144);
        return (n | 0xa13ad67f) & (~n | ~-1589979521);
    }
}
