package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContentRecomposeLambda(
    val content: PhotoTanViewModel3,
    val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        dispatch(610064, composer, changed)
    }

    // The key is reduced by a divisor that DispatchKey supplies at runtime.
    fun dispatch(__key: Int, vararg __args: Any?): Any? = when (__key % (0xda69ca01.toInt() xor DispatchKey.value())) {
        4018 -> {
            val composer = __args[0] as Composer
            (__args[1] as Number).toInt()
            SearchBarScreen.SearchBarContent(
                content = content,
                composer = composer,
                changed = updateChangedFlags(
                    changedBits or 0b1
                ),
            )
            Unit
        }
        else -> null
    }
}
