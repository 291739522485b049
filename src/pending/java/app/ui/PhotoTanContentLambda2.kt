package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PhotoTanContentLambda2(
    @JvmField val seed: Long,
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val changed: Int,
    @JvmField val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, unused: Int) {
        ComposeBinder.bind(seed, content, composer, updateChangedFlags(changed or 1), changedFlags)
    }
}
