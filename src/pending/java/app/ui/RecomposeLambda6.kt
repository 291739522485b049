package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeLambda6(
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        handle(95340, composer, changed)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    // The call code is reduced by a seeded modulus to pick the body to run.
    private fun handle(code: Int, vararg args: Any?): Any? =
        when (code % (0xda69ca01.toInt() xor DispatchSeed.getIntSeed())) {
            4018 -> {
                val composer = args[0] as Composer
                CompactPreviews.previewCompact(composer, updateChangedFlags(changedFlags or 1))
                Unit
            }
            else -> null
        }
}
