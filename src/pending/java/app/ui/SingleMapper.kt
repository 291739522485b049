/*
 * Maps an id to the source that the handler's repository returns when loading it.
 */
package app.ui

import io.reactivex.SingleSource

class SingleMapper(val handler: RequestHandler) : (String) -> SingleSource<*> {
    override fun invoke(id: String): SingleSource<*> = handler.repository.load(id)
}
