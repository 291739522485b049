package app.ui;

import dalvik.system.VMDebug;

/**
 * Runs the startup probes and picks one of two follow-up actions depending on their result.
 */
public class DebuggerGuard3 {

    public static void enforceNoDebugger() throws Throwable {
        if (Probe.isAppWithoutMarker()) {
            return;
        }

        if (Probes.probeDeclaredMethod()
                || PhotoTanLoginViewModel2.isSessionExpired()
                || CallbackObserver3.isEnabled()) {
            AccountSplitter2.showMessage();
        } else {
            StartupFlow.continueStartup();
        }
    }

    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }
}
