package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ParamsLambda2(
    val rectBrush: PageBrush,
    val txtLeft: Float,
    val txtTop: Float,
    val width: Float,
    val brushSize: Long,
    val height: Float,
    val index: Int,
    val visible: Int,
) : Lambda<Any?>(SeedKey.value() xor ((1379183531.inv() and 0x5d19c56d) or (1561970029.inv() and 0x5234abab))),
    Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? = handle(510440, o, o1)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                PageItems.AnimatedPageItem(
                    rectBrush,
                    txtLeft,
                    txtTop,
                    width,
                    brushSize,
                    height,
                    composer,
                    updateChangedFlags(index + 1 - (index and 1)),
                    visible
                )
                return Unit
            }
            else -> return null
        }
    }
}
