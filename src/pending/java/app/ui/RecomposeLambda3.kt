package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class RecomposeLambda3(@JvmField val state: ContentBox, @JvmField val changedFlags: Int) :
    Lambda<Any?>(EpsilonSeed.value() xor 0x78b715a2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = route(62132, composer, changed)

    fun dispatch(methodId: Int, vararg args: Any?): Any? = route(methodId, *args)

    private fun route(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0xda69ca01.toInt() xor SeedMixer.seed())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                renderWithFlags(composer)
            }
            else -> null
        }

    fun renderWithFlags(composer: Composer) {
        // Recompose with the flags captured at creation
        PageListScreensKt.PageListScreen(
            state,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
