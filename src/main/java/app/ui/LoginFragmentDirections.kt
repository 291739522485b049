package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose

// The login screen's Safe Args directions: each goes to the graph's destination its name says; the bundle keys are
// the parameter names (the real ones are hidden).
object LoginFragmentDirections {
    fun actionLoginToPushTanChallengeDataPreviewFragment(userName: String, challenge: PushTanChallenge): NavDirections =
        Directions(R.id.TransactionPushTanDetailsFragment, bundleOf("userName" to userName, "challenge" to challenge))

    fun actionLoginToPhotoTanDataInputFragment(postLoginData: PostLoginData, purpose: Purpose): NavDirections =
        Directions(R.id.TransactionScanFragment, bundleOf("postLoginData" to postLoginData, "purpose" to purpose))

    private data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
