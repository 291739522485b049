/*
 * Unless Probe.isAppWithoutMarker holds, logs through BackgroundLoader when any of three checks
 * passes, and otherwise shows a dialog through SettingsClickListener.
 */
package app.ui;

import dalvik.system.VMDebug;

public class DebuggerGuard2 {
  public static void initSecurity() throws Throwable {
    if (Probe.isAppWithoutMarker()) {
      return;
    }

    // The three checks short-circuit, so a later check runs only if every earlier one returned
    // false.
    final boolean debuggerAttached = AppStrings.isAvailable()
        || ActivationState.readFlag()
        || CallbackConsumer20.isEnabled();

    if (debuggerAttached) {
      BackgroundLoader.logMessage();
    } else {
      SettingsClickListener.showDialog();
    }
  }

  /**
   * Is a debugger currently attached?
   */
  public static boolean isDebuggerAttached() {
    return VMDebug.isDebuggerConnected();
  }
}
