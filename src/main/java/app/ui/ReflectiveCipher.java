/*
 * Implements a BlockCipherEngine whose blocks are two words of params.half bytes each. Every
 * helper class and method is reached through reflection, under a name built at run time by a keyed
 * decoder. The constructor passes the raw key to a declared byte[]-taking method and keeps the
 * returned int[] of round keys in state. checkIntegrity is a private method of that shape.
 * encryptBlock and decryptBlock each read two words, run one loop over state in opposite
 * directions, and write both words back. Each round mixes XOR, wrapping int addition or
 * subtraction, and rotations by params.limit and params.stride. reset rewrites state in place, and
 * every block call reads params for word size, rotation amounts and block size.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Holds a fixed schedule of round-key words built once from the key. All per-block work goes
 * through reflective calls that take byte arrays, offsets and int words.
 */
public class ReflectiveCipher implements BlockCipherEngine {

    /**
     * Supplies half (bytes per word), rounds, limit, stride, size and a method that lists the
     * accepted key lengths. It is read on every block call rather than copied, so a change to it
     * shows up in later calls.
     */
    public final ReflectiveDispatcher params;
    /**
     * Round-key words produced by the constructor's reflective call. encryptBlock walks it from
     * the last index down and decryptBlock from index 0 up. The reference is final, but reset
     * overwrites the contents.
     */
    public final int[] state;

    /**
     * params is assigned before the reflective call, so any instance method invoked on this
     * already sees it. If the call's result is not an int[], the cast below throws and the object
     * is never built.
     */
    public ReflectiveCipher(byte[] key, ReflectiveDispatcher params) throws Throwable {
        this.params = params;
        // The class name comes from a keyed decoder. Its key is PrimaryKeyPart.value() XORed with
        // a constant.
        Class<?> ownerClass = Class.forName(StringDecoder.decodeStringB("",
                (short) (PrimaryKeyPart.value() ^ ((~1584571237 & 0x67cb9fad | ~1741397933 & 0x5e72a365) ^ 0x39b95796))));
        Class<?>[] paramTypes = {byte[].class};
        Object[] args = {key};
        int primary = PrimaryKeyPart.value();
        // The form (a | b) & (~a | ~b) equals a ^ b; it is used throughout this class for XOR. The
        // form ~a & b | ~b & a is another way of writing the same XOR.
        int nameMask = (0x63ac49b7 | 0xdd45ddcf) & (~1672235447 | ~-582623793);
        // nameSeed = primary ^ nameMask, by the XOR identity above.
        int nameSeed = (primary | nameMask) & (~primary | ~nameMask);
        int secondary = SecondaryKeyPart.value();
        // getDeclaredMethod finds methods of any access declared on that class, but only with
        // exactly the listed byte[] parameter.
        Method scheduleMethod = ownerClass.getDeclaredMethod(EcPrivateKeyParams.decodeString("",
                (short) (~nameSeed & secondary | ~secondary & nameSeed)), paramTypes);
        Object result;
        try {
            // setAccessible lets a private declared method be invoked from here.
            scheduleMethod.setAccessible(true);
            // The method is invoked on this, so it must be an instance method of a type this
            // object belongs to. The key array goes in as its single argument.
            result = scheduleMethod.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A non-int[] result makes the cast throw ClassCastException, and a null result leaves
        // state null.
        state = (int[]) result;
    }

    /**
     * Builds round keys from a raw key. It first asks params for the accepted key lengths. The
     * first length equal to data.length selects the schedule branch, and that branch only leaves
     * by returning roundKeys of length rounds + words - 2. When no length matches, including an
     * empty list, it throws IllegalArgumentException.
     */
    private int[] checkIntegrity(byte[] data) throws Throwable {
        ReflectiveDispatcher dispatcher = params;
        int sizesBase = BaseKeyPart.value();
        // Resolves the class whose public no-argument method lists the key sizes. The name key
        // mixes OffsetKeyPart.value() with BaseKeyPart.value() and a constant by XOR.
        Class<?> dispatcherClass = Class.forName(StringDecoder.decode("",
                (short) (OffsetKeyPart.value() ^ (~-630598182 & sizesBase | ~sizesBase & 0xda69d5da))));
        Class<?>[] noTypes = new Class<?>[0];
        Object[] noArgs = new Object[0];
        int nameBase = BaseKeyPart.value();
        // nameMask = nameBase ^ 0x25967aae, since 630618798 is that same constant in decimal.
        int nameMask = (nameBase | 0x25967aae) & (~nameBase | ~630618798);
        int nameBase2 = BaseKeyPart.value();
        // nameKey = nameMask ^ nameBase2, by the ~a & b | ~b & a form of XOR.
        short nameKey = (short) (~nameMask & nameBase2 | ~nameBase2 & nameMask);
        int[] nameChars = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each decoded character is the input code minus (nameKey + position), mapped back
            // through the same CharCodec that read it.
            nameChars[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameLength));
            // Adds 1 to nameLength with a ripple-carry loop. XOR gives the sum without carries,
            // AND shifted left gives the carries, and the loop repeats until none remain. For
            // example, 3 + 1 goes 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4 with
            // carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int total = nameLength ^ carry;
                carry = (nameLength & carry) << 1;
                nameLength = total;
            }
        }
        // Unlike the other lookups, this uses getMethod. That finds only public methods, including
        // inherited ones, and here with no parameters.
        Method sizesMethod = dispatcherClass.getMethod(new String(nameChars, 0, nameLength), noTypes);
        Object sizesResult;
        try {
            sizesMethod.setAccessible(true);
            // The method is invoked on the same object as params. The result must be an int[] of
            // accepted key byte lengths.
            sizesResult = sizesMethod.invoke(dispatcher, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int[] keySizes = (int[]) sizesResult;
        int sizeCount = keySizes.length;
        // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) always equals a +
        // b.
        for (int index = 0; index < sizeCount; index = (index & 1) + (index | 1)) {
            int keySize = keySizes[index];
            // Only an exact byte-length match enters the schedule. Duplicate sizes in the list do
            // not matter, since the first match returns.
            if (data.length == keySize) {
                int half = params.half;
                // Integer division. With a key size that is a multiple of half, every key byte
                // falls into exactly one word.
                int words = data.length / half;
                int rounds = params.rounds;
                // (rounds & words) + (rounds | words) is rounds + words, so the array holds rounds
                // + words - 2 round keys. For example, rounds 27 and words 4 give 29.
                int[] roundKeys = new int[(rounds & words) + (rounds | words) - 2];
                int readerMask = (0x2b255e36 | 0x188af34d) & (~723869238 | ~411759437) ^ 0x33afd0d1;
                int readerSalt = SaltKeyPart.value();
                Class<?> readerClass = Class.forName(LookupDecoder.decode("",
                        (short) ((readerSalt | readerMask) & (~readerSalt | ~readerMask))));
                // The parameter types start with byte[] and int, and the index computed at the
                // line after next receives another int.
                Class<?>[] readTypes = new Class<?>[~1677067444 & 0x63f604b7 | ~1677067447 & 0x63f604b4];
                readTypes[0] = byte[].class;
                readTypes[1] = int.class;
                readTypes[(~1038830351 & 0x43b278be | ~1135769790 & 0x3deb4b0f) ^ 0x7e5933b3] = int.class;
                Object[] readArgs = new Object[(0x19ffb08b | 0x19ffb088) & (~436187275 | ~436187272)];
                readArgs[0] = data;
                // (words & ~0) is words and (0xffffffff | words) is -1, so the offset is (words -
                // 1) * half, the start of the last word. For example, words 4 and half 4 give
                // offset 12.
                readArgs[1] = ((words & ~0) + (0xffffffff | words)) * half;
                readArgs[(0x79c7b2de | 0x5c94d965) & (~2043130590 | ~1553258853) ^ 0x25536bb9] = half;
                int readNameMask = (0x36f9b1b | 0x7198b9ce) & (~57645851 | ~1905834446);
                int readKeyMask = (0x4c307cd0 | 0x4c3066c6) & (~1278246096 | ~1278240454);
                short readKey = (short) (PrimaryKeyPart.value() ^ (~1928795987 & readNameMask | ~readNameMask & 0x72f71753));
                int readPrimary = PrimaryKeyPart.value();
                // Both decoder keys are XOR mixes of PrimaryKeyPart.value() with constants.
                Method readMethod = readerClass.getDeclaredMethod(PairedKeyDecoder.decode("", readKey,
                        (short) (~readKeyMask & readPrimary | ~readPrimary & readKeyMask)), readTypes);
                Object readResult;
                try {
                    readMethod.setAccessible(true);
                    // Invoked with a null receiver, so the resolved read method must be static. It
                    // gets the key array, a byte offset and half as the byte count.
                    readResult = readMethod.invoke(null, readArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The first round key is the key's highest-offset word, unboxed from the Integer
                // result. A null result would throw NullPointerException here.
                roundKeys[0] = (Integer) readResult;
                // Sized to words, but the loop below fills only indices 0 to words-2. The slot at
                // words-1 is first written in round 0.
                int[] keyWords = new int[words];
                int word = 0;
                // Runs words-1 times. For words 1 the body never runs and keyWords stays all
                // zeros.
                while (word < -1 + words) {
                    // remaining becomes words - word - 2 by adding -2 through the carry loop. This
                    // works because -2 is an ordinary two's-complement addend, and the carry
                    // shifts out of the top bit after at most 32 steps.
                    int remaining = words - word;
                    int decrement = -2;
                    while (decrement != 0) {
                        int total = remaining ^ decrement;
                        decrement = (remaining & decrement) << 1;
                        remaining = total;
                    }
                    // keyWords therefore take the lower words from high offset to low. With words
                    // 4 and half 4, word 0 reads offset 8, word 1 reads 4 and word 2 reads 0.
                    int offset = remaining * half;
                    int classMask = 0x3d5b71b6 ^ 0xc2a4bc71;
                    int classBase = 0x4e28e54f ^ 0x13a1ceb1;
                    int classMask2 = (classBase | 0xa276ed88) & (~classBase | ~-1569264248);
                    int secondary = SecondaryKeyPart.value();
                    int secondary2 = SecondaryKeyPart.value();
                    // The class name comes from a two-key decoder, with both keys XOR mixes of
                    // SecondaryKeyPart.value().
                    Class<?> wordReaderClass = Class.forName(DualKeyDecoder.decode("",
                            (short) (~classMask & secondary | ~secondary & classMask),
                            (short) ((secondary2 | classMask2) & (~secondary2 | ~classMask2))));
                    Class<?>[] wordTypes = new Class<?>[0x2531ada1 ^ 0x2531ada2];
                    wordTypes[0] = byte[].class;
                    wordTypes[1] = int.class;
                    wordTypes[0x70b43043 ^ 0x56753d4 ^ 0x75d36395] = int.class;
                    Object[] wordArgs = new Object[0x373da2c6 ^ 0x373da2c5];
                    wordArgs[0] = data;
                    wordArgs[1] = offset;
                    int argMask = ~690307762 & 0x65908d24 | ~1703972132 & 0x292542b2;
                    // The computed index receives half, the same argument order as the earlier
                    // read: array, offset, byte count.
                    wordArgs[(argMask | 0x4cb5cf94) & (~argMask | ~1286983572)] = half;
                    int methodMask = 0x49b89713 ^ 0x49b8e1e6;
                    int methodBase = ~1874752988 & 0x16182a37 | ~370682423 & 0x6fbe75dc;
                    int methodMask2 = ~2040923300 & methodBase | ~methodBase & 0x79a604a4;
                    int maskPart = MaskKeyPart.value();
                    int maskPart2 = MaskKeyPart.value();
                    Method wordMethod = wordReaderClass.getDeclaredMethod(SplitKeyDecoder.decode("",
                            (short) (~methodMask & maskPart | ~maskPart & methodMask),
                            (short) ((maskPart2 | methodMask2) & (~maskPart2 | ~methodMask2))), wordTypes);
                    Object wordResult;
                    try {
                        wordMethod.setAccessible(true);
                        // Static invocation, as above. The Integer result is unboxed into
                        // keyWords[word].
                        wordResult = wordMethod.invoke(null, wordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    keyWords[word] = (Integer) wordResult;
                    // Increments word by 1 through the same carry loop.
                    int carry = 1;
                    while (carry != 0) {
                        int total = word ^ carry;
                        carry = (word & carry) << 1;
                        word = total;
                    }
                }
                int round = 0;
                while (true) {
                    // lastIndex becomes roundKeys.length - 1, by adding -1 with the carry loop.
                    int lastIndex = roundKeys.length;
                    int decrement = -1;
                    while (decrement != 0) {
                        int total = lastIndex ^ decrement;
                        decrement = (lastIndex & decrement) << 1;
                        lastIndex = total;
                    }
                    // Each round writes roundKeys[round + 1], so stopping at length - 1 fills the
                    // array exactly. This return is the only normal exit of the loop.
                    if (round >= lastIndex) {
                        return roundKeys;
                    }
                    // previous becomes round + words - 1, by adding -1.
                    int previous = round + words;
                    int back = -1;
                    while (back != 0) {
                        int total = previous ^ back;
                        back = (previous & back) << 1;
                        previous = total;
                    }
                    // target is the ring slot just behind the one read this round. With words 4,
                    // round 0 writes slot 3 and round 1 writes slot 0, so each slot is rewritten
                    // every words rounds.
                    int target = previous % words;
                    // The ring index round % words stays valid because round is never negative.
                    int current = keyWords[round % words];
                    int limit = params.limit;
                    short classKey = (short) (BaseKeyPart.value() ^ (~-475637281 & 0x1c59e2fa | ~475652858 & 0xe3a659df));
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // shift = position XOR classKey, and each character becomes code + shift
                        // through the (a & b) + (a | b) form of addition.
                        int shift = ~classLength & classKey | ~classKey & classLength;
                        classChars[classLength] = codec.fromCode((shift & code) + (shift | code));
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> rotateRightClass = Class.forName(new String(classChars, 0, classLength));
                    // The parameter types for the rotation lookup are two ints, filled at indices
                    // 0 and 1.
                    Class<?>[] rotateTypes = new Class<?>[(~1958834166 & 0x6c449084 | ~1816432772 & 0x74c16ff6) ^ 0x1885ff70];
                    rotateTypes[0] = int.class;
                    rotateTypes[1] = int.class;
                    Object[] rotateArgs = new Object[(0xadfe9c5 | 0xadfe9c7) & (~182446533 | ~182446535)];
                    rotateArgs[0] = current;
                    rotateArgs[1] = limit;
                    short methodKey = (short) (OffsetKeyPart.value() ^ (0x335847a7 ^ 0x33585126));
                    int[] methodChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // (k & k) + (k | k) + k is three times methodKey. The position and then
                        // the character code are added on with carry loops.
                        int shift = (methodKey & methodKey) + (methodKey | methodKey) + methodKey;
                        int position = methodLength;
                        while (position != 0) {
                            int total = shift ^ position;
                            position = (shift & position) << 1;
                            shift = total;
                        }
                        while (code != 0) {
                            int total = shift ^ code;
                            code = (shift & code) << 1;
                            shift = total;
                        }
                        methodChars[methodLength] = codec.fromCode(shift);
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    Method rotateRightMethod = rotateRightClass.getDeclaredMethod(new String(methodChars, 0, methodLength),
                            rotateTypes);
                    Object rotateResult;
                    try {
                        rotateRightMethod.setAccessible(true);
                        // Invoked on this with (current, limit). The resolved method must be an
                        // instance method taking two ints and returning an Integer.
                        rotateResult = rotateRightMethod.invoke(this, rotateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int rotated = (Integer) rotateResult;
                    int roundKey = roundKeys[round];
                    // keySum = rotated + roundKey, with ordinary int wrap-around on overflow.
                    int keySum = (rotated & roundKey) + (rotated | roundKey);
                    // XORing in the round index makes each round's word depend on its position as
                    // well as on the key.
                    keyWords[target] = ~round & keySum | ~keySum & round;
                    int increment = 1;
                    // nextRound = round + 1, the index of the round key written at the end of this
                    // iteration.
                    int nextRound = round;
                    while (increment != 0) {
                        int total = nextRound ^ increment;
                        increment = (nextRound & increment) << 1;
                        nextRound = total;
                    }
                    // previousKey is roundKeys[round], the key just produced by the previous
                    // iteration, or the initial key word in round 0.
                    int previousKey = roundKeys[round];
                    int stride = params.stride;
                    int leftClassMask = ~-2009093884 & 0x77c01246 | ~2009076294 & 0x883fa904;
                    int leftClassMask2 = ~-1995056118 & 0x76ea28ea | ~1995057386 & 0x8915dc0a;
                    int leftSecondary = SecondaryKeyPart.value();
                    int leftSecondary2 = SecondaryKeyPart.value();
                    // Resolved through another two-key decoder, both keys XOR mixes of
                    // SecondaryKeyPart.value().
                    Class<?> rotateLeftClass = Class.forName(MixedKeyDecoder.decode("",
                            (short) ((leftSecondary | leftClassMask) & (~leftSecondary | ~leftClassMask)),
                            (short) (~leftClassMask2 & leftSecondary2 | ~leftSecondary2 & leftClassMask2)));
                    Class<?>[] leftTypes = new Class<?>[(0x7a62d6ff | 0x7a62d6fd) & (~2053297919 | ~2053297917)];
                    leftTypes[0] = int.class;
                    leftTypes[1] = int.class;
                    Object[] leftArgs = new Object[(0x7ab49c7b | 0x7ab49c79) & (~2058656891 | ~2058656889)];
                    leftArgs[0] = previousKey;
                    leftArgs[1] = stride;
                    int leftNameBase = 0x212b66c8 ^ 0x11a61daf;
                    int leftNameMask = (leftNameBase | 0xcf72953d) & (~leftNameBase | ~-814574275);
                    int leftNameMask2 = ~-1101270487 & 0x41a47948 | ~1101297992 & 0xbe5bf229;
                    int shiftPart = ShiftKeyPart.value();
                    int shiftPart2 = ShiftKeyPart.value();
                    // Both name keys come from ShiftKeyPart.value() mixed with constants.
                    Method rotateLeftMethod = rotateLeftClass.getDeclaredMethod(OffsetKeyDecoder.decode("",
                            (short) (~leftNameMask & shiftPart | ~shiftPart & leftNameMask),
                            (short) ((shiftPart2 | leftNameMask2) & (~shiftPart2 | ~leftNameMask2))), leftTypes);
                    Object leftResult;
                    try {
                        rotateLeftMethod.setAccessible(true);
                        // Invoked on this with (previousKey, stride), the same two-int signature
                        // as the earlier rotation call.
                        leftResult = rotateLeftMethod.invoke(this, leftArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int rotatedLeft = (Integer) leftResult;
                    // keyWords[target] must be read after the write at the step above, because the
                    // new round key uses the updated ring word.
                    int newWord = keyWords[target];
                    // The next round key is the updated ring word XOR the rotated previous key,
                    // written in the ~a & b | ~b & a form.
                    roundKeys[nextRound] = ~newWord & rotatedLeft | ~rotatedLeft & newWord;
                    round++;
                }
            }
        }
        // no supported key size matches the given key
        StringBuilder builder = new StringBuilder();
        // Builds the exception text in three parts: a decoded prefix, the accepted sizes and a
        // decoded suffix.
        int messageMask = (0x47c5fff6 | 0x645d32c1) & (~1204158454 | ~1683829441);
        int messageMask2 = ~950151540 & 0x38a21206 | ~950145542 & 0x38a22974;
        short messageKey = (short) (MaskKeyPart.value() ^ (messageMask | 0x2398dd82) & (~messageMask | ~597220738));
        int messagePart = MaskKeyPart.value();
        // Arrays.toString renders the sizes as a bracketed, comma-separated list, such as [16,
        // 24].
        StringBuilder message = builder.append(ShiftedKeyDecoder.decode("",
                messageKey, (short) ((messagePart | messageMask2) & (~messagePart | ~messageMask2))))
                .append(Arrays.toString(keySizes));
        short suffixKey = (short) (MaskKeyPart.value() ^ (~1575125901 & 0x5de2d882 | ~1575147650 & 0x5de2838d));
        int[] suffixChars = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // doubled is 2 * suffixKey. Each suffix character is code + doubled + position.
            int doubled = (suffixKey & suffixKey) + (suffixKey | suffixKey);
            suffixChars[suffixLength] = codec.fromCode((doubled & suffixLength) + (doubled | suffixLength) + code);
            suffixLength++;
        }
        String text = message.append(new String(suffixChars, 0, suffixLength)).toString();
        // Reached only when no accepted size equals data.length, including when the list is empty.
        throw new IllegalArgumentException(text);
    }

    /**
     * Rotates the low half*8 bits right by n. The shift amount parses as value << ((half * 8) -
     * n), because shift binds looser than arithmetic. shifted + wrapped - (shifted & wrapped)
     * equals shifted | wrapped. For example, with half 4 and n 8, 0x12345678 gives 0x00123456 |
     * 0x78000000 = 0x78123456.
     */
    private int rotateRight(int value, int n) {
        int shifted = value >>> n;
        int wrapped = value << params.half * 8 - n;
        return shifted + wrapped - (shifted & wrapped);
    }

    /**
     * -1 - a equals ~a, so the expression is ~(~(value << n) & ~(value >>> (half*8 - n))), which
     * by De Morgan's law is the OR of both shifts. For example, with half 4 and n 8, 0x12345678
     * gives 0x34567812.
     */
    private int rotateLeft(int value, int n) {
        return -1 - (-1 - (value << n) & -1 - (value >>> params.half * 8 - n));
    }

    @Override
    public int getBlockSize() {
        // The block size comes straight from params. The block methods themselves always handle 2
        // * half bytes.
        return params.size;
    }

    /**
     * Replaces each round key with itself XOR a fresh random int. No copy of the old schedule is
     * kept, so the change cannot be undone, and later block calls use the masked keys. Any
     * Throwable, checked or not, leaves through rethrow.
     */
    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException {
        try {
            int classBase = ~1706645816 & 0x5264f59b | ~1382348187 & 0x65b95938;
            int classMask = (classBase | 0xc82229a5) & (~classBase | ~-937285211);
            int mixPart = MixKeyPart.value();
            short classKey = (short) (~classMask & mixPart | ~mixPart & classMask);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is code - (classKey XOR position).
                classChars[classLength] = codec.fromCode(codec.toCode(ch) - (classKey ^ classLength));
                int carry = 1;
                while (carry != 0) {
                    int total = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = total;
                }
            }
            Class<?> randomClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] noTypes = new Class<?>[0];
            Object[] noArgs = new Object[0];
            // getConstructor finds only a public constructor, here the no-argument one.
            Constructor<?> constructor = randomClass.getConstructor(noTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If the new instance is not a SecureRandom, this cast throws ClassCastException
            // before any round key changes.
            SecureRandom random = (SecureRandom) instance;
            // masks every round key with a fresh random word
            for (int index = 0; index < this.state.length; index = (index & 1) + (index | 1)) {
                int[] words = this.state;
                int word = words[index];
                int nextInt = random.nextInt();
                // The XOR is written as (a | b) & (~a | ~b).
                words[index] = (word | nextInt) & (~word | ~nextInt);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads x from in at inOff and y from in at inOff + half. It applies the rounds from state's
     * last index down to 0, then writes x at outOff and y at outOff + half. The return value is
     * the number of bytes processed, 2 * half.
     */
    @Override
    public int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int half = params.half;
            int classBase = BaseKeyPart.value();
            int classMask = 0x3a614380 ^ 0xe008d080;
            int classSeed = ~classMask & classBase | ~classBase & classMask;
            int classPrimary = PrimaryKeyPart.value();
            short classKey = (short) (~classSeed & classPrimary | ~classPrimary & classSeed);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // tableKey cycles through DecoderKeys.VALUES by position modulo the table length.
                short tableKey = DecoderKeys.VALUES[classLength % DecoderKeys.VALUES.length];
                // shift becomes classKey + position, and each character is code - (shift XOR
                // tableKey).
                int shift = classKey;
                int position = classLength;
                while (position != 0) {
                    int total = shift ^ position;
                    position = (shift & position) << 1;
                    shift = total;
                }
                classChars[classLength] = codec.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> readerClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] readTypes = new Class<?>[~1690161002 & 0x64bdcf69 | ~1690161001 & 0x64bdcf6a];
            readTypes[0] = byte[].class;
            readTypes[1] = int.class;
            int typePart = MaskKeyPart.value();
            // The index into readTypes mixes MaskKeyPart.value() with a constant by XOR.
            readTypes[(typePart | 0xf2d6ec6) & (~typePart | ~254635718)] = int.class;
            int sizeBase = BaseKeyPart.value();
            Object[] readArgs = new Object[~-630592916 & sizeBase | ~sizeBase & 0xda69ea6c];
            readArgs[0] = in;
            readArgs[1] = inOff;
            readArgs[~1256663832 & 0x4ae72b1a | ~1256663834 & 0x4ae72b18] = half;
            int methodMask = (0x46b4ec1c | 0xf5c133a) & (~1186262044 | ~257692474);
            int methodMask2 = ~1239993695 & methodMask | ~methodMask & 0x49e8cd5f;
            int methodPrimary = PrimaryKeyPart.value();
            short methodKey = (short) ((methodPrimary | methodMask2) & (~methodPrimary | ~methodMask2));
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // shift is methodKey added to itself twice, so 3 * methodKey. Each character is
                // code - (shift + position).
                int shift = methodKey;
                int addend = methodKey;
                while (addend != 0) {
                    int total = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = total;
                }
                int addend2 = methodKey;
                while (addend2 != 0) {
                    int total = shift ^ addend2;
                    addend2 = (shift & addend2) << 1;
                    shift = total;
                }
                methodChars[methodLength] = codec.fromCode(code - (shift + methodLength));
                int carry = 1;
                while (carry != 0) {
                    int total = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = total;
                }
            }
            Method readMethod = readerClass.getDeclaredMethod(new String(methodChars, 0, methodLength), readTypes);
            Object readResult;
            try {
                readMethod.setAccessible(true);
                // Static read of the first word, with arguments (in, inOff, half).
                readResult = readMethod.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int x = (Integer) readResult;
            // The second word starts half bytes after the first.
            int secondOff = inOff + half;
            int secondClassMask = (0xded310c | 0x1421b262) & (~233648396 | ~337752674) ^ 0x19ccc492;
            int secondOffsetPart = OffsetKeyPart.value();
            short secondClassKey = (short) (~secondClassMask & secondOffsetPart | ~secondOffsetPart & secondClassMask);
            short secondClassStep = (short) (OffsetKeyPart.value() ^ (0x14db9e2e ^ 0x14db865e));
            int[] secondClassChars = new int["".length()];
            StringCursor secondClassCursor = new StringCursor("");
            int secondClassLength = 0;
            while (secondClassCursor.hasNext()) {
                int ch = secondClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short tableKey = DecoderKeys.VALUES[secondClassLength % DecoderKeys.VALUES.length];
                // shift = position * step + key. Each character is code - (tableKey XOR shift).
                int scaled = secondClassLength * secondClassStep;
                int shift = (scaled & secondClassKey) + (scaled | secondClassKey);
                secondClassChars[secondClassLength] = codec.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
                secondClassLength++;
            }
            Class<?> secondReaderClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
            Class<?>[] secondTypes = new Class<?>[0x4b20992c ^ 0x2b0ec5c7 ^ 0x602e5ce8];
            secondTypes[0] = byte[].class;
            secondTypes[1] = int.class;
            secondTypes[(0x309ba0ab | 0x46c6fb52) & (~815505579 | ~1187445586) ^ 0x765d5bfb] = int.class;
            int secondSizeMask = (0x27f419ab | 0x74d995c6) & (~670308779 | ~1960416710);
            Object[] secondArgs = new Object[(secondSizeMask | 0x532d8c6e) & (~secondSizeMask | ~1395493998)];
            secondArgs[0] = in;
            secondArgs[1] = secondOff;
            secondArgs[(0x137c6a53 | 0x53b5cbe5) & (~326920787 | ~1404423141) ^ 0x40c9a1b4] = half;
            int secondMethodMask = (0x321cefdf | 0x321ce6c7) & (~840757215 | ~840754887);
            short secondMethodStep = (short) (OffsetKeyPart.value() ^ (0x3e00ffa3 ^ 0x3e00caa3));
            int secondOffsetPart2 = OffsetKeyPart.value();
            short secondMethodKey = (short) (~secondMethodMask & secondOffsetPart2 | ~secondOffsetPart2 & secondMethodMask);
            int[] secondMethodChars = new int["".length()];
            StringCursor secondMethodCursor = new StringCursor("");
            int secondMethodLength = 0;
            while (secondMethodCursor.hasNext()) {
                int ch = secondMethodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // value = code - (step + position), then key is added with the carry loop.
                int value = codec.toCode(ch) - ((secondMethodStep & secondMethodLength) + (secondMethodStep | secondMethodLength));
                int addend = secondMethodKey;
                while (addend != 0) {
                    int total = value ^ addend;
                    addend = (value & addend) << 1;
                    value = total;
                }
                secondMethodChars[secondMethodLength] = codec.fromCode(value);
                int carry = 1;
                while (carry != 0) {
                    int total = secondMethodLength ^ carry;
                    carry = (secondMethodLength & carry) << 1;
                    secondMethodLength = total;
                }
            }
            Method secondMethod = secondReaderClass.getDeclaredMethod(
                    new String(secondMethodChars, 0, secondMethodLength), secondTypes);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // y holds the second input word. Both words now feed the round loop.
            int y = (Integer) secondResult;
            int count = state.length;
            // (count & ~0) + (count | 0xffffffff) is count - 1, and the step decrements the same
            // way. For example, count 29 visits rounds 28 down to 0. An empty state runs no
            // rounds, so x and y are written out unchanged.
            for (int round = (count & ~0) + (count | 0xffffffff); round >= 0; round = (round & ~0) + (round | 0xffffffff)) {
                int stride = params.stride;
                int leftMask = ~936575599 & 0x49c3d97f | ~1237571967 & 0x37d3026f;
                int leftMask2 = (leftMask | 0x81ef0616) & (~leftMask | ~-2115041770);
                int leftBase = BaseKeyPart.value();
                // The rotation class is resolved again on each round, with its key from
                // BaseKeyPart.value().
                Class<?> rotateLeftClass = Class.forName(StringDecoder.decodeStringB("",
                        (short) (~leftMask2 & leftBase | ~leftBase & leftMask2)));
                int leftTypesMask = (0x11559b62 | 0x134f98e8) & (~290823010 | ~323983592);
                Class<?>[] leftTypes = new Class<?>[~35259272 & leftTypesMask | ~leftTypesMask & 0x21a0388];
                leftTypes[0] = int.class;
                leftTypes[1] = int.class;
                Object[] leftArgs = new Object[~686529576 & 0x28eb9c2a | ~686529578 & 0x28eb9c28];
                // The first rotation argument is x XOR y, rotated by stride. Its result replaces x
                // before the subtraction below uses it.
                leftArgs[0] = ~x & y | ~y & x;
                leftArgs[1] = stride;
                int leftNameMask = 0x10e6ad47 ^ 0xef194b52;
                int leftShiftPart = ShiftKeyPart.value();
                short leftKey = (short) (~leftNameMask & leftShiftPart | ~leftShiftPart & leftNameMask);
                int[] leftChars = new int["".length()];
                StringCursor leftCursor = new StringCursor("");
                int leftLength = 0;
                while (leftCursor.hasNext()) {
                    int ch = leftCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short tableKey = DecoderKeys.VALUES[leftLength % DecoderKeys.VALUES.length];
                    // doubled is 2 * leftKey and shift is doubled + position. keyed is shift XOR
                    // tableKey, and each character is code + keyed.
                    int doubled = (leftKey & leftKey) + (leftKey | leftKey);
                    int shift = (doubled & leftLength) + (doubled | leftLength);
                    int keyed = ~shift & tableKey | ~tableKey & shift;
                    leftChars[leftLength] = codec.fromCode((keyed & code) + (keyed | code));
                    leftLength++;
                }
                Method rotateLeftMethod = rotateLeftClass.getDeclaredMethod(new String(leftChars, 0, leftLength),
                        leftTypes);
                Object leftResult;
                try {
                    rotateLeftMethod.setAccessible(true);
                    leftResult = rotateLeftMethod.invoke(this, leftArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                x = (Integer) leftResult;
                // difference = (roundKey XOR y) - x, using the x already updated this round. The
                // subtraction wraps like any int.
                int difference = (state[round] ^ y) - x;
                int limit = params.limit;
                int rightMask = ~1792078274 & 0x1b9453c5 | ~462705605 & 0x6ad0f1c2;
                Class<?> rotateRightClass = Class.forName(StringDecoder.decode("",
                        (short) (SecondaryKeyPart.value() ^ (~-1900333642 & rightMask | ~rightMask & 0x8ebb35b6))));
                Class<?>[] rightTypes = new Class<?>[0x4708c359 ^ 0x4fb2fb97 ^ 0x8ba38cc];
                rightTypes[0] = int.class;
                rightTypes[1] = int.class;
                Object[] rightArgs = new Object[~326770130 & 0x137a1dd0 | ~326770128 & 0x137a1dd2];
                rightArgs[0] = difference;
                rightArgs[1] = limit;
                int rightNameBase = (0x6442730b | 0x4ea1d163) & (~1682076427 | ~1319227747);
                int rightNameMask = ~719563992 & rightNameBase | ~rightNameBase & 0x2ae3acd8;
                int rightMaskPart = MaskKeyPart.value();
                short rightKey = (short) ((rightMaskPart | rightNameMask) & (~rightMaskPart | ~rightNameMask));
                int[] rightChars = new int["".length()];
                StringCursor rightCursor = new StringCursor("");
                int rightLength = 0;
                while (rightCursor.hasNext()) {
                    int ch = rightCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character is code - (rightKey + position), with the sum written as (a &
                    // b) + (a | b).
                    rightChars[rightLength] = codec.fromCode(codec.toCode(ch) - ((rightKey & rightLength) + (rightKey | rightLength)));
                    rightLength = (rightLength & 1) + (rightLength | 1);
                }
                Method rotateRightMethod = rotateRightClass.getDeclaredMethod(new String(rightChars, 0, rightLength),
                        rightTypes);
                Object rightResult;
                try {
                    rotateRightMethod.setAccessible(true);
                    // Invoked on this with (difference, limit). The result becomes the new y for
                    // the next, lower round.
                    rightResult = rotateRightMethod.invoke(this, rightArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                y = (Integer) rightResult;
            }
            int writerMask = (0x19bc755c | 0x19bc53a4) & (~431781212 | ~431772580);
            int writerSalt = SaltKeyPart.value();
            Class<?> writerClass = Class.forName(LookupDecoder.decode("",
                    (short) (~writerMask & writerSalt | ~writerSalt & writerMask)));
            int writeTypesMask = (0x2a392554 | 0x69577b6c) & (~708388180 | ~1767340908);
            // The write signature is (int, byte[], int, int), with the third and fourth types set
            // at computed indices.
            Class<?>[] writeTypes = new Class<?>[~1131306556 & writeTypesMask | ~writeTypesMask & 0x436e5e3c];
            writeTypes[0] = int.class;
            writeTypes[1] = byte[].class;
            writeTypes[(~715637072 & 0x649f1977 | ~1688148343 & 0x2aa7c150) ^ 0x4e38d825] = int.class;
            int writeIndexMask = 0x5e1ad461 ^ 0x5cf9ab2b;
            writeTypes[(writeIndexMask | 0x2e37f49) & (~writeIndexMask | ~48463689)] = int.class;
            int writeSizeMask = ~1174462242 & 0x4919eb0a | ~1226435338 & 0x4600df22;
            Object[] writeArgs = new Object[(writeSizeMask | 0xf19342c) & (~writeSizeMask | ~253309996)];
            // The arguments are the word, the output array, its byte offset and half.
            writeArgs[0] = x;
            writeArgs[1] = out;
            writeArgs[0x47c26e0a ^ 0x47c26e08] = outOff;
            writeArgs[(0xa08f624 | 0xa08f627) & (~168359460 | ~168359463)] = half;
            int writeNameMask = 0x4da5bcf2 ^ 0x4da5888b;
            int writeStepMask = ~1891863774 & 0x70c3ff0f | ~1891893007 & 0x70c38cde;
            int writePrimary = PrimaryKeyPart.value();
            short writeKey = (short) (~writeNameMask & writePrimary | ~writePrimary & writeNameMask);
            int writePrimary2 = PrimaryKeyPart.value();
            short writeStep = (short) ((writePrimary2 | writeStepMask) & (~writePrimary2 | ~writeStepMask));
            int[] writeChars = new int["".length()];
            StringCursor writeCursor = new StringCursor("");
            int writeLength = 0;
            while (writeCursor.hasNext()) {
                int ch = writeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // shift = (position * step) XOR writeKey, then the code is added with the carry
                // loop.
                int scaled = writeLength * writeStep;
                int shift = ~writeKey & scaled | ~scaled & writeKey;
                while (code != 0) {
                    int total = shift ^ code;
                    code = (shift & code) << 1;
                    shift = total;
                }
                writeChars[writeLength] = codec.fromCode(shift);
                writeLength++;
            }
            Method writeMethod = writerClass.getDeclaredMethod(new String(writeChars, 0, writeLength), writeTypes);
            try {
                writeMethod.setAccessible(true);
                // Static write of x at outOff. Its return value, if any, is ignored.
                writeMethod.invoke(null, writeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // (outOff & half) + (outOff | half) is outOff + half, so y lands right after x.
            int secondOutOff = (outOff & half) + (outOff | half);
            int secondWriteMask = ~-1754823456 & 0x68983c74 | ~1754807412 & 0x976784e0;
            int secondWriteStepMask = (0x1bea8c9f | 0xe4155861) & (~468356255 | ~-468363167);
            int secondWriteMixPart = MixKeyPart.value();
            short secondWriteKey = (short) ((secondWriteMixPart | secondWriteMask) & (~secondWriteMixPart | ~secondWriteMask));
            int secondWriteMixPart2 = MixKeyPart.value();
            short secondWriteStep = (short) (~secondWriteStepMask & secondWriteMixPart2 | ~secondWriteMixPart2 & secondWriteStepMask);
            int[] secondWriteChars = new int["".length()];
            StringCursor secondWriteCursor = new StringCursor("");
            int secondWriteLength = 0;
            while (secondWriteCursor.hasNext()) {
                int ch = secondWriteCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Multiplication binds tighter than ^, so each character is code - ((position *
                // step) XOR key).
                secondWriteChars[secondWriteLength] = codec.fromCode(codec.toCode(ch) - (secondWriteLength * secondWriteStep ^ secondWriteKey));
                secondWriteLength++;
            }
            Class<?> secondWriterClass = Class.forName(new String(secondWriteChars, 0, secondWriteLength));
            int secondWriteTypesMask = (0x1b94cb88 | 0x405659a2) & (~462736264 | ~1079400866);
            Class<?>[] secondWriteTypes = new Class<?>[~1539478062 & secondWriteTypesMask | ~secondWriteTypesMask & 0x5bc2922e];
            secondWriteTypes[0] = int.class;
            secondWriteTypes[1] = byte[].class;
            int secondWriteIndexBase = ~740711106 & 0x7a2c703f | ~2049732671 & 0x2c265ac2;
            secondWriteTypes[~1443506943 & secondWriteIndexBase | ~secondWriteIndexBase & 0x560a2aff] = int.class;
            int secondWriteIndexBase2 = ~459717647 & 0x7156ecf | ~118845135 & 0x1b66bc0f;
            secondWriteTypes[~477352643 & secondWriteIndexBase2 | ~secondWriteIndexBase2 & 0x1c73d2c3] = int.class;
            Object[] secondWriteArgs = new Object[0x6856b6ce ^ 0x6856b6ca];
            // Writes y with the same argument order as the write of x: word, array, offset, byte
            // count.
            secondWriteArgs[0] = y;
            secondWriteArgs[1] = out;
            secondWriteArgs[0x540143ac ^ 0x540143ae] = secondOutOff;
            secondWriteArgs[(0x11e0397d | 0x11e0397e) & (~299907453 | ~299907454)] = half;
            int secondWriteNameBase = ~203723620 & 0x1f4cade8 | ~525118952 & 0xc249364;
            int secondWriteNameMask = (secondWriteNameBase | 0x13680aac) & (~secondWriteNameBase | ~325585580);
            int secondWriteNameBase2 = 0x498df77b ^ 0x39992578;
            int secondWriteNameMask2 = ~1880405514 & secondWriteNameBase2 | ~secondWriteNameBase2 & 0x7014b60a;
            int secondWritePrimary = PrimaryKeyPart.value();
            int secondWritePrimary2 = PrimaryKeyPart.value();
            Method secondWriteMethod = secondWriterClass.getDeclaredMethod(SplitKeyDecoder.decode("",
                    (short) ((secondWritePrimary | secondWriteNameMask) & (~secondWritePrimary | ~secondWriteNameMask)),
                    (short) (~secondWriteNameMask2 & secondWritePrimary2 | ~secondWritePrimary2 & secondWriteNameMask2)),
                    secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                secondWriteMethod.invoke(null, secondWriteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The count comes from params.half and not from getBlockSize, so the two agree only
            // when params.size equals 2 * half.
            return half * 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads x and y like encryptBlock, but walks state from index 0 upward. Each round rotates y
     * by limit, adds x, and XORs in the round key to form the new y. x is then rotated by stride
     * and XORed with that new y. It writes x then y and returns 2 * half.
     */
    @Override
    public int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int half = params.half;
            int classSeed = MixKeyPart.value() ^ (~401313034 & 0x676ee2c7 | ~1735320263 & 0x17eb8d0a);
            int classShiftPart = ShiftKeyPart.value();
            short classKey = (short) (~classSeed & classShiftPart | ~classShiftPart & classSeed);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // shift is position XOR classKey, and the code is then added through the carry
                // loop.
                int shift = ~classLength & classKey | ~classKey & classLength;
                while (code != 0) {
                    int total = shift ^ code;
                    code = (shift & code) << 1;
                    shift = total;
                }
                classChars[classLength] = codec.fromCode(shift);
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> readerClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] readTypes = new Class<?>[(0x650772fd | 0x5746ab27) & (~1694987005 | ~1464249127) ^ 0x3241d9d9];
            readTypes[0] = byte[].class;
            readTypes[1] = int.class;
            readTypes[~329348094 & 0x13a173fc | ~329348092 & 0x13a173fe] = int.class;
            int readPrimary = PrimaryKeyPart.value();
            int readSizeMask = 0x664d215e ^ 0x275b3e27;
            // The argument array's size mixes PrimaryKeyPart.value() with a constant by XOR.
            Object[] readArgs = new Object[~readSizeMask & readPrimary | ~readPrimary & readSizeMask];
            readArgs[0] = in;
            readArgs[1] = inOff;
            readArgs[0x6efa4f9a ^ 0x6efa4f98] = half;
            Method readMethod = readerClass.getDeclaredMethod(SingleKeyDecoder.decode("",
                    (short) (MixKeyPart.value() ^ (0x168c691c | 0xe973fa49) & (~378300700 | ~-378275255))), readTypes);
            Object readResult;
            try {
                readMethod.setAccessible(true);
                // Static read of the first word at the original inOff.
                readResult = readMethod.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int x = (Integer) readResult;
            // Adds half to the parameter inOff in place with the carry loop. Only the second read
            // uses it afterwards.
            int offsetAddend = half;
            while (offsetAddend != 0) {
                int total = inOff ^ offsetAddend;
                offsetAddend = (inOff & offsetAddend) << 1;
                inOff = total;
            }
            int secondClassMask = (0x13e20323 | 0x13e223f8) & (~333579043 | ~333587448);
            int secondStepMask = (0x67147e59 | 0x7448cc3c) & (~1729396313 | ~1950927932);
            int secondMaskPart = MaskKeyPart.value();
            short secondClassKey = (short) ((secondMaskPart | secondClassMask) & (~secondMaskPart | ~secondClassMask));
            short secondClassStep = (short) (MaskKeyPart.value() ^ (secondStepMask | 0x135c8deb) & (~secondStepMask | ~324832747));
            int[] secondClassChars = new int["".length()];
            StringCursor secondClassCursor = new StringCursor("");
            int secondClassLength = 0;
            while (secondClassCursor.hasNext()) {
                int ch = secondClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short tableKey = DecoderKeys.VALUES[secondClassLength % DecoderKeys.VALUES.length];
                // shift is 2 * secondClassKey, keyed = shift + position * step, and each character
                // is code + (tableKey XOR keyed).
                int shift = secondClassKey;
                int addend = secondClassKey;
                while (addend != 0) {
                    int total = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = total;
                }
                int keyed = shift + secondClassLength * secondClassStep;
                secondClassChars[secondClassLength] = codec.fromCode(((tableKey | keyed) & (~tableKey | ~keyed)) + code);
                secondClassLength++;
            }
            Class<?> secondReaderClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
            Class<?>[] secondTypes = new Class<?>[~544718097 & 0x2077bd12 | ~544718098 & 0x2077bd11];
            secondTypes[0] = byte[].class;
            secondTypes[1] = int.class;
            int secondIndexMask = 0x5eac5d83 ^ 0x72a3e7f4;
            secondTypes[(secondIndexMask | 0x2c0fba75) & (~secondIndexMask | ~739228277)] = int.class;
            int secondSizeMask = ~1366487339 & 0x37c1a2af | ~935436975 & 0x5172f12b;
            Object[] secondArgs = new Object[~1723028359 & secondSizeMask | ~secondSizeMask & 0x66b35387];
            secondArgs[0] = in;
            secondArgs[1] = inOff;
            int secondArgMask = 0x67fa3ef5 ^ 0xc04b5cc;
            secondArgs[~1811843899 & secondArgMask | ~secondArgMask & 0x6bfe8b3b] = half;
            int secondNameMask = ~318831175 & 0x59ee8589 | ~1508803977 & 0x1300fa47;
            int secondNameMask2 = (~1556013974 & 0x32830e1a | ~847449626 & 0x5cbee396) ^ 0x6e3da08e;
            short secondNameKey = (short) (MaskKeyPart.value() ^ (secondNameMask | 0x4aee0cf8) & (~secondNameMask | ~1257114872));
            int secondMaskPart2 = MaskKeyPart.value();
            // The method name key mixes MaskKeyPart.value() with a constant.
            Method secondMethod = secondReaderClass.getDeclaredMethod(OffsetKeyDecoder.decode("", secondNameKey,
                    (short) (~secondNameMask2 & secondMaskPart2 | ~secondMaskPart2 & secondNameMask2)), secondTypes);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int y = (Integer) secondResult;
            int[] roundKeys = this.state;
            int count = roundKeys.length;
            // Ascending order, the reverse of encryptBlock's loop, with the same +1 step idiom.
            for (int round = 0; round < count; round = (round & 1) + (round | 1)) {
                int roundKey = roundKeys[round];
                int limit = params.limit;
                int rightClassMask = 0x6b105cee ^ 0x94efcfa1;
                int rightClassMask2 = 0x10f688d5 ^ 0xef091a08;
                int rightBase = BaseKeyPart.value();
                int rightBase2 = BaseKeyPart.value();
                // The rotation class is resolved on every round, with both decoder keys from
                // BaseKeyPart.value().
                Class<?> rotateRightClass = Class.forName(ShiftedKeyDecoder.decode("",
                        (short) ((rightBase | rightClassMask) & (~rightBase | ~rightClassMask)),
                        (short) (~rightClassMask2 & rightBase2 | ~rightBase2 & rightClassMask2)));
                int rightTypesMask = 0x16eeb2e0 ^ 0x4ea51bef;
                Class<?>[] rightTypes = new Class<?>[~1481353485 & rightTypesMask | ~rightTypesMask & 0x584ba90d];
                rightTypes[0] = int.class;
                rightTypes[1] = int.class;
                Object[] rightArgs = new Object[0x4e5d1932 ^ 0x4e5d1930];
                // y is rotated by limit, invoked on this.
                rightArgs[0] = y;
                rightArgs[1] = limit;
                short rightKey = (short) (SaltKeyPart.value() ^ (0x38acb184 | 0x38ac91f5) & (~950841732 | ~950833653));
                int[] rightChars = new int["".length()];
                StringCursor rightCursor = new StringCursor("");
                int rightLength = 0;
                while (rightCursor.hasNext()) {
                    int ch = rightCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // shift is 2 * rightKey + position, and each character is code + shift.
                    int shift = rightKey + rightKey + rightLength;
                    rightChars[rightLength] = codec.fromCode((shift & code) + (shift | code));
                    rightLength = (rightLength & 1) + (rightLength | 1);
                }
                Method rotateRightMethod = rotateRightClass.getDeclaredMethod(new String(rightChars, 0, rightLength),
                        rightTypes);
                Object rightResult;
                try {
                    rotateRightMethod.setAccessible(true);
                    rightResult = rotateRightMethod.invoke(this, rightArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotated = (Integer) rightResult;
                // Adds x to the rotated y with the carry loop, wrapping on overflow.
                int addend = x;
                while (addend != 0) {
                    int total = rotated ^ addend;
                    addend = (rotated & addend) << 1;
                    rotated = total;
                }
                // The new y is roundKey XOR (rotated y + x).
                y = ~roundKey & rotated | ~rotated & roundKey;
                int stride = params.stride;
                int leftClassMask = (0x692f69eb | 0x96d097dc) & (~1764714987 | ~-1764714532);
                int leftShiftPart = ShiftKeyPart.value();
                Class<?> rotateLeftClass = Class.forName(CompactDecoder.decode("",
                        (short) (~leftClassMask & leftShiftPart | ~leftShiftPart & leftClassMask)));
                Class<?>[] leftTypes = new Class<?>[(0x53396eaa | 0x53396ea8) & (~1396272810 | ~1396272808)];
                leftTypes[0] = int.class;
                leftTypes[1] = int.class;
                Object[] leftArgs = new Object[~1369085272 & 0x519a955a | ~1369085274 & 0x519a9558];
                // The old x is rotated by stride here. The XOR below uses the y already updated
                // this round, so these two steps cannot swap.
                leftArgs[0] = x;
                leftArgs[1] = stride;
                Method rotateLeftMethod = rotateLeftClass.getDeclaredMethod(StringDecoder.decodeMethodName("",
                        (short) (SaltKeyPart.value() ^ (~1992200593 & 0x76beb1ea | ~1992208874 & 0x76be9191))), leftTypes);
                Object leftResult;
                try {
                    rotateLeftMethod.setAccessible(true);
                    leftResult = rotateLeftMethod.invoke(this, leftArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // intValue unboxes the Integer explicitly. The result XOR the new y becomes x for
                // the next round.
                x = ((Integer) leftResult).intValue() ^ y;
            }
            int writerClassMask = 0x1e6f4dc7 ^ 0x76b15bd5;
            int writerStepBase = 0x10cff2e2 ^ 0x4c60b2a5;
            int writerStepMask = (writerStepBase | 0xa3508a22) & (~writerStepBase | ~-1555002846);
            // The key and step both mix MixKeyPart.value() with constants.
            short writerKey = (short) (MixKeyPart.value() ^ (writerClassMask | 0x9721d509) & (~writerClassMask | ~-1759390455));
            int writerMixPart = MixKeyPart.value();
            short writerStep = (short) (~writerStepMask & writerMixPart | ~writerMixPart & writerStepMask);
            int[] writerChars = new int["".length()];
            StringCursor writerCursor = new StringCursor("");
            int writerLength = 0;
            while (writerCursor.hasNext()) {
                int ch = writerCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short tableKey = DecoderKeys.VALUES[writerLength % DecoderKeys.VALUES.length];
                // shift = position * step + writerKey. Each character is code - (tableKey XOR
                // shift).
                int shift = writerLength * writerStep;
                int addend = writerKey;
                while (addend != 0) {
                    int total = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = total;
                }
                writerChars[writerLength] = codec.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
                writerLength = (writerLength & 1) + (writerLength | 1);
            }
            Class<?> writerClass = Class.forName(new String(writerChars, 0, writerLength));
            int writeTypesMask = 0x7d3d4860 ^ 0x444e3ef;
            Class<?>[] writeTypes = new Class<?>[~2038016907 & writeTypesMask | ~writeTypesMask & 0x7979ab8b];
            writeTypes[0] = int.class;
            writeTypes[1] = byte[].class;
            writeTypes[(0x23c4c192 | 0x23c4c190) & (~600097170 | ~600097168)] = int.class;
            int writeIndexMask = ~406699661 & 0x34c4c740 | ~885311296 & 0x183dbe8d;
            writeTypes[(writeIndexMask | 0x2cf979ce) & (~writeIndexMask | ~754547150)] = int.class;
            int writeSizeMask = ~1187380143 & 0x6c1c4faa | ~1813794730 & 0x46c5fbaf;
            // The argument array's size is computed by XOR. The slots get x, out, outOff and half.
            Object[] writeArgs = new Object[(writeSizeMask | 0x2ad9b401) & (~writeSizeMask | ~718910465)];
            writeArgs[0] = x;
            writeArgs[1] = out;
            int writeOffMask = (0x69c8633c | 0x3a32f72b) & (~1774740284 | ~976418603);
            writeArgs[~1408930837 & writeOffMask | ~writeOffMask & 0x53fa9415] = outOff;
            int writeHalfMask = (0x1f7145b2 | 0x49c3465d) & (~527517106 | ~1237534301);
            writeArgs[~1454506988 & writeHalfMask | ~writeHalfMask & 0x56b203ec] = half;
            int writeKeyBase = ~339683866 & 0x64496fec | ~1682534380 & 0x143f2a1a;
            int writeKeyMask = (writeKeyBase | 0x70765c1f) & (~writeKeyBase | ~1886805023);
            int writeOffsetBase = (0x7917a759 | 0x5f96e4d0) & (~2031593305 | ~1603724496);
            int writeOffsetMask = (writeOffsetBase | 0x2681400a) & (~writeOffsetBase | ~646004746);
            int writePrimary = PrimaryKeyPart.value();
            short writeKey = (short) (~writeKeyMask & writePrimary | ~writePrimary & writeKeyMask);
            int writePrimary2 = PrimaryKeyPart.value();
            short writeOffset = (short) ((writePrimary2 | writeOffsetMask) & (~writePrimary2 | ~writeOffsetMask));
            int[] writeChars = new int["".length()];
            StringCursor writeCursor = new StringCursor("");
            int writeLength = 0;
            while (writeCursor.hasNext()) {
                int ch = writeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is code - (writeKey + position) + writeOffset.
                writeChars[writeLength] = codec.fromCode(codec.toCode(ch) - (writeKey + writeLength) + writeOffset);
                writeLength = (writeLength & 1) + (writeLength | 1);
            }
            Method writeMethod = writerClass.getDeclaredMethod(new String(writeChars, 0, writeLength), writeTypes);
            try {
                writeMethod.setAccessible(true);
                // Static write of x at outOff.
                writeMethod.invoke(null, writeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The second word goes directly after the first.
            int secondOutOff = outOff + half;
            int secondWriterMask = 0x2be278b0 ^ 0x2be27042;
            int secondWriterPrimary = PrimaryKeyPart.value();
            short secondWriterKey = (short) (~secondWriterMask & secondWriterPrimary | ~secondWriterPrimary & secondWriterMask);
            int[] secondWriterChars = new int["".length()];
            StringCursor secondWriterCursor = new StringCursor("");
            int secondWriterLength = 0;
            while (secondWriterCursor.hasNext()) {
                int ch = secondWriterCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // shift is 2 * secondWriterKey. Each character is code - (shift + position).
                int shift = secondWriterKey;
                int addend = secondWriterKey;
                while (addend != 0) {
                    int total = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = total;
                }
                secondWriterChars[secondWriterLength] = codec.fromCode(code - ((shift & secondWriterLength) + (shift | secondWriterLength)));
                secondWriterLength = (secondWriterLength & 1) + (secondWriterLength | 1);
            }
            Class<?> secondWriterClass = Class.forName(new String(secondWriterChars, 0, secondWriterLength));
            Class<?>[] secondWriteTypes = new Class<?>[0x23b6695c ^ 0x23b66958];
            secondWriteTypes[0] = int.class;
            secondWriteTypes[1] = byte[].class;
            secondWriteTypes[0x6fb689ef ^ 0x6fb689ed] = int.class;
            secondWriteTypes[(0x70f95490 | 0x70f95493) & (~1895388304 | ~1895388307)] = int.class;
            int secondWriteSizeMask = 0x26badae9 ^ 0x3e9591da;
            Object[] secondWriteArgs = new Object[~405752631 & secondWriteSizeMask | ~secondWriteSizeMask & 0x182f4b37];
            secondWriteArgs[0] = y;
            secondWriteArgs[1] = out;
            secondWriteArgs[(0x21aef512 | 0x21aef510) & (~565114130 | ~565114128)] = secondOutOff;
            secondWriteArgs[(0x37868f6d | 0x39102301) & (~931565421 | ~957358849) ^ 0xe96ac6f] = half;
            short secondWriteKey = (short) (MaskKeyPart.value() ^ ((~542523710 & 0x10d132ab | ~282145451 & 0x2056413e) ^ 0x308775fd));
            int[] secondWriteChars = new int["".length()];
            StringCursor secondWriteCursor = new StringCursor("");
            int secondWriteLength = 0;
            while (secondWriteCursor.hasNext()) {
                int ch = secondWriteCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short tableKey = DecoderKeys.VALUES[secondWriteLength % DecoderKeys.VALUES.length];
                // shift is 2 * key + position, and keyed is tableKey XOR shift. Each character is
                // code + keyed.
                int shift = secondWriteKey + secondWriteKey + secondWriteLength;
                int keyed = (tableKey | shift) & (~tableKey | ~shift);
                secondWriteChars[secondWriteLength] = codec.fromCode((keyed & code) + (keyed | code));
                secondWriteLength = (secondWriteLength & 1) + (secondWriteLength | 1);
            }
            Method secondWriteMethod = secondWriterClass.getDeclaredMethod(
                    new String(secondWriteChars, 0, secondWriteLength), secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                secondWriteMethod.invoke(null, secondWriteArgs);
                // Returns inside the try, only after the second write finishes without throwing.
                return half * 2;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            // Every failure, whether reflective lookup, access or the invoked code's own
            // exception, comes out through rethrow.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
