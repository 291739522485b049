package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.intro.ui.IntroScreenType
import de.garmerex.phototan.login.model.Purpose

// The intro's directions: each goes by the graph action to the screen its name says; the bundle keys are the
// field names (the real ones are hidden).

data class IntroScreenDirections(val args: IntroScreenType) : NavDirections {
    override val actionId: Int get() = R.id.toStartup
    override val arguments: Bundle get() = bundleOf("args" to args)
}

data class SentinelDirections(val flag: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_global_purpose_flag
    override val arguments: Bundle get() = bundleOf("flag" to flag)
}

data class TransferRequestDirections(val flag: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_intro_next
    override val arguments: Bundle get() = bundleOf("flag" to flag)
}

// The account list, the one screen whose arguments carry an AccountPurpose (no action leads there: its destination id).
data class AccountPurposeDirections(val purpose: AccountPurpose) : NavDirections {
    override val actionId: Int get() = R.id.AccountsFragment
    override val arguments: Bundle get() = bundleOf("purpose" to purpose)
}

data class LoginNumberDirections(val flag: Boolean, val loginNumber: String, val purpose: Purpose?) : NavDirections {
    override val actionId: Int get() = R.id.action_intro_next
    override val arguments: Bundle get() = bundleOf("flag" to flag, "loginNumber" to loginNumber, "purpose" to purpose)
}

data class PurposeDirections(val purpose: Purpose, val flag: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_global_post_login_purpose
    override val arguments: Bundle get() = bundleOf("purpose" to purpose, "flag" to flag)
}
