/*
 * Passes five constructor arguments through fields of this worker by reflection, runs a
 * computation on them, and exposes the result the same way. The constructor writes each argument
 * into a field found by a class name and a field name that are built at runtime. run reads those
 * five fields back, hands them to WorkerTask.compute, and writes the returned int into another
 * reflected field. getValue reads a reflected field and returns it as an int. Every lookup and
 * access failure is caught and dropped. A failed int read later fails when its null value is
 * unboxed.
 */
package app.ui;

import java.lang.reflect.Field;

/**
 * Worker thread whose inputs and result are stored and read back through
 * reflection, using class and field names decoded at runtime.
 */
public class ReflectiveWorker extends Thread {
    /**
     * These fields are public, and getField only finds public fields, so the reflective lookups
     * below can reach fields declared this way.
     */
    public int rank;
    public int[] values;
    public int offset;
    public JsonHolder handler;
    public int flags;

    /**
     * Does the same three steps five times, in the order id, holder, value, mode, src: build a
     * class name, build a field name, then set that field on this. Each step has its own try, so
     * one failed store does not stop the next one.
     */
    public ReflectiveWorker(int id, JsonHolder holder, int value, int mode, int[] src) {
        // The form ~m & s | ~s & m used for these keys is an exclusive or. For example, with m =
        // 0b1100 and s = 0b1010 it gives 0b0110.
        int idClassMask = SeedGenerator2.getIntSeed() ^ 0xdcb1bc7c;
        int idClassMask2 = 0x219de47 ^ 0xfde603b0;
        int idClassSeed = PseudoRandom.nextInt();
        int idClassSeed2 = PseudoRandom.nextInt();
        // Both keys are cast to short, which keeps only the low 16 bits. For example, 0x12345
        // becomes 0x2345 before it is passed on.
        String idClassName = ResultMapper6.decodeLiteral("", (short) (~idClassMask & idClassSeed | ~idClassSeed & idClassMask), (short) (~idClassMask2 & idClassSeed2 | ~idClassSeed2 & idClassMask2));
        int idNameMask = 0x6449deb3 ^ 0x6449dc10;
        int idNameMask2 = SeedMixer.getCachedInt() ^ (0x4c87929b | 0xb6703e18) & (~1283953307 | ~-1234158056);
        int idNameSeed = SecureRandomSource3.nextInt2();
        // (s | m) & (~s | ~m) is another way of writing s ^ m. With s = 5 and m = 3 it gives 7 &
        // -2 = 6.
        short idNameKey = (short) ((idNameSeed | idNameMask) & (~idNameSeed | ~idNameMask));
        int idNameSeed2 = SecureRandomSource3.nextInt2();
        short idNameKey2 = (short) ((idNameSeed2 | idNameMask2) & (~idNameSeed2 | ~idNameMask2));
        // The buffer is sized by the length of the same text given to the cursor. The loop writes
        // one slot per iteration, and only that many slots become part of the string.
        int[] idNameChars = new int["".length()];
        CharCursor idNameCursor = new CharCursor("");
        int idNameLength = 0;
        while (idNameCursor.hasNext()) {
            int ch = idNameCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // Each character is passed through codec.width, reduced by idNameKey plus its position
            // and then by idNameKey2, and passed back through codec.offset. Because the position
            // is part of the key, equal characters at different positions get different amounts.
            idNameChars[idNameLength] = codec.offset(codec.width(ch) - (idNameKey + idNameLength) - idNameKey2);
            // (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) is a + b. For n = 4 this
            // is 0 + 5 = 5, and for n = 5 it is 1 + 5 = 6.
            idNameLength = (idNameLength & 1) + (idNameLength | 1);
        }
        String idFieldName = new String(idNameChars, 0, idNameLength);
        // Field.set takes an Object, so the int is boxed. Reflection unwraps the Integer again
        // when the target field is a primitive int.
        Integer boxedId = id;
        try {
            // Class.forName loads and initializes the class through the caller's class loader. It
            // throws ClassNotFoundException if the name resolves to nothing, and the catch below
            // absorbs that.
            Class<?> c = Class.forName(idClassName);
            Field field;
            // The condition is constant true, so getField is used. It searches public fields only,
            // including inherited ones, and throws NoSuchFieldException otherwise.
            if (1 != 0) {
                field = c.getField(idFieldName);
            } else {
                field = c.getDeclaredField(idFieldName);
            }
            field.setAccessible(true);
            // Field.set throws IllegalArgumentException if this worker is not an instance of the
            // field's declaring class, or if the value cannot be converted to the field's type.
            field.set(this, boxedId);
        } catch (Throwable e) {}
        int holderClassMask = 0x73b880e ^ 0xf8c475e3;
        int holderClassMask2 = 0xb0e21a3 ^ 0xf4f1b613;
        short holderClassKey = (short) (PseudoRandom.nextInt() ^ holderClassMask);
        int holderClassSeed = PseudoRandom.nextInt();
        short holderClassKey2 = (short) ((holderClassSeed | holderClassMask2) & (~holderClassSeed | ~holderClassMask2));
        int[] holderClassChars = new int["".length()];
        CharCursor holderClassCursor = new CharCursor("");
        int holderClassLength = 0;
        while (holderClassCursor.hasNext()) {
            int ch = holderClassCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            // shift is holderClassKey + holderClassLength. For key 3 and position 2 it is (3 & 2)
            // + (3 | 2) = 2 + 3 = 5.
            int shift = (holderClassKey & holderClassLength) + (holderClassKey | holderClassLength);
            int sum = (shift & code) + (shift | code);
            // The stored code is width + key + position + holderClassKey2, built from two
            // additions in the (a & b) + (a | b) form.
            holderClassChars[holderClassLength] = codec.offset((sum & holderClassKey2) + (sum | holderClassKey2));
            holderClassLength = (holderClassLength & 1) + (holderClassLength | 1);
        }
        String holderClassName = new String(holderClassChars, 0, holderClassLength);
        int holderNameMask = 0x4df546ce ^ 0xb20abebe;
        int holderNameSeed = SeedMixer.getCachedInt();
        String holderFieldName = NameDecoder.decode("", (short) (~holderNameMask & holderNameSeed | ~holderNameSeed & holderNameMask));
        try {
            Class<?> c = Class.forName(holderClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(holderFieldName);
            } else {
                field = c.getDeclaredField(holderFieldName);
            }
            field.setAccessible(true);
            // The holder reference itself is stored, so the worker and the caller share the same
            // object.
            field.set(this, holder);
        } catch (Throwable e) {}
        int valueClassMask = (~641699141 & 0x1731d097 | ~389140631 & 0x263f8d45) ^ 0x310e039e;
        String valueClassName = GeocoderProvider5.decodeString("", (short) (SecureRandomSource3.nextInt2() ^ valueClassMask));
        short valueNameKey = (short) (SecureRandomSource3.nextInt2() ^ (0x23c7311f | 0x23c76ce4) & (~600256799 | ~600272100));
        int[] valueNameChars = new int["".length()];
        CharCursor valueNameCursor = new CharCursor("");
        int valueNameLength = 0;
        while (valueNameCursor.hasNext()) {
            int ch = valueNameCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            // (k & k) + (k | k) is 2k. The carry loop below adds k once more, so the subtracted
            // amount is 3k plus the position.
            int doubled = (valueNameKey & valueNameKey) + (valueNameKey | valueNameKey);
            int carry = valueNameKey;
            // This carry loop adds carry to doubled without using +. With doubled = 6 and carry =
            // 3: partial 5, carry 4; partial 1, carry 8; partial 9, carry 0. The result is 9. The
            // carry moves left on each pass, so the loop ends within 32 passes.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            valueNameChars[valueNameLength] = codec.offset(code - ((doubled & valueNameLength) + (doubled | valueNameLength)));
            valueNameLength = (valueNameLength & 1) + (valueNameLength | 1);
        }
        String valueFieldName = new String(valueNameChars, 0, valueNameLength);
        Integer boxedValue = value;
        try {
            Class<?> c = Class.forName(valueClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(valueFieldName);
            } else {
                field = c.getDeclaredField(valueFieldName);
            }
            field.setAccessible(true);
            field.set(this, boxedValue);
        } catch (Throwable e) {}
        int modeMaskBase = 0x36f30f0a ^ 0x550ab356;
        int modeClassMask = (modeMaskBase | 0x9c061cbf) & (~modeMaskBase | ~-1677321025);
        int modeClassMask2 = ~-421872682 & 0x1925403c | ~421871676 & 0xe6dabbd6;
        int modeClassSeed = SeedMixer.getCachedInt();
        short modeClassKey = (short) (~modeClassMask & modeClassSeed | ~modeClassSeed & modeClassMask);
        short modeClassKey2 = (short) (SeedMixer.getCachedInt() ^ modeClassMask2);
        int[] modeClassChars = new int["".length()];
        CharCursor modeClassCursor = new CharCursor("");
        int modeClassLength = 0;
        while (modeClassCursor.hasNext()) {
            int ch = modeClassCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            // KeyTable.keys must not be empty, or the % throws ArithmeticException outside any try
            // and the constructor fails. The index wraps around: with three keys, position 5 uses
            // keys[2].
            short tableKey = KeyTable.keys[modeClassLength % KeyTable.keys.length];
            // sum becomes modeClassLength * modeClassKey2 + modeClassKey. The multiply is done
            // here and the carry loop adds the key.
            int sum = modeClassLength * modeClassKey2;
            int carry = modeClassKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts the table key XORed with sum from the character's width. The table key
            // changes with the position, unlike the fixed keys.
            modeClassChars[modeClassLength] = codec.offset(code - (tableKey ^ sum));
            modeClassLength = (modeClassLength & 1) + (modeClassLength | 1);
        }
        String modeClassName = new String(modeClassChars, 0, modeClassLength);
        int modeNameMask = (0x51705329 | 0xae8fad16) & (~1366315817 | ~-1366315754);
        int modeNameMask2 = (~1587365773 & 0x48b8adac | ~1220062636 & 0x5e9d478d) ^ 0xe9da6621;
        int modeNameSeed = SeedMixer.getCachedInt();
        int modeNameSeed2 = SeedMixer.getCachedInt();
        String modeFieldName = NameUnmasker.decode("", (short) ((modeNameSeed | modeNameMask) & (~modeNameSeed | ~modeNameMask)), (short) (~modeNameMask2 & modeNameSeed2 | ~modeNameSeed2 & modeNameMask2));
        Integer boxedMode = mode;
        try {
            Class<?> c = Class.forName(modeClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(modeFieldName);
            } else {
                field = c.getDeclaredField(modeFieldName);
            }
            field.setAccessible(true);
            field.set(this, boxedMode);
        } catch (Throwable e) {}
        int srcClassMask = ~1501847769 & 0x59843c05 | ~1501838341 & 0x598460d9;
        int srcClassSeed = SeedGenerator2.getIntSeed();
        short srcClassKey = (short) (~srcClassMask & srcClassSeed | ~srcClassSeed & srcClassMask);
        int[] srcClassChars = new int["".length()];
        CharCursor srcClassCursor = new CharCursor("");
        int srcClassLength = 0;
        while (srcClassCursor.hasNext()) {
            int ch = srcClassCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            // doubled becomes 2 * srcClassKey after the loop. For key 7: 7 ^ 7 = 0, carry 14, then
            // 0 ^ 14 = 14.
            int doubled = srcClassKey;
            int carry = srcClassKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            srcClassChars[srcClassLength] = codec.offset(code - ((doubled & srcClassLength) + (doubled | srcClassLength)));
            // A plain increment, with the same effect as the (n & 1) + (n | 1) form used in the
            // other loops.
            srcClassLength++;
        }
        String srcClassName = new String(srcClassChars, 0, srcClassLength);
        int srcNameMask = 0x6816ffc5 ^ 0x6816c180;
        int srcNameSeed = SeedProvider.nextSeed();
        short srcNameKey = (short) (~srcNameMask & srcNameSeed | ~srcNameSeed & srcNameMask);
        int[] srcNameChars = new int["".length()];
        CharCursor srcNameCursor = new CharCursor("");
        int srcNameLength = 0;
        while (srcNameCursor.hasNext()) {
            int ch = srcNameCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            short tableKey = KeyTable.keys[srcNameLength % KeyTable.keys.length];
            // The two carry loops make sum = 2 * srcNameKey + srcNameLength. For key 4 at position
            // 3 that is 8 + 3 = 11.
            int sum = srcNameKey;
            int carry = srcNameKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int index = srcNameLength;
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            // mixed is tableKey XOR sum. The loop that follows adds the character's width to it,
            // so the stored code is (tableKey ^ (2k + i)) + width.
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            srcNameChars[srcNameLength] = codec.offset(mixed);
            srcNameLength = (srcNameLength & 1) + (srcNameLength | 1);
        }
        String srcFieldName = new String(srcNameChars, 0, srcNameLength);
        try {
            Class<?> c = Class.forName(srcClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(srcFieldName);
            } else {
                field = c.getDeclaredField(srcFieldName);
            }
            field.setAccessible(true);
            // The array reference is stored as is, so later changes by the caller to its elements
            // show up when run reads it.
            field.set(this, src);
        } catch (Throwable e) {}
    }

    @Override
    public void run() {
        // One state key feeds the class-name key, combined by XOR with the mask and with
        // SeedMixer's cached int.
        int stateSeed = SeedState.getStateKey();
        int rankClassMask = (0x663eeee7 | 0x96ec7e24) & (~1715400423 | ~-1762886108);
        short rankClassKey = (short) (SeedMixer.getCachedInt() ^ (~rankClassMask & stateSeed | ~stateSeed & rankClassMask));
        int[] rankClassChars = new int["".length()];
        CharCursor rankClassCursor = new CharCursor("");
        int rankClassLength = 0;
        while (rankClassCursor.hasNext()) {
            int ch = rankClassCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            // sum starts at rankClassKey, and the two carry loops add the position and the width.
            // For key 10, position 2 and width 100, the result is 112.
            int sum = rankClassKey;
            int index = rankClassLength;
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            rankClassChars[rankClassLength] = codec.offset(sum);
            // This loop adds 1 to rankClassLength using carries. For 3: 3 ^ 1 = 2 with step 2,
            // then 2 ^ 2 = 0 with step 4, then 0 ^ 4 = 4 with step 0. The result is 4.
            int step = 1;
            while (step != 0) {
                int next = rankClassLength ^ step;
                step = (rankClassLength & step) << 1;
                rankClassLength = next;
            }
        }
        String rankClassName = new String(rankClassChars, 0, rankClassLength);
        int rankNameMask = 0x4a4941d6 ^ 0xb5b6bfae;
        int rankNameMask2 = ~-1613374072 & 0x602a6de7 | ~1613393383 & 0x9fd5dd88;
        int rankNameSeed = SeedMixer.getCachedInt();
        short rankNameKey = (short) (~rankNameMask & rankNameSeed | ~rankNameSeed & rankNameMask);
        int rankNameSeed2 = SeedMixer.getCachedInt();
        short rankNameKey2 = (short) (~rankNameMask2 & rankNameSeed2 | ~rankNameSeed2 & rankNameMask2);
        int[] rankNameChars = new int["".length()];
        CharCursor rankNameCursor = new CharCursor("");
        int rankNameLength = 0;
        while (rankNameCursor.hasNext()) {
            int ch = rankNameCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // The amount added to the width is (position * rankNameKey2) XOR rankNameKey, so it
            // differs for each position.
            rankNameChars[rankNameLength] = codec.offset((rankNameLength * rankNameKey2 ^ rankNameKey) + codec.width(ch));
            int step = 1;
            while (step != 0) {
                int next = rankNameLength ^ step;
                step = (rankNameLength & step) << 1;
                rankNameLength = next;
            }
        }
        String rankFieldName = new String(rankNameChars, 0, rankNameLength);
        Object rankObject = null;
        try {
            Class<?> c = Class.forName(rankClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(rankFieldName);
            } else {
                field = c.getDeclaredField(rankFieldName);
            }
            field.setAccessible(true);
            // field.get returns a primitive int field boxed as an Integer. If the lookup fails,
            // rankObject stays null.
            rankObject = field.get(this);
        } catch (Throwable e) {}
        // This unboxing is outside the try. A null value throws NullPointerException and a
        // non-Integer value throws ClassCastException, which ends run without computing a result.
        int rankValue = (Integer) rankObject;
        int holderClassMask = ~-1429652435 & 0x553693b6 | ~1429640118 & 0xaac93c2d;
        int holderClassMask2 = 0x39bf450e ^ 0xc640fb76;
        int holderClassSeed = PseudoRandom.nextInt();
        short holderClassKey = (short) ((holderClassSeed | holderClassMask) & (~holderClassSeed | ~holderClassMask));
        int holderClassSeed2 = PseudoRandom.nextInt();
        short holderClassKey2 = (short) (~holderClassMask2 & holderClassSeed2 | ~holderClassSeed2 & holderClassMask2);
        int[] holderClassChars = new int["".length()];
        CharCursor holderClassCursor = new CharCursor("");
        int holderClassLength = 0;
        while (holderClassCursor.hasNext()) {
            int ch = holderClassCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            int product = holderClassLength * holderClassKey2;
            // Subtracts holderClassKey XORed with position * holderClassKey2. At position 0 the
            // product is 0, so only the key is subtracted.
            holderClassChars[holderClassLength] = codec.offset(code - (~holderClassKey & product | ~product & holderClassKey));
            holderClassLength = (holderClassLength & 1) + (holderClassLength | 1);
        }
        String holderClassName = new String(holderClassChars, 0, holderClassLength);
        int holderNameMaskBase = ~1266523055 & 0x1e1c6911 | ~505178385 & 0x4b7d9baf;
        int holderNameMask = ~-1432467450 & holderNameMaskBase | ~holderNameMaskBase & 0xaa9e4806;
        int holderNameSeed = SeedCache.nextSeed();
        String holderFieldName = FieldTextDecoder.decode("", (short) ((holderNameSeed | holderNameMask) & (~holderNameSeed | ~holderNameMask)),
                (short) (SeedCache.nextSeed() ^ (0x41a6ee93 | 0xbe5937ee) & (~1101459091 | ~-1101449234)));
        Object holderObject = null;
        try {
            Class<?> c = Class.forName(holderClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(holderFieldName);
            } else {
                field = c.getDeclaredField(holderFieldName);
            }
            field.setAccessible(true);
            holderObject = field.get(this);
        } catch (Throwable e) {}
        // Casting null succeeds, so a failed holder read passes null on instead of throwing here.
        JsonHolder storedHolder = (JsonHolder) holderObject;
        int valueClassMask = 0x37964c5a ^ 0x379631ae;
        int valueClassSeed = SeedState.getStateKey();
        short valueClassKey = (short) ((valueClassSeed | valueClassMask) & (~valueClassSeed | ~valueClassMask));
        int[] valueClassChars = new int["".length()];
        CharCursor valueClassCursor = new CharCursor("");
        int valueClassLength = 0;
        while (valueClassCursor.hasNext()) {
            int ch = valueClassCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            // sum is the key XOR the position, and the loop below adds the width to it. For key 6
            // at position 3 that is 5 + width.
            int sum = (valueClassKey | valueClassLength) & (~valueClassKey | ~valueClassLength);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            valueClassChars[valueClassLength] = codec.offset(sum);
            int step = 1;
            while (step != 0) {
                int next = valueClassLength ^ step;
                step = (valueClassLength & step) << 1;
                valueClassLength = next;
            }
        }
        String valueClassName = new String(valueClassChars, 0, valueClassLength);
        int valueNameMask = 0x7ab055a9 ^ 0x854fe79a;
        int valueNameSeed = PseudoRandom.nextInt();
        String valueFieldName = LabelDecoder.decode("", (short) (~valueNameMask & valueNameSeed | ~valueNameSeed & valueNameMask));
        Object valueObject = null;
        try {
            Class<?> c = Class.forName(valueClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(valueFieldName);
            } else {
                field = c.getDeclaredField(valueFieldName);
            }
            field.setAccessible(true);
            valueObject = field.get(this);
        } catch (Throwable e) {}
        // The same unboxing rule as for rankValue applies: a failed read throws here, outside any
        // try.
        int storedValue = (Integer) valueObject;
        int modeMaskBase = 0x3a6f3f07 ^ 0x4e81f30e;
        int modeClassMask = ~1961795817 & modeMaskBase | ~modeMaskBase & 0x74eea0e9;
        int modeClassMask2 = ~189631362 & 0xb4ddd8a | ~189652362 & 0xb4d8b82;
        int modeClassSeed = SeedGenerator2.getIntSeed();
        short modeClassKey = (short) ((modeClassSeed | modeClassMask) & (~modeClassSeed | ~modeClassMask));
        int modeClassSeed2 = SeedGenerator2.getIntSeed();
        short modeClassKey2 = (short) ((modeClassSeed2 | modeClassMask2) & (~modeClassSeed2 | ~modeClassMask2));
        int[] modeClassChars = new int["".length()];
        CharCursor modeClassCursor = new CharCursor("");
        int modeClassLength = 0;
        while (modeClassCursor.hasNext()) {
            int ch = modeClassCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            short tableKey = KeyTable.keys[modeClassLength % KeyTable.keys.length];
            int doubled = modeClassKey;
            int carry = modeClassKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // shifted is 2 * modeClassKey + position * modeClassKey2. The stored code is (tableKey
            // ^ shifted) + width.
            int shifted = doubled + modeClassLength * modeClassKey2;
            modeClassChars[modeClassLength] = codec.offset(((tableKey | shifted) & (~tableKey | ~shifted)) + code);
            int step = 1;
            while (step != 0) {
                int next = modeClassLength ^ step;
                step = (modeClassLength & step) << 1;
                modeClassLength = next;
            }
        }
        String modeClassName = new String(modeClassChars, 0, modeClassLength);
        int modeNameMaskBase = 0x33398e8b ^ 0x2ecc6d90;
        short modeNameKey = (short) (SeedSource.nextSeed() ^ (modeNameMaskBase | 0xe20a440f) & (~modeNameMaskBase | ~-502643697));
        short modeNameKey2 = (short) (SeedSource.nextSeed() ^ ((0x28c03d16 | 0x7245421b) & (~683687190 | ~1917141531) ^ 0xa57aedb7));
        int[] modeNameChars = new int["".length()];
        CharCursor modeNameCursor = new CharCursor("");
        int modeNameLength = 0;
        while (modeNameCursor.hasNext()) {
            int ch = modeNameCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // The stored code is width - (modeNameKey + position) - modeNameKey2, which uses the
            // same two-key pattern as the constructor's id field name.
            modeNameChars[modeNameLength] = codec.offset(codec.width(ch) - ((modeNameKey & modeNameLength) + (modeNameKey | modeNameLength)) - modeNameKey2);
            modeNameLength++;
        }
        String modeFieldName = new String(modeNameChars, 0, modeNameLength);
        Object modeObject = null;
        try {
            Class<?> c = Class.forName(modeClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(modeFieldName);
            } else {
                field = c.getDeclaredField(modeFieldName);
            }
            field.setAccessible(true);
            modeObject = field.get(this);
        } catch (Throwable e) {}
        // Unboxes the mode read, with the same null and type failures as the earlier int reads.
        int storedMode = (Integer) modeObject;
        int srcClassMask = (0x226bfe63 | 0x642b6ca5) & (~577502819 | ~1680567461);
        int srcClassMask2 = ~1216361363 & 0xc59e764 | ~207218532 & 0x48803393;
        String srcClassName = FragmentFactory.decodeText("",
                (short) (SeedGenerator2.getIntSeed() ^ (~1178655314 & srcClassMask | ~srcClassMask & 0x4640da52)),
                (short) (SeedGenerator2.getIntSeed() ^ (srcClassMask2 | 0x44d9b61d) & (~srcClassMask2 | ~1155118621)));
        int srcNameMask = 0xa3c2b75 ^ 0xa3c28b5;
        int srcNameSeed = SeedGenerator2.getIntSeed();
        short srcNameKey = (short) ((srcNameSeed | srcNameMask) & (~srcNameSeed | ~srcNameMask));
        int[] srcNameChars = new int["".length()];
        CharCursor srcNameCursor = new CharCursor("");
        int srcNameLength = 0;
        while (srcNameCursor.hasNext()) {
            int ch = srcNameCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            int sum = srcNameKey;
            int carry = srcNameKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int index = srcNameLength;
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            // sum is 2 * srcNameKey + position, and the stored code adds the width to it with a
            // plain +.
            srcNameChars[srcNameLength] = codec.offset(sum + code);
            int step = 1;
            while (step != 0) {
                int next = srcNameLength ^ step;
                step = (srcNameLength & step) << 1;
                srcNameLength = next;
            }
        }
        String srcFieldName = new String(srcNameChars, 0, srcNameLength);
        Object srcObject = null;
        try {
            Class<?> c = Class.forName(srcClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(srcFieldName);
            } else {
                field = c.getDeclaredField(srcFieldName);
            }
            field.setAccessible(true);
            srcObject = field.get(this);
        } catch (Throwable e) {}
        // All five values read back are passed in constructor order. A failed src read passes
        // null, because the cast to int[] accepts null.
        int result = WorkerTask.compute(rankValue, storedHolder, storedValue, storedMode, (int[]) srcObject);
        int resultClassMask = 0x1537b9ef ^ 0x1537a5fc;
        int resultClassSeed = SeedProvider.nextSeed();
        short resultClassKey = (short) ((resultClassSeed | resultClassMask) & (~resultClassSeed | ~resultClassMask));
        int[] resultClassChars = new int["".length()];
        CharCursor resultClassCursor = new CharCursor("");
        int resultClassLength = 0;
        while (resultClassCursor.hasNext()) {
            int ch = resultClassCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            // sum becomes resultClassKey + position, and the stored code is width - (tableKey ^
            // sum).
            short tableKey = KeyTable.keys[resultClassLength % KeyTable.keys.length];
            int sum = resultClassKey;
            int index = resultClassLength;
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            resultClassChars[resultClassLength] = codec.offset(code - ((tableKey | sum) & (~tableKey | ~sum)));
            int step = 1;
            while (step != 0) {
                int next = resultClassLength ^ step;
                step = (resultClassLength & step) << 1;
                resultClassLength = next;
            }
        }
        String resultClassName = new String(resultClassChars, 0, resultClassLength);
        int resultNameMask = 0x3690cbb5 ^ 0x3052dd2a ^ 0xf93d9b06;
        int resultNameSeed = SeedMixer.getCachedInt();
        String resultFieldName = SymbolDecoder.decode("", (short) ((resultNameSeed | resultNameMask) & (~resultNameSeed | ~resultNameMask)));
        // The result is boxed for Field.set. If this write fails, the catch drops the result and
        // run ends normally.
        Integer boxedResult = result;
        try {
            Class<?> c = Class.forName(resultClassName);
            Field field;
            if (1 != 0) {
                field = c.getField(resultFieldName);
            } else {
                field = c.getDeclaredField(resultFieldName);
            }
            field.setAccessible(true);
            field.set(this, boxedResult);
        } catch (Throwable e) {}
    }

    /**
     * Does one lookup the same way as run and returns the field's value at the moment of the call.
     * No synchronization is done here, so a caller on another thread needs its own ordering, such
     * as join, to see what run wrote.
     */
    public int getValue() {
        int classMask = (~1369798511 & 0x721460ea | ~1913938154 & 0x51a5776f) ^ 0x23b16c63;
        int classSeed = SeedState.getStateKey();
        String className = BarcodeDecoder.decodeString("", (short) ((classSeed | classMask) & (~classSeed | ~classMask)));
        int nameMask = SeedSource.nextSeed() ^ (0x196d4b0e | 0x3cfb188d) & (~426593038 | ~1023088781);
        int nameSeed = SeedMixer.getCachedInt();
        short nameKey = (short) (~nameMask & nameSeed | ~nameSeed & nameMask);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // Subtracts nameKey + position from each width, with the addition in the (a & b) + (a
            // | b) form. For key 2 at position 1 that is 0 + 3 = 3.
            nameChars[nameLength] = codec.offset(codec.width(ch) - ((nameKey & nameLength) + (nameKey | nameLength)));
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        String fieldName = new String(nameChars, 0, nameLength);
        Object resultObject = null;
        try {
            Class<?> c = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = c.getField(fieldName);
            } else {
                field = c.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            resultObject = field.get(this);
        } catch (Throwable e) {}
        // If the lookup failed, resultObject is null and unboxing throws NullPointerException. A
        // non-Integer value throws ClassCastException.
        return (Integer) resultObject;
    }
}
