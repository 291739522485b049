/*
 * Accepts only challenges whose approval-button key matches ChallengeMapper's constant. A match
 * becomes a deferred Single over a PushTanChallengeCallable; any other challenge throws
 * FailureException.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.Single

object ChallengeValidator : (Any?) -> Any? {
    override fun invoke(challenge: Any?): Any? {
        // Unchecked cast: input that is not a PushTanChallenge throws ClassCastException before
        // the key is compared.
        val pushTanChallenge = challenge as PushTanChallenge
        return if (pushTanChallenge.messageKeyApprovalButton == ChallengeMapper.APPROVAL_BUTTON_KEY) {
            Single.fromCallable(PushTanChallengeCallable(pushTanChallenge))
        } else {
            val message = ""
            throw FailureException(RuntimeException(message))
        }
    }

    /**
     * Returns the same instance unchanged.
     */
    @JvmStatic
    fun passThrough(challenge: PushTanChallenge): PushTanChallenge {
        return challenge
    }
}
