package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

// Goes to the graph's guide destination (no action leads there; the destination id serves as action id) with the
// guide's own arguments (GuideNavArgs). letterId has no argument at that destination.
class PurposeNavigator2 : ActivationGuideNavigator {
    override fun toActivationGuide(articleSlug: String, viewType: Boolean, letterId: Boolean): NavDirections =
        Directions(R.id.secondDigitalActivationGuideFragment, bundleOf("origin" to articleSlug, "target" to viewType))

    override fun dispatch(code: Int, vararg args: Any?): Any? = null

    private data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
