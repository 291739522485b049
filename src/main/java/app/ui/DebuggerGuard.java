/*
 * Offers a direct query for an attached debugger, and a guard that picks one of two follow-up
 * calls based on three checks.
 */
package app.ui;

import dalvik.system.VMDebug;

public class DebuggerGuard {
    public static boolean isDebuggerConnected() {
        return VMDebug.isDebuggerConnected();
    }

    public static void guardAgainstDebugger() throws Throwable {
        // When Probe.isAppWithoutMarker is true, the method returns before any check runs.
        if (Probe.isAppWithoutMarker()) return;
        boolean suspicious = PresenceChecker.checkClassAvailable() || ValuePairSequence.checkStatic() || Selection.isReady();
        if (suspicious) {
            InitLogTagHelper.initLogTag();
        } else {
            DirectionsMapper3.navigate();
        }
    }
}
