package app.ui

import com.google.gson.reflect.TypeToken
import de.garmerex.phototan.infrastructure.common.model.Environment
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import java.util.concurrent.Callable

// The pieces of the CMS repository that ContentRepository calls.

/** A link of a CMS entry: its type is the kind, its label the text, its target the one sub-item. */
fun ContentAction(type: ActionType?, target: String, label: String): ChallengeState =
    ChallengeState(type, ContentStyle.NEUTRAL.ordinal, label, listOf(ChallengeState(null, ContentStyle.NEUTRAL.ordinal, target, emptyList())))

/** The category a CMS entry names; the names are hidden, so only the fallbacks are listed. */
enum class EntryCategory { UNKNOWN, DEFAULT }

class GeneralJsonType : TypeToken<Map<String, Map<String, Map<String, List<Map<String, Any>>>>>>()

/** Held by ContentRepository. */
class DecommissionMapper

/** Held by ContentRepository. */
class ContentItemMapper

/** Reads the bundle of one content key from the stored files into [bundles]. */
class LoadBundledContent(
    private val bundles: MutableMap<ContentKey, PinResetMarker>,
    private val repository: ContentRepository
) : (Any) -> CompletableSource {
    override fun invoke(key: Any): CompletableSource =
        Completable.fromAction { bundles[key as ContentKey] = ContentRepository.parseContent(repository, key) }
}

/** Downloads the CMS file of one key, stores it when valid, then reads its bundle into [bundles]. */
class LoadCachedContent(
    private val repository: ContentRepository,
    private val tags: MutableMap<String, String>,
    private val bundles: MutableMap<ContentKey, PinResetMarker>
) : (Any) -> CompletableSource {
    override fun invoke(key: Any): CompletableSource {
        val contentKey = key as ContentKey
        return repository.fetchContent(contentKey, tags[contentKey.keyName()].orEmpty())
            .flatMapCompletable { json ->
                if (repository.isValidContent(json)) {
                    Completable.fromAction { ContentRepository.storeContent(repository, json.toByteArray(), contentKey) }
                } else {
                    Completable.complete()
                }
            }
            .onErrorComplete()
            .doOnComplete { bundles[contentKey] = ContentRepository.parseContent(repository, contentKey) }
    }
}

class BundleMapCallable(private val bundles: Map<ContentKey, PinResetMarker>) : Callable<Map<ContentKey, PinResetMarker>> {
    override fun call(): Map<ContentKey, PinResetMarker> = bundles
}

/** Fetches one CMS file from the environment's cmsUrl with the repository's HTTP client; 304 completes empty. */
class CmsRequestMaybe(
    private val repository: ContentRepository,
    private val cacheTag: String,
    private val environment: Environment,
    private val key: ContentKey
) : MaybeOnSubscribe<String> {
    override fun subscribe(emitter: MaybeEmitter<String>) {
        val (_, response, result) = ContentRepository.providerOf(repository).get()
            .get(environment.cmsUrl + key.fileName()).responseString()
        if (response.statusCode == ContentRepository.HTTP_NOT_MODIFIED) {
            emitter.onComplete()
        } else {
            result.fold({ emitter.onSuccess(it) }, { emitter.onError(it) })
        }
    }
}
