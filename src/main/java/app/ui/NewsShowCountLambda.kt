/*
 * Function object that returns a news content's showEveryXAppStarts value as an Int.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent

object NewsShowCountLambda : (NewsContent) -> Int {
    override fun invoke(content: NewsContent): Int = content.showEveryXAppStarts
}
