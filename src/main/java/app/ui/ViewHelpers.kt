package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoPageHeadline

/** The page helpers the screens call under these names: the design system's page headline and the primary button. */
object ViewHelpers {
    @Composable
    fun PageHeadline(text: String) {
        CocoPageHeadline(headline = AnnotatedString(text))
    }

    @Composable
    fun ButtonPrimary(text: String, onClick: () -> Unit) {
        PainterButton(text = text, onClick = onClick)
    }

    /** Pops [fragment]'s back stack to [destinationId] when the current destination is one of [destinations]. */
    fun popToMatchingDestination(fragment: Fragment, destinations: List<Int>, destinationId: Int) {
        val navController = fragment.findNavController()
        if (navController.currentDestination?.id in destinations) navController.popBackStack(destinationId, false)
    }
}
