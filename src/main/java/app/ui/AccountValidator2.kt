/*
 * Supplies a ready-made account callback that accepts any OneSpanAccount and does nothing.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

val NoOpAccountHandler: (account: OneSpanAccount) -> Unit = { _: OneSpanAccount -> }
