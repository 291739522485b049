/*
 * Hosts the feedback screen, which FeedbackScreen draws inside the binding's compose view using
 * this fragment's view model. Observers added in onViewCreated send the view model's navigation
 * events to the view's navigateToMessage and send both busy flags to the shared loading display.
 * Navigating up checks the keyboard first, so an open keyboard is closed before the screen leaves.
 */
package de.garmerex.phototan.feedback.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.BaseBindingFragment
import app.ui.ComposeLayoutBinding as FragmentFeedbackBinding
import app.ui.LayoutIds
import app.ui.ProfileViewModel
import app.ui.PseudoRandom
import app.ui.SeedGenerator
import app.ui.StringDecoder
import app.ui.TanDetails as ToolbarItem
import app.ui.UiHelper
import app.ui.isKeyboardVisible
import app.ui.launchAfterDelay
import obbezo.setClickableContent as setThemedContent
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FeedbackFragment : BaseBindingFragment<ProfileViewModel, FragmentFeedbackBinding>() {

    override val layoutId: Int = LayoutIds.fragmentFeedback

    override val viewModel: ProfileViewModel by viewModel()

    override fun navigateUpOrFinish() {
        val view = binding.root

        // Hide the keyboard first and navigate up after a short delay.
        if (view.isKeyboardVisible()) {
            UiHelper.hideKeyboard(view)
            // The base navigation runs inside the delayed action, so with the keyboard open the
            // screen leaves DELAY_MILLIS (250 ms) after the hide call instead of at once.
            view.launchAfterDelay(DELAY_MILLIS, action = { super.navigateUpOrFinish() })
        } else super.navigateUpOrFinish()
    }

    /** Navigates up without the keyboard check (the delayed step of [navigateUpOrFinish], FeedbackDismissAction). */
    internal fun closeFeedback() = super.navigateUpOrFinish()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigateToMessage.observeResult(viewLifecycleOwner, { argument ->
            view.navigateToMessage(argument)
        })

        // Both busyState and loading feed the same observeLoading, so each value from either
        // source is handed to one loading display.
        viewModel.busyState.observe(viewLifecycleOwner, Observer {
            observeLoading(it)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            observeLoading(it)
        })

        // The compose content gets the same view model instance, so the screen and the observers
        // above share its state.
        binding.composeView.setThemedContent { FeedbackScreen(viewModel) }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ProfileViewModel) {
        // Sets the view model on the fragment's own binding property, not on the binding
        // parameter.
        this.binding.setViewModel(viewModel)
    }

    // Toolbar text item with a fixed id and the given title.
    private fun createTitleItem(title: String): ToolbarItem =
        createInfo(
            StringDecoder.decode("", (PseudoRandom.value() xor SeedGenerator.value() xor 0x259627c3).toShort()),
            title
        )

    companion object {
        // Wait in milliseconds between hiding the keyboard and navigating up.
        const val DELAY_MILLIS: Long = 250
    }
}
