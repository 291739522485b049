package de.garmerex.phototan.crontoscan.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of CrontoScanFragment (Safe Args' class): the graph gives the screen none, and it reads none. */
class CrontoScanFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CrontoScanFragmentArgs()
    }
}
