package app.ui;

import android.view.View;

public final class ViewYUpdater implements Runnable {
    public final View view;
    public final float y;

    public ViewYUpdater(View view, float y) {
        this.view = view;
        this.y = y;
    }

    @Override
    public final void run() {
        perform(803217);
    }

    public Object dispatch(int id, Object... args) {
        return perform(id, args);
    }

    private Object perform(int id, Object... args) {
        // The divisor comes from a runtime key, so the call id selects the branch only at runtime.
        switch (id % (0xda69ca01 ^ DispatchKey.get())) {
            case 6225:
                this.view.setY(this.y);
                return null;
            default:
                return null;
        }
    }
}
