/*
 * Function object that passes a NavDirections to BiometryOnboardingFragment.navigateTo. invoke
 * sends it through dispatch with a fixed id, and an id whose remainder matches no branch returns
 * null without navigating.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.biometryOnboarding.ui.BiometryOnboardingFragment

class BiometryOnboardingLambda(
  @JvmField val fragment: BiometryOnboardingFragment,
) : (NavDirections) -> Unit {
  override fun invoke(p1: NavDirections) {
    dispatch(759499, p1)
  }

  public fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
    4017 -> {
      val p1 = os[0] as NavDirections
      fragment.navigateTo(p1)
      Unit
    }
    else -> null
  }
}
