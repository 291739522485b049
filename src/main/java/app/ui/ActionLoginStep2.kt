package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.garmerex.phototan.login.model.PostLoginData

/** The login screen's route for a coded login error: the letter-pending step. */
data class ActionLoginStep2(val errorCode: String, val postLoginData: PostLoginData?) : NavDirections {
    override val actionId: Int get() = R.id.action_letter_pending
    override val arguments: Bundle get() = bundleOf("errorCode" to errorCode, "postLoginData" to postLoginData)
}
