/*
 * Shows a page with a headline and one primary button that asks the view model to request
 * reactivation from the server. The base binding class works with page_layout, a
 * DeactivationViewModel resolved for this fragment, and the binding's two compose slots, which are
 * filled in onViewCreated after updateView runs. Navigation directions from the view model are
 * observed for the view's lifecycle and handled by NavigateToTabLambda, with errors passed to the
 * exception logger. Going up first selects the main bottom tab.
 */
package de.garmerex.phototan.reactivationrequest.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import de.garmerex.phototan.R
import de.garmerex.phototan.container.ui.ContainerActivity
import app.ui.BaseBindingFragment
import app.ui.DeactivationViewModel
import app.ui.ExceptionLogger as ErrorLogFunction
import app.ui.FragmentProvider
import app.ui.FragmentViewModelResolver
import app.ui.NavigateToTabLambda
import app.ui.PageLayoutBinding
import app.ui.ReactivationParametersProvider
import common.ReactivationRequestArgs
import app.ui.ViewHelpers
import app.ui.observeResult as observe
import obbezo.setClickableContent as setComposeContent

/**
 * This represents the Reactivation Request Screen
 */
class ReactivationRequestFragment :
    BaseBindingFragment<DeactivationViewModel, PageLayoutBinding>() {

    /**
     * The binding fields pageHeadLine and buttons used below come from this layout, so both must
     * stay in it.
     */
    override val layoutId: Int = R.layout.page_layout

    // Resolves the view model lazily, with this fragment as its owner
    override val viewModel: DeactivationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelResolver(this, null, FragmentProvider(this), null, ReactivationParametersProvider(this))
    )

    /**
     * The navArgs delegate reads the fragment arguments on first access and throws if the fragment
     * has no arguments.
     */
    val navArgs: ReactivationRequestArgs by navArgs()

    override fun navigateUpOrFinish() {
        // The safe call skips tab selection when containerActivity is null, but the super call
        // still runs.
        containerActivity?.selectMainBottomTabBar()
        super.navigateUpOrFinish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateView runs before the observer and the compose slots are set up.
        this.updateView()

        // Observe events from the view model
        viewModel.navigationDirections.observe(
            viewLifecycleOwner,
            NavigateToTabLambda(this),
            ErrorLogFunction,
        )

        binding.pageHeadLine.setComposeContent {
            ViewHelpers.PageHeadline(stringResource(id = R.string.DE_PAGE_LAYOUT_PAGE_HEADLINE_TEXT_0))
        }

        binding.buttons.setComposeContent {
            Row(
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End
            ) {
                // The click lambda reads viewModel when it fires, so the lazy property is resolved
                // on the main thread, which fits its NONE thread mode.
                ViewHelpers.ButtonPrimary(
                    text = stringResource(id = R.string.DE_BUTTON_LABEL_0),
                    onClick = {
                        viewModel.requestReactivationFromServer()
                    },
                )
            }
        }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: DeactivationViewModel) {
        // Assigns to the fragment's own binding property, not the binding parameter.
        this.binding.viewModel = viewModel
    }

    /**
     * Builds the same headline content as onViewCreated.
     */
    private fun refreshContent() {
        binding.pageHeadLine.setComposeContent {
            ViewHelpers.PageHeadline(stringResource(id = R.string.DE_PAGE_LAYOUT_PAGE_HEADLINE_TEXT_0))
        }
    }

    /**
     * Builds the same right-aligned button row as onViewCreated.
     */
    private fun showContent() {
        binding.buttons.setComposeContent {
            Row(
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End
            ) {
                ViewHelpers.ButtonPrimary(
                    text = stringResource(id = R.string.DE_BUTTON_LABEL_0),
                    onClick = {
                        viewModel.requestReactivationFromServer()
                    },
                )
            }
        }
    }
}
