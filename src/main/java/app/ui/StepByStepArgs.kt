package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the step-by-step guide (Safe Args class): whether accounts exist, the one parameter its view model's definition reads. */
data class StepByStepArgs(val args: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StepByStepArgs = StepByStepArgs(bundle.getBoolean("args"))
    }
}
