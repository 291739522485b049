/*
 * Semantics block that sets the given measurer as the node's designInfoProvider, so design
 * information is read from that measurer.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class PopOverDesignInfo(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
