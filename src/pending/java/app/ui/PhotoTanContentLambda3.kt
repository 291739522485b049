@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class PhotoTanContentLambda3(
    @JvmField val enabledFlag: Boolean,
    @JvmField val visibleFlag: Boolean,
    @JvmField val changedBits: Int
) : Lambda<Unit>(SeedGenerator.getSeedInt() xor 0xfaf7fd20.toInt()), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        dispatchContent(269682, composer, changed)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchContent(i, *os)
    }

    private fun dispatchContent(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = os[0] as Composer

                EntryRenderers.renderEntryFlags(enabledFlag, visibleFlag, composer, updateChangedFlags(changedBits or 1))
                return Unit
            }
        }
        return null
    }
}
