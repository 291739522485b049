/*
 * Immutable transaction details: the pairs and payee are required, while label, amount, reference
 * and fee default to empty values.
 */
package app.ui

import de.garmerex.phototan.transaction.common.model.ParcelablePair

data class TransactionInfo2(
    val pairs: List<ParcelablePair>,
    val payee: NoticeBanner,
    val label: String = "",
    val amount: CmsPreviewConfig = CmsPreviewConfig("", ""),
    val reference: String = "",
    val fee: CmsPreviewConfig = CmsPreviewConfig("", "")
)
