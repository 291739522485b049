package core

import de.garmerex.phototan.login.model.ConsumerChannelType

// The app-to-app callers this app knows. Their names are hidden strings of the app and stay hidden: the list
// is empty, so every caller counts as UNLISTED.
object CallerRegistry {
    fun callers(): List<String> = emptyList()
}

// Whether the caller is a listed one, as the customer channel the App2App request carries (its channel2Migrate).
object CallerCategory {
    @JvmField
    val LISTED = ConsumerChannelType.GARMEREX_PK

    @JvmField
    val UNLISTED = ConsumerChannelType.UNKNOWN
}

typealias App2AppConverter = app.ui.DeepLinkParams
