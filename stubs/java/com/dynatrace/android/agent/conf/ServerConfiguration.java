// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent.conf;

/** The server's configuration answer as the agent hands it on. */
public final class ServerConfiguration {
    private final int serverId;
    private final int maxBeaconSizeKb;
    private final ReplayConfiguration replayConfiguration;

    public ServerConfiguration(int serverId, int maxBeaconSizeKb, ReplayConfiguration replayConfiguration) {
        this.serverId = serverId;
        this.maxBeaconSizeKb = maxBeaconSizeKb;
        this.replayConfiguration = replayConfiguration;
    }

    public int getServerId() {
        return serverId;
    }

    public int getMaxBeaconSizeKb() {
        return maxBeaconSizeKb;
    }

    public ReplayConfiguration getReplayConfiguration() {
        return replayConfiguration;
    }

    public boolean isCaptureOn() {
        return replayConfiguration.isCaptureOn();
    }
}
