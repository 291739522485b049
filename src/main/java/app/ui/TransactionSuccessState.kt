package app.ui

/** The success sheet's state: the CMS notice, the button text, the toolbar title. */
data class TransactionSuccessState(
    val notice: NoticeBanner,
    val notice2: String,
    val toolbarTitle: ToolbarTitles? = null,
)

/** The success sheet's toolbar titles. */
enum class ToolbarTitles { RESULT }
