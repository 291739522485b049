// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent.conf;

/** Start-up settings of the agent, made by {@link DynatraceConfigurationBuilder}. */
public final class Configuration {
    public final String appIdEncoded;
    public final String beaconUrl;
    /** The builder sets neither, so debug logging stays off and certificates are checked. */
    public final boolean debugLogLevel = false;
    public final boolean certificateValidation = true;
    /** The app applies its users' privacy choices itself (Dynatrace.applyUserPrivacyOptions): user opt-in mode. */
    public final boolean userOptIn = true;

    Configuration(String appIdEncoded, String beaconUrl) {
        this.appIdEncoded = appIdEncoded;
        this.beaconUrl = beaconUrl;
    }
}
