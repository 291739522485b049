package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.garmerex.phototan.marketing.ui.MarketingScreenType

/**
 * Arguments of the marketing screen (Safe Args class): the screen type its view model is built with, under its
 * field name as key (the real key is hidden).
 */
data class MarketingScreensFragmentArgs(val input: MarketingScreenType) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("input", input) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketingScreensFragmentArgs {
            bundle.classLoader = MarketingScreensFragmentArgs::class.java.classLoader
            return MarketingScreensFragmentArgs(BundleCompat.getParcelable(bundle, "input", MarketingScreenType::class.java)!!)
        }
    }
}
