/*
 * A Runnable that, when run, passes the held view to ViewActions.apply. run sends a fixed code to
 * handleEvent, which acts only when that code modulo a seed-derived divisor equals 6225; dispatch
 * exposes the same path.
 */
package app.ui;

import android.view.View;

public final class ViewRunnable3 implements Runnable {
    public final View view;

    @Override
    public final void run() {
        this.handleEvent(462835);
    }

    private Object handleEvent(int n, Object ... objectArray) {
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225: {
                ViewActions.apply(this.view);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleEvent(n, objectArray);
    }

    public ViewRunnable3(View view) {
        this.view = view;
    }
}
