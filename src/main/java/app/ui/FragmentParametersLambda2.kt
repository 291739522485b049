/*
 * Supplies Koin parameters for the fragment: invoke passes a fixed key to dispatch, and only the
 * matching residue returns the fragment's navArgs wrapped by parametersOf, otherwise null.
 */
package app.ui

import de.garmerex.phototan.biometryOnboarding.ui.BiometryOnboardingFragment

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.parametersOf

class FragmentParametersLambda2(private val fragment: BiometryOnboardingFragment) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any? = dispatch(444021)
    /**
     * The key is reduced modulo a divisor that is computed from the runtime seed, so which branch
     * runs depends on that seed.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (SeedProvider.getSeedInt() xor 0xda69ca01.toInt())) {
        4015 -> parametersOf(fragment.navArgs)
        else -> null
    }
}
