package app.ui;

import dalvik.system.VMDebug;

public class DebugGuard {
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static void enforceAntiDebug() throws Throwable {
        if (Probe.isAppWithoutMarker()) return;
        boolean present = CredentialsClickListener.isFeatureAvailable()
                || ClickEventReceiver.invokeReflectively()
                || DispatchCallable.isFlagSet();
        if (present) {
            SystemPropertyAction.setDefaults();
        } else {
            CallbackConsumer14.run();
        }
    }
}
