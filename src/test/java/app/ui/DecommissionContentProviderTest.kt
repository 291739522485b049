package app.ui

import android.app.Application
import android.os.Build
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// AppModules17's content source picks the CMS notice for this device's OS release on the starts it is due.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecommissionContentProviderTest {
    private val otherOs = DecommissionContent("1", "", 1, ContentPriority.CRITICAL, "old", "", 1)
    private val thisOs = DecommissionContent(Build.VERSION.RELEASE, "", 1, ContentPriority.NORMAL, "now", "", 2)
    private val cms = object : ContentRepository3 {
        override val decommissionContents = listOf(otherOs, thisOs)
        override val newsContents = emptyList<NewsContent>()
        override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
        override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
        override fun isAvailable(appComponentTag: String, contentTag: String) = true
        override fun hasAccess(appComponentTag: String, contentTag: String) = true
    }
    private var starts = 0
    private val startCount = object : ObservableState<Int> {
        override fun getSubject() = BehaviorSubject.createDefault(starts)
        override fun isActive() = true
        override fun clear() {}
        override fun get() = starts
        override fun set(value: Int) { starts = value }
    }
    private val provider = object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms }
    private val errors = object : PhotoTanErrorMapper {
        override fun mapError(name: String) = error(name)
        override fun mapOrDefault(text: String) = error(text)
    }
    private val source = DecommissionContentProvider(
        provider, lazyOf(DecommissionViewModel(DecommissioningFragmentArgs(thisOs), provider, errors)), DeviceInfo, startCount,
        PatternHolder2())

    @Test
    fun theNoticeForThisOsComesOnEverySecondStart() {
        starts = 4
        assertEquals(thisOs, source.getContent())
        starts = 5
        assertNull(source.getContent())
    }
}
