/*
 * Function object that returns a decommission content's osVersion string, usable as a plain
 * lambda.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

object DecommissionOsLambda : (DecommissionContent) -> String {
    override fun invoke(content: DecommissionContent): String = content.osVersion
}
