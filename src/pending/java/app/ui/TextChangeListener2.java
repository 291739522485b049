/*
 * When two-way data binding reports a change, copies the text of the bound edit field into the
 * view model's error-message LiveData. A separate method maps the device SDK level and a flag to
 * an integer code. onChange and dispatch both go through $handleEvent, where only remainder 4898
 * of the id against a runtime-computed divisor performs the update.
 */
package app.ui;

import android.os.Build;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class TextChangeListener2 implements InverseBindingListener {

    public final CredentialsInputBinding binding;

    @Override
    public void onChange() {
        $handleEvent(428300);
    }

    public Object dispatch(int id, Object... args) {
        return this.$handleEvent(id, args);
    }

    public TextChangeListener2(CredentialsInputBinding binding) {
        this.binding = binding;
    }

    private Object $handleEvent(int id, Object... args) {
        // Event ids are matched modulo a runtime-derived key
        switch(id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4898:
                // Reads the field's current text through the binding adapter helper.
                String textString = TextViewBindingAdapter.getTextString(this.binding.editText);
                ActivationViewModel3 viewModel = this.binding.viewModel;
                // The view model and its LiveData may each be null, and in either case the change
                // is dropped. setValue must run on the main thread, as LiveData requires.
                if (viewModel != null) {
                    MutableLiveData<String> errorMessage = viewModel.getErrorMessage();
                    if (errorMessage != null) {
                        errorMessage.setValue(textString);
                    }
                }

                return null;
            default:
                return null;
        }
    }

    /**
     * Thresholds are tested from firstThreshold down, so the first one the device meets decides
     * the result even if a later threshold is higher. firstThreshold reduces to 0x4b ^ 0x6a, which
     * is 33, while the other two thresholds come from seed values at runtime.
     */
    public static int resolveSdkCode(boolean flag) {
        int secondThreshold = SeedGenerator2.getIntSeed() ^ (0x37328339 ^ 0x147ccf1c);
        int firstThreshold = (0x36910a4b | 0x36910a6a) & (~915475019 | ~915475050);
        if (flag) {
            int sdk = Build.VERSION.SDK_INT;
            int code = SeedState.getStateKey() ^ 0xf2d6f64;
            // With the flag set, SDK 33 or above returns the seed-derived code, and so does
            // falling through to the third threshold.
            if (sdk >= firstThreshold) {
                return code;
            }
            if (Build.VERSION.SDK_INT >= secondThreshold) {
                // This branch returns a fixed constant that involves no seed.
                return 0x1c4d8a42 ^ 0x1c4d8bf2;
            }
            if (Build.VERSION.SDK_INT >= (SeedGenerator.getSeedInt() ^ 0xfaf7fd38)) {
                return code;
            }
            return (0x491b9af3 | 0x3610d703) & (~1226545907 | ~907073283) ^ 0x7f0b4c58;
        }
        // Without the flag, only this first branch returns a constant; the other two XOR a seed
        // with a mask.
        if (Build.VERSION.SDK_INT >= firstThreshold) {
            int mask = 0x1913a1a ^ 0x791af99d;
            return ~2022425339 & mask | ~mask & 0x788bc2fb;
        }
        if (Build.VERSION.SDK_INT >= secondThreshold) {
            int seed = SeedMixer.getCachedInt();
            int mask = (0x745250d3 | 0xce544f7) & (~1951551699 | ~216351991);
            return (seed | mask) & (~seed | ~mask);
        }
        int seed = RandomSource2.nextIntSeeded();
        int mask = (0x7e666f94 | 0x3f70719a) & (~2120642452 | ~1064333722);
        return ~mask & seed | ~seed & mask;
    }
}
