/*
 * Requests and checks Android runtime permissions through a headless RxPermissionsFragment
 * obtained from a fragment manager. Request streams start from the TRIGGER object and are merged
 * with a second trigger when every permission already has a subject on the fragment. They are then
 * flat-mapped by PermissionRequestFunction, and the public request and ensure methods hand this
 * work to transformer classes built with this helper. Each method here that touches the fragment
 * goes through fragmentHolder.get(), so the holder must be usable before any request, check or
 * logging change.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Requests and checks runtime permissions through a {@link RxPermissionsFragment}.
 */
public class RxPermissionHelper {
    /**
     * TRIGGER carries no data; it only signals that a request should run.
     */
    public static final Object TRIGGER = new Object();
    @VisibleForTesting
    public ValueSupplier2<RxPermissionsFragment> fragmentHolder;
    /**
     * Set once by the static initializer when the class loads.
     */
    public static String message;

    static {
        // Builds the message from its encoded form.
        int seed = RandomSource.nextInt();
        int mask = 0x3f16876b ^ 0xb85e1c84;
        int mixed = ~mask & seed | ~seed & mask;
        int key = PseudoRandom.nextInt();
        short shift = (short) (~mixed & key | ~key & mixed);
        short offset = (short) (PseudoRandom.nextInt() ^ ((0x403b01b | 0x240a0dcb) & (~67350555 | ~604638667) ^ 0xdff61180));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(decoded - sum - offset);
            // (index & 1) + (index | 1) equals index + 1; for example, index 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        message = new String(codePoints, 0, index);
    }

    /**
     * A fragment-based helper uses the child fragment manager, so the permissions fragment is
     * attached under that fragment rather than under its activity.
     */
    public RxPermissionHelper(@NonNull Fragment objFragment) {
        this.fragmentHolder = createFragmentHolder(objFragment.getChildFragmentManager());
    }

    public RxPermissionHelper(@NonNull FragmentActivity objFragmentActivity) {
        this.fragmentHolder = createFragmentHolder(objFragmentActivity.getSupportFragmentManager());
    }

    /**
     * The provider receives this helper and the manager, and each get() call goes through it to
     * reach the RxPermissionsFragment.
     */
    private ValueSupplier2<RxPermissionsFragment> createFragmentHolder(@NonNull FragmentManager fragmentManager) {
        return new PermissionsFragmentProvider(this, fragmentManager);
    }

    @NonNull
    public static Observable combineResults(@NonNull RxPermissionHelper objRxPermissionHelper, Observable observable, String[] permissions) {
        // Null and empty arrays are both rejected with IllegalArgumentException before any stream
        // is built.
        if (!(permissions != null && permissions.length != 0)) {
            // Builds the error message from its encoded form.
            int seedKey = SecureRandomSource.getSeedInt() ^ (0x6b23929c | 0x6e2bb875) & (~1797493404 | ~1848359029);
            int contextKey = SecurityContext.nextInt();
            int mask = 0x6508df53 ^ 0x158dd380;
            int mixed = ~mask & contextKey | ~contextKey & mask;
            int key = PseudoRandom.nextInt();
            short shift = (short) ((key | seedKey) & (~key | ~seedKey));
            int secondKey = PseudoRandom.nextInt();
            short offset = (short) (~mixed & secondKey | ~secondKey & mixed);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int sum = shift;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (a & b) + (a | b) equals a + b, so shifted is sum + decoded, and the next line
                // adds offset the same way.
                int shifted = (sum & decoded) + (sum | decoded);
                codePoints[index] = codec.encode((shifted & offset) + (shifted | offset));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        // Same pipeline as requestWith, but static, with the helper passed in as a parameter.
        return objRxPermissionHelper.mergeObservables(observable, objRxPermissionHelper.allSubjectsPresent(permissions)).flatMap(new PermissionRequestFunction(objRxPermissionHelper, permissions));
    }

    @NonNull
    private Observable<?> mergeObservables(Observable<?> observable, @NonNull Observable<?> observable2) {
        // A null source means the request runs once from TRIGGER alone, and observable2 is
        // ignored. Otherwise items from both sources reach the later flatMap.
        return observable == null ? Observable.just(TRIGGER) : Observable.merge(observable, observable2);
    }

    @NonNull
    private Observable<?> allSubjectsPresent(@NonNull String... permissions) {
        int length = permissions.length;
        int i = 0;
        while (i < length) {
            // A single missing subject is enough to return empty, so the extra trigger is emitted
            // only when every permission is present; an empty array yields TRIGGER.
            if (!this.fragmentHolder.get().mSubjects.containsKey(permissions[i])) {
                return Observable.empty();
            }
            i += 1;
        }
        return Observable.just(TRIGGER);
    }

    @TargetApi(value = 23)
    public boolean isGranted(String str) {
        // The condition is a constant, so the activity check below always runs.
        if (1 != 0) {
            FragmentActivity objFragmentActivity = this.fragmentHolder.get().getActivity();
            // The fragment must be attached to an activity; otherwise an IllegalStateException is
            // thrown.
            if (objFragmentActivity == null) {
                // Builds the error message from its encoded form.
                short base = (short) (SeedState.getStateKey() ^ (0xaf268b3 ^ 0xaf25c57));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short key = KeyTable.keyTable[index % KeyTable.keyTable.length];
                    // shifted equals base + index by the (a & b) + (a | b) identity. It is then
                    // XOR-ed with a KeyTable entry chosen by index modulo the table length.
                    int shifted = (base & index) + (base | index);
                    codePoints[index] = codec.encode(decoded - (~shifted & key | ~key & shifted));
                    index++;
                }
                throw new IllegalStateException(new String(codePoints, 0, index));
            }
            // Any result other than PERMISSION_GRANTED, which is 0, counts as not granted.
            if (objFragmentActivity.checkSelfPermission(str) != 0) {
                return false;
            }
        }
        return true;
    }

    public void onRequestPermissionsResult2(String[] permissions, int[] grantResults) {
        // The third argument is a fresh all-false array with the same length as permissions.
        this.fragmentHolder.get().onRequestPermissionsResult(permissions, grantResults, new boolean[permissions.length]);
    }

    @TargetApi(value = 23)
    public Observable<Boolean> shouldShowRationale(Activity activity, String... permissions) {
        if (1 == 0) {
            return Observable.just(false);
        }
        // Emits one Boolean, computed immediately at call time by isRationaleGiven.
        return Observable.just(isRationaleGiven(activity, permissions));
    }

    @TargetApi(value = 23)
    private boolean isRationaleGiven(Activity activity, String... permissions) {
        for (String permission : permissions) {
            // Returns false at the first permission that is neither granted nor flagged for
            // rationale, and true for an empty array. isGranted can throw if the fragment has no
            // activity.
            if (!isGranted(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    @TargetApi(value = 23)
    private Observable<MergedResult> requestWith(Observable<?> observable, String... permissions) {
        if (!(permissions != null && permissions.length != 0)) {
            int seedKey = SecureRandomSource.getSeedInt() ^ (0xda0b4cd ^ 0xf757589d);
            // The message text comes from EventConsumer.decodeString, with a key mixed from two
            // seed sources.
            throw new IllegalArgumentException(EventConsumer.decodeString("", (short) (SeedState.getStateKey() ^ seedKey)));
        }
        return mergeObservables(observable, allSubjectsPresent(permissions)).flatMap(new PermissionRequestFunction(this, permissions));
    }

    @TargetApi(value = 23)
    @NonNull
    public Observable<MergedResult> requestEach(String... permissions) {
        // Equivalent to applying ensureEach's transformer to a single TRIGGER, so the request
        // starts on subscription.
        return Observable.just(TRIGGER).compose(new TriggerTransformer(this, permissions));
    }

    @NonNull
    @TargetApi(value = 23)
    public Observable<MergedResult> requestEachCombined(String... permissions) {
        // Same as requestEach, but uses BufferedFlatMapTransformer, the transformer that
        // ensureEachCombined returns.
        return Observable.just(TRIGGER).compose(new BufferedFlatMapTransformer(this, permissions));
    }

    @NonNull
    @CheckResult
    public <T> ObservableTransformer<T, MergedResult> ensureEach(final String... permissions) {
        return new TriggerTransformer(this, permissions);
    }

    @NonNull
    @CheckResult
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        // Unlike ensureEach, this emits Boolean items, using BufferedObservableTransformer.
        return new BufferedObservableTransformer(this, permissions);
    }

    @NonNull
    @CheckResult
    @VisibleForTesting
    public <T> ObservableTransformer<T, MergedResult> ensureEachCombined(@NonNull final String... permissions) {
        return new BufferedFlatMapTransformer(this, permissions);
    }

    @TargetApi(value = 23)
    public void setLogging(boolean logging) {
        // Writes the flag directly onto the fragment obtained from the holder.
        this.fragmentHolder.get().mLogging = logging;
    }

}
