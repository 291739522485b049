package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class DecommissioningPanelLambda(private val modifier: Modifier, private val enabled: Boolean, private val text: String) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        decommissioningText(modifier, enabled, text)
    }
}
