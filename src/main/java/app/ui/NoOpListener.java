/*
 * Listener that ignores every event it receives.
 */
package app.ui;

public class NoOpListener implements UiEventListener {

    @Override
    public void onEvent(CurveMarker event) {
        // NOOP
    }
}
