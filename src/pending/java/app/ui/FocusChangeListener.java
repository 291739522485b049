/*
 * Reacts to focus changes on a PhotoTanInputView by copying the focus flag into the view's
 * disabled field. When the view is in one particular state and has lost focus, it notifies
 * UiHelper. It then posts a TaskRunnable2 to the view.
 */
package app.ui;

import android.view.View;

/* Records the input view's focus state and schedules a follow-up task on it */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final PhotoTanInputView host;

    public FocusChangeListener(PhotoTanInputView inputView) {
        this.host = inputView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        handle(71491, v, hasFocus);
    }

    /* Calls are routed by id; the modulus comes from a shared key */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // The divisor mixes a constant with a runtime seed, so only an id that lands on the listed
        // case does anything; any other id returns null.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5075:
                {
                    View v = (View) args[0];
                    boolean hasFocus = (Boolean) args[1];
                    PhotoTanInputView inputView = this.host;
                    // This is written before the state check, so the posted task already sees the
                    // new value.
                    inputView.disabled = hasFocus;
                    // The state is compared against a constant expression; only that state
                    // combined with lost focus triggers onFocusLost.
                    boolean isProcessingState = inputView.state
                            == ((0x322841ef | 0x28345e6f) & (~841499119 | ~674520687) ^ 0x1a1c1fbd);
                    if (isProcessingState && !hasFocus) {
                        UiHelper.instance.onFocusLost((View) inputView);
                    }
                    // Posting runs the task later on the view's thread rather than inside this
                    // focus callback.
                    inputView.post(new TaskRunnable2(inputView));
                    return null;
                }
            default:
                return null;
        }
    }
}
