package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the decommissioning screen (Safe Args class, written from its callers: none of its fields is read). */
class DecommissioningFragmentArgs : NavArgs {
    fun toBundle(): Bundle = Bundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DecommissioningFragmentArgs = DecommissioningFragmentArgs()
    }
}
