package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentUpdateLambda(val itemState: ImageResource, val content: (BaseConfig) -> Unit, val flags: Int) : Function2<Composer, Int, Unit> {
    // Restarts the composable with the recorded changed flags
    override fun invoke(composer: Composer, changed: Int) {

        ShowContentScreen(itemState, content, composer, updateChangedFlags(flags or 1))

    }
}
