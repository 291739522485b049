/*
 * Shows a looping progress animation while the view model works, and hands image URI results to a
 * transaction result handler. When navigation directions arrive, the loop is released to play to
 * its last frame once, and navigation happens only when it ends. If the fragment starts while the
 * app is not in the foreground, an end callback that is already registered runs at once.
 */
package de.garmerex.phototan.transactionapp2app.ui.progress

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import de.garmerex.phototan.R
import de.garmerex.phototan.infrastructure.util.ui.AppState
import app.ui.AnimationEndListener
import app.ui.AnimationLayoutBinding
import app.ui.App2AppState
import app.ui.App2AppViewModel
import app.ui.BaseBindingFragment
import app.ui.ImageUriSource
import app.ui.TransactionResultHandler
import app.ui.observeResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransactionApp2AppProgressFragment : BaseBindingFragment<ImageUriSource, AnimationLayoutBinding>() {

    override val layoutId: Int = R.layout.fragment_app2app_progress

    private val appState: AppState by inject()
    internal val navArgs by navArgs<App2AppState>()
    /**
     * The view model is built from this fragment's navigation arguments.
     */
    override val viewModel by viewModel<App2AppViewModel> {
        parametersOf(navArgs)
    }
    private var startTime: Long = 0L

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ImageUriSource) {
        // Binds the view model into the fragment's own binding, so layout expressions can read it.
        with(this.binding) {
            setViewModel(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()
        startTime = System.currentTimeMillis()
        binding.animation.apply {
            // The loop covers frames 4 to 27 and repeats forever until setOnAnimationEnd changes
            // it.
            setMinAndMaxFrame(LOOP_MIN_FRAME, LOOP_MAX_FRAME)
            repeatCount = LottieDrawable.INFINITE
            // post queues playAnimation on the view's message queue, so it runs after this setup
            // has returned.
            post { playAnimation() }
        }
        viewModel.observeImageUris().observeResult(viewLifecycleOwner, TransactionResultHandler(this), { })
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { directions -> setOnAnimationEnd { findNavController().navigate(directions) } },
            { }
        )
    }

    override fun onStart() {
        super.onStart()
        // While in the background, the callback runs directly instead of waiting for the animation
        // to finish. If no directions have arrived yet, onAnimationEnd is null and nothing
        // happens.
        if (appState.isAppOnForeground.not()) {
            onAnimationEnd?.invoke()
        }
    }


    /**
     * Null until navigation directions arrive, then holds the same callback that is given to the
     * animator listener.
     */
    private var onAnimationEnd: (() -> Unit)? = null
    fun setOnAnimationEnd(onEnd: () -> Unit) {
        onAnimationEnd = onEnd
        binding.animation.apply {
            // Play the remaining part of the animation once, then notify
            setMaxProgress(1f)
            // With no repeats, the current pass runs from frame 27 to the last frame and stops
            // there instead of wrapping back to frame 4.
            repeatCount = 0
            addAnimatorListener(AnimationEndListener(onEnd))
        }
    }

    private companion object {
        /**
         * Frames after 27 are played only once, when navigation is ready.
         */
        const val LOOP_MIN_FRAME = 4
        const val LOOP_MAX_FRAME = 27
    }
}
