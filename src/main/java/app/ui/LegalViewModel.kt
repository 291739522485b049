package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable

// The legal links view model that LegalLinksModule registers as the app-to-app caller's preparation, built with a mode
// and its links provider: the CMS provider the legal screen reads its links with (PhotoTanViewModel8).
enum class LegalLinksMode { DEFAULT }

typealias LegalLinksProvider = Provider<ContentRepository3>

abstract class LegalViewModelBase

class LegalViewModel(val mode: LegalLinksMode, val provider: LegalLinksProvider) : LegalViewModelBase(), CompletionSource {
    /** The calling app's legal links, as the CMS holds them under its name (in the app's language). */
    var links: Map<String, List<ChallengeState>> = emptyMap()

    // Reads the caller's legal links before its request is submitted.
    override fun prepare(caller: String): Completable =
        Completable.fromAction { links = provider.get().fetchContentMap(caller, "") }
}
