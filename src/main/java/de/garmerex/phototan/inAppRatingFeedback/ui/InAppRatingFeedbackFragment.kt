/*
 * Shows a full-screen Compose feedback screen that renders SearchBarContent from a view model Koin
 * resolves as PhotoTanViewModel3. Once the view exists, it posts a state built from
 * createLoadingDefault() and an info state. It then sends isLoading changes to
 * RatingFeedbackToggleLambda. Navigation directions go to FeedbackNavigationHandler, with
 * ErrorLogger passed alongside. Every observer uses the view lifecycle, so a recreated view
 * registers them again.
 */
package de.garmerex.phototan.inAppRatingFeedback.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.BaseComposeFragment
import app.ui.ErrorLogger
import app.ui.FeedbackNavigationHandler
import app.ui.PhotoTanViewModel3
import app.ui.RatingFeedbackToggleLambda
import app.ui.SearchBarContent
import app.ui.StateViewModel
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.u3bdu1d4
import app.ui.u41a
import app.ui.u5da__6
import app.ui.u906u16b
import app.ui.ScreenMode

class InAppRatingFeedbackFragment : BaseComposeFragment<StateViewModel>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself
    override val viewModel: StateViewModel by viewModel<PhotoTanViewModel3>()

    @Composable
    override fun content() {
        SearchBarContent(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Posted in onViewCreated, not onResume, so it runs once per view creation rather than on
        // each return to the screen.
        postStateUpdate(
            createLoadingDefault(),
            updated = createInfo(
                u3bdu1d4.`_҃`(
                    "",
                    (u5da__6.___116() xor 0x69DC).toShort(),
                    (u5da__6.___116() xor 0x1515).toShort(),
                ),
                u906u16b.ҁ(
                    "",
                    (u41a.___116() xor 0x234E09A1 xor u41a.___116()).toShort(),
                    (u41a.___116() xor 0x6A78).toShort(),
                ),
                false,
            ),
        )

        viewModel.isLoading.observe(viewLifecycleOwner, RatingFeedbackToggleLambda(this))

        // Unlike the help screen's call, this one also passes ErrorLogger as a third argument.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            FeedbackNavigationHandler(this),
            ErrorLogger,
        )
    }
}
