/*
 * Holds a fragment and a title; invoking it as a composable asks the fragment to bind that title
 * as its header.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment
import kotlin.Unit

class GuideTitleContentLambda(
    private val fragment: SecondDigitalActivationGuideFragment,
    private val title: String,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        fragment.bindHeader(title)
    }
}
