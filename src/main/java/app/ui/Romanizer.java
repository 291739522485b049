/*
 * Keeps one word in two forms: original holds the readable text and converted holds its escaped
 * form for a selectable mode. The constructors validate initial and tone, then escape each
 * character through the mode's EscapeCodec. parse does the reverse: it checks every character
 * against an allowed set, strips leading three-character flag groups into fields, and decodes the
 * rest. toString writes the flags, an optional tone marker and the converted text. Every
 * validation or conversion failure surfaces as a RomanizeException with a distinct code.
 */
package app.ui;

public class Romanizer implements TextSource {
    public boolean capitalize;
    public char tone;
    public char initial;
    public boolean allCaps;
    public boolean spaced;
    public String converted;
    public String original;
    /**
     * Mode id that picks the EscapeCodec from ModeRegistry; it is set only after a conversion
     * succeeds.
     */
    public int mode;

    public Romanizer() throws RomanizeException {
        // Each shorter constructor supplies key-derived defaults and chains down to the
        // seven-argument form.
        this("", (char) (PrefixKey.value() ^ 0x78b71580));
    }

    public Romanizer(String word) throws RomanizeException {
        this(word, (char) (MarkerKey.value() ^ 0x42fbfae7));
    }

    public Romanizer(String word, char initial) throws RomanizeException {
        this(word, false, false, false, initial, (char) (BaseKey.value() ^ 0xf2d6ee4));
    }

    public Romanizer(String word, int mode) throws RomanizeException {
        this(word, false, false, false, (char) (MaskKey.value() ^ 0xfaf7fd02), ' ', mode);
    }

    public Romanizer(String word, boolean capitalize, boolean allCaps, boolean spaced, char initial, char tone) throws RomanizeException {
        this(word, capitalize, allCaps, spaced, initial, tone, ModeRegistry.first());
    }

    public Romanizer(String word, boolean capitalize, boolean allCaps, boolean spaced, char initial, char tone, int mode) throws RomanizeException {
        this.capitalize = capitalize;
        this.allCaps = allCaps;
        this.spaced = spaced;
        // Initial and tone are checked before any conversion, so a bad letter fails before the
        // word is read.
        setInitial(initial);
        setTone(tone);
        // Stored before the null check, so a null word leaves original null while converted
        // becomes empty.
        original = word;
        EscapeCodec mode2 = ModeRegistry.getHandler(mode);
        if (word == null)
            word = "";
        StringBuilder out = new StringBuilder(word.length());
        try {
            for (int a = 0; a < word.length(); a++)
                out.append(EscapeCodec.escapeChar(mode2, word.charAt(a)));
            converted = out.toString();
            this.mode = mode;
        } catch (RomanizeException re) {
            throw re;
        } catch (Exception e) {
            throw new RomanizeException(0xffffed40, e);
        }
    }

    private void setInitial(char initial) throws RomanizeException {
        // A space means no initial and skips the check; any other value must match one of four
        // letters, or code 0xffffed18 is thrown.
        if (initial != ' ') {
            if (initial != (DispatchKey.value() ^ 0xda69ea2d)
                    && initial != (OffsetKey.value() ^ 0x234e4c7d)
                    && initial != 'K'
                    && initial != 'R') {
                throw new RomanizeException(0xffffed18);
            }
        }
        this.initial = initial;
    }

    private void setTone(char toneA) throws RomanizeException {
        // Three checks in a row accept the key-derived default, 'L' or one of two more key-derived
        // letters; anything else throws code 0xffffed19.
        if (toneA != (BaseKey.value() ^ 0xf2d6ee4)) {
            if (toneA != 'L') {
                if (toneA != (MaskKey.value() ^ 0xfaf7fd61) && toneA != (ToneKey.value() ^ 0x8f7ada60)) {
                    throw new RomanizeException(0xffffed19);
                }
            }
        }
        tone = toneA;
    }

    public static Romanizer parse(String inputA, int modeA) throws RomanizeException {
        // Null input is treated as empty, which passes validation and yields a default Romanizer
        // with empty converted and original.
        if (inputA == null) {
            inputA = "";
        }
        boolean valid = true;
        // The allowed set is rebuilt for each character; the first character not found in it stops
        // the scan and makes the whole input invalid.
        for (int i = 0; i < inputA.length(); i++) {
            char ch = inputA.charAt(i);
            int base = BaseKey.value();
            short salt = (short) (BaseKey.value() ^ base ^ 0xf2d5085);
            int[] key = new int["".length()];
            int n = 0;
            CharCursor cs = new CharCursor("");
            while (cs.hasNext()) {
                int c = cs.nextChar();
                Codec codec = Codec.forIndex(c);
                int value = codec.width(c);
                key[n] = codec.offset(value - (salt + salt + n));
                n++;
            }
            if (new String(key, 0, n).indexOf(ch) == -1) {
                valid = false;
                break;
            }
        }
        int invalidCode = 0xffffed17;
        if (!valid)
            throw new RomanizeException(invalidCode);
        // Starts from the no-argument defaults, so flags only switch features on or replace the
        // initial or tone.
        Romanizer romanizer = new Romanizer();
        // each flag is a prefix followed by its flag character at index 2
        while (true) {
            short salt = (short) (0x468e ^ PrefixKey.value());
            int[] key = new int["".length()];
            int n = 0;
            CharCursor cs = new CharCursor("");
            while (cs.hasNext()) {
                int c = cs.nextChar();
                Codec codec = Codec.forIndex(c);
                int value = codec.width(c);
                short tableKey = genItemKeys.itemKeys[n % genItemKeys.itemKeys.length];
                key[n] = codec.offset(((salt + salt + n) ^ tableKey) + value);
                n++;
            }
            // The prefix may match anywhere in the input, but only a match at index 0 is accepted;
            // a match later in the text throws the invalid-input code.
            int at = inputA.indexOf(new String(key, 0, n));
            if (at == -1) {
                break;
            }
            if (at != 0 || inputA.length() < 3) {
                throw new RomanizeException(invalidCode);
            }
            char flag = inputA.charAt(2);
            // 'N' is accepted but changes nothing.
            switch (flag) {
                case 'I':
                    romanizer.allCaps = true;
                    break;
                case 'N':
                    break;
                case 'S':
                    romanizer.capitalize = true;
                    break;
                case 'A':
                    romanizer.spaced = true;
                    break;
                case 'G':
                case 'K':
                case 'R':
                case 'B':
                    // setInitial's own error code is replaced by the parse code, so callers see a
                    // single code for every malformed flag.
                    try {
                        romanizer.setInitial(flag);
                    } catch (RomanizeException e) {
                        throw new RomanizeException(invalidCode);
                    }
                    break;
                case 'L':
                case 'C':
                case 'D':
                    try {
                        romanizer.setTone(flag);
                    } catch (RomanizeException e) {
                        throw new RomanizeException(invalidCode);
                    }
                    break;
                default:
                    throw new RomanizeException(invalidCode);
            }
            // Drops the whole three-character group; the loop then searches the shortened input
            // again until no prefix remains.
            inputA = inputA.substring(3);
        }
        // converted keeps the escaped text after the flags are removed; only original receives the
        // decoded result.
        romanizer.converted = inputA;
        romanizer.mode = modeA;
        EscapeCodec mode2 = ModeRegistry.getHandler(modeA);
        StringBuilder out = new StringBuilder(inputA.length());
        int a = 0;
        while (a < inputA.length()) {
            String get2 = String.valueOf(inputA.charAt(a));
            short markerSalt = (short) (MarkerKey.value() ^ 0xffffade3);
            int[] key = new int["".length()];
            int n = 0;
            CharCursor cs = new CharCursor("");
            while (cs.hasNext()) {
                int c = cs.nextChar();
                Codec codec = Codec.forIndex(c);
                key[n] = codec.offset(codec.width(c) - (n ^ markerSalt));
                n++;
            }
            String marker = new String(key, 0, n);
            try {
                // When the marker is found, decodeAt reads from position a, and a += 2 plus the
                // a++ below moves past three characters, for example from index 0 to 3.
                if (marker.equals(get2)) {
                    out.append(EscapeCodec.decodeAt(mode2, inputA, a));
                    a += 2;
                } else if (EscapeCodec.escapeTable.containsValue(get2)) {
                    out.append(EscapeCodec.findKey(mode2, get2));
                } else {
                    out.append(get2);
                }
                a++;
            } catch (RomanizeException re) {
                throw re;
            } catch (Exception e) {
                throw new RomanizeException(0xffffed40, e);
            }
        }
        romanizer.original = out.toString();
        return romanizer;
    }

    @Override
    public String getDisplayName() {
        return original;
    }

    @Override
    public String getAlternateName() {
        return converted;
    }

    @Override
    public String toString() {
        StringBuilder x = new StringBuilder();
        appendFlags(this, x);
        // Unless the tone is 'C', 'L' or the key-derived third tone, no tone marker is written,
        // only the flags and the converted text.
        if (tone != 'C' && tone != (ToneKey.value() ^ 0x8f7ada60) && tone != 'L') {
            return x.append(converted).toString();
        }
        short salt = (short) (0xffff852b ^ MaskKey.value());
        int[] key = new int["".length()];
        int n = 0;
        CharCursor cs = new CharCursor("");
        while (cs.hasNext()) {
            int c = cs.nextChar();
            Codec codec = Codec.forIndex(c);
            int value = codec.width(c);
            key[n] = codec.offset(salt + n + value);
            n++;
        }
        // Writes a decoded separator, then the tone letter, right before the converted text.
        x.append(new String(key, 0, n)).append(tone);
        return x.append(converted).toString();
    }

    /**
     * Writes flag, 'S' / 'I' / 'A' for capitalize, allCaps and spaced, using the same letters that
     * parse reads; a 'N' flag is never written.
     */
    public static void appendFlags(Romanizer romanizerF, StringBuilder x) {
        boolean capitalize = romanizerF.capitalize;
        String flag = StringDecoder.decode("", (short) (0x6ed ^ BaseKey.value()));
        if (capitalize) {
            x.append(flag).append('S');
        }
        if (romanizerF.allCaps) {
            x.append(flag).append('I');
        }
        if (romanizerF.spaced) {
            x.append(flag).append('A');
        }
        char initial = romanizerF.initial;
        // An initial equal to the first key-derived value skips the inner test and is written.
        // Otherwise it is written only if it matches one of three more values, and any other
        // initial, such as a space, adds nothing.
        if (initial != (FlagKey.value() ^ 0x41161f38)) {
            if (initial != (MaskKey.value() ^ 0xfaf7fd65)
                    && initial != (OffsetKey.value() ^ 0x234e4c71)
                    && initial != (PrefixKey.value() ^ 0x78b715f2)) {
                return;
            }
        }
        x.append(flag).append(romanizerF.initial);
    }
}
