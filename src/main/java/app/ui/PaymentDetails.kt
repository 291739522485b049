/*
 * Value holding a NoticeBanner, four boolean flags and four strings; equality compares every
 * field.
 */
package app.ui

@Suppress("LongParameterList")
internal data class PaymentDetails(
    val session: NoticeBanner,
    val isConfirmed: Boolean,
    val isRetry: Boolean,
    val isSecure: Boolean,
    val isCancelled: Boolean,
    val title: String,
    val message: String,
    val code: String,
    val footer: String,
)
