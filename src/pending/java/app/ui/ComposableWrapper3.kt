package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableWrapper3(
    private val modifier: Modifier,
    private val changedValue: Int,
    private val defaultValue: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        LottieLoader(modifier, composer, updateChangedFlags(changedValue or 1), defaultValue)
    }
}
