package app.ui

// Written from its caller (AnalyticsReporter.showMessage): the login page keys and page names that its message
// label tells apart. They stand nowhere in the tree, so both sets are empty. The waiting LetterObserverLambda.kt
// declares a class of this name too; brought in, its class takes this companion.
class PhotoTanLogin {
    companion object {
        @JvmField val pageKeys: Set<String> = emptySet()
        @JvmField val pageNames: Set<String> = emptySet()
    }
}
