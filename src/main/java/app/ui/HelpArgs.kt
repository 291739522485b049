package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** Arguments of the help screen (Safe Args class, written from HelpFragment); the bundle keys are the field names. */
data class HelpArgs(val closable: Boolean, val helpKey: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("closable" to closable, "helpKey" to helpKey)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpArgs = HelpArgs(bundle.getBoolean("closable"), bundle.getString("helpKey").orEmpty())
    }
}
