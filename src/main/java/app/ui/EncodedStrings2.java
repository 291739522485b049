/*
 * Builds thirty ObjectIdentifier2 constants while the interface initializes. text01 comes from its
 * own decoding loop, and every later field decodes a string and passes it to text01.branch. Each
 * key mixes a runtime value from a source such as SeedMixer, SeedState, SeedGenerator2 or
 * PseudoRandom with fixed constants, then is cut to a short. Decoding runs either inline, through
 * a CharCursor and a per-character Codec, or inside a helper such as ResultMapper6.decodeLiteral.
 * Interface fields initialize in textual order, so text01 must stay first, and the source calls
 * happen in declaration order across the whole interface.
 */
package app.ui;

/**
 * Identifiers decoded at class initialization; all but the first branch off the first one.
 */
public interface EncodedStrings2 {
    /**
     * Must remain the first field: every other initializer reads text01, and a field read before
     * its initializer runs is still null, so branch would throw NullPointerException.
     */
    ObjectIdentifier2 text01 = buildText01();

    static ObjectIdentifier2 buildText01() {
        // touches ObjectIdentifier2 before the root identifier is built
        Object preset = ObjectIdentifier2.TYPE;
        // Because & binds tighter than ^, this is getCachedInt() xor (the two constant groups
        // and-ed together); the short cast keeps only the low 16 bits, and the value is
        // sign-extended again wherever key is widened to int below.
        short key = (short) (SeedMixer.getCachedInt() ^ (0x5cd9e765 | 0x5cd9aa7b) & (~1557784421 | ~1557768827));
        // One slot per char of the input; index counts the entries actually written, and only that
        // prefix becomes the String.
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            // The codec is chosen per character, so width and offset may differ from one character
            // to the next.
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            int doubled = key + key;
            // (a & b) + (a | b) equals a + b, so with doubled = 2*key this yields 3*key; for
            // example with key 5, (10 & 5) + (10 | 5) = 0 + 15 = 15.
            int sum = (doubled & key) + (doubled | key);
            int addend = index;
            // Carry loop adding index to sum: xor gives the sum without carries, and the and-shift
            // gives the carries, repeated until none remain; e.g. 3 + 1 goes 2 with carry 2, then
            // 0 with carry 4, then 4; int overflow wraps as ordinary + would.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Same carry loop, so before offset the value is 3*key + index + width.
            while (width != 0) {
                int partial = sum ^ width;
                width = (sum & width) << 1;
                sum = partial;
            }
            decoded[index] = codec.offset(sum);
            index++;
        }
        // new String(int[], offset, count) treats the entries as code points and throws
        // IllegalArgumentException if any entry is not a valid code point.
        String text = new String(decoded, 0, index);
        return new ObjectIdentifier2(text);
    }

    ObjectIdentifier2 text02 = buildText02();

    static ObjectIdentifier2 buildText02() {
        // Java evaluates these calls, and the call arguments below, left to right, so reordering
        // them changes which source value feeds which key whenever the sources return different
        // values per call.
        int random = RandomSource2.nextIntSeeded();
        int seed = SeedGenerator.getSeedInt();
        int mask = (0x78c50dfc | 0x8232f3d8) & (~2026180092 | ~-2110589992);
        // (x | y) & (~x | ~y) is x xor y, so the two keys are getCachedInt() ^ random ^ constant
        // and getCachedInt() ^ seed ^ mask, each cut to 16 bits.
        return text01.branch(ResultMapper6.decodeLiteral("", (short) (SeedMixer.getCachedInt() ^ (random | 0x41162f50) & (~random | ~1091972944)),
                (short) (SeedMixer.getCachedInt() ^ (seed | mask) & (~seed | ~mask))));
    }

    ObjectIdentifier2 text03 = buildText03();

    static ObjectIdentifier2 buildText03() {
        // A constant built from and-not and or terms; it only serves as one xor operand of first.
        int mask = ~273581410 & 0x30a9b43a | ~816428090 & 0x104e8562;
        int state = SeedState.getStateKey();
        int mixed = (state | 0xf2d2f24) & (~state | ~254619428);
        short first = (short) (SeedMixer.getCachedInt() ^ (mask | 0x20e7366a) & (~mask | ~552023658));
        int cached = SeedMixer.getCachedInt();
        // ~a & b | ~b & a is another form of a xor b, so the second key is the low 16 bits of
        // state ^ constant ^ cached.
        return text01.branch(FingerprintAuthHelper.decodeText("", first, (short) (~mixed & cached | ~cached & mixed)));
    }

    ObjectIdentifier2 text04 = buildText04();

    static ObjectIdentifier2 buildText04() {
        int seed = SecureRandomSource3.nextInt2();
        int mask = 0x1aa0b4aa ^ 0x7d0e30fa ^ 0x985124e1;
        // The base key is PseudoRandom.nextInt() xor (seed xor a constant); the next PseudoRandom
        // call then feeds shift, so the two keys rely on separate calls.
        short base = (short) (PseudoRandom.nextInt() ^ (seed | 0x70850405) & (~seed | ~1887765509));
        int random = PseudoRandom.nextInt();
        short shift = (short) ((random | mask) & (~random | ~mask));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // Plain additions here, then the carry loop adds shift, giving base + index + width +
            // shift.
            int sum = base + index + codec.width(ch);
            int addend = shift;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            decoded[index] = codec.offset(sum);
            index++;
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text05 = buildText05();

    static ObjectIdentifier2 buildText05() {
        int seed = SecureRandomSource3.nextInt2();
        int mask = (seed | 0x7085699c) & (~seed | ~1887791516);
        int random = PseudoRandom.nextInt();
        // Another xor form: key is random ^ seed ^ constant, truncated to a short.
        short key = (short) (~mask & random | ~random & mask);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            // The carry loop with sum and addend both set to key doubles it; key 7 gives 14.
            int sum = key;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so total becomes 2*key + index before width is added
            // in the next loop.
            int total = (sum & index) + (sum | index);
            while (width != 0) {
                int partial = total ^ width;
                width = (total & width) << 1;
                total = partial;
            }
            decoded[index] = codec.offset(total);
            // Carry loop adding 1, so index advances by one per character exactly as index++
            // would.
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text06 = buildText06();

    static ObjectIdentifier2 buildText06() {
        int mask = 0x718195a3 ^ 0x552150fb;
        // key is pure constants; only the random value below varies, and the helper receives the
        // low 16 bits of their xor.
        int key = ~614510039 & mask | ~mask & 0x24a0add7;
        int random = RandomSource2.nextIntSeeded();
        return text01.branch(ResultMapper2.decode("", (short) (~key & random | ~random & key)));
    }

    ObjectIdentifier2 text07 = buildText07();

    static ObjectIdentifier2 buildText07() {
        // mask is getCachedInt() xor a constant, and key then xors in the state key, so key =
        // state ^ cached ^ constant, cut to 16 bits.
        int mask = SeedMixer.getCachedInt() ^ (~81880452 & 0x7c564c11 | ~2086030353 & 0x4e16584);
        int state = SeedState.getStateKey();
        short key = (short) ((state | mask) & (~state | ~mask));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            int tripled = key + key + key;
            // tripled + index comes via the same sum identity, so offset receives width - (3*key +
            // index); e.g. key 2, index 1, width 20 gives 20 - 7 = 13.
            decoded[index] = codec.offset(width - ((tripled & index) + (tripled | index)));
            index++;
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text08 = buildText08();

    static ObjectIdentifier2 buildText08() {
        int mask = SeedState.getStateKey() ^ 0xf0d2e287;
        // The two SecureRandomSource3 calls feed different keys: the first becomes base, the
        // second is xored with mask to become step.
        short base = (short) (SecureRandomSource3.nextInt2() ^ (0x76fddad6 ^ 0x8902308b));
        int seed = SecureRandomSource3.nextInt2();
        short step = (short) (~mask & seed | ~seed & mask);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            // The table repeats cyclically, since index % length wraps; with a length of 4, index
            // 5 reads entry 1. An empty table would make % throw ArithmeticException.
            short tableValue = SeedTable.seedTable[index % SeedTable.seedTable.length];
            // index * step is computed in int and wraps on overflow; the carry loop then adds
            // base.
            int sum = index * step;
            int addend = base;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // offset receives width - (tableValue ^ (index*step + base)); both tableValue and step
            // are sign-extended shorts, so negative values take part in the xor as 32-bit values.
            decoded[index] = codec.offset(width - (tableValue ^ sum));
            // (i & 1) + (i | 1) equals i + 1; for i = 4 it is 0 + 5 = 5, and for i = 5 it is 1 + 5
            // = 6.
            index = (index & 1) + (index | 1);
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text09 = buildText09();

    static ObjectIdentifier2 buildText09() {
        int maskA = (0x47c6cb0a | 0x46e7cab5) & (~1204210442 | ~1189595829);
        int keyA = (maskA | 0x12155ca) & (~maskA | ~18961866);
        int maskB = 0x51b776f6 ^ 0x36cda4f9;
        int keyB = (maskB | 0x677af4fe) & (~maskB | ~1736111358);
        int seedA = SeedGenerator2.getIntSeed();
        // base is seedA xor keyA and shift is seedB xor keyB, each cut to 16 bits, so two separate
        // SeedGenerator2 calls set the keys.
        short base = (short) (~keyA & seedA | ~seedA & keyA);
        int seedB = SeedGenerator2.getIntSeed();
        short shift = (short) ((seedB | keyB) & (~seedB | ~keyB));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // The inner sum is base + index, so offset receives width - (base + index) + shift.
            decoded[index] = codec.offset(codec.width(ch) - ((base & index) + (base | index)) + shift);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text10 = buildText10();

    static ObjectIdentifier2 buildText10() {
        int seed = SeedGenerator.getSeedInt();
        int mask = ~433698668 & 0x1cd19c5b | ~483499099 & 0x19d9b76c;
        // mixed = seed ^ mask; key then xors in a SecureRandomSource value, so key = seed ^ mask ^
        // random, cut to 16 bits.
        int mixed = (seed | mask) & (~seed | ~mask);
        int random = SecureRandomSource.getSeedInt();
        short key = (short) (~mixed & random | ~random & mixed);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            // (key & key) + (key | key) is key + key, so sum starts at 2*key and the loop then
            // adds index.
            int sum = (key & key) + (key | key);
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // offset receives width - (2*key + index).
            decoded[index] = codec.offset(width - sum);
            index++;
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text11 = buildText11();

    static ObjectIdentifier2 buildText11() {
        int state = SeedState.getStateKey();
        int mask = ~571274805 & 0x2d21ff70 | ~757202800 & 0x220cf635;
        // Both operands are xor forms, so key = getIntSeed() ^ state ^ mask; note getStateKey ran
        // first, on the line above.
        short key = (short) (SeedGenerator2.getIntSeed() ^ (state | mask) & (~state | ~mask));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            short tableValue = SeedTable.seedTable[index % SeedTable.seedTable.length];
            int doubled = key + key;
            // + binds tighter than ^, so this is tableValue ^ (doubled + index), not (tableValue ^
            // doubled) + index; the loop below then adds width.
            int sum = tableValue ^ (doubled & index) + (doubled | index);
            while (width != 0) {
                int partial = sum ^ width;
                width = (sum & width) << 1;
                sum = partial;
            }
            decoded[index] = codec.offset(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text12 = buildText12();

    static ObjectIdentifier2 buildText12() {
        int random = PseudoRandom.nextInt();
        int mask = 0x5ad63bda ^ 0xe7d27690;
        // key = SecureRandomSource.getSeedInt() ^ random ^ mask, cut to 16 bits; & groups before ^
        // here.
        short key = (short) (SecureRandomSource.getSeedInt() ^ (random | mask) & (~random | ~mask));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // The subtracted term is index xor key, so index 3 with key 5 subtracts 6 from the
            // width.
            decoded[index] = codec.offset(codec.width(ch) - (~index & key | ~key & index));
            index = (index & 1) + (index | 1);
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text13 = buildText13();

    static ObjectIdentifier2 buildText13() {
        int seed = SeedGenerator2.getIntSeed();
        int mask = ~1729583959 & 0x445908bf | ~1146685631 & 0x67175b57;
        // The single key is the low 16 bits of state ^ seed ^ mask; the state key is read after
        // the SeedGenerator2 call.
        return text01.branch(StringDecoder.decodeStringC("", (short) (SeedState.getStateKey() ^ (seed | mask) & (~seed | ~mask))));
    }

    ObjectIdentifier2 text14 = buildText14();

    static ObjectIdentifier2 buildText14() {
        int mask = SecureRandomSource.getSeedInt() ^ 0xda699efd;
        int cached = SeedMixer.getCachedInt();
        // mask already holds a SecureRandomSource value xor a constant, so key = random ^ cached ^
        // constant.
        short key = (short) (~mask & cached | ~cached & mask);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            int sum = key;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // After the carry loop adds index to key, the sum identity adds width, so offset
            // receives key + index + width.
            decoded[index] = codec.offset((sum & width) + (sum | width));
            index = (index & 1) + (index | 1);
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text15 = buildText15();

    static ObjectIdentifier2 buildText15() {
        int mask = ~693363724 & 0x679b512a | ~1738232106 & 0x2953e40c;
        int keyA = ~1321777327 & mask | ~mask & 0x4ec8b8af;
        int keyB = 0x1dd79d32 ^ 0x1dd7f6ff;
        int randomA = RandomSource2.nextIntSeeded();
        int randomB = RandomSource2.nextIntSeeded();
        // Each key pairs one RandomSource2 call with its own constant; randomA is drawn before
        // randomB, and that order decides which key gets which value.
        return text01.branch(DualKeyDecoder.decode("", (short) ((randomA | keyA) & (~randomA | ~keyA)),
                (short) ((randomB | keyB) & (~randomB | ~keyB))));
    }

    ObjectIdentifier2 text16 = buildText16();

    static ObjectIdentifier2 buildText16() {
        // keyA is made of constants only; keyB xors a SecureRandomSource value with a constant.
        int keyA = (0x6748cfb7 | 0x6748e895) & (~1732825015 | ~1732831381);
        int random = SecureRandomSource.getSeedInt();
        int mask = ~-1686065650 & 0x41e9687a | ~1105815674 & 0x9b80ae0e;
        int keyB = (random | mask) & (~random | ~mask);
        int stateA = SeedState.getStateKey();
        int stateB = SeedState.getStateKey();
        // The first key is stateA ^ keyA and the second is stateB ^ keyB, each cut to 16 bits;
        // there are four source calls in all.
        return text01.branch(PhotoTanLoginNavigator.decodeString("", (short) ((stateA | keyA) & (~stateA | ~keyA)),
                (short) ((stateB | keyB) & (~stateB | ~keyB))));
    }

    /**
     * Written inline rather than through a builder method; both keys call PseudoRandom.nextInt()
     * in argument order, each xored with a constant expression.
     */
    ObjectIdentifier2 text17 = EncodedStrings2.text01.branch(PostTrueAction.decodeString("", (short) (PseudoRandom.nextInt() ^ (0x1403b180 ^ 0xebfc7ec0)),
            (short) (PseudoRandom.nextInt() ^ ((~237005327 & 0x21f37489 | ~569603209 & 0xe206a0f) ^ 0xd02c93fc))));
    ObjectIdentifier2 text18 = buildText18();

    static ObjectIdentifier2 buildText18() {
        // mask already contains one getCachedInt() result, and the xor below adds another, so
        // whenever both calls return the same value they cancel and the key is just the constant's
        // low 16 bits.
        int mask = SeedMixer.getCachedInt() ^ 0x78b72423;
        int cached = SeedMixer.getCachedInt();
        return text01.branch(MessagingRunnable.decodeWithKey("", (short) ((cached | mask) & (~cached | ~mask))));
    }

    ObjectIdentifier2 text19 = buildText19();

    static ObjectIdentifier2 buildText19() {
        int mask = ~410315348 & 0x1874e78b | ~410314635 & 0x1874ea54;
        int seed = SeedGenerator2.getIntSeed();
        // The key is seed ^ mask, cut to 16 bits, from a single SeedGenerator2 call.
        return text01.branch(CustomCurveParams.decodeText("", (short) ((seed | mask) & (~seed | ~mask))));
    }

    ObjectIdentifier2 text20 = buildText20();

    static ObjectIdentifier2 buildText20() {
        int seed = SecureRandomSource3.nextInt2();
        // keyA is seed xor a constant, and keyB is constant only; each is later xored with its own
        // state key.
        int keyA = ~-1887795102 & seed | ~seed & 0x8f7a8862;
        int keyB = 0x290ee41c ^ 0x290eec8d;
        int stateA = SeedState.getStateKey();
        int stateB = SeedState.getStateKey();
        return text01.branch(ResultMapper6.decodeLiteral("", (short) ((stateA | keyA) & (~stateA | ~keyA)), (short) (~keyB & stateB | ~stateB & keyB)));
    }

    ObjectIdentifier2 text21 = buildText21();

    static ObjectIdentifier2 buildText21() {
        int random = RandomSource2.nextIntSeeded();
        // Three RandomSource2 calls in all: the first sets random, and the first argument's call
        // draws before the second argument's.
        return text01.branch(FingerprintAuthHelper.decodeText("", (short) (RandomSource2.nextIntSeeded() ^ (random | 0x411630cf) & (~random | ~1091973327)),
                (short) (RandomSource2.nextIntSeeded() ^ (0x5d2a5ba8 | 0x5d2a3a02) & (~1563057064 | ~1563048450))));
    }

    ObjectIdentifier2 text22 = buildText22();

    static ObjectIdentifier2 buildText22() {
        int keyA = (0x952b6ed | 0x952b4e8) & (~156415725 | ~156415208);
        int keyB = 0x2be00bdd ^ 0x67b013a ^ 0x2d9b1da9;
        int stateA = SeedState.getStateKey();
        // base is stateA ^ keyA and shift is stateB ^ keyB, each drawn from its own getStateKey
        // call.
        short base = (short) (~keyA & stateA | ~stateA & keyA);
        int stateB = SeedState.getStateKey();
        short shift = (short) ((stateB | keyB) & (~stateB | ~keyB));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // The sum identity gives base + index, so offset receives base + index + width +
            // shift.
            decoded[index] = codec.offset((base & index) + (base | index) + codec.width(ch) + shift);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text23 = buildText23();

    static ObjectIdentifier2 buildText23() {
        // One RandomSource2 call xored with a constant expression; parentheses force the constant
        // part to be combined first.
        short key = (short) (RandomSource2.nextIntSeeded() ^ ((~463516530 & 0x267c4b12 | ~645679890 & 0x1ba0b372) ^ 0x3ddce8a2));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            int doubled = key + key;
            // With doubled = 2*key the sum identity gives 2*key + index, and the loop below adds
            // width.
            int sum = (doubled & index) + (doubled | index);
            while (width != 0) {
                int partial = sum ^ width;
                width = (sum & width) << 1;
                sum = partial;
            }
            decoded[index] = codec.offset(sum);
            index = (index & 1) + (index | 1);
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text24 = buildText24();

    static ObjectIdentifier2 buildText24() {
        int mask = (0x7126289d | 0x71263502) & (~1898326173 | ~1898329346);
        int cached = SeedMixer.getCachedInt();
        // key = cached ^ mask, kept to 16 bits.
        short key = (short) ((cached | mask) & (~cached | ~mask));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            short tableValue = SeedTable.seedTable[index % SeedTable.seedTable.length];
            int sum = (key & index) + (key | index);
            // The subtracted term is tableValue ^ (key + index), written in the (a | b) & (~a |
            // ~b) xor form.
            decoded[index] = codec.offset(width - ((tableValue | sum) & (~tableValue | ~sum)));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text25 = buildText25();

    static ObjectIdentifier2 buildText25() {
        int seed = SeedGenerator2.getIntSeed();
        int mask = 0x141e1639 ^ 0x37503085;
        // key = seed ^ mask; the helper receives the low 16 bits of key ^ state.
        int key = ~mask & seed | ~seed & mask;
        int state = SeedState.getStateKey();
        return text01.branch(StringDecoder.decodeString("", (short) (~key & state | ~state & key)));
    }

    ObjectIdentifier2 text26 = buildText26();

    static ObjectIdentifier2 buildText26() {
        int keyA = (~1746573526 & 0x4769c878 | ~1198114936 & 0x681a98d6) ^ 0x2f7352f9;
        // keyB is getCachedInt() xor a constant, and the second argument xors it with a fresh
        // SeedGenerator2 value drawn after seed.
        int keyB = SeedMixer.getCachedInt() ^ (0x64c263a5 ^ 0x1c751d57);
        int seed = SeedGenerator2.getIntSeed();
        return text01.branch(MessagingRunnable.decodeWithKeyPair("", (short) (~keyA & seed | ~seed & keyA), (short) (SeedGenerator2.getIntSeed() ^ keyB)));
    }

    ObjectIdentifier2 text27 = buildText27();

    static ObjectIdentifier2 buildText27() {
        int maskA = SeedGenerator.getSeedInt() ^ 0x5082334;
        int cached = SeedMixer.getCachedInt();
        int maskB = (0x3ee18810 | 0xb9a9230e) & (~1054967824 | ~-1180097778);
        int random = PseudoRandom.nextInt();
        // base is random ^ maskA, where maskA already holds a SeedGenerator value; shift xors a
        // second PseudoRandom value with maskB ^ cached.
        short base = (short) ((random | maskA) & (~random | ~maskA));
        short shift = (short) (PseudoRandom.nextInt() ^ (~maskB & cached | ~cached & maskB));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            int sum = base;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // sum is base + index after the carry loop, so offset receives width - (base + index)
            // + shift.
            decoded[index] = codec.offset(width - sum + shift);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return text01.branch(new String(decoded, 0, index));
    }

    ObjectIdentifier2 text28 = buildText28();

    static ObjectIdentifier2 buildText28() {
        int mask = (0x16f38055 | 0x16f3ffb7) & (~385056853 | ~385089463);
        int cached = SeedMixer.getCachedInt();
        // The single key is the low 16 bits of cached ^ mask, where mask is constant.
        return text01.branch(StringDecoder.decodeStringB("", (short) (~mask & cached | ~cached & mask)));
    }

    /**
     * Inline initializer with one key: PseudoRandom.nextInt() xor a constant, passed as a short.
     */
    ObjectIdentifier2 text29 = EncodedStrings2.text01.branch(ShortKeyDecoder.decode("", (short) (PseudoRandom.nextInt() ^ (0x66d71d30 ^ 0x9928b2e1))));
    ObjectIdentifier2 text30 = buildText30();

    static ObjectIdentifier2 buildText30() {
        int random = RandomSource2.nextIntSeeded();
        int mask = 0x22a856ea ^ 0x63be05cd;
        // Two RandomSource2 calls; key = second ^ first ^ mask, truncated to 16 bits.
        short key = (short) (RandomSource2.nextIntSeeded() ^ (random | mask) & (~random | ~mask));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // As in buildText12, the subtracted term is index xor key, so each position shifts the
            // width by a different amount.
            decoded[index] = codec.offset(codec.width(ch) - (~index & key | ~key & index));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return text01.branch(new String(decoded, 0, index));
    }
}
