/*
 * Builds SessionTimeoutPolicy over real SharedPreferences, a content repository stub that may
 * return one CMS text, and dispatch stubs that always report ready. It then checks isAvailable
 * against timestamps written a given number of days in the past. Each test builds a new policy per
 * check, so the result depends only on the stored times and the CMS value.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Job 24 (in-app rating): the prompt is due once both stored times lie beyond their day windows. */
@RunWith(RobolectricTestRunner::class)
class SessionTimeoutPolicyTest {
    private val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("rating", Context.MODE_PRIVATE)

    /**
     * With cmsDays null, fetchContents returns an empty list and the policy falls back to its
     * default windows. Otherwise one ChallengeState carries the day count as its text.
     */
    private fun policy(cmsDays: String?) = SessionTimeoutPolicy(
        object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents = emptyList<DecommissionContent>()
                override val newsContents = emptyList<NewsContent>()
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
                override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                    listOfNotNull(cmsDays?.let { ChallengeState(null, 0, it, emptyList()) })
                override fun isAvailable(appComponentTag: String, contentTag: String) = true
                override fun hasAccess(appComponentTag: String, contentTag: String) = true
            }
        },
        preferences,
        object : Dispatcher6 {
            override fun isReady8() = true
        },
        object : Dispatchable {
            override fun dispatch(code: Int, vararg args: Any?): Any? = null
            override fun isEnabled() = true
        },
    )

    private fun storeDaysAgo(days: Long) {
        val time = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)
        // ACTIVITY and CONFIG get the same time, keyed by their enum names. commit writes
        // synchronously, so the next policy reads the new values.
        preferences.edit().putLong(ItemModel.ACTIVITY.name, time).putLong(ItemModel.CONFIG.name, time).commit()
    }

    @Test
    fun dueAfterTheDefaultWindowsOnly() {
        storeDaysAgo(100)
        assertFalse(policy(null).isAvailable()) // 20 days passed, 360 not yet
        storeDaysAgo(361)
        // 361 days lies beyond the longer default window as well, so the prompt is due.
        assertTrue(policy(null).isAvailable())
    }

    @Test
    fun cmsValueReplacesTheWindows() {
        storeDaysAgo(6)
        // A CMS value of "5" makes both windows 5 days, and 6 days ago lies beyond them; with "7"
        // it does not.
        assertTrue(policy("5").isAvailable())
        assertFalse(policy("7").isAvailable())
    }
}
