/*
 * Supplier whose result comes from source's `loadTanSingleOnIo` Maybe.
 */
package app.ui

import io.reactivex.Maybe

private class SourceProvider(private val source: PhotoTanErrors) :
    () -> Maybe<List<Any>> {
    override fun invoke(): Maybe<List<Any>> =
        source.loadTanSingleOnIo()
}
