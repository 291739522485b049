package de.garmerex.app.infrastructure.core.api.navigation.tabbar

import com.jalrezo.corecomponents.ui.text.StringProvider

/**
 * Data for triggering the creation of the Tab Bar items with its corresponding actions.
 * */
data class TabBarData(
    val centerAction: CenterActionData?,
    val startActions: List<TabBarAction>,
    val endActions: List<TabBarAction>,
) {

    /**
     * Data class equality also compares clickListener, so two otherwise equal actions with
     * separately created lambdas are unequal.
     */
    data class TabBarAction(
        val id: Int,
        val title: StringProvider,
        val iconRes: Int,
        val clickListener: () -> Unit
    )

    data class CenterActionData(
        val iconRes: Int,
        val clickListener: () -> Unit
    )
}
