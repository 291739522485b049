package app.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import de.garmerex.phototan.container.ui.ContainerActivity
import timber.log.Timber

private const val LIGHT_STATUS_BARS = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
private const val LIGHT_NAVIGATION_BARS = android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS

abstract class ViewModelFragment<VM : PhotoTanRouter> : Fragment(), ViewModelHolder<VM> {

    var systemBarsColor: Int = ColorIds.whiteToEerieBlack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) { navigateUpOrFinish() }
        containerActivity?.setSystemBarsColor(systemBarsColor)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onViewPaused()
        viewModel.setPaused(true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.resetState()
        viewModel.closeEvent.observe(viewLifecycleOwner) { navigateUpOrFinish() }
        containerActivity?.setSystemBarsColor(systemBarsColor)
        viewModel.setPaused(false)
        // The previous screen's process bar goes; a screen that has one posts it after this
        view.post(HideProgressRunnable(this))
        // View models that drive a multi-step process also control the activity's process bar
        (viewModel as? ProcessViewModel)?.let { processViewModel ->
            containerActivity?.setupProcessBar(
                { processViewModel.onBackClicked() },
                { processViewModel.onCloseClicked() },
                { processViewModel.onHelpClicked() },
            )
        }
    }

    val containerActivity: ContainerActivity?
        get() = activity as? ContainerActivity

    fun updateView() {
        view?.post { containerActivity?.setSystemBarsColor(systemBarsColor) }
    }

    fun systemBarColors(): Int = systemBarsColor

    /** Screen tracking: the screen is logged. */
    fun trackScreen(category: String?, action: String?, screen: Pair<String, String>, interactive: Boolean) =
        Timber.d("%s %s", screen, interactive)

    /** The tracked screen's name and class. */
    fun createScreenInfo(name: String, className: String) = name to className

    /** Whether [setSystemBarsAppearance] still applies. */
    var maintainSystemBarsAppearance: Boolean = true

    /** The window's current system bars appearance (light status/navigation bar flags). */
    fun currentSystemBarsAppearance(): Int = activity?.window?.let { window ->
        WindowCompat.getInsetsController(window, window.decorView).let {
            (if (it.isAppearanceLightStatusBars) LIGHT_STATUS_BARS else 0) or
                (if (it.isAppearanceLightNavigationBars) LIGHT_NAVIGATION_BARS else 0)
        }
    } ?: 0

    /** Sets the window's light status/navigation bar flags to [appearance] while the fragment maintains them. */
    fun setSystemBarsAppearance(appearance: Int) {
        if (maintainSystemBarsAppearance) {
            activity?.window?.let { window ->
                WindowCompat.getInsetsController(window, window.decorView).run {
                    isAppearanceLightStatusBars = appearance and LIGHT_STATUS_BARS != 0
                    isAppearanceLightNavigationBars = appearance and LIGHT_NAVIGATION_BARS != 0
                }
            }
        }
    }

    /** Sets the system bars to [color] and, when given, the navigation bar to [navigationBar]. */
    fun setupSystemBars(color: Int, navigationBar: Int?) {
        systemBarsColor = color
        containerActivity?.setSystemBarsColor(color)
        navigationBar?.let { activity?.window?.navigationBarColor = it }
    }

    /** The toolbar without a title: a title's string id or none. */
    fun defaultToolbar(): Int? = null

    /** The toolbar titled by the string [titleRes]. */
    fun toolbarWithTitle(titleRes: Int): Int? = titleRes

    /** Shows [toolbar]'s title, if it has one, as the activity's title. */
    fun setupToolbar(toolbar: Int?) {
        toolbar?.let { activity?.setTitle(it) }
    }

    fun createLoadingDefault(shownFlags: Float = 1f): TanDetails = TanDetails(
        enabled = true,
        label = viewModel.buildErrorMessage("", ""),
        limit = ColorIds.blackScale20,
        scale = shownFlags,
        source = TanSource.DEFAULT,
    )

    fun createLoading(shownFlags: Float = 1f): TanDetails = TanDetails(
        enabled = true,
        label = viewModel.buildErrorMessage("", ""),
        limit = ColorIds.blackScale80,
        scale = shownFlags,
        source = TanSource.DEFAULT,
    )

    fun createMessage(errorMessage: Int, addressLong: String?, errorText: String?): TanDetails = TanDetails(
        enabled = false,
        label = viewModel.buildErrorMessage(addressLong ?: "", errorText ?: ""),
        limit = errorMessage,
        source = TanSource.DEFAULT,
    )

    fun createEmpty(): TanDetails = TanDetails(
        enabled = false,
        source = TanSource.NONE,
    )

    fun createInfo(
        visualizationKey: String,
        visualizationFallback: String,
        enabled: Boolean = true,
        primary: Boolean = true,
        errorMessage: String = "",
    ): TanDetails = TanDetails(
        enabled = enabled,
        code = viewModel.buildErrorMessage(visualizationKey, visualizationFallback),
        label = errorMessage,
        source = TanSource.CUSTOM,
        mode = if (primary) ButtonStyle.PRIMARY else ButtonStyle.OUTLINED,
    )

    /**
     * Shows the container's process bar with [previous] as its first action, [updated] as its second and
     * [optimistic] as its third; [resetSelf] is the bar's fade flag.
     */
    fun postStateUpdate(
        previous: TanDetails? = null,
        optimistic: TanDetails? = null,
        updated: TanDetails? = null,
        resetSelf: Boolean = false,
    ) {
        view?.post(ProcessBarUpdater(this, resetSelf, previous, updated, optimistic))
    }

    /** The screen's TAN state: none unless a screen gives one. */
    fun createTanDetails(): TanDetails = createEmpty()

    /** Hands the TAN state [details] on to the view model. */
    fun showTanChallengeIfRequired(details: TanDetails) = postStateUpdate(updated = details)

    /** Hands the screen's loading state to its view model's progress. */
    fun observeLoading(loading: Boolean) = viewModel.setProgressVisible(loading)

    fun navigateTo(directions: NavDirections) {
        try {
            view?.findNavController()?.navigate(directions)
        } catch (e: Exception) {
            Timber.e("" + e)
        }
    }

    open fun navigateUpOrFinish() {
        view?.findNavController()?.navigateUp()?.takeUnless { it }?.let { activity?.finish() }
    }

    fun navOptions(): NavOptions = navOptions {
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
}
