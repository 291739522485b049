/*
 * Composable function object that draws DualTextCard with the two states, the callbacks, the title
 * formatter and the dismiss and confirm actions it was built with.
 */
package app.ui

import androidx.compose.runtime.Composable

class PhotoTanContentLambda(
  @JvmField val loginState: CmsPreviewConfig,
  @JvmField val transactionState: CmsPreviewConfig,
  @JvmField val callbacks: ActionType,
  @JvmField val titleFormatter: (String, String?) -> String,
  @JvmField val onDismiss: () -> Unit,
  @JvmField val onConfirm: () -> Unit,
  @JvmField val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        DualTextCard(loginState, transactionState, callbacks, titleFormatter, onDismiss, onConfirm)
    }
}
