/*
 * Runs PhotoTanLoginNavigator.navigateAfterLogin twice with the same login data, the same
 * PIN-reset purpose and the same flag, changing only the Single that its challenge source returns.
 * The resulting directions are read synchronously with blockingGet, and the test compares their
 * action ids and, for the preview, the challenge passed as an argument.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// After the login a pending push TAN challenge opens its preview; without one (the fetch fails) the photoTAN input opens.
@RunWith(RobolectricTestRunner::class)
class PhotoTanLoginNavigatorTest {
    /**
     * A Combiner fake: combine returns a && b, and dispatch returns null.
     */
    private val log = object : Combiner {
        override fun combine(a: Boolean, b: Boolean) = a && b
        override fun dispatch(opcode: Int, vararg args: Any?): Any? = null
    }
    private val data = PostLoginData(loginNumber = "4711")
    private val purpose = PhotoTanPurpose(PurposeType.PIN_RESET, "4711")

    /**
     * Builds a new navigator for each case; the fake ignores the challengeCode flag, so each case
     * is decided by the given Single alone.
     */
    private fun navigator(challenge: Single<PushTanChallenge>) =
        PhotoTanLoginNavigator(object : PushTanChallengeSource { override fun fetchChallenge(challengeCode: Boolean) = challenge }, log)

    @Test
    fun pendingChallengeOpensItsPreviewElseThePhotoTanInput() {
        val challenge = PushTanChallenge(loginNumber = "4711", tanChallenge = "ch-01")
        // The third argument is true in both runs, so it is not what decides which screen opens.
        val preview = navigator(Single.just(challenge)).navigateAfterLogin(data, purpose, true).blockingGet()
        assertEquals(R.id.TransactionPushTanDetailsFragment, preview.actionId)
        // The preview receives the fetched challenge as the Parcelable stored under the key
        // "challenge".
        assertEquals(challenge, preview.arguments.getParcelable<PushTanChallenge>("challenge"))

        // A failed fetch must not fail the result: here blockingGet returns directions instead of
        // throwing.
        val input = navigator(Single.error(IllegalStateException())).navigateAfterLogin(data, purpose, true).blockingGet()
        assertEquals(R.id.TransactionScanFragment, input.actionId)
    }
}
