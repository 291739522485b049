/*
 * An Rx Action that, when run, goes through dispatch to update the BiometricSetupViewModel state
 * flow and then writes a debug log line. The constructor's flag becomes the third argument of
 * Config.copy$default. The log message is a decoded prefix followed by the account's activation
 * id.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

/**
 * Sets the activation flag in the view model's state and logs the activation id.
 */
public final class ActivationLogAction implements Action {
    public final BiometricSetupViewModel state;
    public final boolean isActive;

    public ActivationLogAction(BiometricSetupViewModel state, boolean isAuth) {
        this.state = state;
        this.isActive = isAuth;
    }

    @Override
    public final void run() {
        dispatch(147359);
    }

    public Object invokeDispatch(int code, Object... args) {
        return dispatch(code, args);
    }


    // The branch is chosen by the code modulo a value derived from the runtime seed.
    private Object dispatch(int action, Object... args) {
        // Any code whose remainder is not 6225 does nothing and returns null.
        switch (action % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                BiometricSetupViewModel biometricSetupViewModel = this.state;
                boolean active = this.isActive;
                MutableStateFlow mutableStateFlow = biometricSetupViewModel.mutableState;
                Object value;
                // Compare-and-set retry loop: if another writer changes the value between getValue
                // and compareAndSet, the copy is rebuilt from the fresh value, so no concurrent
                // update is lost.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, Config.copy$default((Config) value, null, false, active, null, null, null, null, null, null, SeedGenerator.getSeedInt() ^ (0x731ed4dd ^ 0x89e92804), null)));
                Timber.Forest forest = Timber.Forest;
                // The account is read after the state update, so a null account throws here only
                // after the flag has already been written.
                String activationId = biometricSetupViewModel.getAccount().getActivationId();
                int seed = SecureRandomSource.getSeedInt();
                // The offset mask mixes the cached seed with a constant through OR and AND-NOT;
                // both keys below are cut to 16 bits by the short casts.
                int offsetMask = (seed | 0xda69a414) & (~seed | ~-630610924);
                short offsetKey = (short) (SeedMixer.getCachedInt() ^ offsetMask);
                short subtractKey = (short) (SeedMixer.getCachedInt() ^ (0x219da6ea | 0x219daed8) & (~563980010 | ~563982040));
                int[] messageCodes = new int["".length()];
                CodePointCursor messageCursor = new CodePointCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // Each code point is the mapper index plus the offset key and the position,
                    // minus the second key.
                    messageCodes[messageLength] = mapper.fromIndex(offsetKey + messageLength + index - subtractKey);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                // Timber only emits to trees that have been planted, but the message string is
                // built in every case.
                forest.d(new StringBuilder(message).append(activationId).toString());
                return null;

            default:
        }
        return null;
    }
}
