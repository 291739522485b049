/*
 * Contract for sources that load a ClientInfo as a Single, plus code-based dispatch.
 */
package app.ui

import io.reactivex.Single

interface ItemSource2 {

    fun dispatch(code: Int, vararg args: Any?): Any?

    fun loadItems(): Single<ClientInfo>
}
