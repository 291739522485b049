package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment

import kotlin.Unit

internal class GuideContentLambda(
    private val fragment: SecondDigitalActivationGuideFragment,
    private val stateHolder: ViewState,
    private val mode: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) =
        fragment.GuideScreenContent(stateHolder, mode, p1, updateChangedFlags(changed or 0x1))
}
