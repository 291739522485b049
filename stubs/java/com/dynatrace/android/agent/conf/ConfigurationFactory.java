// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent.conf;

public final class ConfigurationFactory {
    private ConfigurationFactory() {
    }

    /** The stand-in enables no secondary replay service. */
    public static boolean isNewSecondaryServiceEnabled() {
        return false;
    }
}
