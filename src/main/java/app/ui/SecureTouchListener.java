/*
 * Touch listener for a SecureTextInputEditText. On each touch it reports a click, and when the
 * finger lifts it moves the text cursor to the character under the touch point. The handled case
 * returns false, so the event is not marked as consumed.
 */
package app.ui;

import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;

import de.garmerex.phototan.infrastructure.common.ui.credentials.SecureTextInputEditText;

public final class SecureTouchListener implements View.OnTouchListener {
  public final SecureTextInputEditText editText;

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    return (Boolean) handle(744328, view, event);
  }

  public Object dispatch(int chirp, Object... beaks) {
    return handle(chirp, beaks);
  }

  public SecureTouchListener(SecureTextInputEditText editText) {
    this.editText = editText;
  }

  private Object handle(int plume, Object... wings) {
    // The key's remainder modulo a SecureRandomSource-derived value chooses the case; the touch
    // case is 5450.
    switch (plume % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 5450: {
        View v = (View) wings[0];
        MotionEvent event = (MotionEvent) wings[1];
        SecureTextInputEditText input = editText;
        input.performClick();
        // Action 1 is MotionEvent.ACTION_UP, so the selection moves only when the touch ends.
        if (event.getAction() == 1) {
          int x = (int) event.getX();
          int y = (int) event.getY();
          Layout layout = input.getLayout();
          // The vertical coordinate picks the line and the horizontal one picks the character
          // offset within it, both in the view's own coordinates.
          input.setSelection(
              layout.getOffsetForHorizontal(layout.getLineForVertical(y), x));
        }
        return false;
      }

    }

    return null;
  }
}
