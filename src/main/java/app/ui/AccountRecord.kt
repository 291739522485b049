package app.ui

/** UI state of the two CMS preview blocks with their notice banner. */
data class AccountRecord(
    val primary: CmsPreviewConfig,
    val secondary: CmsPreviewConfig,
    val enabled: Boolean = false,
    val settings: NoticeBanner,
)
