/*
 * An RxJava Action that, when run, writes a debug log line made of a decoded prefix followed by
 * the account's display id. run passes a fixed event code to handleEvent, and dispatch exposes the
 * same path with arguments. handleEvent picks its branch from the code taken modulo a divisor
 * derived from a runtime seed.
 */
package app.ui;

import de.garmerex.phototan.account.onespan.model.OneSpanAccount;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class AccountLogAction
implements Action {
    /**
     * Set only by the constructor and read each time the log line is built.
     */
    public final OneSpanAccount account;

    @Override
    public final void run() {
        this.handleEvent(246983);
    }

    /**
     * Returns null on every path, so callers get no result. The branch is the event code modulo
     * 0xda69ca01 XOR the seed, so whether case 6225 runs depends on that seed.
     */
    private Object handleEvent(int index, Object ... arguments) {
        switch (index % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225: {
                OneSpanAccount account = this.account;
                Timber.Forest timber = Timber.Forest;
                String string = account.getDisplayId();
                int encodedKey = SeedGenerator.getSeedInt() ^ (0xee5b7eb ^ 0xbedb0a6);
                int local13 = SeedGenerator.getSeedInt();
                // (a|b)&(~a|~b) is a XOR b, so keyS is the low 16 bits of the seed XOR encodedKey.
                short keyS = (short) ((local13 | encodedKey) & (~local13 | ~encodedKey));
                int[] intArray = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index2 = 0;
                while (charCursor.hasNext()) {
                    int c = charCursor.nextChar();
                    Codec codec = Codec.forIndex(c);
                    int width = codec.width(c);
                    int doubled = (keyS & keyS) + (keyS | keyS);
                    int tripled = (doubled & keyS) + (doubled | keyS);
                    // (x&x)+(x|x) is 2x, so doubled is 2*keyS, tripled is 3*keyS and sum is
                    // 3*keyS+index2; for keyS=1 and index2=2, sum is 5.
                    int sum = (tripled & index2) + (tripled | index2);
                    // adds width to sum using only bitwise carries
                    while (width != 0) {
                        int t = sum ^ width;
                        width = (sum & width) << 1;
                        sum = t;
                    }
                    intArray[index2] = codec.offset(sum);
                    int one = 1;
                    // increments index2 using only bitwise carries
                    while (one != 0) {
                        int t = index2 ^ one;
                        one = (index2 & one) << 1;
                        index2 = t;
                    }
                }
                // index2 counts the characters written, so only the filled part of the array
                // becomes the string.
                String prefix = new String(intArray, 0, index2);
                // Timber.d logs at debug level.
                timber.d(new StringBuilder(prefix).append(string).toString());
                return null;
            }
        }
        return null;
    }

    public AccountLogAction(OneSpanAccount oneSpanAccount) {
        this.account = oneSpanAccount;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleEvent(n, objectArray);
    }
}
