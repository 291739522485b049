package app.ui

/** The screen steps and user actions the view models report to tracking and hold as session state. */
enum class LoginState {
    NONE,
    DEFAULT,
    INITIAL,
    ZERO,
    LOGGED_OUT,
    RETRY,
    DISMISSED,
    BACK_PRESSED,
    ACTIVATION,
    ACCOUNT_SCREEN,
    ACCOUNT_PARCEL,
    INTRO_ACCOUNT;

    // The step title AnalyticsReporter reports with a logged event.
    fun stepTitle(): String = name
}
