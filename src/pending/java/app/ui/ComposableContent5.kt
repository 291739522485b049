package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableContent5(@JvmField val uniqueId: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, id: Int) {
        dispatch(45528, composer, id)
    }

    // Runs the member whose code matches the selector
    fun dispatch(i: Int, vararg o: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            0x00000fb2 -> {
                val composer = o[0] as Composer
                (o[1] as Number).toInt()
                ContentScreen.render(composer, updateChangedFlags(uniqueId or 1))
                Unit
            }
            else -> null
        }
    }
}
