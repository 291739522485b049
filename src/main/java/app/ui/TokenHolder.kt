package app.ui

data class TokenHolder(val name: String, val token: NoticeBanner) {
    /** The text the lock screen's button shows (LockScreenContent). */
    val message: String get() = name
}
