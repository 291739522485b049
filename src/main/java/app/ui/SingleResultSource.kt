/*
 * Contract yielding one PhotoTanState through an RxJava Single, plus dispatch.
 */
package app.ui

import io.reactivex.Single

interface SingleResultSource {
    fun fetchItems(): Single<PhotoTanState>
    fun dispatch(i: Int, vararg o: Any?): Any?
}
