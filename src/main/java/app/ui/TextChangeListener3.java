/*
 * Callback that receives a state, a message, and the current, final and maximum progress values.
 */
package app.ui;

public interface TextChangeListener3 {
    void onTextChanged(int state, CharSequence message, int currentProgress, int finalProgress, int maxProgress);

    Object dispatch(int i, Object... args);
}
