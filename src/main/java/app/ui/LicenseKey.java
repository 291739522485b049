package app.ui;

import java.util.HashMap;
import java.util.Map;

public class LicenseKey implements TextSource {

    // Character code -> replacement text used when building the canonical code
    public final static Map decodeTable;

    static {
        int initialCapacity = SecureRandomSource2.getRandomInt() ^ (0x78f53a5a ^ 0xf78fe046);
        decodeTable = new HashMap(initialCapacity);

        String firstText;
        {
            int seed = SeedGenerator.getSeedInt();
            int mask = 0x3bf5a3a8 ^ 0xc1025eba;
            Integer key = (seed | mask) & (~seed | ~mask);
            int keyMask = (0x3bccfa9b | 0x3bccefb9) & (~1003289243 | ~1003286457);
            int mixer = SeedMixer.getCachedInt();
            firstText = MixedCipher.decodeWithKey("4A", (short) ((mixer | keyMask) & (~mixer | ~keyMask)));
            decodeTable.put(key, firstText);
        }

        {
            Integer key = ~898667375 & 0x3590935e | ~898667358 & 0x3590936f;
            int seed = SecureRandomSource2.getRandomInt();
            int mask = (seed | 0x8f7ad500) & (~seed | ~-1887775488);
            int mixer = RandomSource2.nextIntSeeded();
            short base = (short) (~mask & mixer | ~mixer & mask);
            int[] codes = new int["3E".length()];
            CharCursor cursor = new CharCursor("3E");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = sum + base;
                codes[count] = codec.offset((total & count) + (total | count) + value);
                int step = 1;
                while (step != 0) {
                    int next = count ^ step;
                    step = (count & step) << 1;
                    count = next;
                }
            }
            decodeTable.put(key, new String(codes, 0, count));
        }

        {
            int seed = SecureRandomSource2.getRandomInt();
            int mask = ~-1313099637 & 0x3ec16a9d | ~1052863133 & 0xb1bbb08b;
            Integer key = ~mask & seed | ~seed & mask;
            int partial = ~755206304 & 0x7eb8c09d | ~2126037149 & 0x2d0388a0;
            int baseMask = (partial | 0xac44df07) & (~partial | ~-1404772601);
            int deltaMask = 0x373db8c8 ^ 0x55d6a553;
            int mixer = SeedGenerator.getSeedInt();
            short base = (short) (~baseMask & mixer | ~mixer & baseMask);
            short delta = (short) (SeedGenerator.getSeedInt() ^ (deltaMask | 0x9d149820) & (~deltaMask | ~-1659594720));
            int[] codes = new int["fx".length()];
            CharCursor cursor = new CharCursor("fx");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                short tableKey = EntryRenderers.keyTable[count % EntryRenderers.keyTable.length];
                int doubled = base + base;
                int scaled = count * delta;
                int total = (doubled & scaled) + (doubled | scaled);
                codes[count] = codec.offset(((tableKey | total) & (~tableKey | ~total)) + value);
                count++;
            }
            decodeTable.put(key, new String(codes, 0, count));
        }

        {
            Integer key = ~1422505447 & 0x54c9b5d4 | ~1422505428 & 0x54c9b5e7;
            int mixer = SeedMixer.getCachedInt();
            int mask = (0x4acdc53e | 0x327ad7c0) & (~1254999358 | ~846911424);
            int mixed = (mixer | mask) & (~mixer | ~mask);
            short base = (short) (SeedState.getStateKey() ^ (0x7427ec76 ^ 0x7427b668));
            int state = SeedState.getStateKey();
            decodeTable.put(key, FingerprintAuthHelper.decodeText("ly", base, (short) ((state | mixed) & (~state | ~mixed))));
        }

        {
            int seed = SecureRandomSource.getSeedInt();
            int mask = (0x4c5ee15a | 0x96370b01) & (~1281286490 | ~-1774777599);
            Integer key = (seed | mask) & (~seed | ~mask);
            int random = RandomSource2.nextIntSeeded();
            int baseMask = 0x2acc12f ^ 0x43baaf4a;
            int intSeed = SeedGenerator2.getIntSeed();
            int deltaMask = ~592324151 & intSeed | ~intSeed & 0x234e2637;
            short base = (short) (RandomSource2.nextIntSeeded() ^ (random | baseMask) & (~random | ~baseMask));
            int random2 = RandomSource2.nextIntSeeded();
            decodeTable.put(key, FactoryDecode.decodeText("\u001c\u001b", base, (short) ((random2 | deltaMask) & (~random2 | ~deltaMask))));
        }

        String sixthText;
        {
            int mixer = SeedMixer.getCachedInt();
            int mask = (0x1efe03a7 | 0x66491632) & (~519963559 | ~1716065842);
            Integer key = (mixer | mask) & (~mixer | ~mask);
            int partial = ~413541291 & 0x92f2088 | ~154083464 & 0x18a623ab;
            int baseMask = (partial | 0xee768914) & (~partial | ~-294221548);
            int random = PseudoRandom.nextInt();
            short base = (short) ((random | baseMask) & (~random | ~baseMask));
            int[] codes = new int["\u001d\u0019".length()];
            CharCursor cursor = new CharCursor("\u001d\u0019");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[count] = codec.offset(sum + count + value);
                count = (count & 1) + (count | 1);
            }
            sixthText = new String(codes, 0, count);
            decodeTable.put(key, sixthText);
        }

        {
            Integer key = SeedGenerator2.getIntSeed() ^ (~1560239384 & 0x7fb11114 | ~2142310676 & 0x5cff5d18);
            int mask = SeedGenerator2.getIntSeed() ^ (~785866034 & 0xd9914a3 | ~228136099 & 0x2ed75d32);
            int state = SeedState.getStateKey();
            short base = (short) (~mask & state | ~state & mask);
            int[] codes = new int["\u000e:".length()];
            CharCursor cursor = new CharCursor("\u000e:");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                short tableKey = EntryRenderers.keyTable[count % EntryRenderers.keyTable.length];
                int total = base + count;
                codes[count] = codec.offset(value - (~total & tableKey | ~tableKey & total));
                count++;
            }
            decodeTable.put(key, new String(codes, 0, count));
        }

        {
            int partial = ~321019000 & 0x4e83b1c1 | ~1317253569 & 0x13225c78;
            Integer key = (partial | 0x5da1ed8e) & (~partial | ~1570893198);
            int baseMask = ~2102514262 & 0x1e02cef1 | ~503500529 & 0x7d51d256;
            short base = (short) (RandomSource2.nextIntSeeded() ^ (baseMask | 0x635311d2) & (~baseMask | ~1666388434));
            int[] codes = new int["N`".length()];
            CharCursor cursor = new CharCursor("N`");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = sum + base;
                int indexCarry = count;
                while (indexCarry != 0) {
                    int next = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = next;
                }
                codes[count] = codec.offset(value - total);
                int step = 1;
                while (step != 0) {
                    int next = count ^ step;
                    step = (count & step) << 1;
                    count = next;
                }
            }
            decodeTable.put(key, new String(codes, 0, count));
        }

        {
            Integer key = initialCapacity;
            int baseMask = (0x58e158e3 | 0x58e12319) & (~1491163363 | ~1491149593);
            int deltaMask = 0x25d4e22e ^ 0x25d4d2d2;
            int mixer = SeedMixer.getCachedInt();
            int mixer2 = SeedMixer.getCachedInt();
            decodeTable.put(key, MixedCipher.decodeWithKeys("~N", (short) (~baseMask & mixer | ~mixer & baseMask), (short) ((mixer2 | deltaMask) & (~mixer2 | ~deltaMask))));
        }

        {
            Integer key = (0x14d22fe2 | 0x14d22fdb) & (~349319138 | ~349319131);
            int seed = SecureRandomSource2.getRandomInt();
            int deltaMask = (seed | 0x7085524a) & (~seed | ~1887785546);
            short base = (short) (SeedGenerator.getSeedInt() ^ (0x58e20edf | 0xa71dac66) & (~1491209951 | ~-1491227546));
            int seed2 = SeedGenerator.getSeedInt();
            short delta = (short) (~deltaMask & seed2 | ~seed2 & deltaMask);
            int[] codes = new int["gi".length()];
            CharCursor cursor = new CharCursor("gi");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch) - ((base & count) + (base | count));
                codes[count] = codec.offset((value & delta) + (value | delta));
                count = (count & 1) + (count | 1);
            }
            decodeTable.put(key, new String(codes, 0, count));
        }

        {
            Integer key = 0x3a6b1540 ^ 0x3a6b1501;
            int mask = (0x108e4e63 | 0x1989976) & (~277761635 | ~26777974);
            String text = StringUtils.getString("\u001c\u001d", (short) (SeedMixer.getCachedInt() ^ (mask | 0x1116acf8) & (~mask | ~286698744)));
            decodeTable.put(key, text);
            int keyMask = 0x69550e3b ^ 0x1a616719;
            decodeTable.put(~1932814659 & keyMask | ~keyMask & 0x73346943, text);
        }

        {
            Integer key = (0x23b30b4e | 0x23b30b0c) & (~598936398 | ~598936332);
            int intSeed = SeedGenerator2.getIntSeed();
            int mask = 0x28e76619 ^ 0xba91121;
            int mixed = (intSeed | mask) & (~intSeed | ~mask);
            int intSeed2 = SeedGenerator2.getIntSeed();
            String text = TextDecoder.decode("u8", (short) ((intSeed2 | mixed) & (~intSeed2 | ~mixed)));
            decodeTable.put(key, text);
            int random = RandomSource2.nextIntSeeded();
            int keyMask = ~1344587354 & 0x1132d942 | ~288545090 & 0x5024c65a;
            decodeTable.put(~keyMask & random | ~random & keyMask, text);
        }

        {
            int seed = SeedGenerator.getSeedInt();
            Integer key = ~-84411039 & seed | ~seed & 0xfaf7fd61;
            int mask = (0x65e45762 | 0x7b40b41f) & (~1709463394 | ~2067837983) ^ 0xe15b4130;
            int seed2 = SeedGenerator.getSeedInt();
            short base = (short) (~mask & seed2 | ~seed2 & mask);
            int[] codes = new int["f`".length()];
            CharCursor cursor = new CharCursor("f`");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                codes[count] = codec.offset(codec.decode(ch) - ((base | count) & (~base | ~count)));
                count++;
            }
            decodeTable.put(key, new String(codes, 0, count));
        }

        {
            int random = PseudoRandom.nextInt();
            Integer key = (random | 0x42fbfaa4) & (~random | ~1123809956);
            int mask = SeedGenerator2.getIntSeed() ^ 0xdcb1b08d;
            int seed = SeedGenerator.getSeedInt();
            short base = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["ZI".length()];
            CharCursor cursor = new CharCursor("ZI");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int sum = base;
                int carry = count;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[count] = codec.offset(value - sum);
                int step = 1;
                while (step != 0) {
                    int next = count ^ step;
                    step = (count & step) << 1;
                    count = next;
                }
            }
            decodeTable.put(key, new String(codes, 0, count));
        }

        {
            Integer key = 0x351e9317 ^ 0x351e9353;
            int mask = (0x5e476bf8 | 0x65f6a4ed) & (~1581739000 | ~1710662893);
            String text = LabelDecoder.decode("@@", (short) (RandomSource2.nextIntSeeded() ^ (~1001520714 & mask | ~mask & 0x3bb1fe4a)));
            decodeTable.put(key, text);
            decodeTable.put(0x546f8a0d ^ 0x546f8a69, text);
        }

        {
            int random = RandomSource2.nextIntSeeded();
            Integer key = ~1091968831 & random | ~random & 0x41161f3f;
            int baseMask = (0x684cdad5 | 0x762a11e7) & (~1749867221 | ~1982468583) ^ 0x1e66d79e;
            int deltaMask = (0x24bf546a | 0x3b9cebb7) & (~616518762 | ~1000139703);
            int mixer = SeedMixer.getCachedInt();
            String text = ResultMapper6.decodeString("(\u001e", (short) (~baseMask & mixer | ~mixer & baseMask),
                    (short) (SeedMixer.getCachedInt() ^ (deltaMask | 0x1f238ab1) & (~deltaMask | ~522422961)));
            decodeTable.put(key, text);
            decodeTable.put(~1701592658 & 0x656c3e37 | ~1701592631 & 0x656c3e52, text);
        }

        {
            int partial = 0x3bf3bf4a ^ 0x3d6e8bfd;
            Integer key = (partial | 0x69d34f1) & (~partial | ~110966001);
            int mask = (0x4c8ea12d | 0x746be23a) & (~1284415789 | ~1953227322);
            String text = BarcodeDecoder.decodeString("1\u0010", (short) (SeedState.getStateKey() ^ (mask | 0x38e51bad) & (~mask | ~954538925)),
                    (short) (SeedState.getStateKey() ^ ((0x7c2829a5 | 0x596153b) & (~2083006885 | ~93721915) ^ 0x79be06b3)));
            decodeTable.put(key, text);
            decodeTable.put(~414913773 & 0x18bb148b | ~414913675 & 0x18bb14ed, text);
        }

        {
            Integer key = 0x45d618bc ^ 0x17b9b985 ^ 0x526fa17e;
            int deltaMask = (0x58898eaf | 0xa7765e25) & (~1485409967 | ~-1485414875);
            short base = (short) (PseudoRandom.nextInt() ^ (~-1544428500 & 0x5c0e647c | ~1544447100 & 0xa3f1e42c));
            int random = PseudoRandom.nextInt();
            short delta = (short) (~deltaMask & random | ~random & deltaMask);
            int[] codes = new int["KT".length()];
            CharCursor cursor = new CharCursor("KT");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int total = (base & count) + (base | count);
                codes[count] = codec.offset((total & value) + (total | value) - delta);
                int step = 1;
                while (step != 0) {
                    int next = count ^ step;
                    step = (count & step) << 1;
                    count = next;
                }
            }
            String text = new String(codes, 0, count);
            decodeTable.put(key, text);
            int random2 = PseudoRandom.nextInt();
            decodeTable.put(~1123809952 & random2 | ~random2 & 0x42fbfaa0, text);
        }

        {
            Integer key = 0x68e73711 ^ 0x77ca5aef ^ 0x1f2d6db6;
            int intSeed = SeedGenerator2.getIntSeed();
            int mask = ~791402461 & 0xc65f0ae | ~208007342 & 0x2f2bd7dd;
            short base = (short) (SeedState.getStateKey() ^ (~mask & intSeed | ~intSeed & mask));
            int[] codes = new int["-,".length()];
            CharCursor cursor = new CharCursor("-,");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int total = base ^ count;
                while (value != 0) {
                    int next = total ^ value;
                    value = (total & value) << 1;
                    total = next;
                }
                codes[count] = codec.offset(total);
                count = (count & 1) + (count | 1);
            }
            String text = new String(codes, 0, count);
            decodeTable.put(key, text);
            decodeTable.put((0x6b1ce5f3 | 0x34b8ddcd) & (~1797055987 | ~884530637) ^ 0x5fa43856, text);
        }

        {
            Integer key = (0x5e786dd7 | 0x5e786d9e) & (~1584950743 | ~1584950686);
            int seed = SecureRandomSource.getSeedInt();
            int mask = ~-1290730076 & 0x6978d7a5 | ~1769527205 & 0xb31105a4;
            short base = (short) (SeedMixer.getCachedInt() ^ (seed | mask) & (~seed | ~mask));
            int[] codes = new int["70".length()];
            CharCursor cursor = new CharCursor("70");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int tripled = (base & base) + (base | base) + base;
                codes[count] = codec.offset((tripled & count) + (tripled | count) + value);
                count++;
            }
            String text = new String(codes, 0, count);
            decodeTable.put(key, text);
            decodeTable.put(0x70f2b0d1 ^ 0x70f2b0b8, text);
        }

        {
            Integer key = (~1874924615 & 0x6223e1c9 | ~1646518729 & 0x6fc11447) ^ 0xde2f5c4;
            int baseMask = SecureRandomSource.getSeedInt() ^ 0x25964f59;
            int seed = SecureRandomSource2.getRandomInt();
            int mask = (0x630b8dec | 0x138ea16b) & (~1661701612 | ~328114539);
            int deltaMask = (seed | mask) & (~seed | ~mask);
            int seed2 = SecureRandomSource2.getRandomInt();
            int seed3 = SecureRandomSource2.getRandomInt();
            String text = SymbolDecoder.decode("\ro", (short) ((seed2 | baseMask) & (~seed2 | ~baseMask)), (short) (~deltaMask & seed3 | ~seed3 & deltaMask));
            decodeTable.put(key, text);
            decodeTable.put(0x5e4cc941 ^ 0x5e4cc92b, text);
        }

        {
            Integer key = 0x42037ced ^ 0x5a360100 ^ 0x18357da1;
            int intSeed = SeedGenerator2.getIntSeed();
            int mask = 0x6cee1913 ^ 0x4fa0451f;
            int baseMask = (intSeed | mask) & (~intSeed | ~mask);
            int deltaMask = (0x1409b24e | 0x1409b472) & (~336179790 | ~336180338);
            int state = SeedState.getStateKey();
            short base = (short) ((state | baseMask) & (~state | ~baseMask));
            int state2 = SeedState.getStateKey();
            short delta = (short) ((state2 | deltaMask) & (~state2 | ~deltaMask));
            int[] codes = new int["tn".length()];
            CharCursor cursor = new CharCursor("tn");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int sum = base;
                int carry = count;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[count] = codec.offset(value - sum - delta);
                count++;
            }
            String text = new String(codes, 0, count);
            decodeTable.put(key, text);
            decodeTable.put(~456481876 & 0x1b355c38 | ~456481848 & 0x1b355c54, text);
        }

        String twentyThirdText;
        {
            Integer key = SeedMixer.getCachedInt() ^ 0x78b715ee;
            int baseMask = RandomSource2.nextIntSeeded() ^ 0x41165f76;
            int deltaMask = SeedMixer.getCachedInt() ^ (0x3030dd14 ^ 0x488791e0);
            short base = (short) (RandomSource2.nextIntSeeded() ^ baseMask);
            int random = RandomSource2.nextIntSeeded();
            short delta = (short) ((random | deltaMask) & (~random | ~deltaMask));
            int[] codes = new int["OE".length()];
            CharCursor cursor = new CharCursor("OE");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int total = base + count;
                codes[count] = codec.offset((total & value) + (total | value) + delta);
                count++;
            }
            twentyThirdText = new String(codes, 0, count);
            decodeTable.put(key, twentyThirdText);
            int keyMask = ~1739969375 & 0x65fef4d2 | ~1711207634 & 0x67b5d35f;
            decodeTable.put(~38479843 & keyMask | ~keyMask & 0x24b27e3, twentyThirdText);
        }

        {
            Integer key = SeedState.getStateKey() ^ 0xf2d6e89;
            int mask = ~103195984 & 0x626bd1d | ~103202077 & 0x626a550;
            int random = RandomSource2.nextIntSeeded();
            decodeTable.put(key, GlyphDecoder.decode("+9", (short) (~mask & random | ~random & mask)));
        }
        decodeTable.put(SeedMixer.getCachedInt() ^ 0x78b715cd, twentyThirdText);
        decodeTable.put((0x2e801d08 | 0x740e14ce) & (~780147976 | ~1947079886) ^ 0x5a8e0989, firstText);

        {
            int partial = 0x6e094cb ^ 0x2f4e4e5f;
            Integer key = ~699325179 & partial | ~partial & 0x29aedafb;
            int mask = (0x7320bf2e | 0x34db4d4d) & (~1931525934 | ~886787405);
            int baseMask = (mask | 0x47fbc3b4) & (~mask | ~1207681972);
            int random = RandomSource2.nextIntSeeded();
            short base = (short) (~baseMask & random | ~random & baseMask);
            int[] codes = new int["M\r".length()];
            CharCursor cursor = new CharCursor("M\r");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                codes[count] = codec.offset(codec.decode(ch)
                        - (EntryRenderers.keyTable[count % EntryRenderers.keyTable.length] ^ base + count));
                count = (count & 1) + (count | 1);
            }
            decodeTable.put(key, new String(codes, 0, count));
        }

        {
            int seed = SecureRandomSource2.getRandomInt();
            int mask = (0x41b468bc | 0xceceb2c8) & (~1102342332 | ~-825314616);
            Integer key = (seed | mask) & (~seed | ~mask);
            int baseMask = ~2138096403 & 0x7f70d92e | ~2138102062 & 0x7f70c313;
            int random = RandomSource2.nextIntSeeded();
            String text = StringUtils.getString(":,", (short) (~baseMask & random | ~random & baseMask));
            decodeTable.put(key, text);
            int seed2 = SecureRandomSource2.getRandomInt();
            decodeTable.put(~-1887774124 & seed2 | ~seed2 & 0x8f7ada54, text);
        }

        {
            int partial = 0x519b439b ^ 0x349e17be;
            Integer key = (partial | 0x65055477) & (~partial | ~1694848119);
            int mask = ~1268260629 & 0x3ca09504 | ~1017156868 & 0x4b981f15;
            int deltaMask = (mask | 0x7738a5bd) & (~mask | ~2000201149);
            short base = (short) (RandomSource2.nextIntSeeded() ^ (0x26c24d69 ^ 0x144f5e9e ^ 0x328d6ade));
            int random = RandomSource2.nextIntSeeded();
            short delta = (short) (~deltaMask & random | ~random & deltaMask);
            int[] codes = new int["b[".length()];
            CharCursor cursor = new CharCursor("b[");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                short tableKey = EntryRenderers.keyTable[count % EntryRenderers.keyTable.length];
                int scaled = count * delta;
                int total = (scaled & base) + (scaled | base);
                codes[count] = codec.offset(value - (~total & tableKey | ~tableKey & total));
                int step = 1;
                while (step != 0) {
                    int next = count ^ step;
                    step = (count & step) << 1;
                    count = next;
                }
            }
            String text = new String(codes, 0, count);
            decodeTable.put(key, text);
            decodeTable.put(~1140180584 & 0x43f5c61a | ~1140180506 & 0x43f5c668, text);
        }
        decodeTable.put(~1649705581 & 0x6254823e | ~1649705534 & 0x6254826d, sixthText);
        decodeTable.put(0x7963d4b4 ^ 0x7963d4c7, sixthText);

        {
            int partial = (0x3686f85d | 0x4caa8817) & (~914815069 | ~1286244375);
            Integer key = ~2049732638 & partial | ~partial & 0x7a2c701e;
            int baseMask = 0x56fcadc4 ^ 0xa903005a;
            int random = PseudoRandom.nextInt();
            int random2 = PseudoRandom.nextInt();
            String text = TokenDecoder.decode("A,", (short) (~baseMask & random2 | ~random2 & baseMask),
                    (short) (PseudoRandom.nextInt() ^ (~-1123801535 & random | ~random & 0xbd042641)));
            decodeTable.put(key, text);
            decodeTable.put((0x44c9769a | 0x44c976ee) & (~1154053786 | ~1154053870), text);
        }

        {
            Integer key = (0x77b6abad | 0x77b6abf8) & (~2008460205 | ~2008460280);
            int mask = (0x1ad14de7 | 0x78d41a4c) & (~449924583 | ~2027166284) ^ 0x62056071;
            int intSeed = SeedGenerator2.getIntSeed();
            decodeTable.put(key, StringUtils.getString("jw", (short) ((intSeed | mask) & (~intSeed | ~mask))));
        }

        {
            Integer key = (0x318f98a9 | 0x318f98dc) & (~831494313 | ~831494364);
            int mask = (0x320afb33 | 0x312ccc59) & (~839580467 | ~825019481);
            String text = TextDecoder.decode("K#", (short) (RandomSource2.nextIntSeeded() ^ (~52826734 & mask | ~mask & 0x326126e)));
            decodeTable.put(key, text);
            decodeTable.put(0x2ec71085 ^ 0x78a37467 ^ 0x566464b4, text);
            int intSeed = SeedGenerator2.getIntSeed();
            decodeTable.put((intSeed | 0x234e4c4c) & (~intSeed | ~592333900), text);
        }

        {
            int mixer = SeedMixer.getCachedInt();
            int mask = ~1559192470 & 0x2458766f | ~609777263 & 0x5cef6396;
            Integer key = (mixer | mask) & (~mixer | ~mask);
            int baseMask = PseudoRandom.nextInt() ^ 0xbd0409d8;
            String text = NameDecoder.decode("gg", (short) (SecureRandomSource.getSeedInt() ^ baseMask));
            decodeTable.put(key, text);
            decodeTable.put(SeedMixer.getCachedInt() ^ 0x78b715d9, text);
        }

        {
            int mixer = SeedMixer.getCachedInt();
            Integer key = (mixer | 0x78b7159d) & (~mixer | ~2025264541);
            int mask = SecureRandomSource.getSeedInt() ^ 0xda69c68a;
            int mixer2 = SeedMixer.getCachedInt();
            decodeTable.put(key, StringUtils.getString("qi", (short) (~mask & mixer2 | ~mixer2 & mask)));
        }

        {
            int random = PseudoRandom.nextInt();
            Integer key = (random | 0x42fbfaea) & (~random | ~1123810026);
            short base = (short) (SecureRandomSource2.getRandomInt() ^ ((~238120725 & 0x7e0b99 | ~8260505 & 0xe316f15) ^ 0xf1b0e848));
            int[] codes = new int[") ".length()];
            CharCursor cursor = new CharCursor(") ");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int sum = base;
                int carry = count;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[count] = codec.offset(sum + value);
                count++;
            }
            decodeTable.put(key, new String(codes, 0, count));
        }

        {
            Integer key = 0x40b2ebd2 ^ 0x7e7e079f ^ 0x3eccec12;
            int random = RandomSource2.nextIntSeeded();
            int mask = ~-1154682616 & 0x5c5632b | ~96822059 & 0xbb2cf108;
            int baseMask = ~mask & random | ~random & mask;
            int deltaMask = 0x6b6bf6e9 ^ 0x949455fb;
            int seed = SecureRandomSource2.getRandomInt();
            int seed2 = SecureRandomSource2.getRandomInt();
            decodeTable.put(key,
                    ResultMapper6.decodeString("\u0004\b", (short) ((seed | baseMask) & (~seed | ~baseMask)),
                    (short) ((seed2 | deltaMask) & (~seed2 | ~deltaMask))));
        }

        {
            Integer key = (0x2c3886f6 | 0x2c3886d6) & (~741902070 | ~741902038);
            int mask = SeedGenerator.getSeedInt() ^ (~1552059710 & 0x598aca86 | ~1502268038 & 0x5c828d3e);
            decodeTable.put(key,
                    BarcodeDecoder.decodeString("H\u001d", (short) (SecureRandomSource.getSeedInt() ^ mask),
                    (short) (SecureRandomSource.getSeedInt() ^ (~-1579414355 & 0x5e23aa84 | ~1579395716 & 0xa1dc0cad))));
        }
    }

    public final String canonicalCode;
    public final String rawCode;

    @Override
    public String getAlternateName() {
        return this.rawCode;
    }

    @Override
    public String getDisplayName() {
        return this.canonicalCode;
    }

    @Override
    public String toString() {
        return this.canonicalCode;
    }

    public LicenseKey(String licenseStr) throws RomanizeException {
        if (TextUtils2.isEmpty(licenseStr)) {
            this.rawCode = "";
            int seed = SecureRandomSource.getSeedInt();
            int baseMask = (seed | 0xda69cdec) & (~seed | ~-630600212);
            int partial = 0xea1996 ^ 0x664532ab;
            int deltaMask = (partial | 0x66af5708) & (~partial | ~1722767112);
            int state = SeedState.getStateKey();
            short base = (short) ((state | baseMask) & (~state | ~baseMask));
            int state2 = SeedState.getStateKey();
            short delta = (short) (~deltaMask & state2 | ~state2 & deltaMask);
            int[] codes = new int["lkjihgfedcba`_^]".length()];
            CharCursor cursor = new CharCursor("lkjihgfedcba`_^]");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forIndex(ch);
                int value = codec.decode(ch);
                int total = (base & count) + (base | count);
                while (value != 0) {
                    int next = total ^ value;
                    value = (total & value) << 1;
                    total = next;
                }
                codes[count] = codec.offset(total - delta);
                int step = 1;
                while (step != 0) {
                    int next = count ^ step;
                    step = (count & step) << 1;
                    count = next;
                }
            }
            this.canonicalCode = new String(codes, 0, count);
            return;
        }
        if (licenseStr.length() > (~1229361910 & 0x494692fe | ~1229361918 & 0x494692f6)) {
            throw new RomanizeException(0x656c54e2 ^ 0x9a93b9f2);
        }
        this.rawCode = licenseStr;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < licenseStr.length(); i = (i & 1) + (i | 1)) {
            String text = (String) decodeTable.get((int) licenseStr.charAt(i));
            if (text == null) {
                throw new RomanizeException((0x5e6c8771 | 0xa1936a60) & (~1584170865 | ~-1584174496));
            }
            builder.append(text);
        }
        // Prepend one filler entry per character the input is short of eight
        for (int i = 0; i < 8 - licenseStr.length(); i = (i & 1) + (i | 1)) {
            int mask = SeedMixer.getCachedInt() ^ (~-482092366 & 0x640b2701 | ~1678452481 & 0xe343dab2);
            int random = PseudoRandom.nextInt();
            builder.insert(0, MixedCipher.decodeWithKey("65", (short) (~mask & random | ~random & mask)));
        }
        this.canonicalCode = builder.toString().toUpperCase();
    }
}
