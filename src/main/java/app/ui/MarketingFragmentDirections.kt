package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.garmerex.phototan.intro.ui.IntroScreenType

// The marketing screen's Safe Args directions: it goes to the graph's intro screen; the bundle key is the intro's
// argument name (IntroArgs; the real one is hidden).
object MarketingFragmentDirections {
    fun actionMarketingsFragmentToIntrosFragment(type: IntroScreenType): NavDirections =
        Directions(R.id.IntroFragment, bundleOf("args" to type))

    private data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
