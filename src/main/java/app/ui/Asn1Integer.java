/*
 * Represents an ASN.1 INTEGER as its big-endian two's-complement content bytes, built from a long,
 * a BigInteger or raw bytes, and reads it back as an int or a BigInteger. Raw bytes must pass
 * isMalformed before they are stored. firstSignificantIndex records where the significant bytes
 * begin, so intValue and intValueExact can check the size and hand the tail to decodeInt.
 * encodedLength and encodeTo pass the bytes to Asn1OutputStream under a fixed tag, equality and
 * hashing work on the stored bytes, and getInstance accepts an instance or parses an encoded byte
 * array through TYPE.
 */
package app.ui;

import bc.org.bouncycastle.util.Properties;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;
import java.math.BigInteger;

public class Asn1Integer extends Asn1Element {
    /**
     * Shared codec for this type, built once in the static block from the class and a tag number
     * mixed from TagSeed; getInstance parses byte arrays through it.
     */
    public static final AbstractValueCodec TYPE;
    /**
     * Content octets in big-endian two's-complement order. The field is final, but fromBytes and
     * the non-cloning constructor store the caller's array itself, so a caller that keeps that
     * array can still change it.
     */
    public final byte[] contents;
    /**
     * Index of the first significant content byte as computed by firstSignificantIndex, not a bit
     * count. The long and BigInteger constructors set 0 because BigInteger.toByteArray already
     * gives the minimal two's-complement form.
     */
    public final int padBits;

    static {
        int tagSeed;
        TYPE = new ResultFactory2(Asn1Integer.class,
                ((tagSeed = TagSeed.get()) | 0x234e4c38) & (~tagSeed | ~592333880));
    }

    public Asn1Integer(long value) {
        this.contents = BigInteger.valueOf(value).toByteArray();
        this.padBits = 0;
    }

    public Asn1Integer(BigInteger value) {
        this.contents = value.toByteArray();
        this.padBits = 0;
    }

    /**
     * Rejects empty input, and (depending on isMalformed) input with a redundant leading sign
     * byte, by throwing IllegalArgumentException. clone decides whether the object takes its own
     * copy or shares the caller's array.
     */
    public Asn1Integer(byte[] contents, boolean clone) {
        if (isMalformed(contents)) {
            int key = 0x52335a84 ^ 0x63a017c3;
            throw new IllegalArgumentException(MessageDecoder.decode("",
                    (short) (IndexSeed.get() ^ (key | 0xce6c91a0) & (~key | ~-831745632))));
        }
        this.contents = clone ? Arrays.clone(contents) : contents;
        // Computed from the argument, which holds the same bytes as the stored array whichever
        // branch was taken.
        this.padBits = firstSignificantIndex(contents);
    }

    public static Asn1Integer fromBytes(byte[] bytes) {
        // Skips the copy, so the new instance shares the given array.
        return new Asn1Integer(bytes, false);
    }

    /**
     * Counts leading bytes that only repeat the sign of the next byte. It steps forward while
     * bytes[i] equals bytes[i+1] >> 7, which is 0 before a byte with its top bit clear and -1
     * before one with it set, and it never passes the last byte. For {0xFF, 0xFF, 0x01}, index 0
     * matches (-1 == 0xFF >> 7) and index 1 does not (-1 != 0x01 >> 7), so the result is 1. For a
     * single byte, or for {0x00, 0x80}, the result is 0.
     */
    public static int firstSignificantIndex(byte[] bytes) {
        int last = bytes.length - 1;
        int index;
        int next;
        for (index = 0; index < last; index = next) {
            byte current = bytes[index];
            // The two terms add up to index + 1, so next is always the byte after index.
            next = (index & 1) + (1 | index);
            if (current != bytes[next] >> 7) {
                break;
            }
        }
        return index;
    }

    /**
     * Empty input is always malformed and a single byte never is. With two or more bytes, input
     * whose first byte only repeats the sign of the second is reported malformed unless Properties
     * says the override named by the string assembled in the loop is set. Any other input passes.
     */
    public static boolean isMalformed(byte[] bytes) {
        int length = bytes.length;
        boolean malformed = true;
        if (length != 0) {
            if (length != 1) {
                if (bytes[0] == bytes[1] >> 7) {
                    int keyA = 0x5f9259c3 ^ 0x3d5f9871;
                    int bound = BoundSeed.get();
                    int maskA = (0x6cfb12f1 | 0xebb3e15a) & (~1828393713 | ~-340532902);
                    int keyB = ~maskA & bound | ~bound & maskA;
                    short offset = (short) (MaskSeed.get() ^ (keyA | 0x9d320962) & (~keyA | ~-1657665182));
                    int maskSeed = MaskSeed.get();
                    short shift = (short) ((maskSeed | keyB) & (~maskSeed | ~keyB));
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int shifted = mapper.toOffset(codePoint) - ((offset & count) + (offset | count));
                        chars[count] = mapper.fromOffset((shifted & shift) + (shifted | shift));
                        // count += 1 via carry addition
                        int carry = 1;
                        while (carry != 0) {
                            int sum = count ^ carry;
                            carry = (count & carry) << 1;
                            count = sum;
                        }
                    }
                    // When that override is set, redundant leading sign bytes are tolerated and
                    // control falls through to return false.
                    if (!Properties.isOverrideSet(new String(chars, 0, count))) {
                        return malformed;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        // The tag and length octets are counted only when withTag is true; the contents are always
        // counted.
        return Asn1OutputStream.lengthOf(withTag, this.contents.length);
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        byte[] contents = this.contents;
        int mask = (0xbf763ba | 0x402b5550) & (~200762298 | ~1076581712);
        // Writes the contents unchanged under this type's tag number. Nothing is minimised here,
        // so any redundant leading bytes that were stored are emitted as they are.
        out.writeEncoded(withTag, (mask | 0x4bdc36e8) & (~mask | ~1272723176), contents);
    }

    /**
     * Compares raw content bytes, so two encodings of the same number that differ in leading sign
     * bytes are not equal. hashCode uses the same bytes, which keeps the two consistent.
     */
    @Override
    public boolean isEqualPrimitive(Asn1Element other) {
        if (!(other instanceof Asn1Integer)) {
            return false;
        }
        Asn1Integer that = (Asn1Integer) other;
        return Arrays.areEqual(this.contents, that.contents);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.contents);
    }

    @Override
    public String toString() {
        // Prints the signed decimal value; for example, contents {0xFF, 0x00} print as -256.
        return this.toBigInteger().toString();
    }

    /**
     * Rebuilds a big-endian int from at most the last four bytes: position starts at max(start,
     * length - 4), so with five bytes and start 0 the first byte is dropped. The first byte read
     * is ANDed with signMask, so a mask of -1 keeps its sign extension and 0xFF reads it unsigned.
     * Each later byte is shifted in unsigned. With signMask -1, {0xFF, 0x00} gives -1 and then (-1
     * << 8) | 0 = -256.
     */
    public static int decodeInt(byte[] bytes, int start, int signMask) {
        int length = bytes.length;
        int position = Math.max(start, -4 + length);
        byte first = bytes[position];
        int value = signMask + first - (signMask | first);
        while (++position < length) {
            byte next = bytes[position];
            // value = (value << 8) | (next & 0xff)
            value = -1 - (-1 - (value << 8) & -1 - (next + 255 - (next | 0xff)));
        }
        return value;
    }

    /**
     * Returns the value when the significant bytes from padBits onward fit the limit; otherwise it
     * throws ArithmeticException with a message built in the loop below. The mask handed to
     * decodeInt is mixed from ErrorCodeSeed.
     */
    public int intValue() {
        byte[] contents = this.contents;
        int length = contents.length;
        int start = this.padBits;
        if (length - start <= ((0x77935a4b | 0x77935a4f) & (~2006145611 | ~2006145615))) {
            int errorSeed = ErrorCodeSeed.get();
            int signMask = ~-1664258757 & 0x6c1ffc00 | ~1814035456 & 0x9ccd6d3b;
            return decodeInt(contents, start, (errorSeed | signMask) & (~errorSeed | ~signMask));
        }
        int levelSeed = LevelSeed.get();
        int levelMask = ~-1091975071 & levelSeed | ~levelSeed & 0xbee9c861;
        int maskSeed = MaskSeed.get();
        short offset = (short) (~levelMask & maskSeed | ~maskSeed & levelMask);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toOffset(codePoint);
            short tableKey = KeyTable.values[count % KeyTable.values.length];
            int key = (offset & offset) + (offset | offset);
            // key += count via carry addition
            int carry = count;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            int mixed = ~key & tableKey | ~tableKey & key;
            chars[count] = mapper.fromOffset((mixed & value) + (mixed | value));
            count++;
        }
        String message = new String(chars, 0, count);
        throw new ArithmeticException(message);
    }

    /**
     * Stricter than intValue: a run exactly as long as the limit is accepted only when its first
     * significant byte has the top bit clear, and any other over-limit case throws
     * ArithmeticException. The mask for decodeInt is mixed from ShiftSeed.
     */
    public int intValueExact() {
        byte[] contents = this.contents;
        int length = contents.length;
        int start = this.padBits;
        int count = length - start;
        int mask = (0x5a1c7836 | 0x1ad966fe) & (~1511815222 | ~450455294);
        int limit = ~1086660300 & mask | ~mask & 0x40c51ecc;
        if (count <= limit && (count != limit || (contents[start] & 0x80) == 0)) {
            int shiftSeed = ShiftSeed.get();
            return decodeInt(contents, start, ~-84410915 & shiftSeed | ~shiftSeed & 0xfaf7fddd);
        }
        int key = 0x3c7897b3 ^ 0x3c78cf9e;
        int levelSeed = LevelSeed.get();
        short offset = (short) (~key & levelSeed | ~levelSeed & key);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (offset + offset + index));
            index = (index & 1) + (index | 1);
        }
        String message = new String(chars, 0, index);
        throw new ArithmeticException(message);
    }

    public BigInteger toBigInteger() {
        // Reads the contents as signed two's complement, so {0xFF} is -1.
        return new BigInteger(this.contents);
    }

    public BigInteger toPositiveBigInteger() {
        // Reads the same bytes as an unsigned magnitude, so {0xFF} is 255 here.
        return new BigInteger(1, this.contents);
    }

    /**
     * Returns null and Asn1Integer instances as they are, since the cast lets null through. A
     * byte[] is parsed with TYPE, and every other type is rejected with an
     * IllegalArgumentException whose message ends with its class name.
     */
    public static Asn1Integer getInstance(Object obj) {
        if (obj != null && !(obj instanceof Asn1Integer)) {
            if (obj instanceof byte[]) {
                try {
                    return (Asn1Integer) TYPE.fromBytes((byte[]) obj);
                } catch (Exception e) {
                    int mask = (0x36399315 | 0x26e6f4e0) & (~909742869 | ~652670176);
                    String prefix = StringDecoder.decode("",
                            (short) (ShiftSeed.get() ^ (~-283078968 & mask | ~mask & 0xef208ec8)));
                    String message = new StringBuilder(prefix).append(e.toString()).toString();
                    throw new IllegalArgumentException(message);
                }
            }
            int levelSeed = LevelSeed.get();
            int keyMask = 0x4c79c72b ^ 0xd6fc7dc;
            int stepMask = (0x3fb38643 | 0x1d1a8fcf) & (~1068729923 | ~488280015);
            short offset = (short) (ErrorCodeSeed.get() ^ (levelSeed | keyMask) & (~levelSeed | ~keyMask));
            short step = (short) (ErrorCodeSeed.get() ^ (~581514492 & stepMask | ~stepMask & 0x22a934fc));
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int value = mapper.toOffset(codePoint);
                short tableKey = KeyTable.values[count % KeyTable.values.length];
                int scaled = count * step;
                int key = (scaled & offset) + (scaled | offset);
                chars[count] = mapper.fromOffset(value - (~key & tableKey | ~tableKey & key));
                count++;
            }
            String prefix = new String(chars, 0, count);
            String message = new StringBuilder(prefix).append(obj.getClass().getName()).toString();
            throw new IllegalArgumentException(message);
        }
        return (Asn1Integer) obj;
    }
}
