/*
 * RxJava action that, when run, writes the stored loggedIn flag into the view model's state flow.
 * It then logs an info line built from a decoded prefix, the flag, a second decoded text and the
 * account's login number. The work runs through an id-keyed switch that both run and dispatch
 * reach.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class LoginStateUpdater implements Action {
    public final BiometricSetupViewModel viewModel;
    public final boolean loggedIn;

    public LoginStateUpdater(BiometricSetupViewModel viewModel, boolean loggedIn) {
        this.viewModel = viewModel;
        this.loggedIn = loggedIn;
    }

    @Override
    public final void run() {
        perform(305097);
    }

    public Object dispatch(int id, Object... args) {
        return perform(id, args);
    }

    private Object perform(int id, Object... args) {
        // The divisor comes from a runtime key, so the call id selects the branch only at runtime.
        switch (id % (0xda69ca01 ^ DispatchKey.get())) {
            case 6225:
                {
                    BiometricSetupViewModel model = viewModel;
                    boolean value = loggedIn;
                    MutableStateFlow state = model.state;
                    Object expected;
                    Config current;
                    int maskKey;
                    // This is a compare-and-set retry loop. Each pass snapshots the state, builds
                    // a Config copy with the flag, and commits only if the state still holds that
                    // snapshot. If another writer got in first, the loop repeats with fresh state,
                    // so neither update is lost. MaskKey is reread on every pass.
                    do {
                        Object snapshot;
                        expected = snapshot = state.getValue();
                        current = (Config) snapshot;
                        maskKey = MaskKey.get();
                    } while (!state.compareAndSet(expected,
                            Config.copy(current, null, value, false, null, null, null, null, null, null,
                                    maskKey ^ 0x8f7adbdd, null)));
                    Timber.Forest forest = Timber.Forest;
                    // The login number is read after the state write, so the log shows the account
                    // as it stands once the flag is set.
                    String loginNumber = model.getAccount().getLoginNumber();
                    int shiftKey = ShiftKey.get();
                    int shiftMask = ~-579144831 & 0x5a32517e | ~1513247102 & 0xdd7af381;
                    int stepMask = (~1807776108 & 0x19ae1428 | ~430838824 & 0x6bc0796c) ^ 0x8d91e261;
                    short base = (short) (MaskKey.get() ^ (shiftKey ^ shiftMask));
                    int stepKey = MaskKey.get();
                    short step = (short) (stepKey ^ stepMask);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        int scaled = index * step;
                        // Each position's step multiple is XORed with base and added to the
                        // offset. For example, base 4 and step 2 at index 3 give (4 ^ 6) + offset,
                        // which is 2 plus the offset.
                        codes[index] = mapper.fromOffset((base ^ scaled) + offset);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    // The message is joined in a fixed order: prefix, flag, second decoded text,
                    // then login number.
                    StringBuilder builder = new StringBuilder(prefix).append(value);
                    int firstMask = 0x7cdbeac ^ 0x266e0d20;
                    int secondMask = XorKey.get() ^ (0x136d2fe6 | 0x30231aaa) & (~325922790 | ~807606954);
                    // The second text's two shorts each combine a fresh CharKey read with a
                    // constant-derived mask.
                    forest.i(builder.append(DualKeyCipher.decode("",
                            (short) (CharKey.get() ^ (firstMask | 0x21a39d23) & (~firstMask | ~564370723)),
                            (short) (CharKey.get() ^ secondMask))).append(loginNumber).toString());
                    return null;
                }
            default:
                return null;
        }
    }
}
