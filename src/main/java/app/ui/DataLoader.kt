/*
 * Serves both data-source interfaces through AuthService.loadCredentials, subscribing on the io
 * scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

/**
 * Wraps [AuthService.loadCredentials] and exposes the result as [AliasDataSource].
 */
class DataLoader(private val source: AuthService) : AliasDataSource, CredentialSource {
    override fun fetchAliasPair(alias: String): Single<Pair<String, String>> =
        source.loadCredentials(alias).subscribeOn(Schedulers.io())

    /**
     * Ignores securePlace and uses partnerId as the alias.
     */
    override fun fetchPair(partnerId: String, securePlace: String): Single<Pair<String, String>> = fetchAliasPair(partnerId)
}
