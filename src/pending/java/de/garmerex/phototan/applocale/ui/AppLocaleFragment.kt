package de.garmerex.phototan.applocale.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import obbezo.AppLocaleViewModel
import app.ui.BaseComposeFragment
import app.ui.FragmentProviderLambda7
import app.ui.FragmentViewModelProvider8
import app.ui.FunctionObserverAdapter2
import app.ui.LoadBottomNavAction
import obbezo.StateScreen
import obbezo.ViewModelContract

class AppLocaleFragment : BaseComposeFragment() {
    val viewModel: AppLocaleViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider8(this, null, FragmentProviderLambda7(this), null, null)
    )

    override val viewModelContract: ViewModelContract
        get() = viewModel

    @Composable
    override fun content() {
        StateScreen(viewModel)
    }

    override fun onResume() {
        super.onResume()
        val tanDetails = defaultTanDetails()
        startTan(
            tanDetails = tanDetails,
            isRetry = false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter2(LoadBottomNavAction(this))
        )
    }
}
