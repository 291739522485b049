@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

/**
 * Recomposes ListItemCard with the captured arguments.
 */
class ComposeInputLambda(
    val modifier: Modifier?,
    val title: String?,
    val tag: Int?,
    val hint: String?,
    val label: String?,
    val value: String?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val visible: Boolean,
    val onResult: ((Boolean, String?) -> Unit)?,
    val changedFlags: Int,
    val flags: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int): Unit {
    ListItemCard(
      modifier = modifier,
      title = title,
      tag = tag,
      hint = hint,
      label = label,
      value = value,
      enabled = enabled,
      readOnly = readOnly,
      visible = visible,
      onResult = onResult,
      composer = composer,
      changed = updateChangedFlags(changedFlags or 1),
      changed1 = flags)
  }
}
