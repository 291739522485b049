/*
 * Runnable that applies LinkTextFormatter.applyButtonMargin to the held button; run and dispatch
 * both go through handleRun.
 */
package app.ui;

import com.google.android.material.button.MaterialButton;

public final class ButtonRefreshTask implements Runnable {
    public final MaterialButton button;

    @Override
    public final void run() {
        handleRun(520949);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleRun(i, objArr);
    }

    public ButtonRefreshTask(MaterialButton materialButton) {
        this.button = materialButton;
    }

    private Object handleRun(int i, Object... objArr) {
        // The divisor is seed-derived, so run's 520949 reaches the margin branch only when the
        // remainder is 6225; every other id returns null without acting.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                LinkTextFormatter.applyButtonMargin(this.button);
                return null;
            default:
                return null;
        }
    }
}
