package de.garmerex.phototan.lock.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.AuthorizeLockAction
import app.ui.BaseComposeFragment
import app.ui.ExceptionLogger
import app.ui.LockArgsLambda
import app.ui.LockBackPressHandler
import app.ui.LockFragmentNavigation
import app.ui.LockScreenContent
import app.ui.LockViewModel
import app.ui.UnlockLambda
import app.ui.ViewModelResolver6
import app.ui.observeResult

// The lock screen (nav-graph destination LockFragment) that protected destinations open behind while the app is not
// authorised. Its unlock event authorises the activity; back ends the activity; its screen (LockScreenContent) shows
// one button that asks for the prompt again (LockDismissLambda). Each time it shows it asks for the prompt (UnlockLambda),
// whose success authorises and leads on through the availability check (refreshLock, also the lock binding's
// close-button action).
class LockFragment : BaseComposeFragment<LockViewModel>() {

    override val viewModel: LockViewModel by lazy(ViewModelResolver6(this, null, { this }, null, LockArgsLambda(this)))

    @Composable
    override fun content() {
        remember(this) { LockScreenContent(this) }.renderContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { LockBackPressHandler(this@LockFragment)(this) }
        viewModel.dismissEvents.observe(viewLifecycleOwner) { AuthorizeLockAction(this)(it) }
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, LockFragmentNavigation(this), ExceptionLogger)
    }

    /** Each time the lock shows: unlocks an authorised activity, else asks for the biometric prompt. */
    override fun onResume() {
        super.onResume()
        UnlockLambda(this)(viewModel.allowCredential)
    }
}
