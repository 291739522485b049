/*
 * Handles a review-info request: on success it launches the in-app review flow on the activity,
 * and on failure it calls the optional done callback directly.
 */
package app.ui

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class ReviewFlowListener(
    val reviewManager: ReviewManager,
    val activity: Activity,
    val onDone: (() -> Unit)?
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(item: Task<ReviewInfo>) {
        if (item.isSuccessful) {
            val reviewInfo = item.result
            val flow = reviewManager.launchReviewFlow(
                activity,
                reviewInfo as ReviewInfo
            )
            // Fires onDone once the review flow task completes, without checking that task's
            // outcome.
            flow.addOnCompleteListener(OnCompleteListener {
                onDone?.invoke()
            })
        } else if (onDone != null) {
            onDone()
        }
    }
}
