/*
 * Writes whether the on-screen keyboard is showing into a Compose state on every global layout
 * pass. Both onGlobalLayout and dispatch route into handleEvent, which picks a branch from the
 * event id modulo a divisor derived from SecureRandomSource. The handling branch reads the root
 * window insets of the stored view and sets imeVisible.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState imeVisible;

    @Override
    public final void onGlobalLayout() {
        handleEvent(0x44212);
    }

    public Object dispatch(int eventId, Object... payload) {
        return handleEvent(eventId, payload);
    }

    public ImeVisibilityListener(View view, MutableState imeVisible) {
        this.view = view;
        this.imeVisible = imeVisible;
    }

    private Object handleEvent(int eventId, Object... args) {
        // Any remainder other than the handled case returns null and leaves the state unchanged.
        switch (eventId % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 0x13E4: {
                View rootView = view;
                MutableState containerRef = imeVisible;
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
                // When the view has no root insets, as before it is attached, the keyboard counts
                // as visible.
                boolean coreKeyboardVisible = (insets != null)
                        ? insets.isVisible(WindowInsetsCompat.Type.ime())
                        : true;

                containerRef.setValue(coreKeyboardVisible);
                return null;
            }
            default:
                return null;
        }
    }
}
