package app.ui

/** UI state of the reactivation request screen: title, text and notice. */
data class TransactionDescriptor(val title: String, val text: String, val notice: NoticeBanner)
