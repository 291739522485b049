package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.helper.DecoratedComponent

/**
 * A tab of the top bar, labelled either by a plain text or by a string resource
 * with optional format arguments, with an optional decoration.
 */
class CocoTopBarTab(
    val label: String?,
    @StringRes val labelId: Int,
    override val decoration: @Composable () -> Unit,
    override val decorationVisible: Boolean,
    vararg val formatArgs: Any
) : DecoratedComponent() {
    /**
     * The array is spread into the vararg, so its elements become the format arguments; label
     * stays null, so the resource id provides the text.
     */
    constructor(
        @StringRes label: Int,
        formatArgs: Array<Any>,
        popoverVisible: Boolean = false,
        popover: @Composable () -> Unit = {}
    ) : this(null, label, popover, popoverVisible, *formatArgs)

    /**
     * Without format arguments, formatArgs is an empty array.
     */
    constructor(
        @StringRes label: Int,
        popoverVisible: Boolean = false,
        popover: @Composable () -> Unit = {}
    ) : this(null, label, popover, popoverVisible)

    // A plain text label has no string resource, marked by -1.
    constructor(
        label: String,
        popoverVisible: Boolean = false,
        popover: @Composable () -> Unit = {}
    ) : this(label, -1, popover, popoverVisible)
}
