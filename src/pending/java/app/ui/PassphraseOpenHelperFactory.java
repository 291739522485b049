/*
 * Supplies SupportSQLiteOpenHelper instances that open databases with a passphrase: create hands
 * the configuration's context, name and callback, plus the stored passphrase and optional cipher
 * name, to EncryptedOpenHelper. The static helpers key a database that is already open, but only
 * when it is a DatabaseHook; any other database gets an IllegalArgumentException whose message is
 * rebuilt at run time. Two static strings are computed once when the class loads.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class PassphraseOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    /**
     * The array is stored as given, without a copy, so later changes by the caller are seen by
     * every later create call.
     */
    public final char[] passphrase;
    public static final String CONFIG_KEY;
    public static final String CONFIG_VALUE;

    static {
        int seed = SecureRandomSource3.nextInt2();
        int mask = (0x3a0bfbab | 0xb5713f76) & (~0x3a0bfbab | ~0xb5713f76);
        int mixed = (seed | mask) & (~seed | ~mask);
        int seed2 = SeedGenerator2.getIntSeed();
        CONFIG_KEY = StringDecoder.decodeStringC("", (short) (~mixed & seed2 | ~seed2 & mixed));
        short key = (short) (SecureRandomSource3.nextInt2() ^ (0x378a5781 | 0xc875e7bc) & (~0x378a5781 | ~0xc875e7bc));
        // decode the obfuscated string char by char
        int[] chars = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.of(c);
            // (key & index) + (key | index) equals key + index, so each character is shifted up by
            // the key plus its position before it is re-encoded.
            chars[index] = codec.encode((key & index) + (key | index) + codec.decode(c));
            index++;
        }
        CONFIG_VALUE = new String(chars, 0, index);
    }

    /**
     * May be null; it is passed unchanged to EncryptedOpenHelper.
     */
    public final String cipherName;

    public PassphraseOpenHelperFactory(char[] passphrase) {
        // Delegates with a null cipher name.
        this(passphrase, null);
    }

    /**
     * Creates a new instance.
     *
     * @param passphrase the passphrase handed to the open helper
     * @param cipherName a name handed to the open helper, may be null
     */
    public PassphraseOpenHelperFactory(char[] passphrase, String cipherName) {
        this.passphrase = passphrase;
        this.cipherName = cipherName;
    }

    /**
     * Create a factory from an {@link Editable} passphrase.
     * The {@linkplain Editable} is cleared afterwards.
     */
    public static PassphraseOpenHelperFactory fromEditable(Editable text) {
        // The characters are copied out first, because the finally block then empties the Editable
        // they came from.
        char[] password = new char[text.length()];
        text.getChars(0, text.length(), password, 0);

        try {
            return new PassphraseOpenHelperFactory(password);
        } finally {
            // Runs even if construction throws, so the Editable is always cleared; the returned
            // factory keeps the copied array.
            text.clear();
        }
    }

    /**
     * Apply a password from an editable {@linkplain android.widget.TextView#getText char sequence}.
     */
    public static void applyPassphrase(SupportSQLiteDatabase database, Editable passphrase) {
        // The type check comes first, so an unsupported database throws before the Editable is
        // read or cleared.
        if (!(database instanceof DatabaseHook)) {
            int seed = SecureRandomSource3.nextInt2();
            int mask = (0x3d9210ec | 0xb2e8b138) & (~0x3d9210ec | ~0xb2e8b138);
            int mixed = ~mask & seed | ~seed & mask;
            int state = SeedState.getStateKey();
            int mask2 = 0x7e83043b ^ 0x71ae4c75;
            int seed2 = SeedGenerator2.getIntSeed();
            short key = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
            short key2 = (short) (SeedGenerator2.getIntSeed() ^ (state | mask2) & (~state | ~mask2));
            // decode the obfuscated message char by char; the additions are done bitwise
            int[] chars = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.decode(c);
                // Multiplication binds tighter than ^, so the offset is (index * key2) ^ key.
                int offset = index * key2 ^ key;
                // (offset & value) + (offset | value) equals offset + value.
                chars[index] = codec.encode((offset & value) + (offset | value));
                int step = 1;
                // This carry loop adds one to index without using +.
                while (step != 0) {
                    int sum = index ^ step;
                    step = (index & step) << 1;
                    index = sum;
                }
            }
            String message = new String(chars, 0, index);
            throw new IllegalArgumentException(message);
        }

        char[] password = new char[passphrase.length()];
        passphrase.getChars(0, passphrase.length(), password, 0);
        try {
            ((DatabaseHook) database).applyKey(password);
        } finally {
            // Cleared in finally, so the Editable is emptied whether or not applyKey throws.
            passphrase.clear();
        }
    }

    /**
     * Configure the database with the given passphrase.
     */
    public static void applyPassphraseChars(SupportSQLiteDatabase database, char[] passphrase) {
        // Unlike applyPassphrase, the caller's array is passed straight to applyKey and nothing is
        // cleared here.
        if (database instanceof DatabaseHook) {
            ((DatabaseHook) database).applyKey(passphrase);
        } else {
            int base = (0x428be29f | 0x4da05272) & (~0x428be29f | ~0x4da05272);
            int base2 = ~0x78fbc3b8 & 0x2443afd1 | ~0x2443afd1 & 0x78fbc3b8;
            int mask = (base2 | 0xa347e672) & (~base2 | ~0xa347e672);
            int seed;
            // The message text is rebuilt from two 16-bit keys, each derived from a separate call
            // to SeedGenerator.getSeedInt.
            throw new IllegalArgumentException(PhotoTanLoginNavigator.decodeString("",
                    (short) (SeedGenerator.getSeedInt() ^ (~0xf0d421ca & base | ~base & 0xf0d421ca)),
                    (short) (((seed = SeedGenerator.getSeedInt()) | mask) & (~seed | ~mask))));
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = configuration.context;
        // Each call builds a new helper around the same passphrase array and cipher name.
        return new EncryptedOpenHelper(context, configuration.name, configuration.callback, passphrase, cipherName);
    }
}
