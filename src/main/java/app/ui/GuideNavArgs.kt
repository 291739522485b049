package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the second digital activation guide (Safe Args class). */
data class GuideNavArgs(val origin: String, val target: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideNavArgs =
            GuideNavArgs(bundle.getString("origin").orEmpty(), bundle.getBoolean("target"))
    }
}
