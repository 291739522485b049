/*
 * An RxJava Action that removes every account of a batch in sequence, plus a static helper that
 * reads a text file line by line. run uses the same modulo-selector dispatch as the other
 * callbacks, and only selector 6225 does the removal.
 */
package app.ui;

import de.garmerex.phototan.account.onespan.model.OneSpanAccount;

import io.reactivex.functions.Action;

import java.io.BufferedReader;
import java.io.FileReader;

public final class AccountBatchAction implements Action
{
    public final OneSpanAccountSync2 batch;

    @Override
    public final void run() {
        dispatchImpl(0xa7b8d);
    }

    private Object dispatchImpl(int dispatchId, Object... params) {
        int selector = dispatchId % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (selector) {
            case 6225:
                for (OneSpanAccount account : this.batch.accounts) {
                    // onErrorComplete turns a failed removal into completion, so one failure does
                    // not stop the rest. blockingAwait holds the calling thread until each removal
                    // ends.
                    this.batch.settings.removeAccount(account).onErrorComplete().blockingAwait();
                }
                return null;
        }
        return null;
    }

    public AccountBatchAction(OneSpanAccountSync2 batch) {
        this.batch = batch;
    }

    public Object dispatch(int dispatchId, Object... params) {
        return dispatchImpl(dispatchId, params);
    }

    public static String readFileText(String fileName) {
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes both readers whether the loop ends normally or by a caught
        // Throwable.
        try (FileReader fr = new FileReader(fileName); BufferedReader reader = new BufferedReader(fr)) {
            String next;
            while ((next = reader.readLine()) != null) {
                sb.append(next);
                int key1 = 0x2594579d ^ 0x507edb3c;
                int key2 = ~1978332696 & key1 | ~key1 & 0x75eaf618;
                int seed = RandomSource2.nextIntSeeded();
                // readLine strips line endings, so a decoded separator is appended after every
                // line, including the last.
                sb.append(StringDecoder.decodeStringC("", (short) (~key2 & seed | ~seed & key2)));
            }
        } catch (Throwable e) {
            // a failed read returns what was read up to that point
        }
        return sb.toString();
    }
}
