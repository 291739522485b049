// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent;

/** The user action that the agent has open, handed to a {@link UserActionModifier}. */
public interface ModifiableUserAction {
    String getActionName();

    void setActionName(String actionName);

    void reportValue(String valueName, String value);

    void reportError(String errorName, int errorCode);

    void cancel();
}
