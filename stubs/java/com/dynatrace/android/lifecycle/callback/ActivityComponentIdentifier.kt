// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.lifecycle.callback

/** Names the activity components that the lifecycle trackers watch; nothing asks it for a name here. */
class ActivityComponentIdentifier
