// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent.data

import com.dynatrace.android.agent.conf.PrivacyRules

/** One session of the agent: visitor, session number, sequence and its privacy rules. */
class Session(
    val visitorId: Long,
    val sessionId: Int,
    val sequenceNumber: Int?,
    val privacyRules: PrivacyRules,
    val isActive: Boolean = true
)
