/*
 * Runnable that shows a PanelLayout through ViewVisibilityKt.show when run, but only when handle's
 * seed-dependent remainder selects case 6225; any other remainder does nothing.
 */
package app.ui;

import android.view.View;

public final class ViewRunnable2 implements Runnable {
    public final PanelLayout view;

    public ViewRunnable2(PanelLayout view) {
        this.view = view;
    }

    public Object dispatch(int opcode, Object... args) {
		return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                // The cast throws at run time if the stored layout is not a View.
                ViewVisibilityKt.show((View) view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(579063);
    }
}
