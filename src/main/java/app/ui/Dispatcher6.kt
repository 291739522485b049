package app.ui

/** Whether RatingPromptPolicy's configuration is ready. */
interface Dispatcher6 {
    fun isReady8(): Boolean
}
