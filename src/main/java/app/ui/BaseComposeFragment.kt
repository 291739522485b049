package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Fragment for Compose UI.
 *
 * @param VM type of view model in fragment scope
 */
abstract class BaseComposeFragment<VM : PhotoTanRouter> : BaseFragment<VM>() {

    /** Layout mode a screen sets before its view is set up (FULL_SCREEN: not scrolled by the container). */
    var screenMode: ScreenMode? = null

    /** Id a screen sets before its view is set up (LoginFragment: its graph destination). */
    var screenId: Int? = null

    /**
     * Create the view of the fragment; the Compose view goes in when the screen is set up.
     *
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState saved state
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrameLayout(requireContext())

    /** Sets up the screen: a FULL_SCREEN one lays itself out in the container's area (it scrolls itself), others scroll in it. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screen = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { content() }
        }
        (view as ViewGroup).addView(
            if (screenMode == ScreenMode.FULL_SCREEN) screen else ScrollView(requireContext()).apply { isFillViewport = true; addView(screen) }
        )
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Screen content.
     */
    @Composable
    abstract fun content()
}
