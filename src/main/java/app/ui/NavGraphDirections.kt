package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/** The global actions of R.navigation.nav_graph (the class Safe Args writes for the graph), as the code calls them. */
class NavGraphDirections private constructor() {

    private data class Action(override val actionId: Int, val args: List<Pair<String, Any?>>) : NavDirections {
        override val arguments: Bundle get() = bundleOf(*args.toTypedArray())
    }

    companion object {
        fun actionDefault(): NavDirections = ActionOnlyNavDirections(R.id.action_global_default)

        fun actionCancel(): NavDirections = ActionOnlyNavDirections(R.id.action_global_cancel)

        fun actionHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_home)

        fun actionPostLoginPurpose(data: PostLoginData, purpose: Purpose): NavDirections =
            Action(R.id.action_global_post_login_purpose, listOf("data" to data, "purpose" to purpose))

        fun actionData(data: PostLoginData?): NavDirections = Action(R.id.action_global_data, listOf("data" to data))

        fun actionDataAlt(data: PostLoginData?): NavDirections = Action(R.id.action_global_data_alt, listOf("data" to data))

        fun actionPostLoginData(data: PostLoginData?): NavDirections =
            Action(R.id.action_global_post_login_data, listOf("data" to data))

        fun actionPurposeFlag(purpose: Purpose, option: Boolean): NavDirections =
            Action(R.id.action_global_purpose_flag, listOf("purpose" to purpose, "option" to option))

        fun actionPurposeFlagAlt(purpose: Purpose, flag: Boolean): NavDirections =
            Action(R.id.action_global_purpose_flag_alt, listOf("purpose" to purpose, "flag" to flag))

        fun actionFlag(flag: Boolean): NavDirections = Action(R.id.action_global_flag, listOf("flag" to flag))

        fun actionPostLogin(data: PostLoginData?, purpose: Purpose?, fromStart: Boolean): NavDirections =
            Action(R.id.action_global_post_login, listOf("data" to data, "purpose" to purpose, "fromStart" to fromStart))

        fun actionPostLoginAlt(data: PostLoginData?, purpose: Purpose?, fromStart: Boolean): NavDirections =
            Action(R.id.action_global_post_login_alt, listOf("data" to data, "purpose" to purpose, "fromStart" to fromStart))

        fun actionSnackBar(
            flag: Boolean,
            content: SnackBarContent?,
            flagA: Boolean,
            flagB: Boolean,
            app2App: App2App?,
            challenge: PushTanChallenge?,
        ): NavDirections = Action(
            R.id.action_global_snack_bar,
            listOf("flag" to flag, "content" to content, "flagA" to flagA, "flagB" to flagB, "app2App" to app2App, "challenge" to challenge),
        )

        fun actionToggleData(enable: Boolean, data: PostLoginData?, purpose: Purpose?): NavDirections =
            Action(R.id.action_global_toggle_data, listOf("enable" to enable, "data" to data, "purpose" to purpose))

        fun actionToggle(enable: Boolean): NavDirections = Action(R.id.action_global_toggle, listOf("enable" to enable))

        fun actionToggleAlt(enable: Boolean): NavDirections = Action(R.id.action_global_toggle_alt, listOf("enable" to enable))
    }
}

/** The graph's global text action: its argument is the help screen's key (HelpArgs). */
data class TextDirections(val text: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_global_text
    override val arguments: Bundle get() = bundleOf("helpKey" to text)
}

/** The graph's global error action with its arguments. */
data class ErrorChallengeDirections(
    val message: String?,
    val error: PhotoTanError?,
    val challenge: PushTanChallenge?,
    val isPopBackStack: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_error_challenge
    override val arguments: Bundle
        get() = bundleOf("message" to message, "error" to error, "challenge" to challenge, "isPopBackStack" to isPopBackStack)
}
