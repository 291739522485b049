package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeScreenLambda(
    val screen: StyledTextFormatter,
    val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        screen.Content(p1, updateChangedFlags(changed or 1))
    }
}
