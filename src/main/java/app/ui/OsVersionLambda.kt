package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent

object OsVersionLambda : Function1<NewsContent, String?> {
    /**
     * Maps a NewsContent item to its osVersion, which may be null.
     */
    override fun invoke(it: NewsContent): String? = it.osVersion

}
