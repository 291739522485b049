package app.ui;

/**
 * Identifiers whose text is decoded when the interface is initialised.
 */
public interface StringTable7 {
    public static final ObjectIdentifier2 firstText = createFirstText();

    static ObjectIdentifier2 createFirstText() {
        // Touches ObjectIdentifier2 before any decoding takes place.
        Object preloaded = ObjectIdentifier2.TYPE;
        int seed = SeedProvider.getSeedInt();
        int mask = 0x529d816e ^ 0x2bb05c67;
        int secondMask = ~2033040239 & mask | ~mask & 0x792dbb6f;
        short firstKey = (short) (SeedProvider.getSeedInt() ^ (seed | 0xf2d6411) & (~seed | ~254632977));
        int secondSeed = SeedProvider.getSeedInt();
        String text = StringDecoder.decode("", firstKey, (short) (secondSeed ^ secondMask));
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 secondText = createSecondText();

    static ObjectIdentifier2 createSecondText() {
        short key = (short) (SeedGenerator.getSeedInt()
                ^ ((~622045435 & 0x18d19163 | ~416387427 & 0x2513a8fb) ^ 0xc23d8168));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            codePoints[index] = mapper.fromIndex((key ^ index) + value);
            index++;
        }
        String text = new String(codePoints, 0, index);
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 thirdText = createThirdText();

    static ObjectIdentifier2 createThirdText() {
        int seed = SeedValue.getSeedInt();
        int mask = ~949977084 & 0x7a64a2dc | ~2053415644 & 0x389f7ffc;
        int keyBase = seed ^ mask;
        int secondSeed = SeedProvider.getSeedInt();
        short key = (short) (keyBase ^ secondSeed);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            codePoints[index] = mapper.fromIndex(key + key + key + index + value);
            index++;
        }
        String text = new String(codePoints, 0, index);
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 fourthText = createFourthText();

    static ObjectIdentifier2 createFourthText() {
        int firstSeed = SeedHolder.getSeedInt();
        int firstMask = 0x3a6d7bf8 ^ 0x8484c975;
        int firstKey = firstMask ^ firstSeed;
        int secondSeed = SeedGenerator.getSeedInt();
        int secondMask = ~952446016 & 0x3dcd4c8d | ~1036864653 & 0x38c52c40;
        int secondKey = secondSeed ^ secondMask;
        short offset = (short) (firstKey ^ SecureRandomSource3.nextInt2());
        short step = (short) (secondKey ^ SecureRandomSource3.nextInt2());
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short tableKey = XorKeyTable.KEYS[index % XorKeyTable.KEYS.length];
            int shifted = tableKey ^ offset + offset + index * step;
            codePoints[index] = mapper.fromIndex(shifted + value);
            index++;
        }
        String text = new String(codePoints, 0, index);
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 fifthText = createFifthText();

    static ObjectIdentifier2 createFifthText() {
        int firstSeed = SecureRandomSource.getSeedInt();
        int firstMask = 0x16dffe8b ^ 0xccb6777d;
        int firstKey = firstMask ^ firstSeed;
        int secondSeed = SeedHolder.getSeedInt();
        int secondMask = 0x6e95b4c ^ 0x47ff2191;
        int secondKey = secondMask ^ secondSeed;
        short offset = (short) (SeedMixer.getCachedInt() ^ firstKey);
        short shift = (short) (secondKey ^ SeedMixer.getCachedInt());
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            codePoints[index] = mapper.fromIndex(value - (offset + index) - shift);
            index++;
        }
        String text = new String(codePoints, 0, index);
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 sixthText = createSixthText();

    static ObjectIdentifier2 createSixthText() {
        int firstSeed = SeedGenerator.getSeedInt();
        int firstKey = ~84419497 & firstSeed | ~firstSeed & 0x50823a9;
        int secondKey = SeedMixer.getCachedInt() ^ (0xcce7d5e | 0x8b86eaf3) & (~214859102 | ~-1954092301);
        short offset = (short) (SeedValue.getSeedInt() ^ firstKey);
        short shift = (short) (secondKey ^ SeedValue.getSeedInt());
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromIndex(offset + index + mapper.toIndex(codePoint) + shift);
            index++;
        }
        String text = new String(codePoints, 0, index);
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 seventhText = createSeventhText();

    static ObjectIdentifier2 createSeventhText() {
        int key = SeedStore.getSeedInt() ^ (0x233855de | 0xff89bfd2) & (~590894558 | ~-7749678);
        String text = TextDecoder.decode("", (short) (SeedValue.getSeedInt() ^ key));
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 eighthText = createEighthText();

    static ObjectIdentifier2 createEighthText() {
        int key = SeedHolder.getSeedInt() ^ 0xbee99e4e;
        int seed = SecureRandomSource3.nextInt2();
        String text = LabelDecoder.decode("", (short) (key ^ seed));
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 ninthText = createNinthText();

    static ObjectIdentifier2 createNinthText() {
        int mask = ~574104873 & 0x223848b7 | ~574113975 & 0x22382529;
        int seed = SeedHolder.getSeedInt();
        short key = (short) (seed ^ mask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            codePoints[index] = mapper.fromIndex(value - (key + key + key + index));
            index++;
        }
        String text = new String(codePoints, 0, index);
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 tenthText = createTenthText();

    static ObjectIdentifier2 createTenthText() {
        int key = SeedHolder.getSeedInt() ^ (~-2052875692 & 0x3b4a122d | ~994710061 & 0x85a39a54);
        String text = MessageDecoder.decode("", (short) (SeedGenerator.getSeedInt() ^ (0x47ae78f7 ^ 0xb851de26)),
                (short) (SeedGenerator.getSeedInt() ^ key));
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 eleventhText = createEleventhText();

    static ObjectIdentifier2 createEleventhText() {
        int key = SeedMixer.getCachedInt() ^ 0x78b71068;
        String text = ValueDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ key),
                (short) (SeedProvider.getSeedInt() ^ (0x6aee1a53 ^ 0x6aee21e4)));
        return new ObjectIdentifier2(text);
    }

    public static final ObjectIdentifier2 twelfthText = createTwelfthText();

    static ObjectIdentifier2 createTwelfthText() {
        int mask = SeedProvider.getSeedInt() ^ 0xf0d2b3e5;
        int seed = SecureRandomSource.getSeedInt();
        short key = (short) (mask ^ seed);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            codePoints[index] = mapper.fromIndex(value - (key + key + index));
            index++;
        }
        String text = new String(codePoints, 0, index);
        return new ObjectIdentifier2(text);
    }
}
