package obbezo

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import app.ui.ButtonStyle
import app.ui.LottieActionButton
import de.garmerex.phototan.orderactivationletter.warning.ui.ActivationLetterWarningFragment

/** The warning's two buttons: the first proceeds, the second goes back. */
@Composable
fun ActivationLetterWarningButtons(fragment: ActivationLetterWarningFragment) {
    val navState = fragment.viewModel.navState.collectAsState().value
    Column {
        LottieActionButton(label = navState.name, enabled = !navState.hidden) { fragment.viewModel.proceed() }
        LottieActionButton(label = navState.label, buttonStyle = ButtonStyle.OUTLINED) { fragment.findNavController().popBackStack() }
    }
}
