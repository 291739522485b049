package app.ui

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2

class ScreenContentLambda17(
  val parent: PaymentDetails,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    Content(p1, p2)
  }

  fun Content(composer: Composer, changed: Int) {
    // Skip only when the inputs are unchanged and the composer allows skipping
    if (changed and 0x3 != 2 || !composer.skipping) {
      ColumnWithActions(parent, { }, { }, composer, 432)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
