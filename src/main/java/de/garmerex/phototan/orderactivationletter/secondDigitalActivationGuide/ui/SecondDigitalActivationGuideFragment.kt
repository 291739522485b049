package de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.DimenTokens
import app.ui.DirectionsNavigator
import app.ui.ExceptionLogger
import app.ui.FragmentItemsAction
import app.ui.GuideContentLambda
import app.ui.GuideNavArgs
import app.ui.GuideTitleContentLambda
import app.ui.PhotoTanViewModel
import app.ui.ScreenViewModel
import app.ui.SecondActivationParamsLambda
import app.ui.ViewState
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/** The second digital activation guide: its steps and a button that leads to the activation. */
class SecondDigitalActivationGuideFragment : BaseComposeFragment<ScreenViewModel>() {

    val navArgs = navArgs<GuideNavArgs>()

    override val viewModel: ScreenViewModel by viewModel<PhotoTanViewModel>(
        parameters = { SecondActivationParamsLambda(this)() as ParametersHolder },
    )

    @Composable
    override fun content() {
        GuideContentLambda(this, viewModel.uiStateFlow.collectAsState().value, 0, 0)()
    }

    @Composable
    fun GuideScreenContent(state: ViewState, mode: Int) {
        Column(Modifier.padding(DimenTokens.screenPadding)) {
            GuideTitleContentLambda(this@SecondDigitalActivationGuideFragment, state.title, mode)()
            state.steps.forEach { step ->
                Image(painterResource(step.image), null)
                Text(step.text)
            }
            Button(onClick = viewModel::onConfirm) { Text(state.buttonLabel) }
        }
    }

    @Composable
    fun bindHeader(title: String) {
        Text(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, DirectionsNavigator(this), ExceptionLogger)
        viewModel.events.observe(viewLifecycleOwner, FragmentItemsAction(this))
    }

    /** Pops the back stack to [destinationId] when the current destination is one of [destinations]. */
    fun popToMatchingDestination(destinations: List<Int>, destinationId: Int) {
        val navController = findNavController()
        if (navController.currentDestination?.id in destinations) navController.popBackStack(destinationId, false)
    }
}
