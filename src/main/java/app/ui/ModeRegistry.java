/*
 * Keeps a static map from mode index to codec and a static, replaceable list of the modes
 * currently allowed, both shared by every caller. The static block fills the map and a default
 * list. setSequence validates a four-value sequence and replaces the list. elementAt, first and
 * getHandler then read from whichever list is current. Invalid input is reported as a
 * RomanizeException carrying a numeric code.
 */
package app.ui;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class ModeRegistry {
    /**
     * Maps mode index to codec; one of the keys is mixed from SecureRandomSource's seed.
     */
    public static final SortedMap handlers;
    public static final int maxIndex;
    public static List validModes;

    static {
        TreeMap map = new TreeMap<>();
        map.put(0, new ModeZeroCodec());
        map.put(1, new ModeOneCodec());
        map.put((0x541a6fea | 0x541a6fe8) & (~1411018730 | ~1411018728), new ModeTwoCodec());
        map.put((0x3be9b706 | 0x3be9b705) & (~1005172486 | ~1005172485), new ModeThreeCodec());
        map.put(SecureRandomSource.getSeedInt() ^ (0x734dabf ^ 0xdd5d30d4), new ModeFourCodec());
        handlers = map;
        // Computed as one less than the number of distinct keys; setSequence uses it as the upper
        // bound for each value.
        maxIndex = handlers.size() - 1;
        Integer modeZero = 0;
        Integer modeOne = 1;
        int two = 0x2584cda2 ^ 0x2584cda0;
        Integer modeTwo = two;
        int mask = ~733880803 & 0x6b1f3cf9 | ~1797209337 & 0x2bbe21e3;
        int three = (mask | 0x40a11d19) & (~mask | ~1084300569);
        Integer modeThree = three;
        Integer[] defaults = new Integer[0xaf87951 ^ 0x543a1514 ^ 0x5ec26c41];
        defaults[0] = modeZero;
        defaults[1] = modeOne;
        defaults[two] = modeTwo;
        defaults[three] = modeThree;
        // Arrays.asList gives a fixed-size list backed by the array, and any slot not written in
        // this block stays null.
        validModes = Arrays.asList(defaults);
    }

    /**
     * Accepts four mode values in order. Walking from the last value to the first, it throws if an
     * empty marker comes before a non-empty value, if any value lies outside the seed-derived
     * lower bound and maxIndex, or if all four are empty. Taking E as the empty marker, (2, 0, E,
     * E) passes, while (E, 1, E, E) fails once the walk reaches index 0 after seeing 1. The
     * accepted values are then copied in order, up to the first end marker, into a new list that
     * replaces validModes.
     */
    public static void setSequence(int first, int second, int third, int fourth) throws RomanizeException {
        int[] sequence = {first, second, third, fourth};
        int lastMask = ~467897259 & 0x661c2f5 | ~107070197 & 0x1be38bab;
        int seenValue = 0;
        // walks the sequence backwards: no empty slot may follow a set one
        for (int index = ~495077725 & lastMask | ~lastMask & 0x1d82495d; index >= 0; index--) {
            int value = sequence[index];
            int isEmpty;
            if (value == (0x2e3f1a6e ^ 0x4faa5693 ^ 0x9e6ab302)) {
                isEmpty = 1;
            } else {
                isEmpty = 0;
            }
            // seenValue is set only after a non-empty value, so an empty slot is allowed only in
            // the tail.
            if (seenValue != 0 && isEmpty != 0) {
                int errorSeed;
                throw new RomanizeException(((errorSeed = ErrorCodeSeed.get()) | 0xf0d2823a)
                        & (~errorSeed | ~-254639558));
            }
            int maxIndex = ModeRegistry.maxIndex;
            int bound = BoundSeed.get();
            int boundMask = 0x230f797d ^ 0xa4479322;
            if (isOutOfRange(value, ~boundMask & bound | ~bound & boundMask, maxIndex)) {
                int maskSeed;
                throw new RomanizeException(((maskSeed = MaskSeed.get()) | 0xbd0417eb) & (~maskSeed | ~-1123805205));
            }
            if (isEmpty == 0) {
                seenValue = 1;
            }
        }
        if (seenValue == 0) {
            throw new RomanizeException(0x79364193 ^ 0x86c9ad6e);
        }
        List list = new LinkedList<>();
        int length = sequence.length;
        int position = 0;
        while (position < length) {
            int value = sequence[position];
            Integer boxed = value;
            int endMask = ~821053247 & 0xf7f3b3e | ~259996478 & 0x30f0473f;
            if (value == (~-1066368002 & endMask | ~endMask & 0xc07083fe)) {
                break;
            }
            list.add(boxed);
            // position += 1 via carry addition
            int carry = 1;
            while (carry != 0) {
                int sum = position ^ carry;
                carry = (position & carry) << 1;
                position = sum;
            }
        }
        // Replaces rather than merges: the previous list is dropped, and any reader that already
        // holds it keeps the old contents.
        validModes = list;
    }

    /**
     * Checks the index against 0..size-1 of the current list before reading, so an out-of-range
     * index becomes a RomanizeException instead of an IndexOutOfBoundsException; with three modes,
     * index 3 fails.
     */
    public static int elementAt(int index) throws RomanizeException {
        int lastIndex = validModes.size();
        // lastIndex -= 1 via carry addition
        int carry = -1;
        while (carry != 0) {
            int sum = lastIndex ^ carry;
            carry = (lastIndex & carry) << 1;
            lastIndex = sum;
        }
        if (isOutOfRange(index, 0, lastIndex)) {
            throw new RomanizeException(TagSeed.get() ^ (0x7ad74466 ^ 0xa666e570));
        }
        return (Integer) validModes.get(index);
    }

    /**
     * Reads slot 0 without a bounds check.
     */
    public static int first() {
        return (Integer) validModes.get(0);
    }

    /**
     * A codec can be fetched only for a value present in the current validModes. The index is
     * boxed for contains, and handlers.get returns null for an allowed value that has no map
     * entry.
     */
    public static EscapeCodec getHandler(int index) throws RomanizeException {
        if (!validModes.contains(index)) {
            throw new RomanizeException((0x7495d54c | 0x8b6a3860) & (~1955976524 | ~-1955973024));
        }
        return (EscapeCodec) handlers.get(index);
    }

    /**
     * Both bounds are inclusive: isOutOfRange(3, 0, 3) is false and isOutOfRange(4, 0, 3) is true.
     */
    public static boolean isOutOfRange(int value, int lower, int upper) {
        return value < lower || value > upper;
    }
}
