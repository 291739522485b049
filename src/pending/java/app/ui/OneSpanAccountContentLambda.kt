/*
 * Compose invokable that takes a Composer and calls AccountsRow with the view model, modifier,
 * selection callback and flags captured when it was built.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class OneSpanAccountContentLambda(
  @JvmField val viewModel: AccountDetails,
  @JvmField val modifier: Modifier,
  @JvmField val onAccountSelected: Function1<OneSpanAccount, Unit>,
  @JvmField val changedFlags: Int,
  @JvmField val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(p1: Composer, p2: Int) {
    dispatch(394212, p1, p2)
  }

  public fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
    4018 -> {
      val p1 = os[0] as Composer?
      (os[1] as Number).toInt()
      // OR 1 sets the lowest bit of the stored changed flags before they go to updateChangedFlags.
      AccountsRow(viewModel, modifier, onAccountSelected, p1, updateChangedFlags(changedFlags or 1),
          defaultFlags)
      Unit
    }
    else -> null
  }
}
