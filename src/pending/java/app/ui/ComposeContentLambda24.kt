package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeContentLambda24(
    val model: ContentItem,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        dispatch(95340, composer, changed)
    }

    fun dispatch(i: Int, vararg obj: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.getSeedInt())) {
        4018 -> {
            val composer = obj[0] as Composer
            (obj[1] as Number).toInt()
            MessageCard.show(
                model,
                primaryAction,
                secondaryAction,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            Unit
        }

        else -> null
    }

}
