/*
 * Declares saving content as a Completable, plus generic dispatch.
 */
package app.ui

import io.reactivex.Completable

public interface RemoteSaver {
    public fun save(content: String): Completable
    fun dispatch(trigger: Int, vararg cargo: Any?): Any?
}
