package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class FieldContentLambda(
  val modifier: Modifier?,
  val value: Int,
  val text: String?,
  val count: Int?,
  val onValueChange: Function1<Int, Unit>?,
  val onClick: Function0<Unit>?,
  val changed: Int,
  val `$dirty`: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    IconTextButton(
      modifier,
      value,
      text,
      count,
      onValueChange,
      onClick,
      p1,
      updateChangedFlags(changed or 0x1),
      `$dirty`,
    )
  }
}
