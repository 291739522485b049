package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment

class ActivationGuideContent(
    val fragment: SecondDigitalActivationGuideFragment,
    val state: OnboardingSteps,
    val key: Int,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        handle(153454, composer, changed)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    // The call code is reduced by a seeded modulus to pick the body to run.
    private fun handle(code: Int, vararg args: Any?): Any? =
        when (code % (0xda69ca01.toInt() xor DispatchSeed.getIntSeed())) {
            4018 -> {
                val composer = args[0] as Composer
                SecondDigitalActivationGuideFragment.StepColumn(fragment, state, key, composer, updateChangedFlags(flags or 1))
                Unit
            }
            else -> null
        }
}
