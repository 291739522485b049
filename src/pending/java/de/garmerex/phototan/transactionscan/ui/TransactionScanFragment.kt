package de.garmerex.phototan.transactionscan.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.BaseViewModel
import app.ui.FragmentGetter
import obbezo.TransactionScanArgs
import app.ui.TransactionScanParamsProvider
import obbezo.TransactionScanViewModel
import obbezo.TransactionScreen
import app.ui.ViewModelLazyFactory

class TransactionScanFragment : BaseComposeFragment() {

    val viewModel: TransactionScanViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyFactory(this, null, FragmentGetter(this), null, TransactionScanParamsProvider(this)),
    )

    private val navArgs: TransactionScanArgs by navArgs()

    @Composable
    override fun content() {
        TransactionScreen(viewModel)
    }

    override fun screenViewModel(): BaseViewModel = viewModel

    override fun onResume() {
        super.onResume()
        showTanChallengeIfRequired(createTanDetails())
    }

    override fun navigateUpOrFinish() {
        containerActivity?.selectMainBottomTabBar()
        super.navigateUpOrFinish()
    }
}
