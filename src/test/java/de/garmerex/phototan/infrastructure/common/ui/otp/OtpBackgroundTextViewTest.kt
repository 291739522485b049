/*
 * Checks that setActive(true) adds the custom state_number_active state to an
 * OtpBackgroundTextView's drawable state, and that setActive(false) removes it again.
 */
package de.garmerex.phototan.infrastructure.common.ui.otp

import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtpBackgroundTextViewTest {

    @Test
    fun activeDigitCarriesTheActiveStateUntilReset() {
        val view = OtpBackgroundTextView(ApplicationProvider.getApplicationContext(), null)
        // drawableState is the view's merged state array, so a new view must not contain the
        // attribute before any setActive call.
        assertFalse(view.drawableState.contains(R.attr.state_number_active))

        view.setActive(true)
        assertTrue(view.drawableState.contains(R.attr.state_number_active))

        view.setActive(false)
        assertFalse(view.drawableState.contains(R.attr.state_number_active))
    }
}
