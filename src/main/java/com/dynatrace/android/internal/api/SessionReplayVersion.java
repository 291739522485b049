/*
 * Holds the version as public constants, each also returned by a static getter, so callers can
 * read either the field or the method.
 */
package com.dynatrace.android.internal.api;

public final class SessionReplayVersion {

    /**
     * The dotted string joins major, minor, revision and buildNumber in that order, and
     * fullVersion holds the same text.
     */
    public static final String version = "8.327.3.1006";
    public static final String fullVersion = "8.327.3.1006";
    public static final int buildNumber = 1006;
    public static final int major = 8;
    public static final int minor = 327;
    public static final int revision = 3;

    public static String getVersion() {
        return version;
    }

    public static String getFullVersion() {
        return fullVersion;
    }

    public static int getBuildNumber() {
        return buildNumber;
    }

    public static int getMajor() {
        return major;
    }

    public static int getMinor() {
        return minor;
    }

    public static int getRevision() {
        return revision;
    }
}
