/*
 * Contract for fetching a string value by key as a Single, with code-based dispatch.
 */
package app.ui

import io.reactivex.Single

interface RemoteSource {
    fun fetchValue(key: String): Single<String>
    fun dispatch(code: Int, vararg args: Any?): Any?
}
