package com.dynatrace.android.sessionreplay.core.configuration

/**
 * @suppress
 * [TransmissionMode] values
 *  - [NOT_METERED_NETWORK] means that we can transmit only if unmetered connection
 *  - [ALWAYS] means we can transmit no matter the connection nature
 */
enum class TransmissionMode {
    NOT_METERED_NETWORK,
    ALWAYS
}
