package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the help screen (Safe Args class); the bundle keys are the field names. */
data class HelpArgs(val closable: Boolean, val helpKey: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpArgs = HelpArgs(bundle.getBoolean("closable"), bundle.getString("helpKey").orEmpty())
    }
}
