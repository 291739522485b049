// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent.crash;

/** Told of the crashes that the agent catches. */
public interface CrashListener {
    void notifyJavaCrash(Thread thread, Throwable exception);

    void notifyCustomCrash(String platformType, String crashName, String reason, String stacktrace);
}
