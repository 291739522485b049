package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import de.garmerex.phototan.infrastructure.util.ui.AppState
import org.koin.android.ext.android.inject

/**
 * Splash fragment. Displays a loading indicator.
 */
class SplashFragment : Fragment() {
    companion object {
        const val DELAY_MS = 1500L
        const val TAG = ""

        /** A splash showing [title] (onViewCreated reads it back under the same hidden key). */
        fun newInstance(title: CharSequence) = SplashFragment().apply { arguments = bundleOf("" to title) }
    }

    private val appState: AppState by inject()

    private var viewCreatedTime: Long = 0L

    /** Reference to ViewDataBinding for the loading indicator view. */
    private lateinit var binding: LoadingBinding

    /** Action passed to [showAfterDelay]; it is run again in [onStart] while the app is in the background. */
    lateinit var onForegroundAction: () -> Unit

    /**
     * Stores [onForeground] and runs it once at least [delay] milliseconds
     * have passed since the view was created.
     */
    fun showAfterDelay(delay: Long = DELAY_MS, onForeground: () -> Unit) {
        onForegroundAction = onForeground
        val elapsedTime = System.currentTimeMillis() - viewCreatedTime
        if (elapsedTime >= delay) {
            onForeground()
        } else {
            // Run on the main thread once the remaining time has passed
            Handler(Looper.getMainLooper()).postDelayed(
                { onForeground() }, delay - elapsedTime
            )
        }
    }

    /** Shows [text] as the loading indicator's title (ActivationFragment's status text). */
    fun setStatusText(text: String) {
        binding.setTitle(text)
    }

    /**
     * Inflates the view using ViewDataBinding.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param container Optional parent view to attach to.
     * @param savedInstanceState Previously saved state (if any).
     * @return The root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate using ViewDataBinding.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.loading, container, false)
        return binding.root
    }

    /**
     * Called when the Fragment is visible to the user and actively running.
     *
     * In this Fragment, the stored `onForegroundAction` (if set) is executed
     * when the app is not in the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (!appState.isAppOnForeground)
            if (::onForegroundAction.isInitialized) onForegroundAction()
    }

    /**
     * Called immediately after onCreateView() has returned, but before any saved state
     * has been restored in to the view.
     *
     * In this fragment, it (1) records the creation time, (2) retrieves and displays an
     * optional title from arguments, (3) starts the loading view and (4) updates the
     * status bar color.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Measure time
        viewCreatedTime = System.currentTimeMillis()

        // Optional title retrieval
        val titleText = arguments?.getCharSequence("")
        binding.setTitle(titleText.toString())

        // Start loading view
        binding.loadingView.startLoading()

        // Announce the text view to accessibility services
        binding.textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // Set status bar color
        activity?.window?.apply {
            val petrolColor = resources.getColor(ColorIds.petrolToDarkPetrol, requireContext().theme)
            statusBarColor = petrolColor
            decorView.setBackgroundColor(petrolColor)
        }
    }
}
