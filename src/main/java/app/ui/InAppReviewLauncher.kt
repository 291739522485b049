/*
 * Requests a Play in-app review flow and passes its outcome, with manager, activity and optional
 * callback, to ReviewFlowListener.
 */
package app.ui

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReviewLauncher {
    @JvmStatic
    fun launchReview(activity: Activity, onComplete: (() -> Unit)? = null) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, activity, onComplete))
    }
}
