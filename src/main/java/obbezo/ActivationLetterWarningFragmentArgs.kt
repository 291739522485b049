package obbezo

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.AppConfig

/** Arguments of the activation letter warning (Safe Args class): the letter order's arguments that the warning
 *  hands on; the bundle key is the field name. */
data class ActivationLetterWarningFragmentArgs(val activationParameters: AppConfig) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationLetterWarningFragmentArgs =
            ActivationLetterWarningFragmentArgs(AppConfig.fromBundle(bundle.getBundle("activationParameters")!!))
    }
}
