/*
 * Shows a step-by-step pager screen backed by an AccountSelectViewModel, which Koin creates with
 * the navigation arguments' args value. The content collects the holder's state and passes its
 * screens and close-button description to Pager. Closing and finishing both route back to the
 * holder's onResult. After the view is created, updateView runs and the holder's observed results
 * go to a StepByStepNavigator, with errors logged through Timber.
 */
package de.garmerex.phototan.stepbystep.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import app.ui.AccountsSheetState
import app.ui.AccountSelectViewModel
import app.ui.ActionDispatchLambda
import app.ui.BaseComposeFragment
import app.ui.BaseViewModel
import app.ui.CallbackLambda
import app.ui.ConstantsHolder8
import app.ui.OrderStateHolder
import obbezo.Pager
import app.ui.StepByStepArgs
import app.ui.StepByStepNavigator
import app.ui.observeResult

class StepByStepFragment : BaseComposeFragment<OrderStateHolder>() {

    internal val navArgs by navArgs<StepByStepArgs>()

    /**
     * The parameter lambda runs only when the view model is first resolved, so navArgs is read
     * then and not when the fragment is constructed.
     */
    private val lazyStateHolder: Lazy<OrderStateHolder> = viewModel<AccountSelectViewModel> {
        parametersOf(navArgs.args)
    }

    override val viewModel: OrderStateHolder get() = stateHolder

    val stateHolder: OrderStateHolder get() = lazyStateHolder.value

    @Composable
    override fun content() {
        renderStepByStep(stateHolder.getState().collectAsState().value, stateHolder::onResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        val navigator = StepByStepNavigator(this)
        val errorLogger: (Throwable) -> Unit = Timber.Forest::e
        stateHolder.observeState().observeResult(viewLifecycleOwner, navigator, errorLogger)
    }

    @Composable
    fun renderStepByStep(
        content: AccountsSheetState,
        onResult: (ConstantsHolder8) -> Unit,
    ) {
        // Reading LocalConfiguration makes this composable recompose with the new orientation when
        // the configuration changes.
        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        Pager(
            screens = content.content,
            closeButtonContentDescription = content.closeButtonContentDescription,
            isLandscape = isLandscape,
            onPageChanged = {},
            close = remember(onResult) { ActionDispatchLambda(onResult) },
            onFinish = remember(onResult) { CallbackLambda(onResult) },
        )
    }
}
