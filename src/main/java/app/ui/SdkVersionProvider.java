package app.ui;

import android.os.Build;

/**
 * A small service class which encapsulates the call to obtain the Android SDK
 * version.
 */
public final class SdkVersionProvider {

    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    /**
     * Returns Build.VERSION.SDK_INT.
     *
     * @return Build.VERSION.SDK_INT
     */
    public final int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
