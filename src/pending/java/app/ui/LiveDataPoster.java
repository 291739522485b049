/*
 * Runs as an RxJava Action that builds a string one character at a time, using a key derived from
 * seed sources. It then posts that string to the view model's messageLiveData. Because postValue
 * hands the value to the main thread, the action can run on any scheduler.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

/* RxJava Action that posts a decoded message to the view model's live data */
public final class LiveDataPoster implements Action {
    public final AccountMarketingViewModel viewModel;

    public LiveDataPoster(AccountMarketingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        handle(197171);
    }

    /* Calls are routed by id; the modulus comes from a shared key */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                {
                    MutableLiveData<String> messageStore = viewModel.messageLiveData;
                    int mask = SeedState.getStateKey() ^ (0xb4862b1 | 0x4652e2a) & (~189293233 | ~73739818);
                    // Takes the low 16 bits of a cached seed XOR a mask derived from SeedState.
                    short key = (short) (SeedMixer.getCachedInt() ^ mask);
                    int[] chars = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int currentPos = 0;
                    while (charCursor.hasNext()) {
                        int c = charCursor.nextChar();
                        Codec codec = Codec.forIndex(c);
                        int value = codec.width(c);
                        // (k&k)+(k|k) is k+k, so offset is three times key.
                        int offset = (key & key) + (key | key) + key;
                        // Each code becomes three times key, plus its position, plus its width,
                        // passed through Codec.offset.
                        chars[currentPos] = codec.offset((offset & currentPos) + (offset | currentPos) + value);
                        int carry = 1;
                        // Increments currentPos by one through XOR and carry.
                        while (carry != 0) {
                            int partial = currentPos ^ carry;
                            carry = (currentPos & carry) << 1;
                            currentPos = partial;
                        }
                    }
                    // If postValue is called again before the main thread applies it, only the
                    // latest value is delivered.
                    messageStore.postValue(new String(chars, 0, currentPos));
                    return null;
                }
            default:
                return null;
        }
    }
}
