/*
 * Implements an RxJava Action that, when run, writes one info-level message through Timber. run
 * and dispatch both route through $handleEvent. There, the id modulo a runtime-computed divisor
 * selects the logging branch at remainder 6225, and any other remainder does nothing.
 */
package app.ui;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class LogAction implements Action {

    @Override
    public final void run() {
        $handleEvent(446231);
    }

    public Object dispatch(int id, Object... args) {
        return this.$handleEvent(id, args);
    }

    private Object $handleEvent(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                Timber.Forest forest = Timber.Forest;
                Object[] logArgs = new Object[]{};
                int keyMask = RandomSource2.nextIntSeeded() ^ 0xbee9c0b8;
                int offsetSeed = SeedState.getStateKey();
                int offsetMask = (offsetSeed | 0xf0d2bfc2) & (~offsetSeed | ~-254623806);
                int keySeed = PseudoRandom.nextInt();
                // key and offset are each a seed value XORed with a mask, since ~a & b | ~b & a is
                // a ^ b.
                short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
                int offsetKeySeed = PseudoRandom.nextInt();
                short offset = (short) (~offsetMask & offsetKeySeed | ~offsetKeySeed & offsetMask);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // Decode the log message one code point at a time
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // (key & index) + (key | index) equals key + index, so each code point moves
                    // up by key plus its position and down by offset, the opposite direction to
                    // the decoding in DhAgreement.
                    chars[index] = codec.fromCode((key & index) + (key | index) + code - offset);
                    index++;
                }
                // The empty logArgs array means the decoded text is used as a format string with
                // no arguments.
                forest.i(new String(chars, 0, index), logArgs);
                return null;
            default:
                return null;
        }
    }
}
