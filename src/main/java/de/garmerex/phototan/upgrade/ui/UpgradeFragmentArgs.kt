package de.garmerex.phototan.upgrade.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The upgrade step's navigation arguments: the graph hands it none. */
class UpgradeFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = UpgradeFragmentArgs()
    }
}
