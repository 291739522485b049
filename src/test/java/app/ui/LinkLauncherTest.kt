package app.ui

import android.app.Activity
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// LinkLauncher.launch hands the app-to-app link back as the activity's result.
@RunWith(RobolectricTestRunner::class)
class LinkLauncherTest {

    private val uri = Uri.parse("https://example.org/back")

    @Test
    fun appLinkIsReturnedAsOkAndBit16FinishesTheTask() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LinkLauncher.launch(LinkLauncher.INSTANCE, activity, uri, AuthMethod.APP, true, false, 16, null)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(uri, shadowOf(activity).resultIntent.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun linkWithoutAuthMethodIsReturnedAsCanceled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LinkLauncher.launch(LinkLauncher.INSTANCE, activity, uri, AuthMethod.NONE, true, false, 0, null)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertFalse(activity.isFinishing)
    }
}
