/*
 * RxJava Action that, when run, clears the transfer view model's processing flag and requests
 * navigation to a snackbar. It builds the message text by decoding code points with seed-derived
 * key and offset, and the title through StringDecoder.decode. It wraps both in SnackBarContent,
 * gets directions from TransferFragmentDirections.Companion.showSnackBar, and posts them through
 * OneShotLiveData. All of this happens only when id 354909 reduces to 6225.
 */
package app.ui;

import androidx.navigation.NavDirections;

import de.garmerex.phototan.infrastructure.common.model.SnackBarContent;

import io.reactivex.functions.Action;

public final class SnackBarAction2 implements Action {
    public final TransferViewModel viewModel;

    @Override
    public final void run() {
        dispatchInternal(354909);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public SnackBarAction2(TransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Routes calls by id; the divisor is derived from the seed source
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                {
                    TransferViewModel model = viewModel;
                    // postValue lets this run off the main thread; LiveData applies the value on
                    // the main thread later.
                    model.isProcessing.postValue(false);
                    OneShotLiveData<NavDirections> navigation = model.getNavigationDirections();
                    DirectionsCompanion companion = Constants.Companion;
                    Object creator = SnackBarContent.CREATOR;
                    int keyMask = (0x206a9005 | 0x206af720) & (~543854597 | ~543880992);
                    int offsetSeed = RandomSource2.nextIntSeeded();
                    int offsetMask = ~1091981168 & offsetSeed | ~offsetSeed & 0x41164f70;
                    int keySeed = SeedGenerator2.getIntSeed();
                    short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
                    int offsetKeySeed = SeedGenerator2.getIntSeed();
                    // key is keySeed XOR keyMask; offset is offsetKeySeed XOR offsetMask, where
                    // offsetMask is another seed XORed with a constant.
                    short offset = (short) (~offsetMask & offsetKeySeed | ~offsetKeySeed & offsetMask);
                    // Decodes the message text character by character
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (key & index) + (key | index) equals key + index, so each output is key
                        // + index + value − offset. For example, key 2, index 3, value 10 and
                        // offset 4 give 11.
                        chars[index] = codec.fromValue((key & index) + (key | index) + codec.toValue(codePoint) - offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String text = new String(chars, 0, index);
                    int titleMask = 0x7b3ed6ea ^ 0x7b3ebf7e;
                    int titleSeed = RandomSource2.nextIntSeeded();
                    String title = StringDecoder.decode("",
                            (short) ((titleSeed | titleMask) & (~titleSeed | ~titleMask)));
                    SnackBarContent content = new SnackBarContent(title, text, true);
                    // 0x3d is binary 111101. Bit 0 is set, so showSnackBar is true; bit 1 is
                    // clear, so the content object is passed rather than null.
                    boolean showSnackBar = (1 & 0x3d) != 0;
                    SnackBarContent snackBarContent = (2 & 0x3d) != 0 ? null : content;
                    NavDirections directions = TransferFragmentDirections.Companion.showSnackBar(showSnackBar,
                            snackBarContent, false, false, null, null);
                    int maskSeed = SecureRandomSource.getSeedInt();
                    int defaultMask = ~-967624292 & 0x1c3ad3f1 | ~473617393 & 0xc653399c;
                    // In Kotlin's $default bridges, the int argument is a bitmask of the
                    // parameters left at their default values; here it is a seed XOR constant.
                    OneShotLiveData.post$default(navigation, directions, false, ~defaultMask & maskSeed | ~maskSeed & defaultMask, null);
                    return null;
                }
            default:
                return null;
        }
    }
}
