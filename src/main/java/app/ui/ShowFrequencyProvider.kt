package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

/**
 * Stateless provider that returns the decommission content's
 * [DecommissionContent.showEveryXAppStarts] value.
 */
object ShowFrequencyProvider : Function1<DecommissionContent, Int> {

    override fun invoke(content: DecommissionContent): Int {
        return content.showEveryXAppStarts
    }
}
