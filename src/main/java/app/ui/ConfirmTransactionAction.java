/*
 * RxJava Action run after a transaction confirmation step; run sends a fixed selector into
 * dispatch, whose one working case drives the view model. That case clears the first flag of the
 * UI state, bumps two counters, clears the session step and stores the validator result in
 * isConfirmed. An unconfirmed transaction with snack bar text posts a snack bar navigation and
 * stops. Otherwise the confirmation page category decides between posting a link into
 * pendingResults or posting success directions. All output goes through the view model's
 * OneShotLiveData objects.
 */
package app.ui;

import android.net.Uri;

import androidx.navigation.NavDirections;

import de.garmerex.phototan.infrastructure.common.model.SnackBarContent;
import de.garmerex.phototan.transaction.common.model.TransactionInfo;

import io.reactivex.functions.Action;

import kotlin.Triple;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConfirmTransactionAction implements Action {

    /**
     * Target of every mutation: its state flow, counters, repository, validator and live data
     * objects.
     */
    public final TransactionConfirmViewModel viewModel;
    /**
     * Read only, for the snack bar text and the confirmation page category.
     */
    public final TransactionInfo transactionInfo;

    @Override
    public final void run() {
        dispatch(213775);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Returns a copy with the first field forced to false and every other field taken from r; the
     * update loop calls it again on each retry, so the copy is always built from the latest state.
     */
    private static ConfirmationRequest copyFirstFlag(ConfirmationRequest r) {
        return r.copy(false, r.getVerified(), r.getCancelled(), r.getTransaction(), r.getSource(), r.getTitle(), r.getTarget(), r.getRecipient(), r.getFee(), r.getLabel());
    }

    // The link as a Uri, handed back as [authMethod] (NONE when null), not finishing.
    private static Triple<Uri, AuthMethod, Boolean> parseAppLink(String url, AuthMethod authMethod) {
        return new Triple<>(Uri.parse(url), authMethod == null ? AuthMethod.NONE : authMethod, false);
    }

    public ConfirmTransactionAction(TransactionConfirmViewModel transactionConfirmViewModel, TransactionInfo transactionInfo) {
        this.viewModel = transactionConfirmViewModel;
        this.transactionInfo = transactionInfo;
    }

    /**
     * Only a remainder of 6225 does any work; any other selector returns null and leaves the view
     * model untouched.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                {
                    TransactionConfirmViewModel transactionConfirmViewModel = this.viewModel;
                    TransactionInfo info = this.transactionInfo;
                    MutableStateFlow mutableState = transactionConfirmViewModel.mutableState;
                    Object value;
                    // Atomically update the UI state until the compare-and-set succeeds.
                    // copy$default with mask ~1741779565 & 0x67d17193 | ~1741779347 & 0x67d1726d (1022): only the first flag (false)
                    while (!mutableState.compareAndSet(value = mutableState.getValue(),
                            copyFirstFlag((ConfirmationRequest) value))) {}
                    // Increments timeoutCounter by one through separate get and set calls: 3
                    // becomes 4.
                    int timeouts = ((Number) transactionConfirmViewModel.timeoutCounter.get()).intValue();
                    transactionConfirmViewModel.timeoutCounter.set(timeouts + 1);
                    int retries = ((Number) transactionConfirmViewModel.retryCounter.get()).intValue();
                    // (r & 1) + (r | 1) equals r + 1; for example 4 gives 0 + 5 = 5 and 5 gives 1
                    // + 5 = 6.
                    transactionConfirmViewModel.retryCounter.set((retries & 1) + (retries | 1));
                    ((LinkApi) transactionConfirmViewModel.sessionRepository).clearStep();
                    // The validator is checked with both flags false and a mask built from a fresh
                    // random seed.
                    Combiner tanValidator = transactionConfirmViewModel.tanValidator;
                    int seed = SecureRandomSource3.nextInt2();
                    int key = ~-1360157069 & 0x21977c55 | ~563575893 & 0xaeeda673;
                    // (a | b) & (~a | ~b) is a XOR b, so mask is seed XOR key.
                    int mask = (seed | key) & (~seed | ~key);
                    // The check's result is stored in isConfirmed before the test, so the success
                    // directions posted later carry it; only a false result can lead to the snack
                    // bar.
                    if (!(transactionConfirmViewModel.isConfirmed = AuthStepHelper.check(tanValidator, false, false, mask, null))) {
                        CharSequence snackBarText = (CharSequence) info.getConfirmationSnackBarTextCmsContent();
                        // A null or empty text skips the snack bar, and control falls through to
                        // category routing even though the transaction is unconfirmed.
                        if (snackBarText != null
                                && snackBarText.length() != 0) {
                            Integer confirmationPageCategory = info.getConfirmationPageCategory();
                            int categoryA = ConfirmationCategory.CATEGORY_A.code;
                            boolean z;
                            // z is true only when the category equals the CATEGORY_A or CATEGORY_B
                            // code; a null category gives false.
                            if (confirmationPageCategory == null || confirmationPageCategory.intValue() != categoryA) {
                                Integer confirmationPageCategory1 = info.getConfirmationPageCategory();
                                int categoryB = ConfirmationCategory.CATEGORY_B.code;
                                if (confirmationPageCategory1 == null || confirmationPageCategory1.intValue() != categoryB) {
                                    z = false;
                                } else {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                            OneShotLiveData<NavDirections> navigationDirections = transactionConfirmViewModel.getNavigationDirections();
                            Object creator = SnackBarContent.CREATOR;
                            String confirmationSnackBarTextCmsContent = info.getConfirmationSnackBarTextCmsContent();
                            if (confirmationSnackBarTextCmsContent == null) {
                                confirmationSnackBarTextCmsContent = "";
                            }
                            // Decode the snack bar title.
                            int titleKey = ~308345118 & 0x1260eaf5 | ~308341493 & 0x1260f91e;
                            int titleSeed = SeedGenerator.getSeedInt();
                            // XOR of seed and key, truncated to 16 bits; it keys the per-character
                            // shift below.
                            short s = (short) ((titleSeed | titleKey) & (~titleSeed | ~titleKey));
                            int[] iArr = new int["".length()];
                            CharCursor charCursor = new CharCursor("");
                            int i5 = 0;
                            // For each code point, (d & s) + (d | s) equals d + s with d = 2s, so
                            // 3s + index is subtracted from its width before offset maps it back;
                            // with s = 2 and index 1, 7 is subtracted. The index then grows by
                            // one.
                            while (charCursor.hasNext()) {
                                int nextChar = charCursor.nextChar();
                                Codec forIndex = Codec.forIndex(nextChar);
                                int width = forIndex.width(nextChar);
                                int doubled = s + s;
                                iArr[i5] = forIndex.offset(width - ((doubled & s) + (doubled | s) + i5));
                                i5 = (i5 & 1) + (i5 | 1);
                            }
                            String title = new String(iArr, 0, i5);
                            SnackBarContent content = new SnackBarContent(title, confirmationSnackBarTextCmsContent, true);
                            // 2 & 0x30 and 4 & 0x30 are both 0, so content1 is content and z1 is
                            // z; -1 - (~48 | ~8) is 48 & 8 = 0, so z2 is z as well.
                            SnackBarContent content1 = (2 & 0x30) != 0 ? null : content;
                            boolean z1 = (4 & 0x30) != 0 ? false : z;
                            boolean z2 = -1 - (-1 - 48 | -1 - 8) == 0 ? z : false;
                            // The first argument, -1 - (~48 | ~1) = 48 & 1 = 0, compares 0 != 0
                            // and so is false; returning here skips category routing.
                            navigationDirections.postData(
                                    NavGraphDirections.Companion.actionSnackBar(-1 - (-1 - 48 | -1 - 1) != 0, content1, z1, z2, null,
                                    null), false);
                            return null;
                        }
                    }
                    Integer confirmationPageCategory = info.getConfirmationPageCategory();
                    int justLink = ConfirmationCategory.CATEGORY_JUST_LINK.code;
                    int postMask = (~965705897 & 0x87de4c9 | ~142468297 & 0x398f80a9) ^ 0x31f26462;
                    // A null category, or any category other than JUST_LINK and D_QR, posts
                    // success directions with isConfirmed and the current transaction value.
                    if (confirmationPageCategory == null || confirmationPageCategory.intValue() != justLink) {
                        int qrCategory = ConfirmationCategory.CATEGORY_D_QR.code;
                        if (confirmationPageCategory == null || confirmationPageCategory.intValue() != qrCategory) {
                            transactionConfirmViewModel.getNavigationDirections().postData(new TransactionSuccessDirections(transactionConfirmViewModel.isConfirmed, transactionConfirmViewModel.transactionLiveData.getValue()), false);
                        } else {
                            // Each key pair is XORed (through the same bit identities) into 16-bit
                            // values that drive the decoders for the two replacement strings.
                            int seed1 = SeedGenerator.getSeedInt();
                            int key1 = ~2025266929 & seed1 | ~seed1 & 0x78b71ef1;
                            int key2 = SeedGenerator.getSeedInt() ^ (0x359a3c1e | 0x4d2d315b) & (~899300382 | ~1294807387);
                            int stateKey1 = SeedState.getStateKey();
                            int stateKey2 = SeedState.getStateKey();
                            String first = FunctionAdapter9.decode("",
                                    (short) ((stateKey1 | key1) & (~stateKey1 | ~key1)), (short) ((stateKey2 | key2) & (~stateKey2 | ~key2)));
                            int cached = SeedMixer.getCachedInt();
                            int key3 = 0x7ada903 ^ 0xdb1c6d5a;
                            int key4 = ~key3 & cached | ~cached & key3;
                            int seed2 = SecureRandomSource3.nextInt2();
                            String second = StringCipher.decodeString("", (short) ((seed2 | key4) & (~seed2 | ~key4)));
                            int key5 = KeySource.getKey() ^ 0xf2d42f3;
                            int seed3 = SeedGenerator.getSeedInt();
                            short s2 = (short) (~key5 & seed3 | ~seed3 & key5);
                            int[] iArr = new int["".length()];
                            CharCursor charCursor = new CharCursor("");
                            int i18 = 0;
                            // Per code point: i22 is (2·s2 + index) XOR the table key picked by
                            // the index modulo the table length, and width + i22 is mapped back;
                            // with s2 = 1, index 0 and key 5, i22 is 2 XOR 5 = 7.
                            while (charCursor.hasNext()) {
                                int nextChar = charCursor.nextChar();
                                Codec forIndex = Codec.forIndex(nextChar);
                                int width = forIndex.width(nextChar);
                                short tableKey = KeyTable.keyTable[i18 % KeyTable.keyTable.length];
                                int i20 = (s2 & s2) + (s2 | s2);
                                int i21 = (i20 & i18) + (i20 | i18);
                                int i22 = ~i21 & tableKey | ~tableKey & i21;
                                iArr[i18] = forIndex.offset((i22 & width) + (i22 | width));
                                i18 = (i18 & 1) + (i18 | 1);
                            }
                            String linkUrl;
                            // The decoded template has first and second substituted by the view
                            // model.
                            String url = linkUrl = transactionConfirmViewModel.replaceInText(new String(iArr, 0, i18), first, second);
                            // A blank result, meaning empty or only whitespace, falls back to the
                            // same success directions as other categories.
                            if (!StringsKt.isBlank((CharSequence) linkUrl)) {
                                // Posts a Triple of the parsed Uri, AuthMethod.NONE and false.
                                transactionConfirmViewModel.getPendingResults().postData(parseAppLink(url, null), false);
                            } else {
                                transactionConfirmViewModel.getNavigationDirections().postData(new TransactionSuccessDirections(transactionConfirmViewModel.isConfirmed, transactionConfirmViewModel.transactionLiveData.getValue()), false);
                            }
                        }
                    } else {
                        // JUST_LINK branch: builds the link with a table-keyed decode and posts it
                        // with no blank check.
                        OneShotLiveData<Triple<Uri, AuthMethod, Boolean>> pendingResults = transactionConfirmViewModel.getPendingResults();
                        int key1 = SeedState.getStateKey() ^ 0xbee9a6c9;
                        int key2 = 0x73954e82 ^ 0x8c6abb63;
                        int seed1 = RandomSource2.nextIntSeeded();
                        short s = (short) ((seed1 | key1) & (~seed1 | ~key1));
                        int seed2 = RandomSource2.nextIntSeeded();
                        short s1 = (short) (~key2 & seed2 | ~seed2 & key2);
                        int[] iArr = new int[""
                                .length()];
                        CharCursor charCursor = new CharCursor("");
                        int i10 = 0;
                        while (charCursor.hasNext()) {
                            int nextChar = charCursor.nextChar();
                            Codec forIndex = Codec.forIndex(nextChar);
                            int width = forIndex.width(nextChar);
                            short tableKey = KeyTable.keyTable[i10 % KeyTable.keyTable.length];
                            // i12 = index·s1 + s; each width has i12 XOR the table key subtracted
                            // from it.
                            int i12 = i10 * s1 + s;
                            iArr[i10] = forIndex.offset(width - (~i12 & tableKey | ~tableKey & i12));
                            // Increment the index by bitwise addition.
                            int carry = 1;
                            // Adds 1 by carry propagation: from 3, the sum is 2 with carry 2, then
                            // 0 with carry 4, then 4 with carry 0.
                            while (carry != 0) {
                                int sum = i10 ^ carry;
                                carry = (i10 & carry) << 1;
                                i10 = sum;
                            }
                        }
                        // Whatever the decode yields is parsed with Uri.parse and posted as a
                        // Triple with NONE and false.
                        pendingResults.postData(parseAppLink(new String(iArr, 0, i10), null), false);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
