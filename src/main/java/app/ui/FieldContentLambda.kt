/*
 * Holds the arguments for an IconTextButton call and, when invoked from composition, passes six of
 * them to IconTextButton in order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FieldContentLambda(
  val modifier: Modifier,
  val value: Int,
  val text: String,
  val count: Int?,
  val onValueChange: ((Int) -> Unit)?,
  val onClick: () -> Unit,
  val changed: Int,
  val `$dirty`: Int,
) {
    /**
     * Callable only from a composable context, since it calls a composable.
     */
    @Composable
    operator fun invoke() {
        IconTextButton(modifier, value, text, count, onValueChange, onClick)
    }
}
