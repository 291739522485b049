/*
 * Finishes a login attempt on the given view model. It posts whether biometric setup should be
 * offered, posts that login is no longer in progress, and atomically updates the UI state flow
 * with the login result. It then logs a message that contains the result and the account's login
 * number.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

@SuppressWarnings({
        "PMD.ImmutableField",
        "PMD.SingularField",
})
public final class ViewModelStateAction implements Action {

    public final LoginViewModel4 viewModel;
    public final boolean loggedIn;

    public ViewModelStateAction(final LoginViewModel4 viewModel, final boolean loggedIn) {
        this.viewModel = viewModel;
        this.loggedIn = loggedIn;
    }

    @Override
    public final void run() {
        viewModel.shouldAskBiometricSetup.postValue(loggedIn);
        viewModel.loginInProgress.postValue(false);
        MutableStateFlow uiStateFlow = viewModel.uiStateFlow;
        Object currentState;
        // compare-and-set loop; 0x7FFF3 is the default-arguments mask of the copy call
        do {
            // If another writer changes the state between getValue and compareAndSet, the swap
            // fails, and the loop rereads the state and builds a new copy, so no concurrent update
            // is overwritten.
            currentState = uiStateFlow.getValue();
        } while (!uiStateFlow.compareAndSet(currentState,
                BiometricSettingsStrings.copyWithOverrides((BiometricSettingsStrings) currentState, false, false, loggedIn, false, false,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x7FFF3, null)));
        String loginNumber = viewModel.getAccount().getLoginNumber();
        // The log line is made of a decoded prefix, the loggedIn flag, a second decoded part and
        // the login number, in that order. Each character of the second part is lowered by key
        // plus its index.
        StringBuilder builder = new StringBuilder(BarcodeDecoder.decodeString("",
                (short) (SeedMixer.getCachedInt() ^ 0x67DD))).append(loggedIn);
        short key = (short) (ShiftSource.nextInt() ^ 0x5321);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            decoded[index] = codec.fromCode(codec.toCode(codePoint) - (key + index));
            index++;
        }
        Timber.i(builder.append(new String(decoded, 0, index)).append(loginNumber).toString());
    }

}
