/*
 * CloseRunnable is a Runnable that, when its selector matches case 6225, asks PhotoTanInputView to
 * update the enabled state of its target.
 */
package app.ui;

public final class CloseRunnable implements Runnable {
    public final PhotoTanInputView target;

    @Override
    public final void run() {
        dispatchClose(313399);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClose(i, objArr);
    }

    public CloseRunnable(PhotoTanInputView photoTanInputView) {
        this.target = photoTanInputView;
    }

    private Object dispatchClose(int i, Object... objArr) {
        // The selector is reduced modulo a value derived from SecureRandomSource.getSeedInt(), and
        // remainders other than 6225 do nothing.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                PhotoTanInputView.updateEnabledState(this.target);
                return null;
            default:
                return null;
        }
    }

    public static boolean isEmpty(String str) {
        // True only for a non-null string of length zero, so null gives false.
        return str != null && str.isEmpty();
    }
}
