package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The page helpers the screens call (written from their callers): a page's headline and its primary button. */
object ViewHelpers {
    @Composable
    fun PageHeadline(text: String) {
        Text(text = text, style = MaterialTheme.typography.headlineSmall)
    }

    @Composable
    fun ButtonPrimary(text: String, onClick: () -> Unit) {
        Button(onClick = onClick) { Text(text = text) }
    }

    /** Pops [fragment]'s back stack to [destinationId] when the current destination is one of [destinations]. */
    fun popToMatchingDestination(fragment: Fragment, destinations: List<Int>, destinationId: Int) {
        val navController = fragment.findNavController()
        if (navController.currentDestination?.id in destinations) navController.popBackStack(destinationId, false)
    }
}
