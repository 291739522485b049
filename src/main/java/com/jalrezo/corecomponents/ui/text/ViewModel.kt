/*
 * Resolves a ViewModel scoped to the parent navigation graph of the given back-stack entry, so
 * every destination inside that graph receives the same instance for as long as the graph's entry
 * stays on the back stack.
 */
package com.jalrezo.corecomponents.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold.LocalNavController

@Composable
inline fun <reified T : ViewModel> navGraphViewModel(navBackStackEntry: NavBackStackEntry): T {
    val navController = LocalNavController.current
    // Fails with an exception for a destination that has no parent graph.
    val parentId = navBackStackEntry.destination.parent?.id!!
    // Keyed on the entry, so the parent lookup reruns only when a different entry is passed.
    val parentBackStackEntry = remember(navBackStackEntry) {
        navController.getBackStackEntry(parentId)
    }
    // Passing the parent's default extras lets its factory build the ViewModel with that entry's
    // state.
    val extras = if (parentBackStackEntry is HasDefaultViewModelProviderFactory) {
        parentBackStackEntry.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    return viewModel(viewModelStoreOwner = parentBackStackEntry, extras = extras)
}
