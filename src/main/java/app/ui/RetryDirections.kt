package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/** Route after a letter order: the letter-pending status step. */
data class RetryDirections(val retry: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_letter_pending
    override val arguments: Bundle get() = bundleOf("retry" to retry)
}
