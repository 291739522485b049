package com.dynatrace.android.sessionreplay.core.manager.model

import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator

/**
 * This is both the upper clamp for the traffic percentage and the total passed to the dice roll.
 */
const val MAX_TRAFFIC_CONTROL_PERCENTAGE = 100

/**
 * Data class representing the configuration state of a session.
 *
 * @property crashReportingOptIn Indicates whether crash reporting is opted in.
 * @property trimCrashOptIn Indicates whether trimming crash reports is opted in.
 * @property screenRecordOptIn Indicates whether screen recording is opted in.
 * @property fullSessionConfigReceived Indicates whether the full session configuration has been received.
 * @property capture Indicates whether capturing is active.
 * @property crashEnabled Indicates whether crash reporting is enabled (true: Crash reporting is enabled).
 * @property trafficControlPercentage Traffic control percentage (0..100) used for the dice roll when screen recording is opted in.
 * @property diceResult Result of the dice roll.
 */
data class SessionStateConfiguration(
    val crashReportingOptIn: Boolean,
    val trimCrashOptIn: Boolean,
    val screenRecordOptIn: Boolean,
    val fullSessionConfigReceived: Boolean,
    val capture: Boolean,
    val crashEnabled: Boolean,
    val trafficControlPercentage: Int,
    val diceResult: DiceSimulator.DiceResult
) {
    /**
     * Builder class for constructing instances of [SessionStateConfiguration].
     */
    class Builder(private val diceSimulator: DiceSimulator) {
        private var crashReportingOptIn: Boolean = false
        /**
         * This stays PENDING unless build() runs while screen recording is opted in.
         */
        private var diceResult = DiceSimulator.DiceResult.PENDING
        private var trimCrashOptIn: Boolean = false
        private var screenRecordOptIn: Boolean = false
        private var fullSessionConfigReceived: Boolean = false
        private var capture: Boolean = false
        private var crashEnabled: Boolean = false
        /**
         * This is used as-is when withTrafficControlPercentage is never called.
         */
        private var trafficControlPercentage: Int = 0

        /**
         * Sets the opt-in status for crash reporting.
         *
         * @param crashReportingOptIn True if crash reporting is opted in, false otherwise.
         * @return The updated builder instance.
         */
        fun withCrashReportingOptIn(crashReportingOptIn: Boolean) = apply {
            this.crashReportingOptIn = crashReportingOptIn
        }

        /**
         * Sets the opt-in status for trimming crash report.
         *
         * @param trimCrashOptIn True if trimming crash reports is opted in, false otherwise.
         * @return The updated builder instance.
         */
        fun withCrashOptIn(trimCrashOptIn: Boolean) = apply {
            this.trimCrashOptIn = trimCrashOptIn
        }

        /**
         * Sets the opt-in status for screen recording.
         *
         * @param screenRecordOptIn True if screen recording is opted in, false otherwise.
         * @return The updated builder instance.
         */
        fun withScreenRecordOptIn(screenRecordOptIn: Boolean?) = apply {
            // Null counts as not opted in, so build() skips the dice roll.
            this.screenRecordOptIn = screenRecordOptIn ?: false
        }

        /**
         * Sets the status of whether the full session configuration has been received.
         *
         * @param fullSessionConfigReceived True if the full session configuration has been received, false otherwise.
         * @return The updated builder instance.
         */
        fun withFullSessionConfigReceived(fullSessionConfigReceived: Boolean) = apply {
            this.fullSessionConfigReceived = fullSessionConfigReceived
        }

        /**
         * Sets the capture status of the session.
         *
         * @param capture True if capturing is active, false otherwise.
         * @return The updated builder instance.
         */
        fun withCapture(capture: Boolean) = apply {
            this.capture = capture
        }

        /**
         * Sets the status of whether crash reporting is enabled.
         *
         * @param crashEnabled True if crash reporting is enabled, false otherwise.
         * @return The updated builder instance.
         */
        fun withCrashEnabled(crashEnabled: Boolean) = apply {
            this.crashEnabled = crashEnabled
        }

        /**
         * Sets the traffic control percentage for the session.
         *
         * @param trafficControlPercentage The percentage of traffic control for the session. Negative values are reset to zero. Values over 100 are limited to 100.
         * @return The updated builder instance.
         */
        fun withTrafficControlPercentage(trafficControlPercentage: Int) = apply {
            // The two ranges plus the else branch cover every Int, so the stored value is always
            // within 0..100. For example, -5 becomes 0, 150 becomes 100, and 42 stays 42.
            if (trafficControlPercentage in Int.MIN_VALUE until 0) {
                this.trafficControlPercentage = 0
            } else if (trafficControlPercentage in MAX_TRAFFIC_CONTROL_PERCENTAGE + 1..Int.MAX_VALUE) {
                this.trafficControlPercentage = MAX_TRAFFIC_CONTROL_PERCENTAGE
            } else {
                this.trafficControlPercentage = trafficControlPercentage
            }
        }

        /**
         * Builds the [SessionStateConfiguration] instance with the configured values.
         *
         * @return The constructed [SessionStateConfiguration] instance.
         */
        fun build(): SessionStateConfiguration {
            // A roll happens on every build() with the opt-in set. Its result is kept in the
            // builder, so a later build() without the opt-in reuses it instead of returning
            // PENDING.
            if (this.screenRecordOptIn) {
                val totalPercent = MAX_TRAFFIC_CONTROL_PERCENTAGE
                // trafficControlPercentage is already clamped, so it never exceeds totalPercent.
                this.diceResult = diceSimulator.rollDice(totalPercent, this.trafficControlPercentage)
            }

            // The dice result is computed before this point so that it goes into the returned
            // configuration.
            return SessionStateConfiguration(
                crashReportingOptIn = this.crashReportingOptIn,
                trimCrashOptIn = this.trimCrashOptIn,
                screenRecordOptIn = this.screenRecordOptIn,
                fullSessionConfigReceived = this.fullSessionConfigReceived,
                capture = this.capture,
                crashEnabled = this.crashEnabled,
                trafficControlPercentage = this.trafficControlPercentage,
                diceResult = this.diceResult
            )
        }
    }
}
