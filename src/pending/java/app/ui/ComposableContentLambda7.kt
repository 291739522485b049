@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Composable restart lambda re-invoking ButtonPanel.Screen with the captured arguments. */
internal class ComposableContentLambda7(
    private val state: Selection,
    private val params: UiStateHolder,
    private val flags: Int,
) :
    Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    ButtonPanel.Screen(state, params, composer, updateChangedFlags(flags or 1))
  }
}
