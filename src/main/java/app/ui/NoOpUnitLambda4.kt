package app.ui

import kotlin.jvm.internal.Lambda

/**
 * A zero-argument callback whose invoke does nothing observable. dispatch returns Unit on
 * remainder 4015 and null otherwise. One shared instance is exposed through the companion object.
 */
class NoOpUnitLambda4 : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        dispatch(302_887)
    }

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> return Unit
        }
        return null
    }

    companion object {
        @JvmField
        val instance = NoOpUnitLambda4()
    }
}
