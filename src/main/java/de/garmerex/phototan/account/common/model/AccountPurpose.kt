package de.garmerex.phototan.account.common.model

/** Why the account list is shown. */
enum class AccountPurpose {
    DEFAULT,
    ACTIVATION,
    RESET_PIN,
    TARGET,
    INTRO,
}
