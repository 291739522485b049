/*
 * Converts a news item's appVersion text into a Double, or null when the text isn't numeric.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object AppVersionGetter : Lambda<Double?>(1), Function1<NewsContent, Double?> {
    override fun invoke(it: NewsContent): Double? {
        return it.appVersion.toDoubleOrNull()
    }
}
