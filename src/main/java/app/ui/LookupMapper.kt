package app.ui

import io.reactivex.SingleSource

/** Resolves the value read from the data source through the repository's resolver. */
class LookupMapper(private val repository: DefaultLookupRepository) : (Any) -> SingleSource<out Any?> {
    override fun invoke(value: Any): SingleSource<out Any?> = repository.resolver.fetchText(value as String)
}
