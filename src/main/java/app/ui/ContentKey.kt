package app.ui

// The CMS documents the app keeps (read from the bundled asset, then from the CMS). A key's file and lookup name is
// its own name.
enum class ContentKey {
    GENERAL,
    DECOMMISSION;

    fun fileName(): String = name

    fun keyName(): String = name

    companion object {
        @JvmField val newsKey = GENERAL
        @JvmField val decommissionKey = DECOMMISSION
    }
}
