/*
 * Nav bar payload with one required start icon, further start icons defaulting to empty, and end
 * actions mixing icon and text variants.
 */
package de.garmerex.app.infrastructure.core.api.navigation.tabbar

import de.garmerex.app.infrastructure.core.api.navigation.BaseNavBarData
import de.garmerex.app.infrastructure.core.api.navigation.NavBarAction
import de.garmerex.app.infrastructure.core.api.navigation.NavBarAction.IconAction

class NavBarData(
    val startAction: IconAction,
    val additionalStartActions: List<IconAction> = emptyList(),
    val endActions: List<NavBarAction>
) : BaseNavBarData
