// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent.conf;

/** The session replay part of the server's answer; the stand-in gets no answer, so the defaults stay. */
public final class ReplayConfiguration {
    private final boolean pixelCopyEnabled;
    private final boolean colorMaskingEnabled;
    private final boolean composeEnabled;
    private final int retentionTimeInMinutes;
    private final int protocolVersion;
    private final int selfMonitoring;

    public ReplayConfiguration(boolean pixelCopyEnabled, boolean colorMaskingEnabled, boolean composeEnabled,
                               int retentionTimeInMinutes, int protocolVersion, int selfMonitoring) {
        this.pixelCopyEnabled = pixelCopyEnabled;
        this.colorMaskingEnabled = colorMaskingEnabled;
        this.composeEnabled = composeEnabled;
        this.retentionTimeInMinutes = retentionTimeInMinutes;
        this.protocolVersion = protocolVersion;
        this.selfMonitoring = selfMonitoring;
    }

    public boolean isPixelCopyEnabled() {
        return pixelCopyEnabled;
    }

    public boolean isColorMaskingEnabled() {
        return colorMaskingEnabled;
    }

    public boolean isComposeEnabled() {
        return composeEnabled;
    }

    public int getRetentionTimeInMinutes() {
        return retentionTimeInMinutes;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getSelfMonitoring() {
        return selfMonitoring;
    }

    /** No server answer reaches the stand-in: no full-session configuration, capture and crash replay off. */
    public boolean getFullSessionConfigReceived() {
        return false;
    }

    public boolean isCaptureOn() {
        return false;
    }

    public boolean getCrashesEnabled() {
        return false;
    }

    public int getTrafficControlPercentage() {
        return 0;
    }
}
