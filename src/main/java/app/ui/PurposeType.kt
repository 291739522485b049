package app.ui

/** Kind of a login purpose (written from its callers: PhotoTanPurpose, the purpose navigators, the biometric login). */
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
