package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableContentLambda12(val enabled: Boolean, val content: @Composable () -> Unit, val changed: Int, val flags: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int): Unit {
    RenderTransparent(enabled, content, p1, updateChangedFlags(changed or 1), flags)
  }
}
