// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.api

object DynatraceSessionReplay {
    fun setConfiguration(configuration: Configuration) {
    }
}
