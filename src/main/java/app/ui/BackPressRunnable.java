/*
 * Runnable that asks the activity hosting a MessageFragment to handle a back press; run passes a
 * fixed key to the dispatcher, whose matching case performs the action.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import de.garmerex.phototan.feedback.ui.message.MessageFragment;

public final class BackPressRunnable implements Runnable {
    public final MessageFragment fragment;

    @Override
    public final void run() {
        dispatchImpl(354909, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    public BackPressRunnable(MessageFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchImpl(int key, Object... args) {
        // The key is reduced modulo a seed-derived value; only remainder 6225 acts, and any other
        // key returns null. A fragment with no activity is skipped silently.
        switch (key % (SecureRandomSource.getSeedInt() ^ 0xda69ca01)) {
            case 6225:
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return null;
            default:
                return null;
        }
    }
}
