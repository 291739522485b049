package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PhotoTanContentLambda(
  @JvmField val loginState: CmsPreviewConfig?,
  @JvmField val transactionState: CmsPreviewConfig?,
  @JvmField val callbacks: ActionType,
  @JvmField val titleFormatter: (String, String) -> String,
  @JvmField val onDismiss: () -> Unit,
  @JvmField val onConfirm: () -> Unit,
  @JvmField val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(p1: Composer, p2: Int) {
    dispatch(95340, p1, p2)
  }

  public fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SeedGenerator.getSeedInt())) {
    4018 -> {
      val p1 = os[0] as Composer?
      (os[1] as Number).toInt()
      DualTextCard(loginState, transactionState, callbacks, titleFormatter, onDismiss, onConfirm,
          p1, updateChangedFlags(changedFlags or 1))
      Unit
    }
    else -> null
  }
}
