/*
 * Pairs a label string with a NoticeBanner payload; data-class equality compares both fields.
 */
package app.ui

data class TransactionEntry(val label: String, val payload: NoticeBanner)
