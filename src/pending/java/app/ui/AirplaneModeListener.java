/*
 * Two-way data-binding listener plus a static settings check. onChange pushes the current text of
 * the binding's usernameField into the view model's getPhotoPath LiveData once the selector gate
 * passes. isGlobalSettingOn reflectively calls a decoded static method to get a Context, calls a
 * decoded method on it to get a ContentResolver, and reads a decoded Settings.Global integer. Each
 * reflective step and the final read sit in a try that returns false on any Exception.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AirplaneModeListener implements InverseBindingListener {
    public final NewPinCredentialsBinding binding;

    @Override
    public void onChange() {
        // handleChange never reads its argument array, so the selector alone is enough.
        handleChange(602642);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleChange(i, objArr);
    }

    public AirplaneModeListener(NewPinCredentialsBinding newPinCredentialsBinding) {
        this.binding = newPinCredentialsBinding;
    }

    private Object handleChange(int i, Object... objArr) {
        // Same gate as in the other dispatching classes, with 4898 as the required remainder.
        if (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt()) != 4898) {
            return null;
        }
        String textString = TextViewBindingAdapter.getTextString(this.binding.usernameField);
        TanViewModel6 viewModel = this.binding.viewModel;
        // Both null checks let the listener fire before a view model is bound, or while
        // getPhotoPath returns null, without failing.
        if (viewModel != null) {
            MutableLiveData<String> data = viewModel.getPhotoPath();
            if (data != null) {
                data.setValue(textString);
            }
        }
        return null;
    }

    public static boolean isGlobalSettingOn() throws Throwable {
        int i = (0x71a2c6b9 | 0x1ac7ebd1) & (~1906493113 | ~449309649);
        int i1 = 0x744a026e ^ 0x744a5e4f;
        short s = (short) (SeedMixer.getCachedInt() ^ (i | 0x6b653be9) & (~i | ~1801796585));
        int cachedInt = SeedMixer.getCachedInt();
        short s2 = (short) (~i1 & cachedInt | ~cachedInt & i1);
        // Decode the name of the class that supplies the context
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i4 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            int width = forIndex.width(nextChar);
            short keyChar = EntryRenderers.keyTable[i4 % EntryRenderers.keyTable.length];
            // The mask is twice s plus the index times s2, XORed with the wrapping key-table entry
            // below.
            int mask = s + s + i4 * s2;
            iArr[i4] = forIndex.offset((~mask & keyChar | ~keyChar & mask) + width);
            // Equivalent to i4 + 1.
            i4 = (i4 & 1) + (i4 | 1);
        }
        String className = new String(iArr, 0, i4);
        Class<?> cls;
        Class[] clsArr;
        Object[] objArr;
        try {
            cls = Class.forName(className);
            clsArr = new Class[0];
            objArr = new Object[0];
        } catch (Exception e) {
            // A class that cannot be loaded makes the whole check report false.
            return false;
        }
        int i5 = ~7791083 & 0x459140ca | ~1167147210 & 0x76e1eb;
        int i6 = ~-1172829288 & i5 | ~i5 & 0xba180b98;
        int i7 = (0x214e89a7 | 0x2b7a2a0d) & (~558795175 | ~729426445) ^ 0xf5cb74af;
        int seedInt = SecureRandomSource.getSeedInt();
        short s3 = (short) ((seedInt | i6) & (~seedInt | ~i6));
        int seedInt2 = SecureRandomSource.getSeedInt();
        short s4 = (short) ((seedInt2 | i7) & (~seedInt2 | ~i7));
        // Decode the name of the static method returning the context
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i8 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            int width = forIndex.width(nextChar);
            // Two keys are subtracted here: s3 plus the index, then s4.
            iArr2[i8] = forIndex.offset(width - (s3 + i8) - s4);
            i8 = (i8 & 1) + (i8 | 1);
        }
        String methodName = new String(iArr2, 0, i8);
        Context context;
        try {
            Method declaredMethod = cls.getDeclaredMethod(methodName, clsArr);
            Object invoke;
            try {
                declaredMethod.setAccessible(true);
                // The receiver is null because the method is invoked as static.
                invoke = declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                // A cause that is an Exception is caught just below and yields false; an Error
                // propagates, as the throws Throwable clause allows.
                throw e.getCause();
            }
            // A result that is not a Context throws ClassCastException, which is caught and yields
            // false.
            context = (Context) invoke;
        } catch (Exception e) {
            return false;
        }
        int i9 = 0x3f89e376 ^ 0x3f898978;
        int i10 = ~1708707481 & 0x7f32c173 | ~2134032755 & 0x65d8ce99;
        int i11 = (i10 | 0x1aea1c1c) & (~i10 | ~451550236);
        int nextIntSeeded = RandomSource2.nextIntSeeded();
        int nextIntSeeded2 = RandomSource2.nextIntSeeded();
        String className2 = DualKeyDecoder.decode("", (short) ((nextIntSeeded | i9) & (~nextIntSeeded | ~i9)),
                (short) ((nextIntSeeded2 | i11) & (~nextIntSeeded2 | ~i11)));
        Class<?> cls2;
        Class[] clsArr2;
        Object[] objArr2;
        try {
            cls2 = Class.forName(className2);
            clsArr2 = new Class[0];
            objArr2 = new Object[0];
        } catch (Exception e) {
            return false;
        }
        String methodName2 = StringDecoderB3.decodeString("",
                (short) (RandomSource2.nextIntSeeded() ^ (~2137288708 & 0x7f640317 | ~2137260823 & 0x7f647004)));
        ContentResolver contentResolver;
        try {
            Method method = cls2.getMethod(methodName2, clsArr2);
            Object invoke;
            try {
                method.setAccessible(true);
                // The no-argument method is invoked on the Context obtained above.
                invoke = method.invoke(context, objArr2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            contentResolver = (ContentResolver) invoke;
        } catch (Exception e) {
            return false;
        }
        int i12 = (~1061135170 & 0x252f0d8 | ~38990040 & 0x3f3fa342) ^ 0x3d6d36a5;
        int cachedInt2 = SeedMixer.getCachedInt();
        String settingName = SingleMapper4.decode("", (short) (~i12 & cachedInt2 | ~cachedInt2 & i12));
        try {
            // With a default of 0, an absent setting reads as 0, so only a stored value of exactly
            // 1 returns true.
            return Settings.Global.getInt(contentResolver, settingName, 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }
}
