package de.garmerex.phototan.account.common.model

/** Why the account list is shown (written from its callers: the entries they name). */
enum class AccountPurpose {
    DEFAULT,
    ACTIVATION,
    RESET_PIN,
    TARGET,
    INTRO,
}
