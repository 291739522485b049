package com.dynatrace.android.sessionreplay.core.connection

/**
 * @suppress
 */
enum class NetworkStatus {
    /**
     * @suppress
     */
    NO_CONNECTION,

    /**
     * @suppress
     */
    METERED_CONNECTION,

    /**
     * @suppress
     */
    UNMETERED_CONNECTION;


    companion object {
        /**
         * Get the [NetworkStatus] according to the input params
         *
         * @param internet device Internet connection
         * @param metered whether the device connection is metered
         * @return the NetworkStatus as described above
         */
        fun getNetworkStatus(internet: Boolean, metered: Boolean): NetworkStatus {
            // Order matters: a missing connection wins over the metered flag, so (internet =
            // false, metered = true) gives NO_CONNECTION.
            return when {
                !internet -> NO_CONNECTION
                metered -> METERED_CONNECTION
                else -> UNMETERED_CONNECTION
            }
        }
    }
}
