/*
 * Extends SecureRandomThread with a static SecureRandom that the static initializer builds by
 * reflection, plus two integer-coded routers: the static dispatch and the instance handle.
 * getLabel, getName, runSetup and work each pass a fixed code, and callUnderlying forwards its
 * caller's code. The router reduces the code modulo a seed-derived divisor to pick a case. Cases
 * read and write shared static holders such as ResultText, StateCounter, FloatState and LoopBound,
 * and they decode text by shifting each code point by a key mixed from MaskKey, ShiftKey and
 * similar sources. Throwables from the initializer and from dispatch leave unchecked.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;

public class RandomSource extends SecureRandomThread {
    /**
     * Read into a local by dispatch case 15 and passed as the second argument to initialize.
     */
    public static int secondaryValue;
    /**
     * Compared against RANDOM.nextInt(bound) in handle case 2; a larger threshold makes the
     * ResultText indexOf branch more likely.
     */
    public static int threshold;
    /**
     * Read into a local by dispatch case 15 and passed as the first argument to initialize.
     */
    public static int primaryValue;
    /**
     * Read once at the start of dispatch case 16 and handle case 2 to choose between the setup
     * path and the decoding path.
     */
    public static boolean enabled;
    /**
     * Assigned exactly once, in the static initializer. Handle case 2 draws a bounded int from it.
     */
    public static final SecureRandom RANDOM;

    // Creates the random generator through reflection from its encoded class name.
    static {
        try {
            // The difference is zero for any finite value and NaN for NaN or infinity, so
            // FloatCheck only ever sees one of those two values.
            if (FloatCheck.test(FloatState.value - FloatState.value)) {
                IntSink.accept(new Float(FloatState.value).intValue() % 13);
            }
            int seed = SecureRandomSource.getSeedInt();
            int mask = (0x5cfd7901 | 0x8694899a) & (~1560115457 | ~-2037085798);
            // (a | b) & (~a | ~b) equals a ^ b, so mixed is seed XOR mask. The next lines XOR it
            // with MaskKey and keep the low 16 bits as a signed short.
            int mixed = (seed | mask) & (~seed | ~mask);
            int maskKey = MaskKey.value();
            short key = (short) ((maskKey | mixed) & (~maskKey | ~mixed));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // Each code point is mapped to an index by its CharMapper, shifted up by key + key +
            // its position, and mapped back. For example, key 3, position 2 and index 10 give 3 +
            // 3 + 2 + 10 = 18.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toIndex(codePoint);
                int sum = key;
                int carry = key;
                // Adds carry into sum without the + operator: XOR gives the carry-free sum, AND
                // shifted left gives the carries, and the loop repeats until no carry remains.
                // Here it doubles key, so key 5 yields 10.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = index;
                // The same add-by-carry loop adds the position, so the shift grows by one for each
                // later code point.
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = mapper.fromIndex(sum + value);
                index++;
            }
            // The decoded code points name the class to load. A name that does not resolve throws
            // ClassNotFoundException, which the outer catch rethrows.
            Class<?> randomClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // getConstructor finds only a public no-argument constructor. If there is none, it
            // throws NoSuchMethodException.
            Constructor<?> constructor = randomClass.getConstructor(parameterTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the constructor, so the outer catch rethrows
                // the real cause instead of the reflection wrapper.
                throw e.getCause();
            }
            // The cast throws ClassCastException unless the loaded class is a SecureRandom
            // subclass.
            RANDOM = (SecureRandom) instance;
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw here only satisfies the language's
            // definite-assignment rule for the static final RANDOM.
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatch case 15 creates one of these per call. Construction records 0.0F after the
     * superclass constructor has run.
     */
    public RandomSource() {
        super();
        FloatRecorder.record(0.0F);
    }

    /**
     * Runs handle with a fixed code and unboxes the result as a boolean. Handle case 2 uses it to
     * decide whether to draw from RANDOM.
     */
    private boolean getState() {
        return (Boolean) handle(539647);
    }

    // Routes a static operation code to its implementation.
    public static Object dispatch(int code, Object... args) {
        try {
            String result = null;
            // The code is taken modulo a constant XOR the current seed int. Java's % keeps the
            // dividend's sign, so any remainder outside 11 to 16 returns null. A seed equal to the
            // constant would make the divisor zero and raise ArithmeticException, which the catch
            // rethrows. Only cases 11 and 12 assign result.
            switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
                case 11:
                    result = "";
                    break;
                case 12:
                    result = "";
                    break;
                case 13:
                    {
                        StringBuilder builder = new StringBuilder().append(PrefixText.value);
                        int offsetKey = OffsetKey.value() ^ 0xf2d6d4e;
                        int maskKey = MaskKey.value();
                        // The key is MaskKey XOR (OffsetKey XOR a constant), truncated to a signed
                        // short.
                        short key = (short) ((maskKey | offsetKey) & (~maskKey | ~offsetKey));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // Table entries are used cyclically by position, so a string longer
                            // than KeyTable.values reuses them from the start.
                            short tableKey = KeyTable.values[index % KeyTable.values.length];
                            int sum = key;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code point is shifted down by (key + position) XOR the table
                            // entry. For example, key 4, position 1 and entry 2 give sum 5 and a
                            // shift of 5 ^ 2 = 7.
                            codes[index] = mapper.fromIndex(value - (~sum & tableKey | ~tableKey & sum));
                            index++;
                        }
                        builder.append(new String(codes, 0, index)).toString().length();
                        double factor = FloatState.value;
                        long bits = ~7306977738157514136L & 0x11844c84f58f357L | ~78888620594361175L & 0x65679989f090dd98L;
                        // steps is the ceiling of the absolute value of FloatState.value times one
                        // bit-built double, divided by another. A NaN product casts to 0.
                        int steps = (int) Math.ceil(Math.abs(factor
                                * Double.longBitsToDouble(~2625560382240468687L & bits | ~bits & 0x246fdd41bfc82ecfL)
                                / Double.longBitsToDouble(~3642184174325201859L & 0x728283f106961897L
                                | ~8251302538517026967L & 0x328ba3359d33fbc3L)));
                        check: {
                            if (steps < 0) {
                                double limit = Double.longBitsToDouble(0x1ea3e60470fd073aL
                                        ^ 0xdeaaf8bc10fd073aL);
                                double sin = Math.sin(AngleValue.value);
                                double cos = Math.cos(ScaleValue.value
                                        * Double.longBitsToDouble(0x61c96f33b86bfa87L ^ 0x5e38f6aa21f2631dL));
                                double randomSin = Math.sin(Math.random());
                                do {
                                    // Leaves the labeled block when cos is at least limit and
                                    // steps times sin is below randomSin. Otherwise it decodes
                                    // DecodedText and lowers limit by a bit-built double before
                                    // testing sin against it again.
                                    if (!(limit > cos) && steps * sin < randomSin) {
                                        break check;
                                    }
                                    int shiftKey = MaskKey.value();
                                    int shiftMixed = (shiftKey | 0xbee9fff9) & (~shiftKey | ~-1091960839);
                                    int mixKey = MixKey.value();
                                    short textKey = (short) ((mixKey | shiftMixed) & (~mixKey | ~shiftMixed));
                                    int[] textCodes = new int["".length()];
                                    CodePointReader textReader = new CodePointReader("");
                                    int position = 0;
                                    while (textReader.hasNext()) {
                                        int codePoint = textReader.next();
                                        CharMapper mapper = CharMapper.forChar(codePoint);
                                        int value = mapper.toIndex(codePoint);
                                        // sum starts at twice textKey, and the loop adds textKey
                                        // once more. Each code point is therefore shifted down by
                                        // three times textKey plus its position.
                                        int sum = textKey + textKey;
                                        int carry = textKey;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        textCodes[position] = mapper.fromIndex(value - (sum + position));
                                        position++;
                                    }
                                    DecodedText.value = new String(textCodes, 0, position);
                                    long xorBits = XorKey.longValue();
                                    long longMask = (0x6e5e6bc6434e78e7L | 0x39994a02b9b985c5L)
                                            & (~7952912491259787495L | ~4150429907164956101L);
                                    limit -= Double.longBitsToDouble(~longMask & xorBits | ~xorBits & longMask);
                                } while (!(sin > limit));
                                // randomSin lies in [0, sin 1), which is below 1, so the cast
                                // gives 0 and ResultCounter takes BaseCounter.value.
                                ResultCounter.value = BaseCounter.value + SuffixText.value.length() * (int) randomSin;
                            }
                        }
                        Reporter.flush();
                        break;
                    }
                case 14:
                    break;
                case 15:
                    {
                        int shiftKey = ShiftKey.value();
                        // mixed is ShiftKey XOR a constant. The first decoder key XORs it with
                        // PadKey, and the second is PadKey XOR (SaltKey XOR another constant).
                        int mixed = (shiftKey | 0x8f7ad31d) & (~shiftKey | ~-1887775971);
                        int saltKey = SaltKey.value();
                        int padKey = PadKey.value();
                        ResultText.value = String.valueOf(PairDecoder.decode("", (short) ((padKey | mixed) & (~padKey | ~mixed)),
                                (short) (PadKey.value() ^ (~592318699 & saltKey | ~saltKey & 0x234e10eb))));
                        Reporter.flush();
                        // Tick.value % 10 keeps Tick's sign, so DigitText holds a value from -9 to
                        // 9. For example, Tick 37 gives "7" and -37 gives "-7".
                        DigitText.value = String.valueOf(Tick.value % 10);
                        RandomSource source = new RandomSource();
                        // Both fields are read into locals before the guarded FloatState update
                        // and are passed to initialize only after it.
                        int first = primaryValue;
                        int second = secondaryValue;
                        if (FloatGuard.check(FloatState.value)) {
                            FloatSink.accept(FloatState.value);
                            float current = FloatState.value;
                            int floatMask = 0x6c1d6cbb ^ 0x1861f3bf;
                            // Adds a constant float, rebuilt from an int bit pattern, to the
                            // current FloatState value and stores the sum through FloatStore.
                            FloatStore.set(current + Float.intBitsToFloat((floatMask | 0x4bfc9f04) & (~floatMask | ~1274846980)));
                        }
                        source.initialize(first, second);
                        break;
                    }
                case 16:
                    {
                        // enabled is read once. When it is true, the case runs runSetup and ends
                        // without decoding or reporting anything.
                        boolean enabledNow = enabled;
                        if (TextCheck.isSet(LabelText.value)) {
                            TextSink.accept(NameText.value);
                        }
                        if (enabledNow) {
                            if (NumberCheck.test(Tick.value)) {
                                FloatSink.accept(Float.intBitsToFloat((0x4397097f | 0x7f62cbf0)
                                        & (~1133971839 | ~2137181168)));
                            }
                            // runSetup re-enters dispatch with its own fixed code, and the nested
                            // result is ignored.
                            runSetup();
                            if (TextCheck.isSet(PrefixText.value)) {
                                TextSink.accept(ResultText.value);
                            }
                            break;
                        }
                        int maskKey = MaskKey.value();
                        int mask = ~1882819660 & 0x312ff887 | ~825227399 & 0x70398c4c;
                        int mixed = (maskKey | mask) & (~maskKey | ~mask);
                        int nextMaskKey = MaskKey.value();
                        // Both keys come from separate MaskKey reads, so they can differ if
                        // MaskKey.value changes between calls.
                        ResultText.value = LabelDecoder.decode("", (short) ((nextMaskKey | mixed) & (~nextMaskKey | ~mixed)),
                                (short) (MaskKey.value() ^ (0x2815651e ^ 0x28151683)));
                        // getName and getLabel re-enter dispatch with fixed codes, and whatever
                        // those calls return is handed to Reporter.report below.
                        String name = getName();
                        pending: {
                            // The whole pending block is skipped while PendingText.value is null.
                            if (PendingText.value != null) {
                                String header = HeaderText.value;
                                int offsetKey = OffsetKey.value() ^ 0xf2d09e2;
                                int padKey = PadKey.value();
                                (header + SingleDecoder.decode("",
                                        (short) (~offsetKey & padKey | ~padKey & offsetKey))).length();
                                double factor = FloatState.value;
                                long seedBits = SecureRandomSource.getSeedLong();
                                long seedMask = 0xae0ac00761a64b0L ^ 0x2b9a4648ac738edfL;
                                // step is the double whose bits are the seed long XOR a mask. It
                                // serves as the numerator factor for steps and as the amount limit
                                // drops on each pass.
                                double step = Double.longBitsToDouble(~seedMask & seedBits | ~seedBits & seedMask);
                                long saltBits = SaltKey.longValue();
                                long saltMask = (0x63395179691db4f5L | 0x584b167b1e17d5d7L)
                                        & (~7149835465323820277L | ~6362203616632624599L);
                                int steps = (int) Math.ceil(Math.abs(factor * step
                                        / Double.longBitsToDouble(~saltMask & saltBits | ~saltBits & saltMask)));
                                if (steps < 0) {
                                    long limitMask = ~7910521716038424525L & 0x4ef34726bdd167b7L
                                            | ~5688968986018015159L & 0x6dc7d196c87bd7cdL;
                                    double limit = Double.longBitsToDouble((limitMask | 0xe33d880815aab07aL)
                                            & (~limitMask | ~-2072350685215936390L));
                                    double sin = Math.sin(Math.random());
                                    do {
                                        // Leaves the block when sin is at least limit and steps
                                        // times limit is below sin. Otherwise it re-decodes
                                        // PendingText and lowers limit by step.
                                        if (!(limit > sin) && steps * limit < sin) {
                                            break pending;
                                        }
                                        int mixKey = MixKey.value();
                                        int pendingMask = ~-1123800265 & mixKey | ~mixKey & 0xbd042b37;
                                        int xorKey = XorKey.value();
                                        PendingText.value = ShortDecoder.decode("",
                                                (short) (~pendingMask & xorKey | ~xorKey & pendingMask));
                                        limit -= step;
                                    } while (!(sin > limit) || !NumberFilter.test(Tick.value));
                                    IntSink.accept((int) sin);
                                }
                            }
                        }
                        String label = getLabel();
                        // Runs only when NumberCheck accepts AngleValue and Gate 0 is open. It
                        // logs 1 twice, then the comparison of DigitText against a decoded string.
                        if (NumberCheck.test(AngleValue.value) && Gate.isOpen(0)) {
                            IntLog.add(1);
                            IntLog.add(1);
                            String digits = DigitText.value;
                            int digitMask = ~-1383213635 & 0x52726a77 | ~1383230071 & 0xad8dd5bd;
                            int xorKey = XorKey.value();
                            short key = (short) (~digitMask & xorKey | ~xorKey & digitMask);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                // Each code point is shifted down by its position XOR key.
                                codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (~index & key | ~key & index));
                                // (a & b) + (a | b) equals a + b, so this advances index by
                                // exactly one.
                                index = (index & 1) + (index | 1);
                            }
                            // compareTo logs a negative number, zero or a positive number
                            // depending on how DigitText orders against the decoded text.
                            IntLog.add(digits.compareTo(new String(codes, 0, index)));
                        }
                        Reporter.report(name, label);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes an instance operation code to its implementation.
    private Object handle(int code, Object... args) {
        Boolean result = null;
        // Same seed-derived modulus as dispatch, but without a try block, so exceptions from any
        // case reach the caller unchanged. Only case 17 assigns result.
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 2:
                {
                    boolean enabledNow = enabled;
                    // The count is reset to 1 before either path, so the text-length adjustment
                    // below starts from a known state.
                    StateCounter.count = 1;
                    if (enabledNow) {
                        if (NumberCheck.test(AngleValue.value)) {
                            FloatSink.accept(Float.intBitsToFloat((~1687900019 & 0x62118272 | ~1645314674 & 0x649b4f73)
                                    ^ 0x3aa91a0b));
                        }
                        // (round & round) + (round | round) is 2 times round, which exceeds round
                        // only when round is negative. Starting at 0, stepping by 129 and bounded
                        // below 16, the loop makes at most one pass, at round 0, and none when
                        // LoopBound.value % 16 is 0 or negative.
                        for (int round = 0; round < LoopBound.value % 16 || round > (round & round) + (round | round); round = round + 128 + 1) {
                            int baseMask = (0x6bccd3a8 | 0x41b27ad5) & (~1808585640 | ~1102215893) ^ 0xd5813544;
                            int offsetKey = OffsetKey.value();
                            int offsetMask = ~-254615634 & offsetKey | ~offsetKey & 0xf0d2dfae;
                            int seed = SecureRandomSource.getSeedInt();
                            // key and shift come from two separate seed reads, each XORed with a
                            // mask.
                            short key = (short) ((seed | baseMask) & (~seed | ~baseMask));
                            int nextSeed = SecureRandomSource.getSeedInt();
                            short shift = (short) (~offsetMask & nextSeed | ~nextSeed & offsetMask);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                int value = mapper.toIndex(codePoint);
                                int sum = key + index;
                                // Adds the mapped index into key + position with the carry loop.
                                // The stored index is therefore key + position + index - shift.
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                codes[index] = mapper.fromIndex(sum - shift);
                                index++;
                            }
                            String text = new String(codes, 0, index);
                            // Float.parseFloat throws NumberFormatException on text that is not a
                            // float, and that exception leaves handle.
                            float parsed = Float.parseFloat(text);
                            FloatRecorder.record(parsed);
                            // round is 0 on the only pass, so FloatSink receives any nonzero
                            // value. A zero or NaN is passed only when TextFilter accepts the
                            // text.
                            if (parsed > 0.0F || parsed < round * 5628 || TextFilter.test(text)) {
                                FloatSink.accept(parsed);
                            }
                        }
                        prepare();
                        String combined = LabelText.value
                                + SingleDecoder.decodeText("",
                                (short) (SaltKey.value() ^ (0x6ea1c173 | 0x6ea1ab8b) & (~1856094579 | ~1856088971)));
                        int patternMask;
                        int xorMask;
                        int firstKey;
                        int secondKey;
                        // Stops at once when Gate is closed for GateKey. When NumberCheck accepts
                        // GateKey, it also stops if combined fails the decoded regex. Otherwise it
                        // repeats while combined matches the PatternDecoder pattern.
                        do {
                            if (!Gate.isOpen(GateKey.value)) {
                                break;
                            }
                            if (NumberCheck.test(GateKey.value)) {
                                int shiftKey = ShiftKey.value();
                                int shiftMask = ~-1887767088 & shiftKey | ~shiftKey & 0x8f7af5d0;
                                int saltKey = SaltKey.value();
                                short matchKey = (short) ((saltKey | shiftMask) & (~saltKey | ~shiftMask));
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                    int value = mapper.toIndex(codePoint);
                                    // (a & b) + (a | b) equals a + b, so sum is matchKey +
                                    // position and each code point is shifted up by that amount.
                                    int sum = (matchKey & index) + (matchKey | index);
                                    codes[index] = mapper.fromIndex((sum & value) + (sum | value));
                                    index = (index & 1) + (index | 1);
                                }
                                if (!combined.matches(new String(codes, 0, index))) {
                                    break;
                                }
                            }
                            patternMask = ~-751954933 & 0x2cd1fedc | ~751959772 & 0xd32e140b;
                            xorMask = 0x7555dcac ^ 0x8aaa51de;
                            firstKey = ShiftKey.value();
                            secondKey = ShiftKey.value();
                        } while (combined.matches(PatternDecoder.decode("",
                                (short) ((firstKey | patternMask) & (~firstKey | ~patternMask)), (short) (~xorMask & secondKey | ~secondKey & xorMask))));
                        // Ends case 2 on the enabled path, so the code below runs only when
                        // enabled was false.
                        break;
                    }
                    // Flag is set before getState re-enters handle, and its value is read again in
                    // the length adjustment below.
                    Flag.value = 1;
                    boolean state = getState();
                    int padKey = PadKey.value();
                    int padMask = (0x355a408d | 0x4ded710e) & (~895107213 | ~1307406606);
                    int mixed = (padKey | padMask) & (~padKey | ~padMask);
                    short baseKey = (short) (MaskKey.value()
                            ^ ((~1294517466 & 0x12ee569 | ~19850601 & 0x4d28c4da) ^ 0x4c06780f));
                    int maskKey = MaskKey.value();
                    short stepKey = (short) ((maskKey | mixed) & (~maskKey | ~mixed));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // Each code point is shifted down by (position times stepKey) XOR baseKey.
                        // For example, stepKey 3 at position 2 with baseKey 1 gives 6 ^ 1 = 7.
                        int scaled = index * stepKey;
                        codes[index] = mapper.fromIndex(value - (~baseKey & scaled | ~scaled & baseKey));
                        // Adds 1 to index through the carry loop, advancing to the next slot.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    String text = new String(codes, 0, index);
                    int length = text.length();
                    int xorKey = XorKey.value();
                    if (length < (~-84411077 & xorKey | ~xorKey & 0xfaf7fd3b)) {
                        // total becomes Flag.value + (length - 4), using the carry loop once with
                        // -4 and once with adjusted. For example, Flag 1 and length 6 give 1 + 2 =
                        // 3.
                        int total = Flag.value;
                        int adjusted = text.length();
                        int carry = -4;
                        while (carry != 0) {
                            int partial = adjusted ^ carry;
                            carry = (adjusted & carry) << 1;
                            adjusted = partial;
                        }
                        while (adjusted != 0) {
                            int partial = total ^ adjusted;
                            adjusted = (total & adjusted) << 1;
                            total = partial;
                        }
                        StateCounter.count = total;
                    }
                    if (!state) {
                        int currentThreshold = threshold;
                        SecureRandom random = RANDOM;
                        // SecureRandom.nextInt throws IllegalArgumentException when bound is zero
                        // or negative.
                        int bound = PadKey.value() ^ 0x78b715c4;
                        int count = StateCounter.count;
                        IntLog.add(count);
                        // When both checks pass, the loop bound and count are cleared after the
                        // count has already been logged.
                        if (NumberCheck.test(AngleValue.value) && NumberFilter.test(count)) {
                            LoopBound.value = 0;
                            StateCounter.count = 0;
                            StateCounter.count = 0;
                        }
                        int nextInt = random.nextInt(bound);
                        String counterText = StateCounter.text;
                        if (counterText.length() != 0) {
                            FloatState.value = counterText.length();
                        }
                        // indexOf(int) logs the position of one fixed character in ResultText, or
                        // -1 if it is absent.
                        if (currentThreshold > nextInt) {
                            String resultText = ResultText.value;
                            if (resultText != null) {
                                IntSink.accept(resultText.indexOf(~1767574857 & 0x695b0d2a | ~1767574826 & 0x695b0d49));
                            }
                        }
                    }
                    break;
                }
            case 17:
                {
                    int padKey = PadKey.value();
                    int padMask = (0x67e41f30 | 0x1f530a94) & (~1743003440 | ~525535892);
                    // remaining starts at PadKey XOR a mask and drops by NameText's length plus 2
                    // each pass. Because each step is at least 2, the loop ends once remaining is
                    // zero or below.
                    for (int remaining = (padKey | padMask) & (~padKey | ~padMask); remaining > 0; remaining = remaining - NameText.value.length() - 2) {}
                    // The result must be Boolean-compatible, because getState unboxes whatever
                    // this returns.
                    result = StateProbe.get();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // The seed forms its callers use: the dispatch seed, and the 0xfaf7.... masked one (SeedGenerator's).
    public static int getSeedInt() { return SecureRandomSource.getSeedInt(); }
    /**
     * These three all return SeedGenerator.getSeedInt() unchanged.
     */
    public static int nextInt() { return SeedGenerator.getSeedInt(); }
    public static int nextSeed() { return SeedGenerator.getSeedInt(); }
    public static int seed() { return SeedGenerator.getSeedInt(); }

    public static String getLabel() {
        return (String) dispatch(514736);
    }

    public static String getName() {
        return (String) dispatch(58125);
    }

    public static void runSetup() throws Exception {
        dispatch(564551);
    }

    /**
     * Forwards the code and arguments to handle. No case of handle reads args.
     */
    public Object callUnderlying(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * The thread's work step runs handle with a fixed code and discards the result.
     */
    @Override
    public void work() {
        handle(672464);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
