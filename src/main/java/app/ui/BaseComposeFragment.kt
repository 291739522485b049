package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Fragment for Compose UI.
 *
 * @param VM type of view model in fragment scope
 */
abstract class BaseComposeFragment<VM : PhotoTanRouter> : BaseFragment<VM>() {

    /** Layout mode a screen sets before its view is set up. */
    var screenMode: ScreenMode? = null

    /** Id a screen sets before its view is set up (LoginFragment: its graph destination). */
    var screenId: Int? = null

    /**
     * Create the Compose view of the fragment.
     *
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState saved state
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { content() }
    }

    /**
     * Screen content.
     */
    @Composable
    abstract fun content()
}
