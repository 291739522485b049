/*
 * Collects toolbar action buttons as deferred composables: each actionItem call appends one entry
 * to items that draws an icon wrapped in a popover anchored to its top edge.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoToolbarIcon
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CocoPopover

internal class SecondaryActionScopeImpl : SecondaryActionScope {
    /**
     * Entries keep the order of actionItem calls, and repeated calls append rather than replace.
     */
    val items = mutableListOf<@Composable () -> Unit>()
    override fun actionItem(
        index : Int,
        icon: Int,
        enabled: Boolean,
        iconDescription: String?,
        popover: @Composable () -> Unit,
        popoverVisible: Boolean,
        onClick: () -> Unit,
    ) {
        // Only a lambda is stored, so painterResource and the icon are resolved when the entry is
        // composed, not when actionItem runs.
        items.add {
            CocoPopover(
                content = { modifier ->
                    CocoToolbarIcon(
                        modifier = modifier,
                        testTag = index.toString(),
                        icon = painterResource(icon),
                        contentDescription = iconDescription,
                        enabled = enabled,
                        onClick = onClick,
                    )
                },

                popover = popover,
                anchorEdge = CoCoPopover.AnchorEdge.TOP,
                popoverVisible = popoverVisible,
            )
        }
    }
}
