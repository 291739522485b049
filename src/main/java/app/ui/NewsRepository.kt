/*
 * Declares the news content sources: a plain list, two Single-returning maps keyed by ContentKey,
 * and a numeric-id dispatch entry.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import io.reactivex.Single

interface NewsRepository {

    fun getNewsContents(): List<NewsContent>

    fun dispatch(methodId: Int, vararg args: Any?): Any?

    fun fetchContentMap(): Single<Map<ContentKey, PinResetMarker>>

    fun fetchLocalizedContentMap(): Single<Map<ContentKey, PinResetMarker>>
}
