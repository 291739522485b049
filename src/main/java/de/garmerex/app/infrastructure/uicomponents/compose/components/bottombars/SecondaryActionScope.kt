/*
 * Declares how callers add secondary bottom-bar icons, each with an optional popover that is
 * hidden and empty by default, and an index that defaults to 0.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

interface SecondaryActionScope {

    fun actionItem(
        index : Int = 0,
        @DrawableRes icon: Int,
        enabled: Boolean = true,
        iconDescription: String? = null,
        popover: @Composable () -> Unit = {},
        popoverVisible: Boolean = false,
        onClick: () -> Unit,
    )
}
