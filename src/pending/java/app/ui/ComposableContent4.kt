@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableContent4(val changedFlags: Int) : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    p1: Int
  ) {
    ContentHost(composer, updateChangedFlags(changedFlags or 1))
  }
}
