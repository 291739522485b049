/*
 * Accumulates strings into a StringBuilder as an RxJava BiConsumer and inserts a decoded separator
 * between entries. Feeding "a" then "b" yields "a" first, then "a" followed by the separator and
 * "b".
 */
package app.ui;

import androidx.annotation.NonNull;

import io.reactivex.functions.BiConsumer;

public class JoinStrings implements BiConsumer<StringBuilder, String> {
    public final MergedResult source;

    public JoinStrings(MergedResult source) {
        this.source = source;
    }

    @Override
    public void accept(@NonNull StringBuilder stringBuilder, @NonNull String s) throws Exception {
        // An empty builder marks the first entry, so no separator goes before it. A builder that
        // starts out non-empty gets a separator before its first entry too.
        if (stringBuilder.length() == 0) {
            stringBuilder.append(s);
        } else {
            // later entries are preceded by the decoded separator
            int firstKey = SeedSequence.nextIntSeeded() ^ (~-1175486536 & 0x706ce6a | ~117886570 & 0xb9ef7fb8);
            int seed = SecureRandomSource3.nextInt2();
            int mask = ~1411983181 & 0x24ac4cb0 | ~615271600 & 0x5429274d;
            int secondKey = ~mask & seed | ~seed & mask;
            int firstSeed = SeedTable.getSeedInt();
            int secondSeed = SeedTable.getSeedInt();
            // Both 16-bit keys are XOR mixes: firstKey with one SeedTable value and secondKey with
            // another. The separator is decoded again on every call.
            String separator = TextDecoder.decodeString("", (short) (~firstKey & firstSeed | ~firstSeed & firstKey),
                    (short) ((secondSeed | secondKey) & (~secondSeed | ~secondKey)));
            stringBuilder.append(separator).append(s);
        }
    }
}
