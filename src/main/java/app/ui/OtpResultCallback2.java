/*
 * Handles the result of an activity launched for the OTP fragment. On a success result that
 * carries an Intent, it reads a string extra under a decoded key and, if present, stores it as the
 * view model's OTP value. Any other result code is logged at info level as a decoded message
 * followed by that code. The work runs in handleEvent case 4805, chosen by the code modulo a
 * seed-derived divisor.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment;

import timber.log.Timber;

public final class OtpResultCallback2 implements ActivityResultCallback {
    /**
     * The fragment whose view model receives the OTP.
     */
    public final DigitalFirstActivationOtpFragment __ref;

    @Override
    public final void onActivityResult(Object object) {
        dispatch(718777, object);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    public OtpResultCallback2(DigitalFirstActivationOtpFragment digitalFirstActivationOtpFragment) {
        this.__ref = digitalFirstActivationOtpFragment;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4805:
                Object object = objArr[0];
                DigitalFirstActivationOtpFragment digitalFirstActivationOtpFragment = this.__ref;
                // A ClassCastException follows if the result is not an ActivityResult.
                int resultCode = ((ActivityResult) object).getResultCode();
                // -1, the value of Activity.RESULT_OK
                if (resultCode == (0x13ab7389 ^ 0x4fcb9b5d ^ 0xa39f172b)) {
                    Intent intent = ((ActivityResult) object).getData();
                    // A success result without data does nothing and logs nothing.
                    if (intent != null) {
                        int seed = SeedState.getStateKey();
                        int mask = ~805801374 & 0x3f2ad500 | ~1059771648 & 0x30078d9e;
                        // key is the seed XOR mask; it then becomes one of the two 16-bit keys for
                        // decoding the extra's name.
                        int key = ~mask & seed | ~seed & mask;
                        int mask2 = 0x5de88d3c ^ 0x1c8494f3;
                        int seed2 = SeedState.getStateKey();
                        String encodedKey2 = intent.getStringExtra(StringDecoder7.decodeLiteral("",
                                (short) (~key & seed2 | ~seed2 & key),
                                (short) (SeedState.getStateKey() ^ (~1097628842 & mask2 | ~mask2 & 0x416c7caa))));
                        // A missing extra leaves the OTP value unchanged.
                        if (encodedKey2 != null) {
                            digitalFirstActivationOtpFragment.getViewModel().getOtp().setValue(encodedKey2);
                        }
                    }
                } else {
                    Timber.Forest forest = Timber.Forest;
                    int mask = ~696801375 & 0x4f736251 | ~1332961873 & 0x2988585f;
                    int key = (mask | 0x66fb09f1) & (~mask | ~1727728113);
                    int key2 = (0x2f7de794 | 0x2f7d86b6) & (~796780436 | ~796755638);
                    int seed = SeedState.getStateKey();
                    int seed2 = SeedState.getStateKey();
                    // The decoded text is the message prefix; the code is appended, so a result of
                    // 0 yields the prefix followed by "0".
                    forest.i(new StringBuilder(FingerprintAuthHelper.decodeText("",
                            (short) ((seed | key) & (~seed | ~key)),
                            (short) (~key2 & seed2 | ~seed2 & key2))).append(resultCode).toString());
                }
                return null;
        }
        return null;
    }
}
