package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

/**
 * Interface representing a source of [DecommissionContent]
 */
interface DecommissionContentSource {
    fun getContent(): DecommissionContent?
    fun call(methodId: Int, vararg args: Any?): Any?
}
