/*
 * Checks that AppLaunchCompletable's activation step empties the default shared preferences.
 */
package app.ui

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLaunchCompletableTest {
    @Test
    fun activationStepClearsTheDefaultPreferences() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // commit writes synchronously, so both keys are stored before the step runs.
        prefs.edit().putString("theme", "dark").putBoolean("onboarded", true).commit()

        // blockingAwait waits for the step to finish and rethrows any error.
        AppLaunchCompletable(context).startActivation().blockingAwait()

        // Both seeded keys are gone and no other entry remains.
        assertTrue(prefs.all.isEmpty())
    }
}
