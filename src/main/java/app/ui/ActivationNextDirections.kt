package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/** The step after the second digital activation screen (the graph's next action), with the flag its caller passes. */
data class ActivationNextDirections(val flag: Boolean) : NavDirections {
    override val actionId: Int get() = ViewIds.nextAction
    override val arguments: Bundle get() = bundleOf("flag" to flag)
}
