// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent;

public final class Version {
    private Version() {
    }

    /** The stand-in's own version. */
    public static String getFullVersion() {
        return "0.0.0";
    }
}
