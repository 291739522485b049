/*
 * Supplies a ContentRepository3 built from NewsRepository data and rebuilt as the lifecycle
 * advances. onCreate starts an asynchronous fetchContentMap, then blocks on
 * fetchLocalizedContentMap so that cms exists before get is used. onStart repeats both fetches
 * without blocking. Each successful result replaces cms with a new NewsContentRepository, so
 * whichever fetch finishes last decides the content; failures leave the previous instance in
 * place.
 */
package de.garmerex.phototan.infrastructure.cms.provider

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.ContentRepository3
import app.ui.LocaleResolver
import app.ui.NewsContentRepository
import app.ui.NewsRepository
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CmsProvider(
    private val cmsGateway: NewsRepository,
    private val appLocaleManager: LocaleResolver
) : Provider<ContentRepository3>, DefaultLifecycleObserver {

    /**
     * get throws UninitializedPropertyAccessException until onCreate assigns this.
     */
    private lateinit var cms: ContentRepository3
    /**
     * The isInitialized checks on these disposables stop a second fetch of the same kind from
     * overlapping one still in flight.
     */
    private lateinit var getDisposable: Disposable
    private lateinit var updateDisposable: Disposable

    override fun get(vararg extraArgs: Any): ContentRepository3 {
        return cms
    }

    override fun onCreate(owner: LifecycleOwner) {
        // This is started before the blocking fetch, so its result may arrive later and replace
        // the localized repository.
        updateFromRemote()
        // Blocks the calling thread until the localized content map is loaded
        val localizedContentMap = cmsGateway.fetchLocalizedContentMap()
            .subscribeOn(Schedulers.io())
            .blockingGet()
        cms = NewsContentRepository(cmsGateway, localizedContentMap, appLocaleManager)
    }

    override fun onStart(owner: LifecycleOwner) {
        updateFromRemote()
        // Skip while a previous subscription is still active
        if (::getDisposable.isInitialized && !getDisposable.isDisposed) return
        val contentSingle = cmsGateway.fetchLocalizedContentMap().subscribeOn(Schedulers.io())
        getDisposable = contentSingle.subscribe(
            { localizedContentMap -> cms = NewsContentRepository(cmsGateway, localizedContentMap, appLocaleManager) },
            { }
        )
    }

    private fun updateFromRemote() {
        // Skip while a previous subscription is still active
        if (::updateDisposable.isInitialized && !updateDisposable.isDisposed) return
        val contentSingle = cmsGateway.fetchContentMap().subscribeOn(Schedulers.io())
        updateDisposable = contentSingle.subscribe(
            { contentMap -> cms = NewsContentRepository(cmsGateway, contentMap, appLocaleManager) },
            { }
        )
    }
}
