// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent.conf

/** The user's privacy choices as the agent applies them to a session. */
class PrivacyRules(val privacySettings: PrivacySettings) {
    class PrivacySettings(
        val isCrashReportingOptedIn: Boolean,
        val isCrashReplayOptedIn: Boolean,
        val isScreenRecordOptedIn: Boolean?
    )
}
