/*
 * Rx Action that hides the dialog and posts a timer triple of remaining millis, a derived limit
 * and a rounded ratio to the view model's LiveData. postValue is used for both values, so run may
 * execute off the main thread. unheader is a standalone check that masks an XOR of a five-byte
 * header with one byte from KeyTable.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

import kotlin.Triple;
import kotlin.math.MathKt;

public final class PostTripleAction implements Action {
    public final LoginViewModel7 target;
    public PostTripleAction(LoginViewModel7 target) { this.target = target; }

    private Object postResult(int code, java.lang.Object... args) {
        // the call code is reduced by a runtime value to select the handler
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225: {
                {
                    LoginViewModel7 viewModel = target;
                    // The dialog flag is posted before the timer triple is built.
                    viewModel.showDialogLiveData.postValue(false);
                    MutableLiveData data = viewModel.timerLiveData;
                    // Remaining time is read twice, once boxed for the triple and once as a
                    // primitive for the division.
                    Long remaining = LoginViewModel7.getRemainingMillis(viewModel);
                    long stamp = SeedState.getClassHash();
                    Long limit = ~6877499687883861664L & stamp | ~stamp & 0x5f71c9870f2d6ea0L;
                    long remainingMillis = LoginViewModel7.getRemainingMillis(viewModel);
                    long seed = SeedGenerator2.getSeed();
                    // Integer division by a seed-derived divisor, so fractions of a unit are
                    // dropped before the ratio is formed.
                    long quotient = remainingMillis / (~8897818709025770590L & seed | ~seed & 0x7b7b66f9234e4c5eL);
                    int seed1 = PseudoRandom.nextInt();
                    int mask = ~1952868183 & 0x7081dd90 | ~1887559056 & 0x74666757;
                    // A float is rebuilt from raw bits of a seed XOR mask, divided by quotient,
                    // and rounded to the nearest int.
                    Integer ratio = MathKt.roundToInt(Float.intBitsToFloat(~mask & seed1 | ~seed1 & mask) / quotient);
                    data.postValue(new Triple<>(remaining, limit, ratio));
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        postResult(720197);
    }

    public Object dispatch(int code, Object... args) { return postResult(code, args); }

    /**
     * Needs at least five bytes. Bytes are sign-extended before XOR, so a negative byte sets the
     * upper bits.
     */
    public static int unheader(byte[] data) {
        byte[] table = KeyTable.getBytes();
        int key = ByteMapper.toInt(table[154]);
        int checksum = data[0] ^ data[1] ^ data[2] ^ data[3];
        byte last = data[4];
        // This is checksum XOR last: for the bytes 1, 2, 4, 8 and 15, the checksum is 15, mixed is
        // 0, and the result is 0.
        int mixed = ~last & checksum | ~checksum & last;
        // equals key & mixed
        return key + mixed - (key | mixed);
    }
}
