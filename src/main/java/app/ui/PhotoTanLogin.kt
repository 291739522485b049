package app.ui

// The login page keys and page names that AnalyticsReporter.showMessage's message label tells apart; both sets
// are empty.
class PhotoTanLogin {
    companion object {
        @JvmField val pageKeys: Set<String> = emptySet()
        @JvmField val pageNames: Set<String> = emptySet()
    }
}
