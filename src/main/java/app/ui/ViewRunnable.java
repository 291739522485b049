/*
 * Runnable that, each time it runs, passes the view given at construction to
 * ViewVisibilityKt.show.
 */
package app.ui;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final View view;

    public ViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewVisibilityKt.show(view);
    }
}
