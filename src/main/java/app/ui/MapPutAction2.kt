/*
 * Rx Action that, when run, stores the content parsed for key into the shared map, replacing any
 * earlier entry.
 */
package app.ui

import io.reactivex.functions.Action

class MapPutAction2(
    private val target: MutableMap<Any?, Any?>,
    private val key: ContentKey,
    private val valueFactory: ContentRepository
) : Action {

    override fun run() {
        target[key] = ContentRepository.parseContent(valueFactory, key)
    }
}
