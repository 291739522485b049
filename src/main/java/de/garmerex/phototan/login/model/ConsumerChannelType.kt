package de.garmerex.phototan.login.model

/**
 * Customer channel of a login (private or business customers), as the backend names it in the login result.
 */
enum class ConsumerChannelType(val backendValue: String) {
    UNKNOWN(""),
    GARMEREX_PK("PK"),
    GARMEREX_FK("FK"),
    ;

    /** The channels an account authenticates through, as the account details list them. */
    sealed interface Channel
    data object CardReaderType : Channel
    data object MobileDeviceType : Channel
}
