package app.ui

import de.garmerex.phototan.infrastructure.common.ui.fullscreenerror.FullScreenErrorFragment

import kotlin.Unit

internal class FullScreenErrorRetry(
  val fragment: FullScreenErrorFragment,
) : () -> Unit {
  override fun invoke() {
    dispatchRetry(0x9F133)
  }

  public fun dispatch(
    methodId: Int,
    vararg args: Any?,
  ): Any? = dispatchRetry(methodId, *args)

  // Routes a method id to its body; the divisor is computed at runtime.
  private fun dispatchRetry(methodId: Int, vararg args: Any?): Any? {
    when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
      4015 -> {
        fragment.viewModel.retry()
        return Unit
      }
    }
    return null
  }
}
