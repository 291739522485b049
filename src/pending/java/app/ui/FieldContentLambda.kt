package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class FieldContentLambda(
  val modifier: Modifier?,
  val value: Int,
  val text: String?,
  val count: Int?,
  val onValueChange: Function1<Int, Unit>?,
  val onClick: Function0<Unit>?,
  val changed: Int,
  val `$dirty`: Int,
) {
    @Composable
    operator fun invoke() {
        IconTextButton(modifier, value, text, count, onValueChange, onClick)
    }
}
