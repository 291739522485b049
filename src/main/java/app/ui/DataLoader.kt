package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

/**
 * Wraps [AuthService.loadCredentials] and exposes the result as [AliasDataSource].
 */
class DataLoader(private val source: AuthService) : AliasDataSource {
    override fun fetchAliasPair(alias: String): Single<Pair<String, String>> =
        source.loadCredentials(alias).subscribeOn(Schedulers.io())
}
