/*
 * For each content key, builds a Completable that does four things in order: takes the first value
 * cached in the repository's data source, runs a Maybe lookup using the key's label, maps the
 * response to a completion, and records the key in the cache map when it completes. invoke and
 * save2 both go through handle with different indexes, and both branches build the same chain.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource

class AccountLookupAction(val repository: ContentRepository, val labels: Map<String, String>, val cache: Map<ContentKey, PinResetMarker>) : (ContentKey) -> CompletableSource
{

    private fun handle(index: Int, vararg args: Any?): Any? {
        when (index % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            1 -> {
                val valid = args[0] as ContentKey
                // Because onErrorComplete comes before doOnComplete, a failed lookup still
                // completes, so the cache put action runs for this key. An empty first element
                // also completes and reaches the put.
                val metadata = repository.dataSource.cacheSubject.firstElement().flatMap(CreateMaybeLambda(repository, labels[valid.keyName()].orEmpty(), valid)).flatMapCompletable(CompletableMapper23(ResponseHandler3(repository, labels, valid))).onErrorComplete().doOnComplete(MapPutAction2(cache, valid, repository))
                return metadata
            }
            4017 -> {
                val key = args[0] as ContentKey
                val cachedAccount = repository.dataSource.cacheSubject.firstElement().flatMap(CreateMaybeLambda(repository, labels[key.keyName()].orEmpty(), key)).flatMapCompletable(CompletableMapper23(ResponseHandler3(repository, labels, key))).onErrorComplete().doOnComplete(MapPutAction2((cache), key, repository))
                return cachedAccount
            }
        }
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    override fun invoke(valid: ContentKey) = handle(518741, valid) as Completable

    fun save2(key: ContentKey): CompletableSource = handle(307175, key) as CompletableSource
}
