/*
 * Models action-menu entries as a sealed hierarchy, so a when over ActionItem can be exhaustive.
 * Every variant carries a title, an enabled flag and a click callback, and differs only in its
 * visual: an icon drawable, an image drawable or initials text.
 */
package de.garmerex.app.infrastructure.uicomponents.list.actionmenu

import com.jalrezo.corecomponents.ui.drawable.DrawableLoader
import com.jalrezo.corecomponents.ui.text.StringProvider

sealed class ActionItem(
    open val title: StringProvider,
    open val enabled: Boolean,
    open val onItemClicked: (() -> Unit),
) {
    /**
     * Data-class equality includes onItemClicked, so two items with different lambda instances are
     * not equal.
     */
    data class Icon(
        val icon: DrawableLoader,
        override val title: StringProvider,
        override val enabled: Boolean,
        override val onItemClicked: (() -> Unit)
    ) : ActionItem(title, enabled, onItemClicked)

    data class Image(
        val image: DrawableLoader,
        override val title: StringProvider,
        override val enabled: Boolean,
        override val onItemClicked: (() -> Unit)
    ) : ActionItem(title, enabled, onItemClicked)

    data class Initials(
        val initials: StringProvider,
        override val title: StringProvider,
        override val enabled: Boolean,
        override val onItemClicked: (() -> Unit)
    ) : ActionItem(title, enabled, onItemClicked)
}
