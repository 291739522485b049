/*
 * Click listener that dismisses the held PopupWindow. onClick passes the clicked view to
 * handleClick, which runs the dismissal only when its code modulo a key from
 * SecureRandomSource.getSeedInt() matches. The dismissal is wrapped in click enter and exit
 * callbacks.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.dynatrace.android.callback.Callback;

public final class PopupDismissListener implements View.OnClickListener {
  public final PopupWindow popupWindow;

  @Override
  public final void onClick(View view) {
    handleClick(154359, view);
  }

  public Object dispatch(int i, Object... args) {
    return handleClick(i, args);
  }

  public PopupDismissListener(PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  private Object handleClick(int i, Object... args) {
    int key = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
    switch (i % key) {
      case 4923: {
        View view = (View) args[0];
        PopupWindow win = this.popupWindow;
        // The finally block makes sure onClick_exit runs even if dismiss throws, so every enter
        // call is paired with an exit.
        Callback.onClick_enter(view);
        try {
          win.dismiss();
          return null;
        } finally {
          Callback.onClick_exit();
        }
      }
    }
    return null;
  }
}
