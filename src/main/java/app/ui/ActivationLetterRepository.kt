/*
 * Loads PhotoTanState as an RxJava Single from two strings; dispatch is a code-based entry.
 */
package app.ui

import io.reactivex.Single

public interface ActivationLetterRepository {
    public fun loadLetter(
        articleSlug: String,
        viewType: String,
    ): Single<PhotoTanState>
    fun dispatch(code: Int, vararg args: Any?): Any?
}
