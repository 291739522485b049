/*
 * Contract for a OneSpan authentication view: it exposes session, challenge, account and
 * observable UI config, and takes loading and cancel toggles.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlinx.coroutines.flow.StateFlow

interface OneSpanAuthView: PhotoTanRouter, BusyStateSource, StatusListener2 {
  fun setLoading(loading: Boolean)
  fun setCancelable(cancelable: Boolean)

  val sessionId: String
  val challenge: String
  val uiState: StateFlow<Config?>
  val account: OneSpanAccount
}
