/*
 * Shows the transaction scan screen in Compose, backed by a view model that is created on first
 * access. Every resume passes the result of createTanDetails to showTanChallengeIfRequired.
 */
package de.garmerex.phototan.transactionscan.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.BaseViewModel
import app.ui.FragmentGetter
import app.ui.TransactionHolder as TransactionScanArgs
import app.ui.TransactionScanParamsProvider
import app.ui.TransactionViewModel2 as TransactionScanViewModel
import obbezo.TransactionScreen
import app.ui.ViewModelLazyFactory

class TransactionScanFragment : BaseComposeFragment<TransactionScanViewModel>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read of viewModel must happen on one
     * thread, normally the main thread.
     */
    override val viewModel: TransactionScanViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyFactory(this, null, FragmentGetter(this), null, TransactionScanParamsProvider(this)),
    )

    val navArgs: TransactionScanArgs by navArgs()

    @Composable
    override fun content() {
        TransactionScreen(viewModel)
    }

    fun screenViewModel(): BaseViewModel = viewModel

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one, so the check repeats whenever the
        // user comes back to this screen.
        showTanChallengeIfRequired(createTanDetails())
    }

    override fun navigateUpOrFinish() {
        // The main bottom tab is selected before the base navigation runs, and is skipped when
        // containerActivity is null.
        containerActivity?.selectMainBottomTabBar()
        super.navigateUpOrFinish()
    }
}
