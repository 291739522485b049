package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

class ScreenContent4(
    val modifier: Modifier,
    val title: String,
    val titleRes: Int,
    val message: String,
    val messageRes: Int,
    val enabled: Boolean,
    val iconRes: Int?,
    val loading: Boolean,
    val flags: Int,
    val visible: Boolean,
    val onAction: () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int
) : Lambda<Unit>((0x7fcc945 or 0x7fcc947) and (134007109.inv() or 134007111.inv())), Function2<Composer?, Int, Unit> {

  override fun invoke(composer: Composer?, i: Int) {
    dispatchComposition(286286, composer, i)
  }

  fun dispatch(i: Int, vararg objArr: Any?): Any? = dispatchComposition(i, *objArr)

  private fun dispatchComposition(i: Int, vararg objArr: Any?): Any? {
    when (i % (0xda69ca01.toInt() xor KeySource.getSeedInt())) {
      4018 -> {
        val composer = objArr[0] as Composer?
        (objArr[1] as Number).toInt()
        SelectableListItemComposables.SelectableListItem(
            modifier,
            title,
            titleRes,
            message,
            messageRes,
            enabled,
            iconRes,
            loading,
            flags,
            visible,
            onAction,
            composer,
            updateChangedFlags(-1 - (-1 - changedFlags and (-1 - 1))),
            updateChangedFlags(changedFlags1),
            changedFlags2
        )
        return Unit
      }
      else -> return null
    }
  }
}
