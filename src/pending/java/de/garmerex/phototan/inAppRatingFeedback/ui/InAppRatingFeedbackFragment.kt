package de.garmerex.phototan.inAppRatingFeedback.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.BaseComposeFragment
import app.ui.ErrorLogger
import app.ui.FeedbackNavigationHandler
import app.ui.PhotoTanRouter
import app.ui.PhotoTanViewModel
import app.ui.RatingFeedbackToggleLambda
import app.ui.SearchBarScreen
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.u3bdu1d4
import app.ui.u41a
import app.ui.u5da__6
import app.ui.u906u16b

class InAppRatingFeedbackFragment : BaseComposeFragment() {
    val viewModel: PhotoTanViewModel by viewModel()
    override val router: PhotoTanRouter
        get() = viewModel

    @Composable
    override fun Content() {
        SearchBarScreen(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            backNavigation(),
            action = toolbarAction(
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

        viewModel.loading.observe(viewLifecycleOwner, RatingFeedbackToggleLambda(this))

        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            FeedbackNavigationHandler(this),
            ErrorLogger,
        )
    }
}
