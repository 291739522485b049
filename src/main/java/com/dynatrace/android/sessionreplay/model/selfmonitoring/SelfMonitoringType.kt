/*
 * Self-monitoring metric kinds with integer ids; FULL_SESSION_METRIC, id 0, is the sole constant.
 */
package com.dynatrace.android.sessionreplay.model.selfmonitoring

enum class SelfMonitoringType(val value: Int) {
    FULL_SESSION_METRIC(0);

    override fun toString(): String {
        return super.toString()
    }

    companion object {
        /**
         * Ignores id and returns FULL_SESSION_METRIC for every input.
         */
        fun fromId(id: Int): SelfMonitoringType {
            return FULL_SESSION_METRIC
        }
    }
}
