/*
 * Shows payment details as a top-aligned column: a notice banner, then up to two tappable rows,
 * each shown according to the state flags, with the first calling onCancel and the second
 * onConfirm. BindColumnContent connects these callbacks to a ChangeTracker, and the preview
 * renders both rows.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.infrastructure.compose.annotations.ThemePreviews

@Composable
internal fun ColumnWithActions(
  states: PaymentDetails,
  onCancel: () -> Unit,
  onConfirm: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  )  {
    val padding = Modifier.padding(top = Dimens.dimen08)
    NoticeBannerView(
      modifier = padding,
      banner = states.session
    )
    // The cancel row shows if any of isRetry, isCancelled or isConfirmed is true, so cancelled or
    // confirmed states show both rows.
    if (states.isRetry || states.isCancelled || states.isConfirmed) {
      SelectableListItem(
        modifier = Modifier.padding(top = Dimens.dimen06),
        text = states.title,
        secondaryText = states.message,
        drawableRes = R.drawable.ic_alert_circle,
        onClick = onCancel,
      )
    }
    // The confirm row shows if isSecure, isCancelled or isConfirmed is true.
    if (states.isSecure || states.isCancelled || states.isConfirmed) {
      SelectableListItem(
        modifier = Modifier.padding(top = Dimens.dimen06),
        text = states.code,
        secondaryText = states.footer,
        drawableRes = R.drawable.ic_alert_circle,
        onClick = onConfirm,
      )
    }
  }
}

@ThemePreviews
@Composable
private fun Preview() {
  val banner = NoticeBanner(
    "",
    "",
  )
  // All four flags are true so the preview draws both rows.
  val details = PaymentDetails(
    session = banner,
    isRetry = true,
    isCancelled = true,
    isConfirmed = true,
    isSecure = true,
    title = "",
    code = "",
    message = "",
    footer = ""
  )
  PreviewHost.AppTheme {
   ColumnWithActions(details, {}, {})
  }
}

@Composable
internal fun BindColumnContent(states: PaymentDetails, changeTracker: ChangeTracker) {
  // Keyed on changeTracker, remember returns the same function references across recompositions
  // until the tracker changes.
  val cancel = remember(changeTracker) { changeTracker::dispatchCancel }
  val confirm = remember(changeTracker) { changeTracker::dispatchConfirm }
  ColumnWithActions(states, cancel, confirm)
}
