package app.ui;

import android.view.accessibility.AccessibilityManager;

import kotlin.jvm.functions.Function0;

public final class AccessibilityCallback implements AccessibilityManager.AccessibilityStateChangeListener {
    public final Function0 callback;

    @Override
    public final void onAccessibilityStateChanged(boolean isChecked) {
        dispatch(760253, isChecked);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        int req = SecureRandomSource.getSeedInt() ^ 0xda69ca01;
        switch (code % req) {
            case 4771:
                ((Boolean) args[0]).booleanValue();
                this.callback.invoke();
                return null;
            default:
                return null;
        }
    }

    public AccessibilityCallback(Function0 callback) {
        this.callback = callback;
    }
}
