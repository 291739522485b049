/*
 * Supplies a File through a single-result RxJava Single, next to a selector-based dispatch entry.
 */
package app.ui

import io.reactivex.Single
import java.io.File

interface FileObservable {
    fun dispatch(selector: Int, vararg args: Any?): Any?

    fun observeFile(): Single<File>
}
