package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/**
 * The NavOptions for a route's navigate(): cleanBackStack pops the whole graph, else [popUpTo] pops
 * up to its route; with neither, null (plain navigation).
 */
fun buildNavOptions(navHostController: NavHostController, popUpTo: PopUpTo?, cleanBackStack: Boolean): NavOptions? =
    when {
        cleanBackStack -> navOptions { popUpTo(navHostController.graph.id) { inclusive = true } }
        popUpTo != null -> navOptions { popUpTo(popUpTo.route) { inclusive = popUpTo.inclusive } }
        else -> null
    }
