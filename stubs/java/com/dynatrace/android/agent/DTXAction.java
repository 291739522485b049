// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent;

/** A user action that was entered by the app and ends with {@link #leaveAction()}. */
public interface DTXAction {
    String getRequestTag();

    void reportValue(String valueName, String value);

    void reportValue(String valueName, int value);

    void reportError(String errorName, int errorCode);

    void leaveAction();
}
