/*
 * Runnable that, when run, reads the provider view's position and measured size and hands the
 * resulting Rect to a Kotlin callback, so the bounds reflect the moment of running rather than
 * construction.
 */
package app.ui;

import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

public
final
class BoundsRunnable implements Runnable {
    public final Function1 callback;
    public final ViewRectProvider provider;

    public void run() {
        // Right and bottom come from measured size, not the laid-out edges: left 10 with measured
        // width 100 gives right 110.
        Rect rect = new Rect(this.provider.view.getLeft(), this.provider.view.getTop(), this.provider.view.getLeft() + this.provider.view.getMeasuredWidth(), this.provider.view.getTop() + this.provider.view.getMeasuredHeight());
        this.callback.invoke(rect);
    }

    public BoundsRunnable(ViewRectProvider provider, Function1 callback) {
        this.provider = provider;
        this.callback = callback;
    }
}
