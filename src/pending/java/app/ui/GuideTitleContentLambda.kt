package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment

import kotlin.Unit

internal class GuideTitleContentLambda(
    private val fragment: SecondDigitalActivationGuideFragment,
    private val title: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) =
        fragment.bindHeader(title, p1, updateChangedFlags(changed or 0x1))
}
