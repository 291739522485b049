/*
 * Shows a CocoImage of a fixed drawable as animated content; the body does not use its
 * AnimatedVisibilityScope receiver.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoDetailBubbleKt1 {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        CocoImage(
            painter = painterResource(R.drawable.ic_bank_transfer_recurring),
        )
    }
}
