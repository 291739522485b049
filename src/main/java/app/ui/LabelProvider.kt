/*
 * Declares a contract for producing labels asynchronously and running numbered operations.
 */
package app.ui

import io.reactivex.Single

interface LabelProvider {
    fun labelFor(name: String): Single<String>

    fun perform(id: Int, vararg args: Any?): Any?
}
