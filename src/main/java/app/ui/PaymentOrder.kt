/*
 * Holds one payment order as a read-only value that groups its accounts, entries, text fields,
 * flags and display settings.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * Every property is a val, and note is the only one declared with a nullable type; as a data class
 * it gets equals, hashCode, toString and copy built from all these properties.
 */
data class PaymentOrder(
    val name: String,
    val entries: List<MenuItem2>,
    val accounts: List<OneSpanAccount>,
    val accountNumber: String,
    val reference: String,
    val recipient: String,
    val note: String?,
    val limit: AccountSummary,
    val description: String,
    val currency: String,
    val message: String,
    val subject: String,
    val urgent: Boolean,
    val memo: String,
    val attachments: List<DisplayConfig>,
    val attachment: DisplayConfig,
    val recurring: Boolean,
    val status: DialogConfig,
    val signed: Boolean,
    val enabled: Boolean,
    val options: ArchiveDescriptor
)
