/*
 * enforceIntegrity exits early when Probe.isAppWithoutMarker is true; otherwise
 * ChangeObserverAdapter.init runs if any of three probes holds, and AttrIds2.initResources runs if
 * none does.
 */
package app.ui;

import dalvik.system.VMDebug;

public class DebugGuard2 {
    public static double lastValue = 0.0;

    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static void enforceIntegrity() throws Throwable {
        if (Probe.isAppWithoutMarker()) {
            return;
        }
        // The || short-circuits, so later probes run only while the earlier ones return false.
        boolean shouldRespond = (SecureTextBindingListener.probeClassMethod() || CompletableMapper26.readHiddenFlag() || SpacingTokens.isFeatureEnabled());

        if (shouldRespond) {
            ChangeObserverAdapter.init();
        } else {
            AttrIds2.initResources();
        }
    }
}
