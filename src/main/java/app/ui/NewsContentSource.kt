/*
 * Declares a single method that returns a NewsContent instance to its callers.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent

/**
 * Provides news content.
 */
interface NewsContentSource {

    fun getNewsContent(): NewsContent
}
