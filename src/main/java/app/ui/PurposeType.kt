package app.ui

/** Kind of a login purpose. */
enum class PurposeType {
    LOGIN,
    ACTIVATION,
    TRANSACTION,
    PAYMENT,
    BIOMETRIC,
    PIN_RESET,
    CUSTOM_MESSAGE,
    OTHER,
}
