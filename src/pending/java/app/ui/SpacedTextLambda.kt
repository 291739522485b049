package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class SpacedTextLambda(
    val text: String,
    val fontSize: Float,
    val paddingBottom: Int,
) : Lambda<Any?>(ArityKey.value() xor 0xfaf7fd20.toInt()), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? = handle(269682, o, o1)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                Captions.CaptionText(
                    text,
                    fontSize,
                    composer,
                    updateChangedFlags(-1 - ((-1 - paddingBottom) and (-1 - 1))),
                )
                return Unit
            }
            else -> return null
        }
    }
}
